/*
 * Room data access for categories: getAll reads them sorted by their order column, and insertAll
 * overwrites rows whose key already exists.
 */
package ha.thanh.pfm.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.summary.Category;

@Dao
public interface CategoryDao {

    /**
     * order is back-quoted because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM Category ORDER BY `order`")
    List<Category> getAll();

    @Insert
    void insert(Category category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Category> categories);

    @Update
    void update(Category category);

    @Delete
    void delete(Category category);
}
