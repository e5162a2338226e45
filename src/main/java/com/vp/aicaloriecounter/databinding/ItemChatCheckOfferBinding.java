/*
 * Wraps the item_chat_check_offer layout in an object that holds its root ConstraintLayout and
 * three required children. A caller either inflates the layout through inflate, which always ends
 * in bind, or hands an already inflated view straight to bind. bind finds each child by ID once,
 * so later code reads the public final fields instead of searching the tree again. If any of the
 * three IDs is absent, bind throws rather than return a partly filled object.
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

public final class ItemChatCheckOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btContinue;

  @NonNull
  public final View layoutMessageContent;

  @NonNull
  public final TextView tvChatMessage;

  private ItemChatCheckOfferBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatCheckOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCheckOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens in the addView below, and only when attachToParent is set, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.item_chat_check_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCheckOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A null lookup breaks out of this block with id still holding the ID that failed. For
    // example, if btContinue is found but layoutMessageContent is not, the error names
    // layoutMessageContent and tvChatMessage is never looked up.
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

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemChatCheckOfferBinding((ConstraintLayout) rootView, btContinue,
          layoutMessageContent, tvChatMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
