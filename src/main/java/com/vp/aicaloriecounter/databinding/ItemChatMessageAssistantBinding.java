/*
 * Holds typed references to the six child views of one inflated assistant chat-message row, so
 * callers do not repeat id lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind looks each child up by id in a fixed order and builds the binding only when every one
 * is present; otherwise it throws, naming the first id it could not find. getRoot returns the same
 * ConstraintLayout that bind received, so the root and its children belong to one view tree.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemChatMessageAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so one call shows or hides all of them together.
   */
  @NonNull
  public final Group groupNavigation;

  @NonNull
  public final View layoutMessageContent;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvOpenDetails;

  @NonNull
  public final ImageView vArrow;

  private ItemChatMessageAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNavigation, @NonNull View layoutMessageContent,
      @NonNull TextView tvChatMessage, @NonNull TextView tvMessageTime,
      @NonNull TextView tvOpenDetails, @NonNull ImageView vArrow) {
    this.rootView = rootView;
    this.groupNavigation = groupNavigation;
    this.layoutMessageContent = layoutMessageContent;
    this.tvChatMessage = tvChatMessage;
    this.tvMessageTime = tvMessageTime;
    this.tvOpenDetails = tvOpenDetails;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout_ parameters
    // against, and the caller must attach the returned row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attach stays false
    // here so that inflate returns the row itself rather than the parent, which is what bind
    // needs. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageAssistantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in declaration order, so when several views are absent only the earliest of
    // them is reported.
    missingId: {
      id = R.id.groupNavigation;
      Group groupNavigation = ViewBindings.findChildViewById(rootView, id);
      if (groupNavigation == null) {
        break missingId;
      }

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

      id = R.id.tvOpenDetails;
      TextView tvOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDetails == null) {
        break missingId;
      }

      id = R.id.vArrow;
      ImageView vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemChatMessageAssistantBinding((ConstraintLayout) rootView, groupNavigation,
          layoutMessageContent, tvChatMessage, tvMessageTime, tvOpenDetails, vArrow);
    }
    // getResourceName gives the full package:id/name form, so a missing tvMessageTime is reported
    // by its entry name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
