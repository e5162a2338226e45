/*
 * Binds the summary card of the intake list from an IntakeUIModel. A null diff type does a full
 * bind: pin state, both progress colours, both click handlers and every number. A non-null
 * IntakeAdapter.DiffTypes value refreshes only the part that changed: the pin's selected state,
 * its enabled state, or the numbers and progress bars.
 */
package com.vp.aicaloriecounter.presentation.today.list.intake.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.getColorById
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ItemIntakeSummaryBinding
import com.vp.aicaloriecounter.presentation.today.list.intake.IntakeAdapter
import com.vp.aicaloriecounter.presentation.today.list.intake.models.IntakeUIModel

class IntakeSummaryViewHolder(
    private val binding: ItemIntakeSummaryBinding,
    private val onItemClick: (IntakeUIModel) -> Unit,
    private val intakeInfoClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null diffType means a fresh bind. Any other DiffTypes value outside the three handled here
     * leaves the views as they are.
     */
    fun bind(item: IntakeUIModel, diffType: IntakeAdapter.DiffTypes?) {
        when (diffType) {
            null -> {
                binding.ivPin.isSelected = item.isSelected
                // On this card a non-premium item keeps the pin visible but disabled.
                binding.ivPin.isEnabled = item.isPremium
                binding.vSecondaryProgress.setIndicatorColor(
                    itemView.context.getColorById(R.color.dodger_blue_3))
                binding.vMainProgress.setIndicatorColor(
                    itemView.context.getColorById(R.color.navigation_active))
                // The pin passes 1000L to the project's setClickListener extension, while the info
                // icon uses that extension's default. The lambda captures this bind's item, so the
                // listener is reset on every full bind.
                binding.ivPin.setClickListener(1000L) { onItemClick(item) }
                binding.icInfo.setClickListener { intakeInfoClicked.invoke() }
                setProgressData(item)
            }

            // These partial branches assume a full bind already set the colours and listeners on
            // this holder.
            IntakeAdapter.DiffTypes.Selection -> binding.ivPin.isSelected = item.isSelected
            IntakeAdapter.DiffTypes.Premium -> binding.ivPin.isEnabled = item.isPremium
            IntakeAdapter.DiffTypes.Cards -> setProgressData(item)
            else -> {}
        }
    }

    /**
     * Copies the goal, eaten, burned and remaining numbers into their text views, then updates the
     * three progress views.
     */
    private fun setProgressData(item: IntakeUIModel) {
        binding.apply {
            tvOneValue.text = item.intake.summary.goal.toString()
            tvTwoValue.text = item.intake.summary.eaten.toString()
            tvThreeValue.text = item.intake.summary.burned.toString()
            tvMainValue.text = item.intake.summary.remaining.toString()

            // The overflow view takes its progress as a Float property. The other two bars animate
            // toward the new value through setProgressCompat(..., true).
            vMainProgressOverflow.progress = item.intake.summary.mainProgressOverflow.toFloat()
            vMainProgress.setProgressCompat(item.intake.summary.mainProgress, true)
            vSecondaryProgress.setProgressCompat(item.intake.summary.secondaryProgress, true)
        }
    }
}
