/*
 * Renders the exercise log list by showing either the logs group or the empty placeholder, never
 * both, then handing the list to the fragment's exercise adapter.
 */
package com.vp.aicaloriecounter.presentation.today

import android.view.View
import com.vp.aicaloriecounter.databinding.FragmentTodayBinding
import com.vp.aicaloriecounter.domain.models.ExerciseModel

internal class ExerciseLogsRenderer(
    private val binding: FragmentTodayBinding,
    private val fragment: TodayFragment
) : suspend (List<ExerciseModel>) -> Unit {
    override suspend fun invoke(list: List<ExerciseModel>) {
        // For example, an empty list makes the logs group GONE and the placeholder VISIBLE.
        val isEmpty = list.isEmpty()
        binding.layoutExercise.vGroupLogs.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.layoutExercise.tvAddLogsPlaceholder.visibility = if (isEmpty) View.VISIBLE else View.GONE
        fragment.exerciseAdapter.submitList(list)
    }
}
