/*
 * Combines two or three classes into one value for hash-map lookup, with equality and hashing over
 * the same fields.
 */
package app.util2;

import com.bumptech.glide.util.Util;

/**
 * Key for passing multiple classes as a key in a map.
 */
public class MultiClassKey
{
    /**
     * Fields are public and mutable, so a key must not change while a map holds it, or its hash no
     * longer matches its bucket.
     */
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * The third class may be null; first and second must be set before equals or hashCode, which
     * dereference them.
     */
    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiClassKey()
    {
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }

        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;

        return (first.equals(that.first)
                && second.equals(that.second)
                && Util.bothNullOrEqual(third, that.third));
    }

    @Override
    public int hashCode()
    {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "MultiClassKey{"
                + "first="
                + first
                + ", second="
                + second
                + '}';
    }
}
