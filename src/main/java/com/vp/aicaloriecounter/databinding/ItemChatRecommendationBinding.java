/*
 * Binds the recommendation chat row: three TextViews that act as buttons, a content container, and
 * the message and time texts. inflate loads the layout and passes its root to bind. bind resolves
 * all six children in order and returns a binding only if none is missing; otherwise it throws,
 * naming the first missing id. Callers attach their click handling to the public fields
 * afterwards.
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

public final class ItemChatRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three button fields are TextView, so only the TextView API is available on them without a
   * cast.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btLog;

  @NonNull
  public final TextView btRecommend;

  @NonNull
  public final View layoutMessageContent;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvMessageTime;

  private ItemChatRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btLog, @NonNull TextView btRecommend,
      @NonNull View layoutMessageContent, @NonNull TextView tvChatMessage,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btLog = btLog;
    this.btRecommend = btRecommend;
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
  public static ItemChatRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the row, not the parent, for bind to cast. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecommendationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters only for the error message. If btLog and tvMessageTime are both absent,
    // btLog is reported because it is checked first.
    missingId: {
      id = R.id.btCancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btLog;
      TextView btLog = ViewBindings.findChildViewById(rootView, id);
      if (btLog == null) {
        break missingId;
      }

      id = R.id.btRecommend;
      TextView btRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btRecommend == null) {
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

      // All six references were checked for null above, which is the guarantee behind the
      // constructor's @NonNull parameters.
      return new ItemChatRecommendationBinding((ConstraintLayout) rootView, btCancel, btLog,
          btRecommend, layoutMessageContent, tvChatMessage, tvMessageTime);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into a
    // readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
