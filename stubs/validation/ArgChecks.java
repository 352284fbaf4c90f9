// Stand-in for the play-services-measurement script interpreter's argument-count check.
package validation;

import java.util.List;

public final class ArgChecks {
    public static void requireCount(String name, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
        }
    }
}
