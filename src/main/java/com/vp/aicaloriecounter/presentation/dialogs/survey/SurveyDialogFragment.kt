/*
 * Shows a survey prompt in a rounded-corner dialog that a tap outside cannot cancel. The action
 * button opens an external survey link through the hosting activity and then closes the dialog.
 * The close button only closes it. The view binding is created in onViewCreated and held in a
 * field.
 */
package com.vp.aicaloriecounter.presentation.dialogs.survey

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.openLink
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentSurveyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyDialogFragment : Hilt_SurveyDialogFragment(R.layout.fragment_survey) {

    private var binding: FragmentSurveyBinding? = null


    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This blocks only outside taps, while the back button can still cancel because the dialog
        // stays cancelable.
        return super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSurveyBinding.bind(view).apply {
            btnAction.setClickListener {
                // If the fragment has no activity, the link is skipped but the dialog still
                // closes.
                activity?.openLink("https://survey.example/to/feedback")
                // Dismissing this way also works after the instance state has been saved, but the
                // dismissal may then be missing from the restored state.
                dismissAllowingStateLoss()
            }
            btClose.setClickListener { dismissAllowingStateLoss() }
        }
    }
}
