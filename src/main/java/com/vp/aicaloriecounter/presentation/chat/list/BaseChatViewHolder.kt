/*
 * Open, empty RecyclerView.ViewHolder base that chat list view holders can extend.
 */
package com.vp.aicaloriecounter.presentation.chat.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
