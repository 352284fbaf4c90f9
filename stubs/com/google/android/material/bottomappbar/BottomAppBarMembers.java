// Hands on the BottomAppBar members the listeners use: dispatchAnimationEnd, animatingModeChangeCounter, modeAnimator, menuAnimator (private, by reflection) and getActionMenuViewTranslationX (protected, from the bar's package).
package com.google.android.material.bottomappbar;

import android.animation.Animator;

import androidx.appcompat.widget.ActionMenuView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BottomAppBarMembers {

    public static void dispatchAnimationEnd(BottomAppBar bar) {
        try {
            Method method = BottomAppBar.class.getDeclaredMethod("dispatchAnimationEnd");
            method.setAccessible(true);
            method.invoke(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void incrementAnimatingModeChangeCounter(BottomAppBar bar) {
        try {
            Field field = field("animatingModeChangeCounter");
            field.setInt(bar, field.getInt(bar) + 1);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setModeAnimator(BottomAppBar bar, Animator animator) {
        set(bar, "modeAnimator", animator);
    }

    public static void setMenuAnimator(BottomAppBar bar, Animator animator) {
        set(bar, "menuAnimator", animator);
    }

    public static int getActionMenuViewTranslationX(BottomAppBar bar, ActionMenuView actionMenuView, int fabAlignmentMode, boolean fabAttached) {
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
