/*
 * Gives typed access to the expanded notification layout: a FrameLayout root with two images and
 * three text views for message and time. inflate creates the root and hands it to bind. bind
 * resolves the five children by id in field order and either returns a binding holding all of them
 * or throws for the first one absent.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class LayoutNotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExpandedBackground;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAmPm;

  private LayoutNotificationExpandedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivExpandedBackground, @NonNull ImageView ivMainImage,
      @NonNull TextView tvMessage, @NonNull TextView tvTime, @NonNull TextView tvTimeAmPm) {
    this.rootView = rootView;
    this.ivExpandedBackground = ivExpandedBackground;
    this.ivMainImage = ivMainImage;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTimeAmPm = tvTimeAmPm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root, which bind
    // expects. With attachToParent true, the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, with ivMainImage absent
      // the error names ivMainImage, and tvMessage, tvTime and tvTimeAmPm are never looked up.
      id = R.id.ivExpandedBackground;
      ImageView ivExpandedBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedBackground == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeAmPm;
      TextView tvTimeAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAmPm == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new LayoutNotificationExpandedBinding((FrameLayout) rootView, ivExpandedBackground,
          ivMainImage, tvMessage, tvTime, tvTimeAmPm);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
