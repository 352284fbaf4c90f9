// Hands on the BottomAppBar members the shrunk listeners name: w, m0, h0_3, i0 (private, by reflection) and z (protected, from the bar's package).
package com.google.android.material.bottomappbar;

import android.animation.Animator;

import androidx.appcompat.widget.ActionMenuView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BottomAppBarMembers {

    // w: dispatchAnimationEnd().
    public static void w(BottomAppBar bar) {
        try {
            Method method = BottomAppBar.class.getDeclaredMethod("dispatchAnimationEnd");
            method.setAccessible(true);
            method.invoke(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // m0++: animatingModeChangeCounter.
    public static void incrementM0(BottomAppBar bar) {
        try {
            Field field = field("animatingModeChangeCounter");
            field.setInt(bar, field.getInt(bar) + 1);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // h0_3: modeAnimator.
    public static void h0_3(BottomAppBar bar, Animator animator) {
        set(bar, "modeAnimator", animator);
    }

    // i0: menuAnimator.
    public static void i0(BottomAppBar bar, Animator animator) {
        set(bar, "menuAnimator", animator);
    }

    // z: getActionMenuViewTranslationX(ActionMenuView, int, boolean).
    public static int z(BottomAppBar bar, ActionMenuView actionMenuView, int fabAlignmentMode, boolean fabAttached) {
        return bar.getActionMenuViewTranslationX(actionMenuView, fabAlignmentMode, fabAttached);
    }

    private static void set(BottomAppBar bar, String name, Animator animator) {
        try {
            field(name).set(bar, animator);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = BottomAppBar.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
