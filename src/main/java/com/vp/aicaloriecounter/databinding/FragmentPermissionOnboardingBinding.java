/*
 * Gives typed access to the eleven child views of the fragment_permission_onboarding layout. The
 * inflate overloads create the tree and defer to bind, which resolves each id in turn and throws
 * naming the first one it cannot find. When all resolve, bind builds the binding around a
 * ConstraintLayout root that getRoot returns.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

/**
 * Suppresses unused warnings for members read only from outside this class.
 */
@SuppressWarnings("unused")
public final class FragmentPermissionOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * Typed as CardView; bind assigns the lookup to a CardView local, so an ImageView under this id
   * would throw ClassCastException.
   */
  @NonNull
  public final CardView ivAppIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * vDivider, vPermission, vPermissionBox and vSwitch are typed as plain View, so any widget class
   * under those ids passes the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPermission;

  @NonNull
  public final View vPermissionBox;

  @NonNull
  public final View vSwitch;

  /**
   * Private constructor reached only from bind, which has already checked every argument against
   * null.
   */
  private FragmentPermissionOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull CardView ivAppIcon, @NonNull ImageView ivArrow,
      @NonNull TextView tvAppName, @NonNull TextView tvAppVersion, @NonNull TextView tvTitle,
      @NonNull ImageView vButtonBackground, @NonNull View vDivider, @NonNull View vPermission,
      @NonNull View vPermissionBox, @NonNull View vSwitch) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivAppIcon = ivAppIcon;
    this.ivArrow = ivArrow;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
    this.vDivider = vDivider;
    this.vPermission = vPermission;
    this.vPermissionBox = vPermissionBox;
    this.vSwitch = vSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root stands alone.
   */
  @NonNull
  public static FragmentPermissionOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only informs layout params,
    // and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_permission_onboarding, parent, false);
    // A true flag with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all eleven children in declaration order and returns a binding only if each is
   * present; otherwise it throws for the first missing one.
   */
  @NonNull
  public static FragmentPermissionOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break from this labeled block bypasses the constructor call and reaches the error path
    // with id still set.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      // The search covers the views below the root, not the root itself, and yields null when none
      // carries the id.
      CardView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vButtonBackground;
      ImageView vButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBackground == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vPermission;
      View vPermission = ViewBindings.findChildViewById(rootView, id);
      if (vPermission == null) {
        break missingId;
      }

      id = R.id.vPermissionBox;
      View vPermissionBox = ViewBindings.findChildViewById(rootView, id);
      if (vPermissionBox == null) {
        break missingId;
      }

      // Last of the lookups; vSwitch is reported missing only if the ten earlier ids all resolved.
      id = R.id.vSwitch;
      View vSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vSwitch == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout throws ClassCastException if the layout's
      // top-level element is another class.
      return new FragmentPermissionOnboardingBinding((ConstraintLayout) rootView, btnAction,
          ivAppIcon, ivArrow, tvAppName, tvAppVersion, tvTitle, vButtonBackground, vDivider,
          vPermission, vPermissionBox, vSwitch);
    }
    // getResourceName yields package:type/entry, for example com.vp.aicaloriecounter:id/ivArrow if
    // ivArrow is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
