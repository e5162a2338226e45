/*
 * Smoothly scrolls the Today root view back to its top whenever a Unit event arrives, ignoring the
 * value itself.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.databinding.FragmentTodayBinding

internal class ScrollToTopAction(private val binding: FragmentTodayBinding) : suspend (Unit) -> Unit {
    override suspend fun invoke(data: Unit) {
        binding.root.post {
            binding.root.smoothScrollTo(0, 0)
        }
    }
}
