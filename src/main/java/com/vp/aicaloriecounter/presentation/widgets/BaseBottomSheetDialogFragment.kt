/*
 * Bottom sheet base that sizes itself from the device screen height. onCreate applies a custom
 * theme. onViewCreated registers a show listener, and when the dialog shows, that listener takes
 * the sheet's behavior, sets its peek height and the sheet height as fractions of the screen
 * height, and asks the coordinator's parent to lay out again. Subclasses supply both fractions.
 */
package com.vp.aicaloriecounter.presentation.widgets

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.getDeviceScreenHeight

abstract class BaseBottomSheetDialogFragment(@LayoutRes private val layoutId: Int) : BottomSheetDialogFragment(layoutId) {

    /**
     * Fractions of screen height; e.g. peakPercent 0.5 on a 2000 px screen gives a 1000 px peek
     * height.
     */
    abstract val peakPercent: Float
    abstract val heightPercent: Float
    /**
     * Assigned only inside the show listener, so dismissBottomSheet before the dialog has shown
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    fun dismissBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customizeDialog()
    }

    private fun customizeDialog() {
        dialog?.setOnShowListener {
            // The listener can fire after the fragment is detached, and requireActivity would then
            // throw, so sizing is skipped.
            if (activity == null)
                return@setOnShowListener
            val height = requireActivity().getDeviceScreenHeight()
            val dialog = dialog as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val parent = bottomSheet.parent
                var parentLayout: CoordinatorLayout? = null
                if (parent is CoordinatorLayout) {
                    parentLayout = parent
                }
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.peekHeight = height.times(peakPercent).toInt()
                // The sheet wraps its content by default; pages that fill their parent need its height.
                bottomSheet.layoutParams.height = height.times(heightPercent).toInt()
                // Re-lays out the coordinator's parent so the new sheet height takes effect.
                parentLayout?.let { layout ->
                    layout.parent?.requestLayout()
                }
            }
        }
    }
}
