/*
 * Binds the outgoing chat-message row in the same way as the other message rows: inflate loads the
 * layout, then bind finds the content container, message text and time text. bind returns a
 * binding only after all three lookups succeed. The first id that cannot be found is turned into a
 * NullPointerException carrying its resource name.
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

public final class ItemChatMessageOutgoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutMessageContent;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatMessageOutgoingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatMessageOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the row, which bind casts to ConstraintLayout;
    // with attach true, inflate would return the parent instead. When attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_message_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOutgoingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup leaves the block with id already set, so the code after the block knows
    // which view was missing without any extra bookkeeping.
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

      // A root that is not a ConstraintLayout makes this cast throw, even when all three children
      // were found.
      return new ItemChatMessageOutgoingBinding((ConstraintLayout) rootView, layoutMessageContent,
          tvChatMessage, tvMessageTime);
    }
    // The resource name, rather than the raw integer, goes into the message so that the missing
    // view can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
