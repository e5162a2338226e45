/*
 * Shows the locked progress screen: a background image with a crossfade, five texts, and a button
 * that starts the pro offer. Each text comes from a string resource paired with a span array
 * resource and is applied through setMessage. The button calls onGoProClicked with "PROGRESS"
 * inside a mainActivity block. The view binding exists only from onViewCreated until
 * onDestroyView.
 */
package com.vp.aicaloriecounter.presentation.history.getPremium

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.mainActivity
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.FragmentNotPaidStatsBinding
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTextMessage
import com.vp.aicaloriecounter.presentation.chat.list.models.setMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotPaidStatsFragment : Hilt_NotPaidStatsFragment(R.layout.fragment_not_paid_stats) {

    /**
     * This is non-null only while the view exists. The fragment can outlive its view, so clearing
     * it avoids holding onto a destroyed view hierarchy.
     */
    private var binding: FragmentNotPaidStatsBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This uses bind rather than inflate because the constructor's layout id has already
        // inflated the view.
        binding = FragmentNotPaidStatsBinding.bind(view)
        binding?.apply {
            Glide
                .with(ivBackground)
                .load(R.drawable.img_bg_not_paid)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivBackground)

            // The string and its span array share a base name. MessageRes carries both resource
            // ids to setMessage.
            tvTitle.setMessage(ChatTextMessage.MessageRes(R.string.blurred_history_title, R.array.blurred_history_title_spans))
            tvMessageOne.setMessage(ChatTextMessage.MessageRes(R.string.blurred_history_screen_text_one,  R.array.blurred_history_screen_text_one_spans))
            tvMessageTwo.setMessage(ChatTextMessage.MessageRes(R.string.blurred_history_screen_text_two,  R.array.blurred_history_screen_text_two_spans))
            tvMessageThree.setMessage(ChatTextMessage.MessageRes(R.string.blurred_history_screen_text_three,  R.array.blurred_history_screen_text_three_spans))
            tvMessageFour.setMessage(ChatTextMessage.MessageRes(R.string.blurred_history_screen_text_four,  R.array.blurred_history_screen_text_four_spans))
            // The tag "PROGRESS" is passed as the source of the pro offer request.
            btnAction.setClickListener { mainActivity { onGoProClicked("PROGRESS")} }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
