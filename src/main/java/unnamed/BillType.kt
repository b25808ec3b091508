package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A pay type the user deleted, kept locally (DeletePayTypeRepository).
 */
@Entity(tableName = "delete_pay_type_table")
data class BillType(
    @PrimaryKey
    @ColumnInfo(name = "pay_type_id")
    val id: Int,
    val name: String?
)
