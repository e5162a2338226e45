/*
 * Room access for user_details: inserts replace the full row, updates match by key, reads observe
 * all rows or one id, and a suspend read returns a single row.
 */
package com.vp.aicaloriecounter.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.vp.aicaloriecounter.data.entities.UserDetailsDB

@Dao
interface UserDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserDetails(userDetails: UserDetailsDB)

    /**
     * Matches the stored row by primary key; if no row matches, nothing is written.
     */
    @Update
    suspend fun updateUserDetails(userDetails: UserDetailsDB)

    @Query("SELECT * FROM user_details")
    fun getAll(): LiveData<List<UserDetailsDB>>

    @Query("SELECT * FROM user_details WHERE id = :id")
    fun getUserDetails(id: String): LiveData<List<UserDetailsDB>>

    @Query("SELECT * FROM user_details WHERE id = :id")
    suspend fun getUserDetailsSync(id: String): UserDetailsDB?
}
