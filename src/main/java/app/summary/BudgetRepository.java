package app.summary;

/**
 * Category storage that can also delete.
 */
public interface BudgetRepository extends CategoryRepository {

    void delete(Category category);
}
