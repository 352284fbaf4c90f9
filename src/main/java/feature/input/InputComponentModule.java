package feature.input;

import records.ExpenseRepository;

/**
 * Module of the input screen: builds its view model.
 */
public final class InputComponentModule {

    public InputViewModel provideInputViewModel(ExpenseRepository expenseRepository) {
        return new InputViewModel(expenseRepository);
    }
}
