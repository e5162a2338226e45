/*
 * Dialog base whose window is sized as fractions of the device screen. onCreate sets a custom
 * theme, and the show listener registered in onViewCreated sets the window layout to the screen
 * width times widthPercent and the screen height times heightPercent.
 */
package com.vp.aicaloriecounter.presentation.widgets

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.getDeviceScreenHeight
import com.vp.aicaloriecounter.core.extensions.getDeviceScreenWidth

abstract class BaseDialogFragment(@LayoutRes private val layoutId: Int) : DialogFragment(layoutId) {

    abstract val widthPercent: Float
    abstract val heightPercent: Float

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogFragmentTheme)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customizeDialog()
    }

    private fun customizeDialog() {
        dialog?.setOnShowListener {
            // Sizes truncate to whole pixels; e.g. widthPercent 0.9 on a 1080 px screen gives 972
            // px.
            val height = requireActivity().getDeviceScreenHeight().times(heightPercent)
            val width = requireActivity().getDeviceScreenWidth().times(widthPercent)
            dialog?.window?.setLayout(width.toInt(), height.toInt())
        }
    }
}
