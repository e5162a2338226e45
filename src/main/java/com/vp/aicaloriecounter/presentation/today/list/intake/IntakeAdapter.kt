/*
 * Shows the today screen's intake cards in a RecyclerView, using one view holder class per card
 * kind, and rebinds each card with a hint of what changed. getItemViewType maps each model's
 * IntakeCardType number to a view type, and onCreateViewHolder turns that number back into a
 * holder wired to the click callbacks. The payload overload of onBindViewHolder does all the
 * binding. MealsDiffCallback matches items by id and, when only one aspect of an item changed,
 * passes a DiffTypes tag through the payload list so the holder can update just that part.
 */
package com.vp.aicaloriecounter.presentation.today.list.intake

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vp.aicaloriecounter.databinding.ItemIntakeCardBinding
import com.vp.aicaloriecounter.databinding.ItemIntakeCardMacroBinding
import com.vp.aicaloriecounter.databinding.ItemIntakeSummaryBinding
import com.vp.aicaloriecounter.presentation.today.list.intake.models.Intake
import com.vp.aicaloriecounter.presentation.today.list.intake.models.IntakeUIModel
import com.vp.aicaloriecounter.presentation.today.list.intake.viewHolders.CalorieIntakeItemViewHolder
import com.vp.aicaloriecounter.presentation.today.list.intake.viewHolders.IntakeSummaryViewHolder
import com.vp.aicaloriecounter.presentation.today.list.intake.viewHolders.MacroIntakeItemViewHolder

/**
 * The callbacks are handed to the holders: goProClicked goes to the all-macros and single-macro
 * cards, intakeInfoClicked goes only to the summary card, and onItemClick goes to every card.
 */
class IntakeAdapter(
    private val onItemClick: (IntakeUIModel) -> Unit,
    private val goProClicked: () -> Unit,
    private val intakeInfoClicked: () -> Unit
) : ListAdapter<IntakeUIModel, RecyclerView.ViewHolder>(MealsDiffCallback()) {

    /**
     * Payload tags from getChangePayload, each naming the one aspect of an item that changed:
     * selection state, premium flag or intake numbers.
     */
    enum class DiffTypes {
        Selection, Premium, Cards
    }
    override fun getItemViewType(position: Int) = getItem(position).type.type

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = LayoutInflater.from(parent.context)
        .run {
            // Summary (0) and AllMacronutrients (1) have their own holders; every other view type,
            // which covers Carbs, Protein and Fat (2 to 4), falls to the else branch and uses the
            // single-macro layout.
            if (viewType == IntakeCardType.AllMacronutrients.type) {
                CalorieIntakeItemViewHolder(
                    ItemIntakeCardBinding.inflate(
                        this,
                        parent,
                        false
                    ),
                    onItemClick,
                    goProClicked
                )
            } else if (viewType == IntakeCardType.Summary.type) {
                IntakeSummaryViewHolder(
                    ItemIntakeSummaryBinding.inflate(
                        this,
                        parent,
                        false
                    ),
                    onItemClick,
                    intakeInfoClicked
                )
            } else {
                MacroIntakeItemViewHolder(
                    ItemIntakeCardMacroBinding.inflate(
                        this,
                        parent,
                        false
                    ),
                    onItemClick,
                    goProClicked
                )
            }
        }

    /**
     * Left empty because the payload overload below is also overridden and RecyclerView calls that
     * one, so all binding happens there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //do nothing here
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Payloads are empty on a first bind or a full rebind, which gives null here; if several
        // change passes were merged, only the first DiffTypes in the list is used.
        val types = payloads.firstOrNull { it is DiffTypes } as? DiffTypes

        if (holder is CalorieIntakeItemViewHolder) {
            holder.bind(getItem(position), types)
        }
        if (holder is IntakeSummaryViewHolder) {
            holder.bind(getItem(position), types)
        }
        if (holder is MacroIntakeItemViewHolder) {
            holder.bind(getItem(position), types)
        }
    }

    class MealsDiffCallback : DiffUtil.ItemCallback<IntakeUIModel>() {
        /**
         * Ids are fixed per card kind, so the same card is matched across recalculations even when
         * all of its numbers change.
         */
        override fun areItemsTheSame(
            oldItem: IntakeUIModel,
            newItem: IntakeUIModel
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: IntakeUIModel,
            newItem: IntakeUIModel
        ): Boolean = isIntakeDataSame(oldItem.intake, newItem.intake)
            && oldItem.isSelected == newItem.isSelected
            && oldItem.isPremium == newItem.isPremium

        /**
         * Returns a tag only when exactly one of the three aspects differs. For example, a
         * selection flip alone gives Selection, while a selection change together with a premium
         * change gives null, and the holder then receives no tag.
         */
        override fun getChangePayload(oldItem: IntakeUIModel, newItem: IntakeUIModel): Any? {
            val isIntakeDataSame = isIntakeDataSame(oldItem.intake, newItem.intake)
            val isSelectionSame = oldItem.isSelected == newItem.isSelected
            val isPremiumSame = oldItem.isPremium == newItem.isPremium

            return if (!isIntakeDataSame && isSelectionSame && isPremiumSame) {
                DiffTypes.Cards
            } else if (isIntakeDataSame && !isSelectionSame && isPremiumSame) {
                DiffTypes.Selection
            } else if (isIntakeDataSame && isSelectionSame && !isPremiumSame) {
                DiffTypes.Premium
            } else {
                null
            }
        }

        /**
         * Compares the four stats blocks through their own areContentsTheSame and the summary on
         * four of its fields; any one difference makes the whole intake count as changed.
         */
        private fun isIntakeDataSame(oldItem: Intake, newItem: Intake): Boolean {
            val isCarbsDataSame = oldItem.carbs.areContentsTheSame(newItem.carbs)
            val isProteinDataSame = oldItem.protein.areContentsTheSame(newItem.protein)
            val isFatDataSame = oldItem.fat.areContentsTheSame(newItem.fat)
            val isCaloriesDataSame = oldItem.calories.areContentsTheSame(newItem.calories)
            val isSummaryDataSame =
                oldItem.summary.secondaryProgress == newItem.summary.secondaryProgress &&
                        oldItem.summary.burned == newItem.summary.burned &&
                        oldItem.summary.remaining == newItem.summary.remaining &&
                        oldItem.summary.mainProgressOverflow == newItem.summary.mainProgressOverflow
            return isCarbsDataSame && isProteinDataSame && isFatDataSame &&
                    isCaloriesDataSame && isSummaryDataSame
        }
    }
}
