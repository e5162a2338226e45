/*
 * Binds the item_type_option layout: an ImageView, ivIcon, and two TextViews, tvOption and
 * tvOptionComment, inside a ConstraintLayout root. Inflation and binding form one path, inflate
 * then bind. bind resolves the three children in a fixed order and throws on the first one it
 * cannot find, so no binding holds a null view.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemTypeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionComment;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemTypeOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvOption, @NonNull TextView tvOptionComment) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvOption = tvOption;
    this.tvOptionComment = tvOptionComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches the root and addView does it afterwards, the same bind
    // step runs whether or not the caller asked to attach.
    View root = inflater.inflate(R.layout.item_type_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is ivIcon, tvOption, tvOptionComment. If only tvOptionComment is missing, id
      // ends on it and the thrown message names it.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionComment;
      TextView tvOptionComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionComment == null) {
        break missingId;
      }

      return new ItemTypeOptionBinding((ConstraintLayout) rootView, ivIcon, tvOption,
          tvOptionComment);
    }
    // This line is reached only through a break, so id holds the ID of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
