/*
 * Wraps one repository delete as a use case: execute rejects a null category, passes it to the
 * repository given at construction, and returns Unit.
 */
package domain;

import app.summary.BudgetRepository;
import app.summary.Category;
import app.usecase.UseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes one category through the repository.
 */
public final class DeleteCategoryUseCase extends UseCase<Category, Unit> {
    public final BudgetRepository repository;

    public DeleteCategoryUseCase(BudgetRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        repository = repo;
    }

    @Override
    public Unit execute(Category input) {
        // A null input fails here, before the repository is reached.
        Intrinsics.checkNotNullParameter(input, "input");
        repository.delete(input);
        return Unit.INSTANCE;
    }
}
