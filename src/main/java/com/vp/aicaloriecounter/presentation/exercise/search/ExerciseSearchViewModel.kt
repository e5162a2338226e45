/*
 * Builds exercise suggestions for a search box and a deduplicated list of recent exercises. At
 * creation a coroutine loads the user's weight and the exercise list, turns each exercise's MET
 * into kcal per hour and stores the result in exercises. search filters that stored list on a
 * background coroutine and publishes the matches through exerciseOptions. A search that runs
 * before loading finishes, or when no user details exist, filters an empty list.
 */
package com.vp.aicaloriecounter.presentation.exercise.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.managers.ExceptionCatcher
import com.vp.aicaloriecounter.domain.models.ExerciseModel
import com.vp.aicaloriecounter.domain.repository.ExerciseRepository
import com.vp.aicaloriecounter.domain.repository.userDetails.UserDetailsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ExerciseSearchViewModel @Inject constructor(
    private val exerciseRepository: ExerciseRepository,
    private val exceptionCatcher: ExceptionCatcher,
    private val userDetailsRepository: UserDetailsRepository
) : ViewModel() {

    private var searchJob: Job? = null
    private var exercises = listOf<ExerciseModel>()

    private val _exerciseOptions = MutableStateFlow<List<ExerciseModel>>(emptyList())
    val exerciseOptions = _exerciseOptions.asStateFlow()

    /**
     * Keeps the first entry for each name. Lazily starts collecting at the first subscriber and
     * keeps collecting until the ViewModel is cleared.
     */
    val recentExercises: StateFlow<List<ExerciseModel>> = exerciseRepository
        .getRecentLogs()
        .map { recent -> recent.distinctBy { it.name }}
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, listOf())

    init {
        viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            val userDetails = userDetailsRepository
                .getUserDetailsSync("acc_base_user_id") ?: return@launch
            val weightInKgs = (userDetails.weight.baseValue / 1000).toFloat()
            val exerciseList = exerciseRepository.fetchExercises()
            exercises = exerciseList.map {
                // MET formula gives kcal per minute; scaled to one hour
                val caloriesBurned = it.met * weightInKgs * 3.5f / 200f * 60f
                return@map it.copy(totalCalories = caloriesBurned.safeRoundToInt())
            }
        }
    }

    fun search(searchText: String) {
        // Cancelling a job still in its 200 ms delay drops the older query, so fast typing emits
        // results only for the last one. Matching ignores case, and an empty query matches every
        // exercise.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO + exceptionCatcher.ctx) {
            delay(200L)
            val options = exercises.filter {
                it.name.lowercase().contains(searchText.lowercase())
            }
            _exerciseOptions.emit(options)
        }
    }
}
