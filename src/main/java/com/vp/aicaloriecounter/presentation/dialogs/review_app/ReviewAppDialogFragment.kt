/*
 * Shows a rounded review prompt whose texts and outcome are driven by ReviewAppViewModel. The view
 * model's reviewState fills the title, message and two button labels, while reviewAction tells the
 * fragment what to do, and both are collected only while the view is resumed. Button clicks go
 * straight to the view model, and every action ends by dismissing the dialog, after starting the
 * Play in-app review or opening mail where asked. Each dismissal, whatever causes it, is reported
 * back through onDismiss.
 */
package com.vp.aicaloriecounter.presentation.dialogs.review_app

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.openMailing
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentAppReviewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ReviewAppDialogFragment : Hilt_ReviewAppDialogFragment(R.layout.fragment_app_review) {

    private val viewModel by viewModels<ReviewAppViewModel>()

    var binding: FragmentAppReviewBinding? = null

    override fun getTheme() = R.style.RoundedCornersDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is only available once the superclass has created it
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside do not close the prompt, so it ends through its buttons or back navigation.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Runs for every way the dialog closes, including the closeDialog calls, so the view model
     * hears of each close; it counts none after a rating or feedback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAppReviewBinding.bind(view).also { this.binding = it } ?: return

        with(binding) {
            // Collection pauses when the view drops below RESUMED and collects again when it
            // resumes.
            viewModel.reviewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach(::setState)
                .launchIn(lifecycleScope)

            viewModel.reviewAction
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach(::onAction)
                .launchIn(lifecycleScope)

            // Whether a button means rate or feedback is decided by the view model, not here.
            btLeft.setClickListener { viewModel.onNegativeClick() }
            btRight.setClickListener { viewModel.onPositiveClick() }
            btClose.setClickListener { closeDialog() }
        }
    }

    private fun closeDialog() {
        // Allows state loss so closing does not throw if state was already saved; onDismiss still
        // runs.
        dismissAllowingStateLoss()
    }

    private fun onAction(action: ReviewAction) {
        when (action) {
            ReviewAction.Rate -> {
                // The review request runs asynchronously against the activity, so the dialog can
                // close right away.
                launchReview(requireActivity())
                closeDialog()
            }
            ReviewAction.Feedback -> {
                // Mail opens only while attached to an activity; the dialog closes either way.
                activity?.openMailing()
                closeDialog()
            }
            ReviewAction.Dismiss -> closeDialog()
        }
    }

    private fun launchReview(activity: Activity) {
        // Play decides whether the review sheet appears, and the launched flow completes without
        // saying whether the user rated.
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                }
            } else {
                task.exception
            }
        }
    }

    private fun setState(state: ReviewState) {
        // Skips the update when no binding has been set yet.
        val binding = binding ?: return
        binding.tvTitle.setText(state.title)
        binding.tvMessage.setText(state.message)
        binding.btLeft.setText(state.negativeButton)
        binding.btRight.setText(state.positiveButton)
    }
}
