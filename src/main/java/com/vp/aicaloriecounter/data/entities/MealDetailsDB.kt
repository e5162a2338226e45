/*
 * Defines the Room table of meals, with each row owned by a user row through userId. The foreign
 * key cascades, so deleting or re-keying a user deletes or re-keys that user's meals. Column names
 * are kept as constants so the key mapping and the relation code share one spelling.
 */
package com.vp.aicaloriecounter.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.vp.aicaloriecounter.data.entities.MealDetailsDB.Companion.PRIMARY_KEY_ID
import com.vp.aicaloriecounter.data.entities.MealDetailsDB.Companion.USER_ID
import java.io.Serializable

/**
 * The parent column is the literal "id" from this class's own constant, so the key relies on the
 * user table's key column having that name.
 */
@Entity(
    tableName = "meals",
    foreignKeys = [ForeignKey(
        onDelete = ForeignKey.CASCADE,
        entity = UserDetailsDB::class,
        parentColumns = [PRIMARY_KEY_ID],
        childColumns = [USER_ID],
        onUpdate = ForeignKey.CASCADE
    )]

)
/**
 * createdAt defaults to the epoch-millisecond clock when the object is constructed, not when it is
 * inserted.
 */
data class MealDetailsDB(
    @PrimaryKey
    @ColumnInfo(name = PRIMARY_KEY_ID)
    val id: String,
    @ColumnInfo(name = USER_ID)
    val userId: String,
    val type: String,
    val createdAt: Long = System.currentTimeMillis()
) : Serializable {
    companion object {
        const val PRIMARY_KEY_ID = "id"
        const val USER_ID = "userId"
    }
}
