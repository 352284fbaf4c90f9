package app.summary;

import java.io.Serializable;
import java.util.Objects;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Category implements Serializable {
    /**
     * Room treats an id of 0 as unset and assigns a generated id when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public int order;
    public long budget;
    public String imgPath;
    public String name;

    public Category(int id, int order, long budget, String imgPath, String name) {
        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.order = order;
        this.budget = budget;
        this.imgPath = imgPath;
        this.name = name;
    }

    // Each set bit in mask takes the value from the source instead of the argument
    public static Category copy(Category source, int id, int order, long budget, String imgPath, String name, int mask) {
        // For example, mask 0x18 keeps the id, order and budget arguments and copies imgPath and
        // name from source.
        if ((mask & 1) != 0) {
            id = source.id;
        }
        if ((mask & 2) != 0) {
            order = source.order;
        }
        if ((mask & 4) != 0) {
            budget = source.budget;
        }
        if ((mask & 8) != 0) {
            imgPath = source.imgPath;
        }
        if ((mask & 0x10) != 0) {
            name = source.name;
        }
        // Source fields are already read above whenever any mask bit is set, so a null source
        // throws at the first such read; with mask 0 it throws here instead.
        Objects.requireNonNull(source);
        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
        Intrinsics.checkNotNullParameter(name, "name");
        return new Category(id, order, budget, imgPath, name);
    }

    /**
     * Bits 1, 2 and 4 replace id, order and budget with zero, and every other bit is ignored. With
     * mask 1, for instance, id becomes 0 while imgPath and name pass through and must still be
     * non-null.
     */
    public Category(int id, int order, long budget, String imgPath, String name, int mask) {
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? 0 : order,
                (mask & 4) != 0 ? 0L : budget,
                imgPath, name);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category other = (Category) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.order != other.order) {
            return false;
        }
        if (this.budget != other.budget) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgPath, other.imgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain in field order id, order, budget, imgPath, name,
        // which matches the fields that equals compares.
        int result = ((Integer.hashCode(this.id) * 31 + Integer.hashCode(this.order)) * 31 + Long.hashCode(this.budget)) * 31;
        String string = this.imgPath;
        // imgPath and name are dereferenced directly and rely on the constructor's non-null
        // checks.
        result = (result + string.hashCode()) * 31;
        string = this.name;
        result = result + string.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Category(id=" + this.id + ", order=" + this.order + ", budget=" + this.budget + ", " + "imgPath=" + this.imgPath + ", name=" + this.name + ')';
    }
}
