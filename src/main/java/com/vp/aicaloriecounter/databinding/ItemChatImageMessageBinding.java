/*
 * Wraps the item_chat_image_message layout in an object holding its root ConstraintLayout, an
 * ImageView and a TextView. inflate creates the views and passes the root to bind. bind checks
 * both children by ID and builds the object only if both exist. Callers then read the two public
 * fields directly instead of repeating the lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemChatImageMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed ImageView, so in this layout the view with this ID must be an ImageView. A
   * view of any other type makes bind fail with a cast error.
   */
  @NonNull
  public final ImageView layoutMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutMessageContent, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.layoutMessageContent = layoutMessageContent;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the layout params. The addView below
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // layoutMessageContent is checked before tvMessageTime. If both are missing, only
    // layoutMessageContent is named in the error, because the first null lookup ends the block.
    missingId: {
      id = R.id.layoutMessageContent;
      ImageView layoutMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ItemChatImageMessageBinding((ConstraintLayout) rootView, layoutMessageContent,
          tvMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
