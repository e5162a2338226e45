/*
 * Binds the fragment_ai_tip_onboarding layout to 25 typed child views plus the root. Four parallel
 * groups are keyed cal, carbs, fat and protein. Each group has a ProgressBar, a tv_ TextView and a
 * tv_..._progress TextView. Alongside them sit four ImageViews, two TextViews prefixed bt, several
 * message views and a divider. inflate() builds the tree and forwards its root to bind(). bind()
 * resolves every view by id and throws a NullPointerException naming the first that is missing.
 */
package com.vp.aicaloriecounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vp.aicaloriecounter.R;

public final class FragmentAiTipOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btContinue;

  /**
   * Of the four ImageViews, three share a suffix with a nutrient group (carbs, fat, protein). The
   * fourth is ivEnergy, which has no matching pb or tv field.
   */
  @NonNull
  public final ImageView ivCarbs;

  @NonNull
  public final ImageView ivEnergy;

  @NonNull
  public final ImageView ivFat;

  @NonNull
  public final ImageView ivProtein;

  /**
   * pbCal, pbCarbs, pbFat and pbProtein each have matching tv and tv progress TextView fields
   * below. All are found under snake_case ids such as pb_cal and tv_cal_progress.
   */
  @NonNull
  public final ProgressBar pbCal;

  @NonNull
  public final ProgressBar pbCarbs;

  @NonNull
  public final ProgressBar pbFat;

  @NonNull
  public final ProgressBar pbProtein;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvCalProgress;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvCarbsProgress;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatProgress;

  @NonNull
  public final TextView tvMessageOne;

  /**
   * Despite its tv prefix this field is a ConstraintLayout, unlike tvMessageOne and tvMessageTwo.
   * TextView calls such as setText do not apply to it.
   */
  @NonNull
  public final ConstraintLayout tvMessageThree;

  @NonNull
  public final TextView tvMessageTwo;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvProteinProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Parameters follow the field order. Many neighbours share a type, for example tvCal and
   * tvCalProgress, so swapped arguments would still compile and bind the wrong view.
   */
  private FragmentAiTipOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btContinue, @NonNull ImageView ivCarbs,
      @NonNull ImageView ivEnergy, @NonNull ImageView ivFat, @NonNull ImageView ivProtein,
      @NonNull ProgressBar pbCal, @NonNull ProgressBar pbCarbs, @NonNull ProgressBar pbFat,
      @NonNull ProgressBar pbProtein, @NonNull TextView tvCal, @NonNull TextView tvCalProgress,
      @NonNull TextView tvCarbs, @NonNull TextView tvCarbsProgress,
      @NonNull TextView tvChatMessage, @NonNull TextView tvComment, @NonNull TextView tvFat,
      @NonNull TextView tvFatProgress, @NonNull TextView tvMessageOne,
      @NonNull ConstraintLayout tvMessageThree, @NonNull TextView tvMessageTwo,
      @NonNull TextView tvProtein, @NonNull TextView tvProteinProgress, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btContinue = btContinue;
    this.ivCarbs = ivCarbs;
    this.ivEnergy = ivEnergy;
    this.ivFat = ivFat;
    this.ivProtein = ivProtein;
    this.pbCal = pbCal;
    this.pbCarbs = pbCarbs;
    this.pbFat = pbFat;
    this.pbProtein = pbProtein;
    this.tvCal = tvCal;
    this.tvCalProgress = tvCalProgress;
    this.tvCarbs = tvCarbs;
    this.tvCarbsProgress = tvCarbsProgress;
    this.tvChatMessage = tvChatMessage;
    this.tvComment = tvComment;
    this.tvFat = tvFat;
    this.tvFatProgress = tvFatProgress;
    this.tvMessageOne = tvMessageOne;
    this.tvMessageThree = tvMessageThree;
    this.tvMessageTwo = tvMessageTwo;
    this.tvProtein = tvProtein;
    this.tvProteinProgress = tvProteinProgress;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiTipOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiTipOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and handed to bind().
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ai_tip_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiTipOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Twenty-five lookups run in the order below and stop at the first miss. With both pb_fat and
    // tvComment absent, the exception names pb_fat, since its lookup comes first.
    // findChildViewById searches beneath rootView, so the root itself cannot satisfy any of these
    // ids.
    missingId: {
      id = R.id.btCancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btContinue;
      TextView btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.ivCarbs;
      ImageView ivCarbs = ViewBindings.findChildViewById(rootView, id);
      if (ivCarbs == null) {
        break missingId;
      }

      id = R.id.ivEnergy;
      ImageView ivEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergy == null) {
        break missingId;
      }

      id = R.id.ivFat;
      ImageView ivFat = ViewBindings.findChildViewById(rootView, id);
      if (ivFat == null) {
        break missingId;
      }

      id = R.id.ivProtein;
      ImageView ivProtein = ViewBindings.findChildViewById(rootView, id);
      if (ivProtein == null) {
        break missingId;
      }

      // Ids switch here from camelCase to snake_case (pb_cal for field pbCal), so a field name
      // does not always match its resource id.
      id = R.id.pb_cal;
      ProgressBar pbCal = ViewBindings.findChildViewById(rootView, id);
      if (pbCal == null) {
        break missingId;
      }

      id = R.id.pb_carbs;
      ProgressBar pbCarbs = ViewBindings.findChildViewById(rootView, id);
      if (pbCarbs == null) {
        break missingId;
      }

      id = R.id.pb_fat;
      ProgressBar pbFat = ViewBindings.findChildViewById(rootView, id);
      if (pbFat == null) {
        break missingId;
      }

      id = R.id.pb_protein;
      ProgressBar pbProtein = ViewBindings.findChildViewById(rootView, id);
      if (pbProtein == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_cal_progress;
      TextView tvCalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCalProgress == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tv_carbs_progress;
      TextView tvCarbsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsProgress == null) {
        break missingId;
      }

      id = R.id.tvChatMessage;
      TextView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_fat_progress;
      TextView tvFatProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFatProgress == null) {
        break missingId;
      }

      id = R.id.tvMessageOne;
      TextView tvMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOne == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout. If the view under this id has another type, the
      // assignment throws ClassCastException instead of reaching the missing-id path.
      id = R.id.tvMessageThree;
      ConstraintLayout tvMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageThree == null) {
        break missingId;
      }

      id = R.id.tvMessageTwo;
      TextView tvMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTwo == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_protein_progress;
      TextView tvProteinProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all 25 views were found. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentAiTipOnboardingBinding((ConstraintLayout) rootView, btCancel, btContinue,
          ivCarbs, ivEnergy, ivFat, ivProtein, pbCal, pbCarbs, pbFat, pbProtein, tvCal,
          tvCalProgress, tvCarbs, tvCarbsProgress, tvChatMessage, tvComment, tvFat, tvFatProgress,
          tvMessageOne, tvMessageThree, tvMessageTwo, tvProtein, tvProteinProgress, tvTitle,
          vDivider);
    }
    // id still holds the id of the lookup that failed, so getResourceName yields a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
