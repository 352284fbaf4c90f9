package app.edit;

import records.ExpenseRepository;

/**
 * Builds the edit screen's view model from the record store.
 */
public final class EditComponentModule {
    public EditViewModel provideEditViewModel(ExpenseRepository repository) {
        return new EditViewModel(new SaveRecordUseCase(repository), new DeleteRecordUseCase(repository));
    }
}
