package com.vp.aicaloriecounter.presentation.chat.list.viewHolders

import com.vp.aicaloriecounter.databinding.ItemChatOutgoingLoaderBinding
import com.vp.aicaloriecounter.presentation.chat.list.BaseChatViewHolder

/**
 * The user's bubble shown while speech is being recorded; nothing is bound.
 */
class ChatOutgoingLoaderViewHolder(val binding: ItemChatOutgoingLoaderBinding) : BaseChatViewHolder(binding.root)
