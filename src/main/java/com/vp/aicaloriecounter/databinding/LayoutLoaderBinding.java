/*
 * Gives typed access to the loader layout, whose root is a ConstraintLayout holding one animation
 * view. Both inflate overloads inflate the layout and pass its root to bind. bind looks the child
 * up by id and either builds the binding or throws with the missing id's resource name.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vp.aicaloriecounter.R;

public final class LayoutLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView vLoader;

  private LayoutLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView vLoader) {
    this.rootView = rootView;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root itself, which bind requires.
    // Attaching happens below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vLoader;
      LottieAnimationView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      return new LayoutLoaderBinding((ConstraintLayout) rootView, vLoader);
    }
    // Reached only by break, so id holds the lookup that failed; it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
