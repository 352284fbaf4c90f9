// Stand-in for androidx.core AccessibilityViewCommand under its shrunk name d_2: a(View, a_2) is perform(View, CommandArguments), to which the real command hands on.
package i0;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface d_2 extends AccessibilityViewCommand {
    boolean a(View view, a_2 arguments);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return a(view, new a_2(arguments));
    }

    // CommandArguments under its shrunk name: holds the real arguments.
    final class a_2 {
        public final CommandArguments arguments;

        public a_2(CommandArguments arguments) {
            this.arguments = arguments;
        }
    }
}
