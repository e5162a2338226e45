/*
 * Click handler that hides the intake tip layout with GONE, so it no longer takes up space.
 */
package com.vp.aicaloriecounter.presentation.today

import android.view.View
import com.vp.aicaloriecounter.databinding.FragmentTodayBinding

internal class IntakeTipDismisser(val binding: FragmentTodayBinding) : (View) -> Unit {
    override fun invoke(v: View) { binding.layoutIntakeTip.root.visibility = View.GONE }
}
