/*
 * Adapts CategoryRepository.add to the UseCase shape: it takes a Category, stores it, and returns
 * Unit.
 */
package app.summary;

import app.usecase.UseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddCategoryUseCase extends UseCase<Category, Unit> {
    public final CategoryRepository repository;

    public AddCategoryUseCase(CategoryRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        repository = repo;
    }

    @Override
    public Unit execute(Category input) {
        // A null category throws here and never reaches the repository.
        Intrinsics.checkNotNullParameter(input, "input");
        repository.add(input);
        return Unit.INSTANCE;
    }
}
