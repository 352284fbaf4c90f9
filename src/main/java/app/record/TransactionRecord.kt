package app.record

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * One expense record; categoryId is the id of its Category.
 */
@Entity(tableName = "record")
data class TransactionRecord(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @JvmField val amount: Long,
    @JvmField val date: Date,
    @JvmField val memo: String,
    @JvmField val categoryId: Int
) : Serializable
