/*
 * Binds one macro card (carbs, protein or fat, chosen by item.type) of the intake list from an
 * IntakeUIModel. Each bind first resolves the three macro colours and picks the two macros that
 * are not the card's own. A full bind (null diff type) sets titles, labels, colours, listeners,
 * premium blur and all progress. The Selection, Premium and Cards diff types redo only the pin
 * state, the premium overlay or the progress data. The blur overlay and the go-pro button show
 * only when the item is not premium.
 */
package com.vp.aicaloriecounter.presentation.today.list.intake.viewHolders

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setTypefaceSpannableText
import com.vp.aicaloriecounter.databinding.ItemIntakeCardMacroBinding
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight
import com.vp.aicaloriecounter.presentation.today.list.intake.IntakeAdapter
import com.vp.aicaloriecounter.presentation.today.list.intake.IntakeCardType
import com.vp.aicaloriecounter.presentation.today.list.intake.models.IntakeStats
import com.vp.aicaloriecounter.presentation.today.list.intake.models.IntakeUIModel
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

class MacroIntakeItemViewHolder(
    private val binding: ItemIntakeCardMacroBinding,
    private val onItemClick: (IntakeUIModel) -> Unit,
    private val goProClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The colours and the last-two list are computed before the when, on every bind, because both
     * the full bind and the Cards branch use them.
     */
    fun bind(item: IntakeUIModel, diffType: IntakeAdapter.DiffTypes?) {
        val carbColor = ContextCompat.getColor(itemView.context, item.intake.carbs.colorRes)
        val proteinColor = ContextCompat.getColor(itemView.context, item.intake.protein.colorRes)
        val fatColor = ContextCompat.getColor(itemView.context, item.intake.fat.colorRes)

        val lastTwoMacroDataWithColorRes =
            getLastTwoMacros(item, proteinColor, fatColor, carbColor)

        when (diffType) {
            null -> {
                binding.ivPin.isSelected = item.isSelected
                // Unlike the summary card, a non-premium item hides the pin here instead of
                // disabling it.
                binding.ivPin.isVisible = item.isPremium
                reflectPremiumStatus(item.isPremium)
                binding.ivPin.setClickListener(1000L) { onItemClick.invoke(item) }
                // The go-pro button is only visible when the item is not premium (see
                // reflectPremiumStatus).
                binding.btnAction.setClickListener(1000L) { goProClicked() }

                // The base setters (labels, titles, indicator colours) run only on a full bind.
                // Later Cards updates reuse them and change only values and progress.
                binding.tvOneLabel.setText(item.intake.calories.labelRes)
                setBaseDataToMainCard(item, carbColor, proteinColor, fatColor)
                setBaseDataToLastTwoMacros(lastTwoMacroDataWithColorRes)

                setProgressDataToMainCard(item)
                setProgressDataToCalories(item, carbColor, proteinColor, fatColor)
                setProgressDataToLastTwoMacro(lastTwoMacroDataWithColorRes)
            }

            IntakeAdapter.DiffTypes.Selection -> binding.ivPin.isSelected = item.isSelected
            IntakeAdapter.DiffTypes.Premium -> {
                binding.ivPin.isVisible = item.isPremium
                reflectPremiumStatus(item.isPremium)
            }

            IntakeAdapter.DiffTypes.Cards -> {
                setProgressDataToMainCard(item)
                setProgressDataToCalories(item, carbColor, proteinColor, fatColor)
                setProgressDataToLastTwoMacro(lastTwoMacroDataWithColorRes)
            }

            else -> {}
        }
    }

    /**
     * Returns the two macros other than the card's own, each paired with its resolved colour. For
     * example, a Protein card gives [carbs to carbColor, fat to fatColor]. Any other card type
     * gives an empty list, so the second and third rows are left untouched.
     */
    private fun getLastTwoMacros(
        item: IntakeUIModel,
        proteinColor: Int,
        fatColor: Int,
        carbColor: Int
    ): List<Pair<IntakeStats, Int>> = when (item.type) {
        IntakeCardType.Carbs -> listOf(item.intake.protein to proteinColor, item.intake.fat to fatColor)
        IntakeCardType.Protein -> listOf(item.intake.carbs to carbColor, item.intake.fat to fatColor)
        IntakeCardType.Fat -> listOf(item.intake.carbs to carbColor, item.intake.protein to proteinColor)
        else -> emptyList()
    }

    /**
     * Row two takes index 0 and row three takes index 1; getOrNull skips a row when the list is
     * too short.
     */
    private fun setProgressDataToLastTwoMacro(lastTwoMacroItemsPair: List<Pair<IntakeStats, Int>>) {
        lastTwoMacroItemsPair.getOrNull(0)?.let { data ->
            data.first?.let {
                binding.pbTwo.setProgressCompat(it.progress, true)

                binding.tvTwoValueHighlight.text = it.amountLeftForGoal.toString()
                val units = itemView.context.getString(it.unitRes)
                // For example, consumedAmount 40, dailyGoal 100 and a unit string "g" give "40 /
                // 100g", with the "40" part highlighted by the span.
                val fullValue = "${it.consumedAmount} / ${it.dailyGoal}$units"
                binding.tvTwoValue.setTypefaceSpannableText(
                    fullValue,
                    listOf(TextHighlight(it.consumedAmount.toString()))
                )
            }
        }
        lastTwoMacroItemsPair.getOrNull(1)?.let { data ->
            data.first?.let {
                binding.pbThree.setProgressCompat(it.progress, true)

                binding.tvThreeValueHighlight.text = it.amountLeftForGoal.toString()
                val units = itemView.context.getString(it.unitRes)
                val fullValue = "${it.consumedAmount} / ${it.dailyGoal}${units}"
                binding.tvThreeValue.setTypefaceSpannableText(
                    fullValue,
                    listOf(TextHighlight(it.consumedAmount.toString()))
                )
            }
        }
    }

    /**
     * Pair.second is the colour resolved in bind, and Pair.first gives the label resource.
     */
    private fun setBaseDataToLastTwoMacros(lastTwoMacroItemsPair: List<Pair<IntakeStats, Int>>) {
        lastTwoMacroItemsPair.getOrNull(0)?.let {
            binding.pbTwo.setIndicatorColor(it.second)
            binding.tvTwoLabel.setText(it.first.labelRes)
        }
        lastTwoMacroItemsPair.getOrNull(1)?.let {
            binding.pbThree.setIndicatorColor(it.second)
            binding.tvThreeLabel.setText(it.first.labelRes)
        }
    }

    private fun setProgressDataToCalories(
        item: IntakeUIModel,
        carbColor: Int,
        proteinColor: Int,
        fatColor: Int
    ) {
        // The segment list is built in the fixed order carbs, protein, fat with their
        // percentInCalories values. The 4f is a dp size converted to pixels for the current
        // context.
        binding.pbOne.setProgressSegments(
            listOf(
                item.intake.carbs.percentInCalories to carbColor,
                item.intake.protein.percentInCalories to proteinColor,
                item.intake.fat.percentInCalories to fatColor
            ),
            4f.dpToPixel(itemView.context)
        )
        // The calories line follows the same "consumed / goal+units" format as the macro rows, and
        // the remaining amount goes to the highlight view.
        val calories = item.intake.calories
        binding.tvOneValueHighlight.text = calories.amountLeftForGoal.toString()
        val units = itemView.context.getString(calories.unitRes)
        val fullValue = "${calories.consumedAmount} / ${calories.dailyGoal}${units}"
        binding.tvOneValue.setTypefaceSpannableText(
            fullValue,
            listOf(TextHighlight(calories.consumedAmount.toString()))
        )
    }

    /**
     * Fills the large progress bar, message and remaining amount from the stats matching
     * item.type. Other types leave the main card unchanged.
     */
    private fun setProgressDataToMainCard(item: IntakeUIModel) {
        when (item.type) {
            IntakeCardType.Carbs -> item.intake.carbs.let {
                binding.vMainProgress.setProgressCompat(it.progress, true)
                binding.tvMainLabel.setText(it.messageRes)
                binding.tvMainValue.text = it.amountLeftForGoal.toString()
            }

            IntakeCardType.Protein -> item.intake.protein.let {
                binding.vMainProgress.setProgressCompat(it.progress, true)
                binding.tvMainLabel.setText(it.messageRes)
                binding.tvMainValue.text = it.amountLeftForGoal.toString()
            }

            IntakeCardType.Fat -> item.intake.fat.let {
                binding.vMainProgress.setProgressCompat(it.progress, true)
                binding.tvMainLabel.setText(it.messageRes)
                binding.tvMainValue.text = it.amountLeftForGoal.toString()
            }

            else -> {}
        }
    }

    /**
     * Sets the main bar colour and card title for the card's own macro. Other types leave both as
     * they were.
     */
    private fun setBaseDataToMainCard(
        item: IntakeUIModel,
        carbColor: Int,
        proteinColor: Int,
        fatColor: Int
    ) {
        when (item.type) {
            IntakeCardType.Carbs -> item.intake.carbs.let {
                binding.vMainProgress.setIndicatorColor(carbColor)
                binding.tvCardTitle.setText(it.titleRes)
            }

            IntakeCardType.Protein -> item.intake.protein.let {
                binding.vMainProgress.setIndicatorColor(proteinColor)
                binding.tvCardTitle.setText(it.titleRes)
            }

            IntakeCardType.Fat -> item.intake.fat.let {
                binding.vMainProgress.setIndicatorColor(fatColor)
                binding.tvCardTitle.setText(it.titleRes)
            }

            else -> {}
        }
    }

    /**
     * All four overlay views are shown together when not subscribed and hidden together when
     * subscribed.
     */
    private fun reflectPremiumStatus(isSubscribed: Boolean) {
        binding.blurView.isVisible = !isSubscribed
        binding.btnAction.isVisible = !isSubscribed
        binding.btnText.isVisible = !isSubscribed
        binding.btnIcon.isVisible = !isSubscribed

        if (!isSubscribed) {
            // RenderEffectBlur is used from Android 12 (API S) upward; older versions use
            // RenderScriptBlur with the item's context.
            val algorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(itemView.context)
            }
            // The blur is set up again, with the card root as its source, on each bind where the
            // item is not premium.
            binding.blurView
                .setupWith(binding.root, algorithm)
                .setBlurRadius(2.5f)
        }
    }
}
