/*
 * Checks when a version change needs a migration. None is needed when downgrades are allowed, or
 * when the first version number is in the exempt set; in every other case checked here, one is
 * required.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class DatabaseConfigTest {

    /**
     * Builds a config where only the downgrade flag and the exempt-version set vary. Database
     * version 3 and the empty converter list are fixed.
     */
    private static DatabaseConfig config(boolean allowDowngrade, Set<Integer> notRequiredFrom) {
        return new DatabaseConfig(null, "d.db", null, null, Collections.emptyList(), false, 3, null, null,
                false, true, allowDowngrade, notRequiredFrom, null, null, null, null);
    }

    @Test
    public void migrationRequiredUnlessDowngradeAllowedOrVersionExempt() {
        assertFalse(config(true, null).isMigrationRequired(5, 3));
        assertTrue(config(false, null).isMigrationRequired(5, 3));
        // Version 1 is exempt, so starting from 1 needs no migration. Starting from 2 is not
        // exempt and does.
        assertFalse(config(false, Set.of(1)).isMigrationRequired(1, 3));
        assertTrue(config(false, Set.of(1)).isMigrationRequired(2, 3));
        // The empty list passed to the constructor shows up unchanged as typeConverters.
        assertEquals(Collections.emptyList(), config(false, null).typeConverters);
    }
}
