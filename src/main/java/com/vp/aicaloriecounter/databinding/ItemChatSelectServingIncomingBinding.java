/*
 * Holds typed references to the views of the serving-selection chat row: a RecyclerView, a content
 * view and four TextViews. The inflate overloads load the row layout and delegate to bind. bind
 * resolves all six children by ID in a fixed order before constructing the instance, so it never
 * returns a half-filled binding.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemChatSelectServingIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btCancel and btContinue are TextViews, not Button instances, so code using them may rely only
   * on TextView methods.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btContinue;

  @NonNull
  public final View layoutMessageContent;

  /**
   * The list view is only located here; any adapter or layout manager must be set by the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatSelectServingIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btContinue,
      @NonNull View layoutMessageContent, @NonNull RecyclerView rvFood,
      @NonNull TextView tvChatMessage, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btContinue = btContinue;
    this.layoutMessageContent = layoutMessageContent;
    this.rvFood = rvFood;
    this.tvChatMessage = tvChatMessage;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSelectServingIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSelectServingIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // attach and happens only on request.
    View root = inflater.inflate(R.layout.item_chat_select_serving_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSelectServingIncomingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // IDs are checked in the order btCancel, btContinue, layoutMessageContent, rvFood,
    // tvChatMessage, tvMessageTime. If both rvFood and tvMessageTime were missing, the error would
    // name rvFood because it is checked first.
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
      View layoutMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContent == null) {
        break missingId;
      }

      id = R.id.rvFood;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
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

      return new ItemChatSelectServingIncomingBinding((ConstraintLayout) rootView, btCancel,
          btContinue, layoutMessageContent, rvFood, tvChatMessage, tvMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
