/*
 * Wraps the fragment_synchronized_shift_setting_animation layout in a typed holder: two buttons,
 * two images, four included sub-layouts, six Space views, two text views and a divider. bind looks
 * up each ID in a fixed order and stops at the first one that is missing, reporting that ID in a
 * NullPointerException. Each included sub-layout is first found as a plain View and then handed to
 * its own binding class's bind, so this holder keeps nested bindings rather than raw views for
 * those four. Callers reach the included children through those nested bindings.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentSynchronizedShiftSettingAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDown;

  @NonNull
  public final Button buttonUp;

  /**
   * This is the same object as the private rootView, not a separate child; bind obtains it by
   * casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageCs;

  @NonNull
  public final ImageView imageFc;

  /**
   * The include fields hold bindings for the included layouts, so their children are reached as
   * includeCsTeeth.someView and not through this class directly.
   */
  @NonNull
  public final PartialCsTeethViewBinding includeCsTeeth;

  @NonNull
  public final PartialFcTeethViewBinding includeFcTeeth;

  /**
   * The inner and outer selectors are two instances of the same sub-layout and binding type; only
   * their include IDs tell them apart.
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationRatioSelectorBinding includeRatioSelectorInner;

  @NonNull
  public final PartialSynchronizedShiftSettingAnimationRatioSelectorBinding includeRatioSelectorOuter;

  @NonNull
  public final Space spaceCsBottom;

  @NonNull
  public final Space spaceCsTop;

  @NonNull
  public final Space spaceFcBottom;

  @NonNull
  public final Space spaceFcTop;

  @NonNull
  public final Space spaceRatioSelectorInnerBottom;

  @NonNull
  public final Space spaceRatioSelectorOuterBottom;

  @NonNull
  public final TextView textCsTeethPattern;

  @NonNull
  public final TextView textFcTeethPattern;

  @NonNull
  public final View viewDivision;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * beforehand.
   */
  private FragmentSynchronizedShiftSettingAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDown, @NonNull Button buttonUp,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageCs,
      @NonNull ImageView imageFc, @NonNull PartialCsTeethViewBinding includeCsTeeth,
      @NonNull PartialFcTeethViewBinding includeFcTeeth,
      @NonNull PartialSynchronizedShiftSettingAnimationRatioSelectorBinding includeRatioSelectorInner,
      @NonNull PartialSynchronizedShiftSettingAnimationRatioSelectorBinding includeRatioSelectorOuter,
      @NonNull Space spaceCsBottom, @NonNull Space spaceCsTop, @NonNull Space spaceFcBottom,
      @NonNull Space spaceFcTop, @NonNull Space spaceRatioSelectorInnerBottom,
      @NonNull Space spaceRatioSelectorOuterBottom, @NonNull TextView textCsTeethPattern,
      @NonNull TextView textFcTeethPattern, @NonNull View viewDivision) {
    this.rootView = rootView;
    this.buttonDown = buttonDown;
    this.buttonUp = buttonUp;
    this.constraintLayout = constraintLayout;
    this.imageCs = imageCs;
    this.imageFc = imageFc;
    this.includeCsTeeth = includeCsTeeth;
    this.includeFcTeeth = includeFcTeeth;
    this.includeRatioSelectorInner = includeRatioSelectorInner;
    this.includeRatioSelectorOuter = includeRatioSelectorOuter;
    this.spaceCsBottom = spaceCsBottom;
    this.spaceCsTop = spaceCsTop;
    this.spaceFcBottom = spaceFcBottom;
    this.spaceFcTop = spaceFcTop;
    this.spaceRatioSelectorInnerBottom = spaceRatioSelectorInnerBottom;
    this.spaceRatioSelectorOuterBottom = spaceRatioSelectorOuterBottom;
    this.textCsTeethPattern = textCsTeethPattern;
    this.textFcTeethPattern = textFcTeethPattern;
    this.viewDivision = viewDivision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSynchronizedShiftSettingAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; the caller must
    // add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSynchronizedShiftSettingAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_synchronized_shift_setting_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSynchronizedShiftSettingAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and leaves id set to the ID that failed, which
    // the code after the block turns into the exception message.
    missingId: {
      id = R.id.button_down;
      Button buttonDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonDown == null) {
        break missingId;
      }

      id = R.id.button_up;
      Button buttonUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonUp == null) {
        break missingId;
      }

      // The root is cast only after the two button lookups succeed, so a missing button is
      // reported before a wrong root type could raise ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_cs;
      ImageView imageCs = ViewBindings.findChildViewById(rootView, id);
      if (imageCs == null) {
        break missingId;
      }

      id = R.id.image_fc;
      ImageView imageFc = ViewBindings.findChildViewById(rootView, id);
      if (imageFc == null) {
        break missingId;
      }

      id = R.id.include_cs_teeth;
      View includeCsTeeth = ViewBindings.findChildViewById(rootView, id);
      if (includeCsTeeth == null) {
        break missingId;
      }
      // The include root is checked for null before it is handed to the nested binding's bind; any
      // exception from inside that bind propagates unchanged out of this method.
      PartialCsTeethViewBinding binding_includeCsTeeth = PartialCsTeethViewBinding.bind(includeCsTeeth);

      id = R.id.include_fc_teeth;
      View includeFcTeeth = ViewBindings.findChildViewById(rootView, id);
      if (includeFcTeeth == null) {
        break missingId;
      }
      PartialFcTeethViewBinding binding_includeFcTeeth = PartialFcTeethViewBinding.bind(includeFcTeeth);

      id = R.id.include_ratio_selector_inner;
      View includeRatioSelectorInner = ViewBindings.findChildViewById(rootView, id);
      if (includeRatioSelectorInner == null) {
        break missingId;
      }
      // The same binding class is used for both selector includes, so each call yields an
      // independent holder over a different subtree.
      PartialSynchronizedShiftSettingAnimationRatioSelectorBinding binding_includeRatioSelectorInner = PartialSynchronizedShiftSettingAnimationRatioSelectorBinding.bind(includeRatioSelectorInner);

      id = R.id.include_ratio_selector_outer;
      View includeRatioSelectorOuter = ViewBindings.findChildViewById(rootView, id);
      if (includeRatioSelectorOuter == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationRatioSelectorBinding binding_includeRatioSelectorOuter = PartialSynchronizedShiftSettingAnimationRatioSelectorBinding.bind(includeRatioSelectorOuter);

      id = R.id.space_cs_bottom;
      Space spaceCsBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCsBottom == null) {
        break missingId;
      }

      id = R.id.space_cs_top;
      Space spaceCsTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceCsTop == null) {
        break missingId;
      }

      id = R.id.space_fc_bottom;
      Space spaceFcBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceFcBottom == null) {
        break missingId;
      }

      id = R.id.space_fc_top;
      Space spaceFcTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceFcTop == null) {
        break missingId;
      }

      id = R.id.space_ratio_selector_inner_bottom;
      Space spaceRatioSelectorInnerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatioSelectorInnerBottom == null) {
        break missingId;
      }

      id = R.id.space_ratio_selector_outer_bottom;
      Space spaceRatioSelectorOuterBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatioSelectorOuterBottom == null) {
        break missingId;
      }

      id = R.id.text_cs_teeth_pattern;
      TextView textCsTeethPattern = ViewBindings.findChildViewById(rootView, id);
      if (textCsTeethPattern == null) {
        break missingId;
      }

      id = R.id.text_fc_teeth_pattern;
      TextView textFcTeethPattern = ViewBindings.findChildViewById(rootView, id);
      if (textFcTeethPattern == null) {
        break missingId;
      }

      id = R.id.view_division;
      // The divider is typed as a plain View, so any view class in the layout will match this
      // lookup.
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayout, so getRoot() and
      // the constraintLayout field return the same view.
      return new FragmentSynchronizedShiftSettingAnimationBinding((ConstraintLayout) rootView, buttonDown,
          buttonUp, constraintLayout, imageCs, imageFc, binding_includeCsTeeth, binding_includeFcTeeth,
          binding_includeRatioSelectorInner, binding_includeRatioSelectorOuter, spaceCsBottom,
          spaceCsTop, spaceFcBottom, spaceFcTop, spaceRatioSelectorInnerBottom,
          spaceRatioSelectorOuterBottom, textCsTeethPattern, textFcTeethPattern, viewDivision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
