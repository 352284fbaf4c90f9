/*
 * Room data access for records: a date-range read, a save that overwrites on key conflict, and a
 * delete.
 */
package ha.thanh.pfm.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.Date;
import java.util.List;

import app.record.TransactionRecord;

@Dao
public interface RecordDao {

    /**
     * BETWEEN includes both ends, so records dated exactly at start or end are returned, oldest
     * first.
     */
    @Query("SELECT * FROM record WHERE date BETWEEN :start AND :end ORDER BY date")
    List<TransactionRecord> getBetween(Date start, Date end);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(TransactionRecord record);

    @Delete
    void delete(TransactionRecord record);
}
