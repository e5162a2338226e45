/*
 * Binds the incoming chat-message row: the inflate overloads load the layout and pass its root to
 * bind. bind resolves the content container, message text and time text by id and stores them in
 * final fields. If any one is missing, bind throws instead of returning a partial binding, so all
 * three public fields can be read without null checks.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemChatMessageIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutMessageContent;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatMessageIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutMessageContent, @NonNull TextView tvChatMessage,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.layoutMessageContent = layoutMessageContent;
    this.tvChatMessage = tvChatMessage;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the row, not the parent, while the
    // parent still shapes the row's layout params. addView on the next line needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageIncomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run content, message, time. If both tvChatMessage and tvMessageTime are absent, the
    // exception names tvChatMessage, because the block is left at the first failure.
    missingId: {
      id = R.id.layoutMessageContent;
      View layoutMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContent == null) {
        break missingId;
      }

      id = R.id.tvChatMessage;
      TextView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // The root is cast unchecked, so this layout must keep a ConstraintLayout as its top-level
      // view.
      return new ItemChatMessageIncomingBinding((ConstraintLayout) rootView, layoutMessageContent,
          tvChatMessage, tvMessageTime);
    }
    // Only a failed lookup reaches this point, and id still holds the value assigned just before
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
