/*
 * Exposes CategoryRepository.update as a UseCase that takes the changed Category and returns Unit.
 */
package app.summary;

import app.usecase.UseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCategoryUseCase extends UseCase<Category, Unit> {
    public final CategoryRepository repository;

    public UpdateCategoryUseCase(CategoryRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        repository = repo;
    }

    @Override
    public Unit execute(Category input) {
        // A null category throws here before the repository is called.
        Intrinsics.checkNotNullParameter(input, "input");
        repository.update(input);
        return Unit.INSTANCE;
    }
}
