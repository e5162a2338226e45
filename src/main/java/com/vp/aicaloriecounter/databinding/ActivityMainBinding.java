/*
 * Binds the activity_main layout to typed fields. inflate() builds the view tree from the layout
 * resource and passes its root to bind(). bind() looks up five required child views by id and
 * throws a NullPointerException naming the first one it cannot find. Callers can skip inflate()
 * and pass an already inflated root to bind(). Either way the root must be a ConstraintLayout, or
 * the cast in bind() throws ClassCastException.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;
import com.vp.aicaloriecounter.presentation.widgets.redesigned.NavBarNormal;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final View vBottomInset;

  @NonNull
  public final NavBarNormal vNavBarNormal;

  @NonNull
  public final View vTopInset;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glEnd,
      @NonNull FragmentContainerView navHostFragment, @NonNull View vBottomInset,
      @NonNull NavBarNormal vNavBarNormal, @NonNull View vTopInset) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.navHostFragment = navHostFragment;
    this.vBottomInset = vBottomInset;
    this.vNavBarNormal = vNavBarNormal;
    this.vTopInset = vTopInset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // and attaching is done by hand below. A non-null parent still supplies layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order below and stop at the first miss. If both nav_host_fragment and
    // vTopInset are absent, only nav_host_fragment is reported.
    missingId: {
      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.vBottomInset;
      View vBottomInset = ViewBindings.findChildViewById(rootView, id);
      if (vBottomInset == null) {
        break missingId;
      }

      id = R.id.vNavBarNormal;
      NavBarNormal vNavBarNormal = ViewBindings.findChildViewById(rootView, id);
      if (vNavBarNormal == null) {
        break missingId;
      }

      id = R.id.vTopInset;
      View vTopInset = ViewBindings.findChildViewById(rootView, id);
      if (vTopInset == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, glEnd, navHostFragment,
          vBottomInset, vNavBarNormal, vTopInset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
