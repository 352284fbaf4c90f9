// Hands on SwipeDismissBehavior's package-private swipeDirection.
package com.google.android.material.behavior;

public final class SwipeDismissBehaviorMembers {
    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
