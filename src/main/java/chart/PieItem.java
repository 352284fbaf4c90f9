/*
 * Immutable pie-chart slice made of a value, a color and a label, with value-based equality,
 * hashing and a text form.
 */
package chart;

import kotlin.jvm.internal.Intrinsics;

public final class PieItem {
    public final float value;
    public final int color;
    public final String text;

	public PieItem(float value, int color, String text) {
        this.value = value;
        this.color = color;
        this.text = text;
    }

    public PieItem(float value, int color, String text, int mask) {
        // Mask bit 4 replaces the passed text with an empty label: mask 4 gives text "", while
        // mask 0 keeps the argument, which must then be non-null.
        text = (mask & 4) != 0 ? "" : text;
        Intrinsics.checkNotNullParameter(text, "text");
        this.value = value;
        this.color = color;
        this.text = text;
    }

    @Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PieItem)) return false;
		PieItem otherPie = (PieItem) other;
		// Comparing boxed Floats uses Float.equals, so NaN equals NaN and 0.0f differs from -0.0f,
		// which matches Float.hashCode below.
		if (!Intrinsics.areEqual(Float.valueOf(value), Float.valueOf(otherPie.value))) return false;
        if (color != otherPie.color) return false;
        return Intrinsics.areEqual(text, otherPie.text);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PieItem(value=");
        sb.append(value);
        sb.append(", color=");
        sb.append(color);
        sb.append(", text=");
        sb.append(text);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiplier 31, consistent with equals.
        int result = Float.hashCode(value);
        result = 31 * result + Integer.hashCode(color);
        result = 31 * result + text.hashCode();
        return result;
    }
}
