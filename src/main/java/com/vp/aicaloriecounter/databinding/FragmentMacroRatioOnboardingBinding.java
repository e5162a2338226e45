/*
 * Binds the fragment_macro_ratio_onboarding layout to eleven child views. These are an action
 * button over a background image, a RecyclerView, five TextViews and three views typed only as
 * View. inflate creates the tree and passes the root to bind, which resolves the children in a
 * fixed order and builds the holder only if every one is present. The fields are final and set
 * once, so a holder always reflects the tree it was bound to, and getRoot returns that tree's
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentMacroRatioOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final RecyclerView rvTypeOptions;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vButtonBackground;

  /**
   * Typed as plain View, so any view class placed under this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vCarbs;

  /**
   * Plain View like vCarbs; only its presence is checked.
   */
  @NonNull
  public final View vFat;

  /**
   * Plain View like vCarbs; only its presence is checked.
   */
  @NonNull
  public final View vProtein;

  /**
   * Parameters follow the order of the lookups in bind. Several share the TextView or View type,
   * so swapping two at the call site would compile but bind the wrong views.
   */
  private FragmentMacroRatioOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull RecyclerView rvTypeOptions,
      @NonNull TextView tvCarbs, @NonNull TextView tvFat, @NonNull TextView tvNote,
      @NonNull TextView tvProtein, @NonNull TextView tvTitle, @NonNull ImageView vButtonBackground,
      @NonNull View vCarbs, @NonNull View vFat, @NonNull View vProtein) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.rvTypeOptions = rvTypeOptions;
    this.tvCarbs = tvCarbs;
    this.tvFat = tvFat;
    this.tvNote = tvNote;
    this.tvProtein = tvProtein;
    this.tvTitle = tvTitle;
    this.vButtonBackground = vButtonBackground;
    this.vCarbs = vCarbs;
    this.vFat = vFat;
    this.vProtein = vProtein;
  }

  /**
   * Returns the same ConstraintLayout passed at construction, which the host uses as the
   * fragment's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMacroRatioOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so callers get a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMacroRatioOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned View is the layout's own root, which bind
    // can then cast.
    View root = inflater.inflate(R.layout.fragment_macro_ratio_onboarding, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMacroRatioOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Eleven lookups run in declaration order and the first null breaks out. For example, if
    // tvNote and vFat are both absent, tvNote is reported, because it is checked fifth and vFat
    // tenth.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.rvTypeOptions;
      RecyclerView rvTypeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeOptions == null) {
        break missingId;
      }

      id = R.id.tvCarbs;
      TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tvFat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvProtein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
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

      // From here the lookups assign to View, so only a missing ID can fail them, never a type
      // mismatch.
      id = R.id.vCarbs;
      View vCarbs = ViewBindings.findChildViewById(rootView, id);
      if (vCarbs == null) {
        break missingId;
      }

      id = R.id.vFat;
      View vFat = ViewBindings.findChildViewById(rootView, id);
      if (vFat == null) {
        break missingId;
      }

      id = R.id.vProtein;
      View vProtein = ViewBindings.findChildViewById(rootView, id);
      if (vProtein == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is a different
      // type.
      return new FragmentMacroRatioOnboardingBinding((ConstraintLayout) rootView, btnAction,
          rvTypeOptions, tvCarbs, tvFat, tvNote, tvProtein, tvTitle, vButtonBackground, vCarbs, vFat,
          vProtein);
    }
    // Turns the failing numeric ID into a package-qualified name, for example one ending in
    // ":id/vProtein", for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
