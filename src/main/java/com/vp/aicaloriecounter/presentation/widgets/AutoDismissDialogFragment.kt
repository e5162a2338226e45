/*
 * Dismisses the dialog whenever the fragment stops, but only while it is cancelable, allowing
 * state loss.
 */
package com.vp.aicaloriecounter.presentation.widgets

import androidx.fragment.app.DialogFragment

open class AutoDismissDialogFragment : DialogFragment() {
    override fun onStop() {
        super.onStop()
        if (isCancelable) {
            dismissAllowingStateLoss()
        }
    }
}
