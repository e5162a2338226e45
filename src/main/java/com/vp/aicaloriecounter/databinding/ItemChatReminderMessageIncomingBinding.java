/*
 * Gives typed access to the child views of the chat reminder row layout. Both inflate overloads
 * load the layout and pass its root to bind, which looks up each child by ID and stores it in a
 * final field. bind may also be called on a view inflated elsewhere. After construction no further
 * lookups happen.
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

public final class ItemChatReminderMessageIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutMessageContent;

  @NonNull
  public final TextView tvChatHighlightMessage;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatReminderMessageIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutMessageContent, @NonNull TextView tvChatHighlightMessage,
      @NonNull TextView tvChatMessage, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.layoutMessageContent = layoutMessageContent;
    this.tvChatHighlightMessage = tvChatHighlightMessage;
    this.tvChatMessage = tvChatMessage;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReminderMessageIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters here, since the inflater is told not to attach. The
   * root is added afterwards only when attachToParent is true, and that case needs a non-null
   * parent.
   */
  @NonNull
  public static ItemChatReminderMessageIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_reminder_message_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReminderMessageIncomingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes the ID before its lookup, so a break leaves id naming the missing view. If
    // tvChatMessage is absent, the first two lookups pass and the error names the tvChatMessage
    // ID.
    missingId: {
      id = R.id.layoutMessageContent;
      View layoutMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContent == null) {
        break missingId;
      }

      id = R.id.tvChatHighlightMessage;
      TextView tvChatHighlightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHighlightMessage == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // a ClassCastException.
      return new ItemChatReminderMessageIncomingBinding((ConstraintLayout) rootView,
          layoutMessageContent, tvChatHighlightMessage, tvChatMessage, tvMessageTime);
    }
    // Reached only by a break, so id holds the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
