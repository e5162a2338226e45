/*
 * Wraps the meal log layout's ConstraintLayout root in an object holding typed references to its
 * six required views: two RecyclerViews, two plain Views, a ChatBar and the app's own ProgressBar
 * widget. Both inflate overloads end in bind, which looks each id up in a fixed order and returns
 * an instance only when all six are present, throwing with the first absent id otherwise.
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
import com.vp.aicaloriecounter.presentation.widgets.redesigned.ProgressBar;

public final class FragmentMealLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAssistantSuggestions;

  @NonNull
  public final RecyclerView rvCHat;

  @NonNull
  public final View vBackground;

  @NonNull
  public final ChatBar vChatBar;

  @NonNull
  public final View vDivider;

  /**
   * This is the ProgressBar from the app's redesigned widgets package, as the import shows, not
   * android.widget.ProgressBar.
   */
  @NonNull
  public final ProgressBar vProgress;

  private FragmentMealLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAssistantSuggestions, @NonNull RecyclerView rvCHat,
      @NonNull View vBackground, @NonNull ChatBar vChatBar, @NonNull View vDivider,
      @NonNull ProgressBar vProgress) {
    this.rootView = rootView;
    this.rvAssistantSuggestions = rvAssistantSuggestions;
    this.rvCHat = rvCHat;
    this.vBackground = vBackground;
    this.vChatBar = vChatBar;
    this.vDivider = vDivider;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce fitting layout parameters; attaching
    // is left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meal_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids from rvAssistantSuggestions to vProgress; if, say, rvCHat is missing, the
   * lookups for vBackground onward never run and the error names rvCHat.
   */
  @NonNull
  public static FragmentMealLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.rvAssistantSuggestions;
      RecyclerView rvAssistantSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvAssistantSuggestions == null) {
        break missingId;
      }

      id = R.id.rvCHat;
      RecyclerView rvCHat = ViewBindings.findChildViewById(rootView, id);
      if (rvCHat == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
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

      id = R.id.vProgress;
      ProgressBar vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; the six child checks above do not
      // test the root's type.
      return new FragmentMealLogBinding((ConstraintLayout) rootView, rvAssistantSuggestions, rvCHat,
          vBackground, vChatBar, vDivider, vProgress);
    }
    // Resolves the last id tried to its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
