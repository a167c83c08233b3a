/*
 * Binds a layout whose root is a ConstraintLayout. The layout holds twelve ratio entries, each
 * made of an included circle layout, a Space and a TextView, plus left and right ImageButtons,
 * three Groups and three button Spaces. Both inflate overloads inflate the layout resource without
 * attaching it, optionally add it to the parent, and then pass the root to bind. bind looks up
 * each required child by ID in a fixed order and wraps each included circle in its own binding.
 * Any null lookup aborts with a NullPointerException naming that ID, so an instance exists only
 * when every field could be filled.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * 歯車比選択部品用のレイアウト
 */
public final class PartialSynchronizedShiftSettingAnimationRatioSelectorBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout there; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.button_left; never null in a constructed instance because bind
   * throws before construction if the lookup fails.
   */
  @NonNull
  public final ImageButton buttonLeft;

  @NonNull
  public final ImageButton buttonRight;

  /**
   * A ConstraintLayout Group helper; visibility set on it is applied by the library to the views
   * it references in the layout resource, so callers can toggle those views together.
   */
  @NonNull
  public final Group groupIncludeRatio;

  @NonNull
  public final Group groupTextRatio;

  /**
   * Another ConstraintLayout Group, looked up by R.id.group_view_12 and kept under the name
   * groupView12 as it stands.
   */
  @NonNull
  public final Group groupView12;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio1;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio10;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio11;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio12;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio2;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio3;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio4;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio5;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio6;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio7;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio8;

  /**
   * 比率円
   */
  @NonNull
  public final PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio9;

  /**
   * Space views take room in the layout but draw nothing; these three are kept only as references,
   * and bind still requires each one to exist.
   */
  @NonNull
  public final Space spaceButtonLeft;

  @NonNull
  public final Space spaceButtonRight;

  @NonNull
  public final Space spaceButtonRightLeft;

  /**
   * The twelve spaceRatio fields are declared in lexicographic name order (1, 10, 11, 12, 2 … 9),
   * so a field's position in the list does not match its index; go by the number in the name.
   */
  @NonNull
  public final Space spaceRatio1;

  @NonNull
  public final Space spaceRatio10;

  @NonNull
  public final Space spaceRatio11;

  @NonNull
  public final Space spaceRatio12;

  @NonNull
  public final Space spaceRatio2;

  @NonNull
  public final Space spaceRatio3;

  @NonNull
  public final Space spaceRatio4;

  @NonNull
  public final Space spaceRatio5;

  @NonNull
  public final Space spaceRatio6;

  @NonNull
  public final Space spaceRatio7;

  @NonNull
  public final Space spaceRatio8;

  @NonNull
  public final Space spaceRatio9;

  /**
   * Same lexicographic ordering as the Space fields: textRatio10 through textRatio12 come directly
   * after textRatio1.
   */
  @NonNull
  public final TextView textRatio1;

  @NonNull
  public final TextView textRatio10;

  @NonNull
  public final TextView textRatio11;

  @NonNull
  public final TextView textRatio12;

  @NonNull
  public final TextView textRatio2;

  @NonNull
  public final TextView textRatio3;

  @NonNull
  public final TextView textRatio4;

  @NonNull
  public final TextView textRatio5;

  @NonNull
  public final TextView textRatio6;

  @NonNull
  public final TextView textRatio7;

  @NonNull
  public final TextView textRatio8;

  @NonNull
  public final TextView textRatio9;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type (twelve
   * circle bindings, fifteen Spaces, twelve TextViews), so swapping two arguments in the call from
   * bind would still compile but would wire the wrong views.
   */
  private PartialSynchronizedShiftSettingAnimationRatioSelectorBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageButton buttonLeft,
      @NonNull ImageButton buttonRight, @NonNull Group groupIncludeRatio,
      @NonNull Group groupTextRatio, @NonNull Group groupView12,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio1,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio10,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio11,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio12,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio2,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio3,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio4,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio5,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio6,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio7,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio8,
      @NonNull PartialSynchronizedShiftSettingAnimationCircleBinding includeRatio9,
      @NonNull Space spaceButtonLeft, @NonNull Space spaceButtonRight,
      @NonNull Space spaceButtonRightLeft, @NonNull Space spaceRatio1, @NonNull Space spaceRatio10,
      @NonNull Space spaceRatio11, @NonNull Space spaceRatio12, @NonNull Space spaceRatio2,
      @NonNull Space spaceRatio3, @NonNull Space spaceRatio4, @NonNull Space spaceRatio5,
      @NonNull Space spaceRatio6, @NonNull Space spaceRatio7, @NonNull Space spaceRatio8,
      @NonNull Space spaceRatio9, @NonNull TextView textRatio1, @NonNull TextView textRatio10,
      @NonNull TextView textRatio11, @NonNull TextView textRatio12, @NonNull TextView textRatio2,
      @NonNull TextView textRatio3, @NonNull TextView textRatio4, @NonNull TextView textRatio5,
      @NonNull TextView textRatio6, @NonNull TextView textRatio7, @NonNull TextView textRatio8,
      @NonNull TextView textRatio9) {
    // No null checks are needed here: bind has already confirmed each value before calling this
    // constructor.
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.groupIncludeRatio = groupIncludeRatio;
    this.groupTextRatio = groupTextRatio;
    this.groupView12 = groupView12;
    this.includeRatio1 = includeRatio1;
    this.includeRatio10 = includeRatio10;
    this.includeRatio11 = includeRatio11;
    this.includeRatio12 = includeRatio12;
    this.includeRatio2 = includeRatio2;
    this.includeRatio3 = includeRatio3;
    this.includeRatio4 = includeRatio4;
    this.includeRatio5 = includeRatio5;
    this.includeRatio6 = includeRatio6;
    this.includeRatio7 = includeRatio7;
    this.includeRatio8 = includeRatio8;
    this.includeRatio9 = includeRatio9;
    this.spaceButtonLeft = spaceButtonLeft;
    this.spaceButtonRight = spaceButtonRight;
    this.spaceButtonRightLeft = spaceButtonRightLeft;
    this.spaceRatio1 = spaceRatio1;
    this.spaceRatio10 = spaceRatio10;
    this.spaceRatio11 = spaceRatio11;
    this.spaceRatio12 = spaceRatio12;
    this.spaceRatio2 = spaceRatio2;
    this.spaceRatio3 = spaceRatio3;
    this.spaceRatio4 = spaceRatio4;
    this.spaceRatio5 = spaceRatio5;
    this.spaceRatio6 = spaceRatio6;
    this.spaceRatio7 = spaceRatio7;
    this.spaceRatio8 = spaceRatio8;
    this.spaceRatio9 = spaceRatio9;
    this.textRatio1 = textRatio1;
    this.textRatio10 = textRatio10;
    this.textRatio11 = textRatio11;
    this.textRatio12 = textRatio12;
    this.textRatio2 = textRatio2;
    this.textRatio3 = textRatio3;
    this.textRatio4 = textRatio4;
    this.textRatio5 = textRatio5;
    this.textRatio6 = textRatio6;
    this.textRatio7 = textRatio7;
    this.textRatio8 = textRatio8;
    this.textRatio9 = textRatio9;
  }

  /**
   * Satisfies the ViewBinding contract; the covariant ConstraintLayout return type lets callers
   * use constraint APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes no parent and no attaching. With a null parent, LayoutInflater
   * has no parent from which to build layout params, so the root's layout_* attributes are not
   * turned into params until the caller adds the view somewhere.
   */
  @NonNull
  public static PartialSynchronizedShiftSettingAnimationRatioSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly below.
   */
  @NonNull
  public static PartialSynchronizedShiftSettingAnimationRatioSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, even when attaching is requested.
    // LayoutInflater would otherwise return the parent rather than the inflated root, and bind
    // needs the root itself. Passing the parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.partial_synchronized_shift_setting_animation_ratio_selector, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as attachToRoot true, while root
      // keeps pointing at the inflated ConstraintLayout.
      parent.addView(root);
    }
    // bind runs after any attaching, and its lookups search only beneath root, so the result is
    // the same whether or not the view was added to a parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing every listed ID. The cast happens
   * only in the final constructor call, so a non-ConstraintLayout root with all children present
   * fails with ClassCastException, not with the missing-ID error.
   */
  @NonNull
  public static PartialSynchronizedShiftSettingAnimationRatioSelectorBinding bind(
      @NonNull View rootView) {
    // Holds the ID of the lookup currently in progress, so the error path after the labeled block
    // can name the one that failed.
    int id;
    // Labeled block used as a jump target. Each break skips the return below and lands on the
    // error code that follows the block.
    missingId: {
      id = R.id.button_left;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches; the generic return type is inferred from the local variable.
      ImageButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      ImageButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.group_include_ratio;
      Group groupIncludeRatio = ViewBindings.findChildViewById(rootView, id);
      if (groupIncludeRatio == null) {
        break missingId;
      }

      id = R.id.group_text_ratio;
      Group groupTextRatio = ViewBindings.findChildViewById(rootView, id);
      if (groupTextRatio == null) {
        break missingId;
      }

      id = R.id.group_view_12;
      Group groupView12 = ViewBindings.findChildViewById(rootView, id);
      if (groupView12 == null) {
        break missingId;
      }

      // Included layouts are found as plain Views by the ID on the include tag, which Android
      // applies to the included layout's root.
      id = R.id.include_ratio_1;
      View includeRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio1 == null) {
        break missingId;
      }
      // The found view is wrapped in the circle layout's own binding, which exposes that subtree's
      // children as a separate nested object.
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio1 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio1);

      // Lookup order is lexicographic by name, so it also fixes which ID the error names. For
      // example, if include_ratio_2 and include_ratio_10 are both absent, the exception names
      // include_ratio_10 because it is checked first.
      id = R.id.include_ratio_10;
      View includeRatio10 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio10 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio10 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio10);

      id = R.id.include_ratio_11;
      View includeRatio11 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio11 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio11 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio11);

      id = R.id.include_ratio_12;
      View includeRatio12 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio12 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio12 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio12);

      id = R.id.include_ratio_2;
      View includeRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio2 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio2 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio2);

      id = R.id.include_ratio_3;
      View includeRatio3 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio3 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio3 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio3);

      id = R.id.include_ratio_4;
      View includeRatio4 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio4 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio4 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio4);

      id = R.id.include_ratio_5;
      View includeRatio5 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio5 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio5 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio5);

      id = R.id.include_ratio_6;
      View includeRatio6 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio6 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio6 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio6);

      id = R.id.include_ratio_7;
      View includeRatio7 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio7 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio7 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio7);

      id = R.id.include_ratio_8;
      View includeRatio8 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio8 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio8 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio8);

      id = R.id.include_ratio_9;
      View includeRatio9 = ViewBindings.findChildViewById(rootView, id);
      if (includeRatio9 == null) {
        break missingId;
      }
      PartialSynchronizedShiftSettingAnimationCircleBinding binding_includeRatio9 = PartialSynchronizedShiftSettingAnimationCircleBinding.bind(includeRatio9);

      // From here on, only plain views are looked up: button spaces first, then ratio spaces, then
      // ratio texts. None of them needs a nested binding.
      id = R.id.space_button_left;
      Space spaceButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonLeft == null) {
        break missingId;
      }

      id = R.id.space_button_right;
      Space spaceButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonRight == null) {
        break missingId;
      }

      id = R.id.space_button_right_left;
      Space spaceButtonRightLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonRightLeft == null) {
        break missingId;
      }

      // Same 1, 10, 11, 12, 2 … 9 order as the includes; a layout missing several ratio spaces
      // reports space_ratio_1 before space_ratio_10.
      id = R.id.space_ratio_1;
      Space spaceRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio1 == null) {
        break missingId;
      }

      id = R.id.space_ratio_10;
      Space spaceRatio10 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio10 == null) {
        break missingId;
      }

      id = R.id.space_ratio_11;
      Space spaceRatio11 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio11 == null) {
        break missingId;
      }

      id = R.id.space_ratio_12;
      Space spaceRatio12 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio12 == null) {
        break missingId;
      }

      id = R.id.space_ratio_2;
      Space spaceRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio2 == null) {
        break missingId;
      }

      id = R.id.space_ratio_3;
      Space spaceRatio3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio3 == null) {
        break missingId;
      }

      id = R.id.space_ratio_4;
      Space spaceRatio4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio4 == null) {
        break missingId;
      }

      id = R.id.space_ratio_5;
      Space spaceRatio5 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio5 == null) {
        break missingId;
      }

      id = R.id.space_ratio_6;
      Space spaceRatio6 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio6 == null) {
        break missingId;
      }

      id = R.id.space_ratio_7;
      Space spaceRatio7 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio7 == null) {
        break missingId;
      }

      id = R.id.space_ratio_8;
      Space spaceRatio8 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio8 == null) {
        break missingId;
      }

      id = R.id.space_ratio_9;
      Space spaceRatio9 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRatio9 == null) {
        break missingId;
      }

      // The ratio TextViews are checked last, so a missing text is reported only when every
      // earlier view, including all twelve circles and fifteen Spaces, was found.
      id = R.id.text_ratio_1;
      TextView textRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio1 == null) {
        break missingId;
      }

      id = R.id.text_ratio_10;
      TextView textRatio10 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio10 == null) {
        break missingId;
      }

      id = R.id.text_ratio_11;
      TextView textRatio11 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio11 == null) {
        break missingId;
      }

      id = R.id.text_ratio_12;
      TextView textRatio12 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio12 == null) {
        break missingId;
      }

      id = R.id.text_ratio_2;
      TextView textRatio2 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio2 == null) {
        break missingId;
      }

      id = R.id.text_ratio_3;
      TextView textRatio3 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio3 == null) {
        break missingId;
      }

      id = R.id.text_ratio_4;
      TextView textRatio4 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio4 == null) {
        break missingId;
      }

      id = R.id.text_ratio_5;
      TextView textRatio5 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio5 == null) {
        break missingId;
      }

      id = R.id.text_ratio_6;
      TextView textRatio6 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio6 == null) {
        break missingId;
      }

      id = R.id.text_ratio_7;
      TextView textRatio7 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio7 == null) {
        break missingId;
      }

      id = R.id.text_ratio_8;
      TextView textRatio8 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio8 == null) {
        break missingId;
      }

      // Last required lookup. Reaching the constructor call after this means every one of the
      // forty-five child references is non-null.
      id = R.id.text_ratio_9;
      TextView textRatio9 = ViewBindings.findChildViewById(rootView, id);
      if (textRatio9 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done only on this success path. The argument order repeats
      // the constructor's parameter order exactly, with the nested bindings placed where the
      // included views would be.
      return new PartialSynchronizedShiftSettingAnimationRatioSelectorBinding((ConstraintLayout) rootView,
          buttonLeft, buttonRight, groupIncludeRatio, groupTextRatio, groupView12, binding_includeRatio1,
          binding_includeRatio10, binding_includeRatio11, binding_includeRatio12,
          binding_includeRatio2, binding_includeRatio3, binding_includeRatio4, binding_includeRatio5,
          binding_includeRatio6, binding_includeRatio7, binding_includeRatio8, binding_includeRatio9,
          spaceButtonLeft, spaceButtonRight, spaceButtonRightLeft, spaceRatio1, spaceRatio10,
          spaceRatio11, spaceRatio12, spaceRatio2, spaceRatio3, spaceRatio4, spaceRatio5, spaceRatio6,
          spaceRatio7, spaceRatio8, spaceRatio9, textRatio1, textRatio10, textRatio11, textRatio12,
          textRatio2, textRatio3, textRatio4, textRatio5, textRatio6, textRatio7, textRatio8,
          textRatio9);
    }
    // getResourceName turns the int ID into a readable "package:type/entry" string, for example
    // "com.fendavex.etubeproject:id/text_ratio_5". This lets the message name the view instead of
    // printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding; the error carries the resource name of the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
