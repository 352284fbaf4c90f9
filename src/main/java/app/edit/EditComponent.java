package app.edit;

import ha.thanh.pfm.feature.edit.EditActivity;

/**
 * Injects the edit screen's view model factory.
 */
public interface EditComponent {
    void inject(EditActivity activity);
}
