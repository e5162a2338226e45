/*
 * Tells DiffUtil how to match and compare onboarding option rows, so a list of
 * SelectableOptionType values updates in place instead of being redrawn.
 */
package com.vp.aicaloriecounter.presentation.onboarding

import androidx.recyclerview.widget.DiffUtil
import com.vp.aicaloriecounter.presentation.onboarding.models.SelectableOptionType

/**
 * Rows are the same option when their enum names match; contents differ when the selection does.
 */
class TypeOptionsDiff<T : SelectableOptionType<*>> : DiffUtil.ItemCallback<T>() {
    /**
     * Two rows that share an option name count as one row even if other fields differ. If a name
     * changes, DiffUtil treats it as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.option.getName() == newItem.option.getName()

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
