/*
 * A tap-toggled switch view that animates an inner motion layout between its start and end states
 * and mirrors the on/off state in the selected flag of its root and thumb background. A tap reads
 * the current state from the root, animates to the opposite and then passes the new value to the
 * single stored callback. setSwitchEnabled sets the state without calling that callback.
 */
package com.vp.aicaloriecounter.presentation.widgets.redesigned

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.LayoutSwitchBinding

class CustomSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private val binding = LayoutSwitchBinding.inflate(inflater, this, true)

    private var listener: (Boolean) -> Unit = {}

    init {
        setOnClickListener {
            // The current state comes from the root's selected flag, so every path that moves the
            // animation must also update that flag.
            val enable = !binding.root.isSelected
            enableSwitch(enable)
            listener.invoke(enable)
        }
    }

    fun setSwitchEnabled(isEnabled: Boolean) {
        if (isEnabled)
            // Setting progress to 1 jumps straight to the end state without animating, while
            // turning off still animates through transitionToStart.
            binding.mlSwitch.progress = 1F
        else
            binding.mlSwitch.transitionToStart()
        binding.root.isSelected = isEnabled
        binding.ivSwitchThumbBk.isSelected = isEnabled
    }

    fun disableSwitch() {
        // A start-to-start transition pins the switch in its off position. Disabling the view
        // stops taps from reaching the click listener, but the selected flags are left as they
        // were.
        binding.mlSwitch.setTransition(R.id.start, R.id.start)
        isEnabled = false
    }

    private fun enableSwitch(isEnabled: Boolean) {
        if (isEnabled)
            binding.mlSwitch.transitionToEnd()
        else
            binding.mlSwitch.transitionToStart()
        binding.root.isSelected = isEnabled
        binding.ivSwitchThumbBk.isSelected = isEnabled
    }

    fun setSwitchListener(callback: (Boolean) -> Unit) {
        listener = callback
    }

}
