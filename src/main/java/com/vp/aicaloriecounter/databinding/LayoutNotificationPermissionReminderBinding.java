/*
 * Gives typed access to the notification permission reminder layout: a ConstraintLayout root with
 * a close image, a next text, a title image and a subtitle. inflate creates the root and passes it
 * to bind. bind resolves the four children by id in that order and builds the binding, or throws
 * with the first id it cannot find.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class LayoutNotificationPermissionReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final TextView tvSubtitle;

  private LayoutNotificationPermissionReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btClose, @NonNull TextView btNext,
      @NonNull AppCompatImageView ivTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btNext = btNext;
    this.ivTitle = ivTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationPermissionReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationPermissionReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns this layout's root rather than the parent, so bind
    // receives the right view. Attaching, if asked for, happens by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_notification_permission_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationPermissionReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so when one returns null the break leaves id on that
      // view. If btClose is present but btNext is not, the message names btNext.
      id = R.id.btClose;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btNext;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new LayoutNotificationPermissionReminderBinding((ConstraintLayout) rootView, btClose,
          btNext, ivTitle, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
