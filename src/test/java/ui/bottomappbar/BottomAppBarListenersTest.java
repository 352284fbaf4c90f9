/*
 * Checks two animator listeners and a menu translation runner for BottomAppBar, reading and
 * setting the bar's private fields by reflection. Both listeners share the bar's
 * animatingModeChangeCounter: each start adds one and each end subtracts one. An end clears only
 * the animator field that listener is tied to, modeAnimator or menuAnimator. The translation test
 * runs TranslationUpdater once in end alignment and checks the menu's resulting X translation.
 */
package ui.bottomappbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.R;
import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomAppBarListenersTest {

    /**
     * Looks up a field declared on BottomAppBar itself, not an inherited one, and opens it to the
     * test. An unknown name throws, which fails the test.
     */
    static Field field(String name) throws Exception {
        Field field = BottomAppBar.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void listenersCountAnimationsAndResetTheirAnimator() throws Exception {
        BottomAppBar bar = new BottomAppBar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
        Animator animator = new ValueAnimator();
        // The same animator goes into both fields so the test can show which field each listener
        // clears.
        field("modeAnimator").set(bar, animator);
        field("menuAnimator").set(bar, animator);
        BottomAppBarAnimatorListener modeListener = new BottomAppBarAnimatorListener(bar);
        BottomAppBarStateResetListener menuListener = new BottomAppBarStateResetListener(bar);

        modeListener.onAnimationStart(animator);
        menuListener.onAnimationStart(animator);
        // Each listener's start adds one, so two starts give 2.
        assertEquals(2, field("animatingModeChangeCounter").getInt(bar));
        modeListener.onAnimationEnd(animator);
        assertEquals(1, field("animatingModeChangeCounter").getInt(bar));
        assertNull(field("modeAnimator").get(bar));
        // The mode listener's end must leave menuAnimator alone.
        assertEquals(animator, field("menuAnimator").get(bar));
        menuListener.onAnimationEnd(animator);
        assertEquals(0, field("animatingModeChangeCounter").getInt(bar));
        assertNull(field("menuAnimator").get(bar));
    }

    @Test
    public void translationUpdaterMovesTheMenuToTheBarsOffset() {
        BottomAppBar bar = new BottomAppBar(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
        ActionMenuView menu = new ActionMenuView(bar.getContext());
        // Left edge 100 and width 50, so a translation of -100 brings the menu's left edge to 0.
        menu.layout(100, 0, 150, 10);

        new TranslationUpdater(bar, menu, BottomAppBar.FAB_ALIGNMENT_MODE_END, true).run();

        // In end mode the menu moves from its left edge to the bar's start.
        assertEquals(-100f, menu.getTranslationX(), 0f);
    }
}
