/*
 * Wraps the item_chat_loader layout in an object holding its root ConstraintLayout and one
 * required child, layoutMessageContent. inflate builds the tree and passes it to bind. bind looks
 * the child up once and throws if it is absent. The object only holds the two references; it sets
 * no content or state.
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

public final class ItemChatLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View layoutMessageContent;

  private ItemChatLoaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only for layout params. The addView below
    // attaches the root only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLoaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.layoutMessageContent;
      View layoutMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChatLoaderBinding((ConstraintLayout) rootView, layoutMessageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
