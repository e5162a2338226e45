/*
 * A four-tab navigation view in which each tab reports its NavigationOptions value to the one
 * stored callback, but only when that tab is not already selected. Clicking never changes
 * selection itself. activate is the only place that does, so the caller decides when a tab becomes
 * active. activate marks the matching tab, applies a gradient to the selected one among the first
 * three, and slides the indicator under the selected tab with an animated ConstraintSet change.
 */
package com.vp.aicaloriecounter.presentation.widgets.redesigned

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.vp.aicaloriecounter.core.extensions.gradient
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.LayoutNavBarBinding

class NavBarNormal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NavBar {

    private val viewBinding: LayoutNavBarBinding =
        LayoutNavBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: (NavigationOptions) -> Unit = {}

    init {
        viewBinding.vFirst.setClickListener {
            // Taps on the active tab are ignored. Until the caller calls activate, a tapped tab
            // stays unselected and reports again on every tap.
            if (!it.isSelected)
                listener.invoke(NavigationOptions.MealLog)

        }
        viewBinding.vSecond.setClickListener {
            if (!it.isSelected)
                listener.invoke(NavigationOptions.Today)
        }
        viewBinding.vThird.setClickListener {
            if (!it.isSelected)
                listener.invoke(NavigationOptions.History)
        }
        viewBinding.vFourth.setClickListener {
            if (!it.isSelected)
                listener.invoke(NavigationOptions.Profile)
        }
    }


    override fun setVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun activate(options: NavigationOptions) {
        viewBinding.vFirst.isSelected = options == NavigationOptions.MealLog
        viewBinding.vSecond.isSelected = options == NavigationOptions.Today
        viewBinding.vThird.isSelected = options == NavigationOptions.History
        viewBinding.vFourth.isSelected = options == NavigationOptions.Profile

        // Only the first three tabs get the gradient; the fourth's paint is never touched here.
        // Clearing the shader on unselected tabs removes a gradient left by an earlier activate
        // call.
        listOf(
            viewBinding.vFirst,
            viewBinding.vSecond,
            viewBinding.vThird
        ).forEach { if (it.isSelected) it.gradient() else it.paint.shader = null }

        listOf(
            viewBinding.vFirst,
            viewBinding.vSecond,
            viewBinding.vThird,
            viewBinding.vFourth
        ).find { it.isSelected }?.let {
            val cloned = ConstraintSet().apply {
                clone(viewBinding.root)
                // Constraining both the indicator's start and end to the tab's start and end
                // centres it over that tab.
                connect(viewBinding.vIndicator.id, ConstraintSet.START, it.id, ConstraintSet.START)
                connect(viewBinding.vIndicator.id, ConstraintSet.END, it.id, ConstraintSet.END)
            }
            // The transition must begin before applyTo so it captures the old position and
            // animates the indicator's move.
            TransitionManager.beginDelayedTransition(viewBinding.root)
            cloned.applyTo(viewBinding.root)
        }
    }

    override fun setClickListener(callback: (NavigationOptions) -> Unit) {
        listener = callback
    }
}
