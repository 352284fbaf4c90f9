package app.data;

import android.annotation.SuppressLint;
import android.content.Context;

import sqlite.SqlOpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Configures a database.
 */
public class DatabaseConfig {
    /**
     * Whether queries may run on the main thread.
     */
    public final boolean allowMainThread;
    /**
     * The context to use while connecting to the database.
     */
    public final Context context;
    /**
     * The name of the database file.
     */
    public final String name;
    /**
     * The factory to use to access the database.
     */
    public final Database.HelperFactory openHelperFactory;
    /**
     * Migrations given for the database.
     */
    public final List<Database.Migration> migrations;
    /**
     * Whether a migration is required when the version changes.
     */
    public final boolean requireMigration;
    /**
     * Whether a downgrade may proceed without a migration.
     */
    public final boolean allowDowngrade;
    /**
     * Type converter instances; empty when none were given.
     */
    public final List<Object> typeConverters;
    public final int version;
    /**
     * The Executor used to run database queries.
     */
    public final Executor queryExecutor;
    /**
     * The Executor used to run database transactions.
     */
    public final Executor transactionExecutor;
    public final SqlOpenHelper.Callback callback;
    /**
     * Versions from which no migration is needed; may be null.
     */
    public final Set<Integer> migrationNotRequiredFrom;

    @SuppressLint("LambdaLast")
    public DatabaseConfig(Context context, String name,
                          SqlOpenHelper.Callback callback,
                          Database.HelperFactory openHelperFactory,
                          List migrations,
                          boolean allowMainThread,
                          int version, Executor queryExecutor,
                          Executor transactionExecutor,
                          boolean multiInstanceInvalidation,
                          boolean requireMigration, boolean allowDowngrade,
                          Set migrationNotRequiredFrom,
                          String copyFromAssetPath,
                          File copyFromFile,
                          Callable copyFromInputStream,
                          List typeConverters) {
        this.callback = callback;
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrations = migrations;
        this.allowMainThread = allowMainThread;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDowngrade = allowDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        // A null list becomes an empty list, so readers never see null.
        if (typeConverters == null) {
            this.typeConverters = Collections.emptyList();
        } else {
            this.typeConverters = typeConverters;
        }
    }

    /**
     * A downgrade never needs a migration when allowDowngrade is set; otherwise requireMigration
     * decides, unless fromVersion is in migrationNotRequiredFrom. With allowDowngrade true, going
     * from 5 to 3 gives false.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && this.allowDowngrade) {
            return false;
        }
        return this.requireMigration && (this.migrationNotRequiredFrom == null || !this.migrationNotRequiredFrom.contains(fromVersion));
    }
}
