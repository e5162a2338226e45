/*
 * Wraps the item_chat_meal_history layout in an object holding its root ConstraintLayout and three
 * required children: two TextViews and a View. A caller reaches bind either directly with an
 * inflated view or through inflate. bind resolves each child by ID once, and the public fields
 * keep those references afterwards. A layout missing any of the three IDs makes bind throw, so an
 * object with a null field never exists.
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

public final class ItemChatMealHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btContinue;

  @NonNull
  public final View layoutMessageContent;

  @NonNull
  public final TextView tvChatMessage;

  private ItemChatMealHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btContinue, @NonNull View layoutMessageContent,
      @NonNull TextView tvChatMessage) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.layoutMessageContent = layoutMessageContent;
    this.tvChatMessage = tvChatMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMealHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMealHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false for the inflater, so parent only provides layout params here. The addView
    // below does the actual attaching when asked.
    View root = inflater.inflate(R.layout.item_chat_meal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMealHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The children are checked in the order btContinue, layoutMessageContent, tvChatMessage. If
    // only tvChatMessage is absent, the first two lookups succeed and the error names
    // tvChatMessage.
    missingId: {
      id = R.id.btContinue;
      TextView btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemChatMealHistoryBinding((ConstraintLayout) rootView, btContinue,
          layoutMessageContent, tvChatMessage);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
