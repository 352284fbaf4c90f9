/*
 * Singleton marker value whose toString returns "kotlin.Unit".
 */
package app.util.core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
