/*
 * Binds the item_serving_picker layout, whose FrameLayout root holds a single ImageView, vDigit.
 * Inflating goes through bind, which either returns a binding with vDigit found or throws.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class ItemServingPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vDigit;

  /**
   * Private, so instances come only from bind, once vDigit has been found.
   */
  private ItemServingPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView vDigit) {
    this.rootView = rootView;
    this.vDigit = vDigit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServingPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServingPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends its layout params to the root. attachToParent decides
    // separately whether addView is called.
    View root = inflater.inflate(R.layout.item_serving_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServingPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vDigit;
      ImageView vDigit = ViewBindings.findChildViewById(rootView, id);
      if (vDigit == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ItemServingPickerBinding((FrameLayout) rootView, vDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the error says which view
    // was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
