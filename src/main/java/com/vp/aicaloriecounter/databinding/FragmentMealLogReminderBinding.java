/*
 * Binds the meal log reminder layout, whose root is a ConstraintLayout, to three required views:
 * the rvCHat RecyclerView, a ChatBar and the vDivider View. bind checks them in that order and
 * returns an instance only if all three exist, otherwise throwing a NullPointerException naming
 * the first one not found; both inflate methods end in bind.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.redesigned.ChatBar;

public final class FragmentMealLogReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCHat;

  @NonNull
  public final ChatBar vChatBar;

  @NonNull
  public final View vDivider;

  private FragmentMealLogReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCHat, @NonNull ChatBar vChatBar, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rvCHat = rvCHat;
    this.vChatBar = vChatBar;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealLogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealLogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters; adding to it happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meal_log_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rvCHat is missing, id is left at R.id.rvCHat and the later lookups are skipped, so the
   * message ends in id/rvCHat.
   */
  @NonNull
  public static FragmentMealLogReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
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

      // Fails with a ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentMealLogReminderBinding((ConstraintLayout) rootView, rvCHat, vChatBar,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
