package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.databinding.ItemChatLoaderBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder

/**
 * The "typing" bubble shown while an answer is on its way; the layout animates itself, so
 * nothing is bound.
 */
class ChatIncomingLoaderViewHolder(val binding: ItemChatLoaderBinding) : BaseChatViewHolder(binding.root)
