/*
 * Wraps the item_chat_meal_type_incoming layout in an object holding its root ConstraintLayout and
 * ten required children. Eight are TextViews and two are plain Views. inflate creates the views
 * and hands the root to bind, which finds each child by ID exactly once. The object is built only
 * if all ten were found; otherwise bind throws with the first missing ID. Callers then read the
 * public final fields instead of searching the tree. The class sets no listeners, text or
 * selection state on any of these views.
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

public final class ItemChatMealTypeIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btContinue;

  @NonNull
  public final View layoutMessageContent;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvDinner;

  @NonNull
  public final TextView tvLunch;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvSnacks;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind once every child is known to be non-null. Eight of
   * the ten child parameters are TextViews, so their order must match the call in bind exactly.
   */
  private ItemChatMealTypeIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btContinue,
      @NonNull View layoutMessageContent, @NonNull TextView tvBreakfast,
      @NonNull TextView tvChatMessage, @NonNull TextView tvDinner, @NonNull TextView tvLunch,
      @NonNull TextView tvMessageTime, @NonNull TextView tvSnacks, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btContinue = btContinue;
    this.layoutMessageContent = layoutMessageContent;
    this.tvBreakfast = tvBreakfast;
    this.tvChatMessage = tvChatMessage;
    this.tvDinner = tvDinner;
    this.tvLunch = tvLunch;
    this.tvMessageTime = tvMessageTime;
    this.tvSnacks = tvSnacks;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object passed to bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemChatMealTypeIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMealTypeIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater, so parent only contributes layout params. The
    // addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_meal_type_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMealTypeIncomingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Ten lookups run in field order, and the first null ends the block. For example, if tvLunch
    // is missing, six lookups have succeeded. The error names tvLunch, and tvMessageTime, tvSnacks
    // and vDivider are never searched.
    missingId: {
      id = R.id.btCancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btContinue;
      TextView btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.layoutMessageContent;
      // Typed as plain View, so any view class under this ID passes. The TextView lookups, by
      // contrast, throw ClassCastException on a view of another type.
      View layoutMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContent == null) {
        break missingId;
      }

      id = R.id.tvBreakfast;
      TextView tvBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfast == null) {
        break missingId;
      }

      id = R.id.tvChatMessage;
      TextView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tvDinner;
      TextView tvDinner = ViewBindings.findChildViewById(rootView, id);
      if (tvDinner == null) {
        break missingId;
      }

      id = R.id.tvLunch;
      TextView tvLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLunch == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tvSnacks;
      TextView tvSnacks = ViewBindings.findChildViewById(rootView, id);
      if (tvSnacks == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Arguments go in by position, and a swap between any two TextViews would compile unnoticed.
      // The root must also be a ConstraintLayout, or the cast throws.
      return new ItemChatMealTypeIncomingBinding((ConstraintLayout) rootView, btCancel, btContinue,
          layoutMessageContent, tvBreakfast, tvChatMessage, tvDinner, tvLunch, tvMessageTime,
          tvSnacks, vDivider);
    }
    // The resource name of the failing ID makes the message readable instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
