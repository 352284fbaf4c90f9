/*
 * Comparable version triple whose components must each lie between 0 and
 * KotlinVersion.MAX_COMPONENT_VALUE. The components are packed into one int code that drives
 * equality, hashing and ordering.
 */
package app.util.core;

import kotlin.KotlinVersion;
import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable<Version> {
    public static final Version CURRENT = new Version(1, 5, 30);
    public final int code;
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Each component must lie in 0..255; 1.5.30 packs to (1 << 16) + (5 << 8) + 30 = 65536 +
        // 1280 + 30 = 66846.
        if (!(((major < 0 || KotlinVersion.MAX_COMPONENT_VALUE < major) || (minor < 0 || KotlinVersion.MAX_COMPONENT_VALUE < minor)) || (patch < 0 || KotlinVersion.MAX_COMPONENT_VALUE < patch))) {
            this.code = (major << 16) + (minor << 8) + patch;
            return;
        }
        String message = "Version components are out of range: " + major + '.' + minor + '.' + patch;
        // Any component out of range, such as a negative minor, throws IllegalArgumentException
        // naming all three components.
        throw new IllegalArgumentException(message);
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public int hashCode() {
        return this.code;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Version version = other instanceof Version ? (Version) other : null;
        if (version == null) {
            return false;
        }
        // Equal codes mean equal components, because the packing is one-to-one within the allowed
        // range.
        return this.code == version.code;
    }

    public int compareTo(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The subtraction cannot overflow, since a code is at most 16777215; comparing 1.5.30 with
        // 1.4.0 gives 66846 - 66560 = 286, so 1.5.30 sorts later.
        return this.code - other.code;
    }
}
