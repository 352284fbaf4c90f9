/*
 * Defines how categories are stored: add one, update one, read them all, or replace the whole set.
 */
package app.summary;

import java.util.List;

public interface CategoryRepository {

    void add(Category category);

    void update(Category category);

    List<Category> getAll();

    void replaceAll(List<Category> categories);
}
