/*
 * View binding for the fragment_customize_assist_profile_preset layout. It exposes the
 * ConstraintLayout root, buttonApply and two parallel groups of views, each holding a check box, a
 * left and a right ImageView, and a NoSavedStateViewPager. Either inflate overload ends in bind,
 * which resolves nine ids in a fixed order and builds the binding only when every one is found.
 * The first absent id ends the lookup and is named in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.NoSavedStateViewPager;

public final class FragmentCustomizeAssistProfilePresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final AppCompatCheckBox checkBoxProfile1;

  @NonNull
  public final AppCompatCheckBox checkBoxProfile2;

  @NonNull
  public final ImageView imageProfile1Left;

  @NonNull
  public final ImageView imageProfile1Right;

  @NonNull
  public final ImageView imageProfile2Left;

  @NonNull
  public final ImageView imageProfile2Right;

  /**
   * Declared with the NoSavedStateViewPager type, so the layout element for this id must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final NoSavedStateViewPager viewPagerProfile1;

  @NonNull
  public final NoSavedStateViewPager viewPagerProfile2;

  /**
   * The constructor is private, so only bind creates instances, after it has checked every
   * argument.
   */
  private FragmentCustomizeAssistProfilePresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApply, @NonNull AppCompatCheckBox checkBoxProfile1,
      @NonNull AppCompatCheckBox checkBoxProfile2, @NonNull ImageView imageProfile1Left,
      @NonNull ImageView imageProfile1Right, @NonNull ImageView imageProfile2Left,
      @NonNull ImageView imageProfile2Right, @NonNull NoSavedStateViewPager viewPagerProfile1,
      @NonNull NoSavedStateViewPager viewPagerProfile2) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.checkBoxProfile1 = checkBoxProfile1;
    this.checkBoxProfile2 = checkBoxProfile2;
    this.imageProfile1Left = imageProfile1Left;
    this.imageProfile1Right = imageProfile1Right;
    this.imageProfile2Left = imageProfile2Left;
    this.imageProfile2Right = imageProfile2Right;
    this.viewPagerProfile1 = viewPagerProfile1;
    this.viewPagerProfile2 = viewPagerProfile2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeAssistProfilePresetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeAssistProfilePresetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root stays the inflated layout root rather
    // than the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customize_assist_profile_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeAssistProfilePresetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // Lookups go by kind rather than by group, so both check boxes are checked before any image.
      // Example: if only image_profile2_left were absent, the first five lookups pass and the
      // sixth breaks with id equal to R.id.image_profile2_left.
      id = R.id.check_box_profile1;
      AppCompatCheckBox checkBoxProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxProfile1 == null) {
        break missingId;
      }

      id = R.id.check_box_profile2;
      AppCompatCheckBox checkBoxProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxProfile2 == null) {
        break missingId;
      }

      id = R.id.image_profile1_left;
      ImageView imageProfile1Left = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile1Left == null) {
        break missingId;
      }

      id = R.id.image_profile1_right;
      ImageView imageProfile1Right = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile1Right == null) {
        break missingId;
      }

      id = R.id.image_profile2_left;
      ImageView imageProfile2Left = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile2Left == null) {
        break missingId;
      }

      id = R.id.image_profile2_right;
      ImageView imageProfile2Right = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile2Right == null) {
        break missingId;
      }

      id = R.id.view_pager_profile1;
      NoSavedStateViewPager viewPagerProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProfile1 == null) {
        break missingId;
      }

      id = R.id.view_pager_profile2;
      NoSavedStateViewPager viewPagerProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProfile2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentCustomizeAssistProfilePresetBinding((ConstraintLayout) rootView,
          buttonApply, checkBoxProfile1, checkBoxProfile2, imageProfile1Left, imageProfile1Right,
          imageProfile2Left, imageProfile2Right, viewPagerProfile1, viewPagerProfile2);
    }
    // Converts the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
