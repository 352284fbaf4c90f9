/*
 * Exposes CategoryRepository.getAll as a UseCase with Unit input and returns the repository's list
 * as given, without sorting it here.
 */
package app.summary;

import java.util.List;

import app.usecase.UseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadCategoriesUseCase extends UseCase<Unit, List<? extends Category>> {
    public final CategoryRepository repository;

    public LoadCategoriesUseCase(CategoryRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        repository = repo;
    }

    @Override
    public List<Category> execute(Unit input) {
        // The Unit argument still must be non-null, so callers pass Unit.INSTANCE.
        Intrinsics.checkNotNullParameter(input, "input");

        return repository.getAll();
    }
}
