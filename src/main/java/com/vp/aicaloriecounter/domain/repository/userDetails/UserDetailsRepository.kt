/*
 * Declares storage for one user's details and their weight logs: suspend calls write or read once,
 * while getUserDetails and getWeightLogs return observable LiveData and Flow streams.
 */
package com.vp.aicaloriecounter.domain.repository.userDetails

import androidx.lifecycle.LiveData
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.models.user.WeightLog
import kotlinx.coroutines.flow.Flow

interface UserDetailsRepository {
    suspend fun insertUserDetails(userDetails: UserDetails)

    suspend fun updateUserDetails(userDetails: UserDetails)

    /**
     * Nullable, unlike getUserDetails, so callers can detect a missing record directly.
     */
    suspend fun getUserDetailsSync(id: String): UserDetails?

    fun getUserDetails(id: String): LiveData<UserDetails>

    suspend fun insertWeightLog(items: WeightLog)
    fun getWeightLogs(): Flow<List<WeightLog>>
}
