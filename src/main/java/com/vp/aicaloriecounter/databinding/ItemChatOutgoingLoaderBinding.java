/*
 * Binds the outgoing loader row, which has a single required child, the content container. inflate
 * loads the layout and calls bind. bind either returns the binding or throws, naming the missing
 * id.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemChatOutgoingLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutMessageContent;

  private ItemChatOutgoingLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutMessageContent) {
    this.rootView = rootView;
    this.layoutMessageContent = layoutMessageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOutgoingLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutgoingLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the row itself rather than the parent. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_outgoing_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOutgoingLoaderBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; a failed lookup throws straight
    // from the null check below.
    int id = R.id.layoutMessageContent;
    View layoutMessageContent = ViewBindings.findChildViewById(rootView, id);
    if (layoutMessageContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root throws
    // ClassCastException even though the child was found.
    return new ItemChatOutgoingLoaderBinding((ConstraintLayout) rootView, layoutMessageContent);
  }
}
