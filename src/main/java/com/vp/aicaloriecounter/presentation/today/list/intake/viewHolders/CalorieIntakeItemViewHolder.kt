/*
 * Renders one intake card in a RecyclerView: a main progress area, three macronutrient rows
 * (carbs, protein, fat) and a blurred upsell overlay for non-premium users. bind takes an optional
 * diff kind from IntakeAdapter. A null kind means a full bind, while Selection, Premium and Cards
 * each refresh only the views that kind affects. Only full binds run setupBaseComponents, which
 * sets labels, indicator colors and click listeners. Partial binds skip it, so the listeners keep
 * the item captured at the last full bind.
 */
package com.vp.aicaloriecounter.presentation.today.list.intake.viewHolders

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.extensions.setTypefaceSpannableText
import com.vp.aicaloriecounter.databinding.ItemIntakeCardBinding
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight
import com.vp.aicaloriecounter.presentation.today.list.intake.IntakeAdapter
import com.vp.aicaloriecounter.presentation.today.list.intake.models.IntakeUIModel
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

class CalorieIntakeItemViewHolder(
    private val binding: ItemIntakeCardBinding,
    private val onItemClick: (IntakeUIModel) -> Unit,
    private val goProClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: IntakeUIModel, diffType: IntakeAdapter.DiffTypes?) {
        // Colors and units are resolved from the item's resource ids on every bind, before
        // branching, even though the Selection branch uses none of them.
        val carbColor = ContextCompat.getColor(itemView.context, item.intake.carbs.colorRes)
        val proteinColor = ContextCompat.getColor(itemView.context, item.intake.protein.colorRes)
        val fatColor = ContextCompat.getColor(itemView.context, item.intake.fat.colorRes)

        val carbUnit = itemView.context.getString(item.intake.carbs.unitRes)
        val proteinUnit = itemView.context.getString(item.intake.protein.unitRes)
        val fatUnit = itemView.context.getString(item.intake.fat.unitRes)

        // Each branch stands alone. Selection touches only the pin. Premium re-applies visibility
        // and the main component. Cards refreshes main and macro values but leaves premium
        // visibility and listeners untouched.
        when (diffType) {
            IntakeAdapter.DiffTypes.Selection -> {
                binding.ivPin.isSelected = item.isSelected
            }

            // Switching premium state changes which main progress view is visible. The main
            // component is then refilled so the newly shown view has data, while the macro rows
            // stay as they were.
            IntakeAdapter.DiffTypes.Premium -> {
                binding.ivPin.isEnabled = item.isPremium
                reflectPremiumStatus(item.isPremium)
                // Exactly one main progress view is visible: the segmented one when premium, the
                // single-value one otherwise.
                binding.vMainProgress.isGone = !item.isPremium
                binding.vMainProgressNonPremium.isVisible = !item.isPremium

                setDataToMainComponent(
                    item = item,
                    carbColor = carbColor,
                    proteinColor = proteinColor,
                    fatColor = fatColor
                )
            }

            IntakeAdapter.DiffTypes.Cards -> {
                setDataToMainComponent(
                    item = item,
                    carbColor = carbColor,
                    proteinColor = proteinColor,
                    fatColor = fatColor
                )
                setDataToMacroNutrients(
                    item = item,
                    carbUnit = carbUnit,
                    proteinUnit = proteinUnit,
                    fatUnit = fatUnit
                )
            }

            // In a full bind, visibility and premium state are set first, then static labels and
            // listeners, then the values.
            null -> {
                binding.ivPin.isSelected = item.isSelected
                binding.ivPin.isEnabled = item.isPremium
                reflectPremiumStatus(item.isPremium)
                binding.vMainProgress.isGone = !item.isPremium
                binding.vMainProgressNonPremium.isVisible = !item.isPremium

                setupBaseComponents(
                    item = item,
                    carbColor = carbColor,
                    proteinColor = proteinColor,
                    fatColor = fatColor
                )
                setDataToMainComponent(
                    item = item,
                    carbColor = carbColor,
                    proteinColor = proteinColor,
                    fatColor = fatColor
                )
                setDataToMacroNutrients(
                    item = item,
                    carbUnit = carbUnit,
                    proteinUnit = proteinUnit,
                    fatUnit = fatUnit
                )
            }

        }
    }

    /**
     * For premium items, the segmented view gets each macronutrient's percentInCalories paired
     * with its color, e.g. (50, carbColor), (30, proteinColor), (20, fatColor), plus 14 dp
     * converted to pixels. Other items only get the calorie progress as a float.
     */
    private fun setDataToMainComponent(
        item: IntakeUIModel,
        carbColor: Int,
        proteinColor: Int,
        fatColor: Int
    ) {
        if (item.isPremium) {
            binding.vMainProgress.setProgressSegments(
                listOf(
                    Pair(item.intake.carbs.percentInCalories, carbColor),
                    Pair(item.intake.protein.percentInCalories, proteinColor),
                    Pair(item.intake.fat.percentInCalories, fatColor)
                ),
                14f.dpToPixel(itemView.context),
            )
        } else {
            binding.vMainProgressNonPremium.progress = item.intake.calories.progress.toFloat()
        }

        // The label and value come from the calorie stats in both premium states, and the value
        // shown is the amount left rather than the amount consumed.
        binding.tvMainLabel.setText(item.intake.calories.messageRes)
        binding.tvMainValue.text = item.intake.calories.amountLeftForGoal.toString()
    }

    /**
     * Sets what stays fixed for a card: label text and indicator colors for the three rows. Both
     * click listeners pass 1000L to setClickListener, and the pin's listener captures the item
     * given here.
     */
    private fun setupBaseComponents(
        item: IntakeUIModel,
        carbColor: Int,
        proteinColor: Int,
        fatColor: Int
    ) {
        binding.tvOneLabel.setText(item.intake.carbs.labelRes)
        binding.pbOne.setIndicatorColor(carbColor)

        binding.tvTwoLabel.setText(item.intake.protein.labelRes)
        binding.pbTwo.setIndicatorColor(proteinColor)

        binding.tvThreeLabel.setText(item.intake.fat.labelRes)
        binding.pbThree.setIndicatorColor(fatColor)

        binding.ivPin.setClickListener(1000L) { onItemClick(item) }
        binding.btnAction.setClickListener(1000L) { goProClicked() }
    }

    /**
     * Each row animates its progress bar, shows the amount left as the highlight value, and shows
     * "consumed / goal" followed by the unit, with the consumed number passed as the text to
     * emphasize. For example, consumed 45, goal 200 and unit g give "45 / 200g", with "45"
     * highlighted.
     */
    private fun setDataToMacroNutrients(
        item: IntakeUIModel,
        carbUnit: String,
        proteinUnit: String,
        fatUnit: String
    ) {
        item.intake.carbs.apply {
            binding.pbOne.setProgressCompat(progress, true)
            binding.tvOneValueHighlight.text = amountLeftForGoal.toString()
            binding.tvOneValue.setTypefaceSpannableText(
                "$consumedAmount / $dailyGoal$carbUnit",
                listOf(
                    TextHighlight(text = consumedAmount.toString())
                )
            )
        }

        item.intake.protein.apply {
            binding.pbTwo.setProgressCompat(progress, true)
            binding.tvTwoValueHighlight.text = amountLeftForGoal.toString()
            binding.tvTwoValue.setTypefaceSpannableText(
                "$consumedAmount / $dailyGoal$proteinUnit",
                listOf(
                    TextHighlight(text = consumedAmount.toString())
                )
            )
        }

        item.intake.fat.apply {
            binding.pbThree.setProgressCompat(progress, true)
            binding.tvThreeValueHighlight.text = amountLeftForGoal.toString()
            binding.tvThreeValue.setTypefaceSpannableText(
                "$consumedAmount / $dailyGoal$fatUnit",
                listOf(
                    TextHighlight(text = consumedAmount.toString())
                )
            )
        }
    }

    /**
     * Subscribed users get no blur, button, button text or icon. For others, the blur is set up
     * again each time this runs, which covers both full and Premium binds.
     */
    private fun reflectPremiumStatus(isSubscribed: Boolean) {
        binding.blurView.isGone = isSubscribed
        binding.btnAction.isGone = isSubscribed
        binding.btnText.isGone = isSubscribed
        binding.btnIcon.isGone = isSubscribed

        if (!isSubscribed) {
            // Android 12 (API S) and above use RenderEffectBlur. Earlier versions fall back to
            // RenderScriptBlur, which needs a Context.
            val algorithm: BlurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(itemView.context)
            }

            // Blurs the card's root view beneath the overlay at a radius of 2.5.
            binding.blurView
                .setupWith(binding.root, algorithm)
                .setBlurRadius(2.5f)
        }
    }
}
