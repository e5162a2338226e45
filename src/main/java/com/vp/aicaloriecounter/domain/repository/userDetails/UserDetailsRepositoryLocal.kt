/*
 * Implements the repository over two DAOs, turning domain models into stored entities with
 * convert() on writes and back on reads. User details go through UserDetailsDao and weight logs
 * through WeightLogDao. The class is injected as a single instance.
 */
package com.vp.aicaloriecounter.domain.repository.userDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.vp.aicaloriecounter.data.dao.UserDetailsDao
import com.vp.aicaloriecounter.data.dao.WeightLogDao
import com.vp.aicaloriecounter.data.entities.convert
import com.vp.aicaloriecounter.domain.models.user.UserDetails
import com.vp.aicaloriecounter.domain.models.user.WeightLog
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class UserDetailsRepositoryLocal @Inject constructor(
    private val dao: UserDetailsDao,
    private val weightLogDao: WeightLogDao
) : UserDetailsRepository {

    override suspend fun insertUserDetails(userDetails: UserDetails) {
        dao.insertUserDetails(userDetails.convert())
    }

    override suspend fun updateUserDetails(userDetails: UserDetails) {
        dao.updateUserDetails(userDetails.convert())
    }

    override suspend fun getUserDetailsSync(id: String): UserDetails? {
        return dao.getUserDetailsSync(id)?.convert()
    }

    override fun getUserDetails(id: String): LiveData<UserDetails> {
        return MediatorLiveData<UserDetails>().apply {
            // The DAO source emits a list of rows and only the first row is used. A null or empty
            // list leaves the previous value in place, so the value is set only from a row that
            // exists.
            addSource(dao.getUserDetails(id)) { rows ->
                rows?.firstOrNull()?.let {
                    value = it.convert()
                }
            }
        }
    }


    override suspend fun insertWeightLog(items: WeightLog) {
        weightLogDao.insertWeightLog(items.convert())
    }

    override fun getWeightLogs(): Flow<List<WeightLog>> {
        // Each list the DAO emits is converted item by item, so an empty list passes through as an
        // empty list.
        return weightLogDao.getWeightLogs().map { list ->
            list.map { it.convert() }
        }
    }

}
