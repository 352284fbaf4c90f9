package feature.input;

import ha.thanh.pfm.feature.input.InputActivity;

/**
 * Implemented by DaggerInputComponent to fill the input screen's view model factory.
 */
public interface ActivityInjector {
    void inject(InputActivity inputActivity);
}
