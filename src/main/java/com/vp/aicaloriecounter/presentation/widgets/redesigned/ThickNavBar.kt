/*
 * A four-tab navigation bar built from an inflated layout. A tap on a tab that is not selected
 * sends that tab's NavigationOptions to the callback given through setClickListener. activate sets
 * the selected state on every tab's container, icon and label, and shows only the chosen tab's
 * indicator. Tapping a tab does not select it, so the caller has to call activate afterwards.
 */
package com.vp.aicaloriecounter.presentation.widgets.redesigned

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.LayoutThickNavBarBinding

class ThickNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), NavBar {

    /**
     * Passing true for attachToParent adds the inflated views straight into this ConstraintLayout
     * as its children.
     */
    private val viewBinding = LayoutThickNavBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This starts as a no-op, so a tap before setClickListener is called does nothing.
     */
    private var listener: (NavigationOptions) -> Unit = {}

    init {
        // The guard reads the container's isSelected flag, and only activate sets it. A tab that
        // stays unselected fires again on every tap until activate marks it.
        viewBinding.vFirst.setClickListener {
            if (!it.isSelected) {
                listener(NavigationOptions.MealLog)
            }
        }

        viewBinding.vSecond.setClickListener {
            if (!it.isSelected) {
                listener(NavigationOptions.Today)
            }
        }

        viewBinding.vThird.setClickListener {
            if (!it.isSelected) {
                listener(NavigationOptions.History)
            }
        }

        viewBinding.vFourth.setClickListener {
            if (!it.isSelected) {
                listener(NavigationOptions.Profile)
            }
        }
    }

    override fun setVisible(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    /**
     * Each group of four compares against the same option, so at most one tab is marked. Any other
     * option leaves every tab unselected and every indicator hidden.
     */
    override fun activate(options: NavigationOptions) {
        viewBinding.vFirst.isSelected = options == NavigationOptions.MealLog
        viewBinding.vSecond.isSelected = options == NavigationOptions.Today
        viewBinding.vThird.isSelected = options == NavigationOptions.History
        viewBinding.vFourth.isSelected = options == NavigationOptions.Profile

        viewBinding.ivFirst.isSelected = options == NavigationOptions.MealLog
        viewBinding.ivSecond.isSelected = options == NavigationOptions.Today
        viewBinding.ivThird.isSelected = options == NavigationOptions.History
        viewBinding.ivFourth.isSelected = options == NavigationOptions.Profile

        viewBinding.tvFirst.isSelected = options == NavigationOptions.MealLog
        viewBinding.tvSecond.isSelected = options == NavigationOptions.Today
        viewBinding.tvThird.isSelected = options == NavigationOptions.History
        viewBinding.tvFourth.isSelected = options == NavigationOptions.Profile

        // The core-ktx isVisible setter uses GONE, not INVISIBLE, for the three indicators that
        // are not active.
        viewBinding.vIndicatorFirst.isVisible = options == NavigationOptions.MealLog
        viewBinding.vIndicatorSecond.isVisible = options == NavigationOptions.Today
        viewBinding.vIndicatorThird.isVisible = options == NavigationOptions.History
        viewBinding.vIndicatorFourth.isVisible = options == NavigationOptions.Profile
    }

    /**
     * This replaces any earlier callback, so the bar holds only one listener at a time.
     */
    override fun setClickListener(callback: (NavigationOptions) -> Unit) {
        listener = callback
    }
}
