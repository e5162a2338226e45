/*
 * Binds the meal log history layout, a ConstraintLayout root, to five typed references: the
 * ivClose ImageView, the rvCHat RecyclerView, a ChatBar and two plain Views. Inflation through
 * either inflate method ends in bind, which finds each id in a fixed order and builds the object
 * only once all five are present, otherwise throwing with the first missing id.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.redesigned.ChatBar;

public final class FragmentMealLogHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCHat;

  @NonNull
  public final ChatBar vChatBar;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHeader;

  private FragmentMealLogHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCHat, @NonNull ChatBar vChatBar,
      @NonNull View vDivider, @NonNull View vHeader) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCHat = rvCHat;
    this.vChatBar = vChatBar;
    this.vDivider = vDivider;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealLogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent-derived layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meal_log_history, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order ivClose, rvCHat, vChatBar, vDivider, vHeader decides which id the error reports when
   * more than one is absent; with both vDivider and vHeader missing, only vDivider is named.
   */
  @NonNull
  public static FragmentMealLogHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCHat;
      RecyclerView rvCHat = ViewBindings.findChildViewById(rootView, id);
      if (rvCHat == null) {
        break missingId;
      }

      id = R.id.vChatBar;
      ChatBar vChatBar = ViewBindings.findChildViewById(rootView, id);
      if (vChatBar == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new FragmentMealLogHistoryBinding((ConstraintLayout) rootView, ivClose, rvCHat,
          vChatBar, vDivider, vHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
