/*
 * Runs the exercise search screen. It binds the exercise list layout and feeds search results and
 * recent exercises from a fragment-scoped search view model into two adapters. Typed text is sent
 * to that view model. Picking an item from either list passes it to the activity-scoped logging
 * view model, hides the keyboard and, after a short pause, asks the main activity to open exercise
 * configuration. The binding exists only between onViewCreated and onDestroyView, and both helpers
 * do nothing when it is null.
 */
package com.vp.aicaloriecounter.presentation.exercise.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.hideKeyboard
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentExerciseListBinding
import com.vp.aicaloriecounter.domain.models.ExerciseModel
import com.vp.aicaloriecounter.presentation.exercise.ExerciseLoggingViewModel
import com.vp.aicaloriecounter.presentation.exercise.logs.ExerciseOptionsListAdapter
import com.vp.aicaloriecounter.presentation.exercise.logs.ExerciseRecentListAdapter
import com.vp.aicaloriecounter.presentation.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ExerciseSearchFragment : Hilt_ExerciseSearchFragment(R.layout.fragment_exercise_list) {
    /**
     * Nullable so the views can be released in onDestroyView while the fragment instance lives on.
     */
    private var binding: FragmentExerciseListBinding? = null

    /**
     * Scoped to the activity, so the selection made here is held by a view model that outlives
     * this fragment.
     */
    private val exerciseViewModel by activityViewModels<ExerciseLoggingViewModel>()
    internal val exerciseSearchViewModel by viewModels<ExerciseSearchViewModel>()

    private lateinit var exerciseSearchAdapter: ExerciseOptionsListAdapter
    private lateinit var exerciseRecentAdapter: ExerciseRecentListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentExerciseListBinding.bind(view)
        binding?.apply {
            // Both lists share one selection callback, so recent and searched items are handled
            // the same way.
            exerciseRecentAdapter = ExerciseRecentListAdapter(::onItemSelected)
            exerciseSearchAdapter = ExerciseOptionsListAdapter(::onItemSelected)
            observe(exerciseSearchViewModel.exerciseOptions, exerciseSearchAdapter::submitList)
            // The recent group depends on both the query and this list, so its visibility is
            // recomputed whenever the list changes.
            observe(exerciseSearchViewModel.recentExercises) { exercises ->
                setRecentLabelVisibility()
                exerciseRecentAdapter.submitList(exercises)
            }
            rvSearch.adapter = exerciseSearchAdapter
            rvRecent.adapter = exerciseRecentAdapter

            root.setClickListener { requireActivity().hideKeyboard(etSearch) }
            etSearch.setOnEditorActionListener { _, _, _ ->
                requireActivity().hideKeyboard(etSearch)
                true
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(searchText: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val query = searchText?.toString() ?: ""
                    val isQueryEmpty = query.isEmpty()
                    // An empty query skips the search, so the old results stay in the adapter and
                    // are only hidden; for example, clearing the text hides the search list and
                    // may show the recent group again.
                    if(!isQueryEmpty) exerciseSearchViewModel.search(query)
                    rvSearch.visibility = if(isQueryEmpty) View.GONE else View.VISIBLE
                    setRecentLabelVisibility()
                }

                override fun afterTextChanged(p0: Editable?) = Unit
            })
            ivClose.setClickListener {
                mainActivity(MainActivity::popCurrentScreen)
            }
        }
    }

    private fun setRecentLabelVisibility() {
        binding.let { binding ->
            if (binding == null) return
            // The check runs on the IO dispatcher, and its result is applied back in the lifecycle
            // scope.
            lifecycleScope.launch {
                // Recent group is shown only while the query is empty and there are recent exercises
                binding.groupRecent.visibility = if(
                    withContext(Dispatchers.IO) {
                        binding.etSearch.text.isEmpty()
                                && exerciseSearchViewModel.recentExercises.value.isNotEmpty()
                    }
                ) View.VISIBLE else View.GONE
            }
        }
    }

    internal fun onItemSelected(item: ExerciseModel) {
        binding.let { binding ->
            if (binding == null) return
            lifecycleScope.launch {
                exerciseViewModel.onItemSelected(item)
                requireActivity().hideKeyboard(binding.etSearch)
                // Navigation waits 200 ms after the keyboard hide request.
                delay(200)
                mainActivity(MainActivity::goToExerciseConfiguration)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, both helpers return early instead of touching destroyed views.
        binding = null
    }
}
