/*
 * Exposes CategoryRepository.replaceAll as a UseCase that takes the full new category list and
 * returns Unit.
 */
package app.summary;

import java.util.List;

import app.usecase.UseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCategoriesUseCase extends UseCase<List<Category>, Unit> {
    public final CategoryRepository repository;

    public ReplaceCategoriesUseCase(CategoryRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        repository = repo;
    }

    @Override
    public Unit execute(List<Category> input) {
        Intrinsics.checkNotNullParameter(input, "input");

        // The list goes to the repository exactly as passed, and a null list is rejected just
        // above.
        repository.replaceAll(input);
        return Unit.INSTANCE;
    }
}
