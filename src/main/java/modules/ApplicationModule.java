package modules;

import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.di.App;

/**
 * Provides what is built around the application: the household database.
 */
public final class ApplicationModule {
    public final App app;

    public ApplicationModule(App app) {
        this.app = app;
    }

    public HouseholdDatabase provideHouseholdDatabase() {
        return HouseholdDatabase.getInstance(this.app);
    }
}
