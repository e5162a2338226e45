/*
 * Suspending callback that writes the total logs count as plain decimal text into the exercise
 * card, so 7 becomes "7".
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.databinding.FragmentTodayBinding

internal class TotalLogsCountUpdater(val binding: FragmentTodayBinding) : suspend (Int) -> Unit {
    override suspend fun invoke(count: Int) {
        binding.layoutExercise.tvTotalLogsValue.text = count.toString()
    }
}
