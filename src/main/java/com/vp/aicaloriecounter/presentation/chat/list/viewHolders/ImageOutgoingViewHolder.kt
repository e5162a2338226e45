/*
 * Fills an outgoing photo row: it sets the formatted time and has Glide load the item's image into
 * the message container, center-cropped, with 20 dp rounded corners, at 170 × 230 dp.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.databinding.ItemChatImageMessageBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatTypes

class ImageOutgoingViewHolder(
    val binding: ItemChatImageMessageBinding,
) : BaseChatViewHolder(binding.root) {

    fun bind(item: ChatTypes.Outgoing.Image) {
        binding.tvMessageTime.text = item.time.formatted

        // The outgoing bubble shape is shown while loading and on error, so the row keeps its
        // shape either way. The transforms run in order, cropping before rounding.
        Glide.with(binding.layoutMessageContent)
            .load(item.image)
            .placeholder(R.drawable.shape_chat_message_outgoing)
            .error(R.drawable.shape_chat_message_outgoing)
            .transform(
                CenterCrop(),
                RoundedCorners(20.dpToPixel(itemView.context)),
            )
            .override(170.dpToPixel(itemView.context), 230.dpToPixel(itemView.context))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.layoutMessageContent)
    }
}
