// Hands on SwipeDismissBehavior's package-private swipeDirection, which the shrunk code reads as c.
package com.google.android.material.behavior;

public final class SwipeDismissBehaviorMembers {

    public static int c(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
