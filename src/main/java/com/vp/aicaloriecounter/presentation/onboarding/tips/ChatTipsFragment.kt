/*
 * Runs a step-by-step tips overlay on top of the chat screen. The view model emits the current
 * tip, and each emission redraws the title, message, step counter, button label and arrow
 * position. The button asks the view model for the next tip, while a closeTips event or the close
 * icon removes the fragment. The binding exists only between onViewCreated and onDestroyView, so
 * tip rendering skips the view work when there is no view.
 */
package com.vp.aicaloriecounter.presentation.onboarding.tips

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.core.extensions.observe
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentChatTipsBinding
import com.vp.aicaloriecounter.presentation.chat.MealLogViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatTipsFragment : Hilt_ChatTipsFragment(R.layout.fragment_chat_tips) {

    private val viewModel: ChatTipsViewModel by viewModels()
    private val chatViewModel: MealLogViewModel by activityViewModels()

    /**
     * Nullable so the binding can be dropped in onDestroyView and not outlive the view it wraps.
     */
    private var binding: FragmentChatTipsBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChatTipsBinding.bind(view)
        // Local non-null copy that shadows the field for the rest of setup.
        val binding = this.binding ?: return

        observe(viewModel.currentChatTip, ::setOnboardingTip)
        observe(viewModel.closeTips) {
            closeTips()
        }

        // The close icon reports the tips as finished before removing the overlay, whereas a
        // closeTips event only removes it.
        binding.vIcon.setClickListener {
            viewModel.onTipsFinished()
            closeTips()
        }
        binding.vButton.setClickListener {
            viewModel.nextClick()
        }
    }

    private fun closeTips() {
        // The fragment removes itself through a transaction on the activity's fragment manager.
        requireActivity().supportFragmentManager.commit {
            remove(this@ChatTipsFragment)
        }
    }

    private fun setOnboardingTip(tip: OnboardingTips) {
        // Logging happens before the binding check, so a tip is logged even when no view exists to
        // show it.
        viewModel.log(tip)

        val binding = this.binding ?: return

        // The step number is the tip's 1-based position in enum declaration order. For example,
        // with five entries the second tip shows "(2/5)", and only the last one shows the done
        // label.
        val step = OnboardingTips.entries.indexOf(tip) + 1
        val total = OnboardingTips.entries.size

        binding.tvTitle.setText(tip.titleRes)
        binding.tvMessage.setText(tip.messageRes)

        binding.tvButtonStep.text = "($step/$total)"
        binding.tvButtonText.text = if (step == total) {
            getString(R.string.done)
        } else {
            getString(R.string.next)
        }

        // Point the arrow at the control the current tip describes.
        val set = ConstraintSet().apply {
            // The set is cloned from the current layout, so constraints from the previous tip
            // carry over. Each case changes only the sides it names; Barcode, for example, clears
            // START and pins END to the background.
            clone(binding.root)
            when (tip) {
                OnboardingTips.Today -> {
                    clear(binding.vArrow.id, ConstraintSet.TOP)
                    connect(binding.vArrow.id, ConstraintSet.START, binding.vSecond.id, ConstraintSet.START)
                    connect(binding.vArrow.id, ConstraintSet.END, binding.vSecond.id, ConstraintSet.END)
                    connect(binding.vArrow.id, ConstraintSet.BOTTOM, binding.tvTitle.id, ConstraintSet.TOP)
                    // A bias of 0 pushes the background to the top for the Today tip.
                    setVerticalBias(binding.vBackground.id, 0f)
                }
                OnboardingTips.Text -> {
                    connect(binding.vArrow.id, ConstraintSet.START, binding.etChat.id, ConstraintSet.START)
                    connect(binding.vArrow.id, ConstraintSet.END, binding.etChat.id, ConstraintSet.END)
                }
                OnboardingTips.Photo -> {
                    connect(binding.vArrow.id, ConstraintSet.START, binding.ivCamera.id, ConstraintSet.START)
                    connect(binding.vArrow.id, ConstraintSet.END, binding.ivCamera.id, ConstraintSet.END)
                }
                OnboardingTips.Voice -> {
                    connect(binding.vArrow.id, ConstraintSet.START, binding.ivMic.id, ConstraintSet.START)
                    connect(binding.vArrow.id, ConstraintSet.END, binding.ivMic.id, ConstraintSet.END)
                }
                OnboardingTips.Barcode -> {
                    clear(binding.vArrow.id, ConstraintSet.START)
                    connect(binding.vArrow.id, ConstraintSet.END, binding.vBackground.id, ConstraintSet.END)
                }
            }
        }
        set.applyTo(binding.root)

        // Only Barcode and Today swap the arrow image and set a margin. Other tips keep whatever
        // image and margins the previous tip left.
        if (tip == OnboardingTips.Barcode) {
            binding.vArrow.setImageResource(R.drawable.ic_tip_arrow_edge)
            val params = binding.vArrow.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 4.dpToPixel(requireContext())
            binding.vArrow.layoutParams = params
        }
        if (tip == OnboardingTips.Today) {
            binding.vArrow.setImageResource(R.drawable.ic_tip_arrow_top)
            val params = binding.vArrow.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 14.dpToPixel(requireContext())
            binding.vArrow.layoutParams = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is destroyed.
        binding = null
    }
}
