/*
 * Gives typed access to the views of the fragment_maintenance_mu_adjust_selector layout: two text
 * buttons, four image buttons, two label-and-value text pairs, spacers and two line views. Both
 * inflate overloads end in bind, and bind can also take a view that was inflated elsewhere. bind
 * resolves each required child id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. If the lookup succeeds, a private constructor stores all
 * the views in final fields, so every reference a caller reads is already known to be non-null.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentMaintenanceMuAdjustSelectorBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts whatever view it is given to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set only by the constructor, from references bind has
   * already checked for null, so they stay fixed for the binding's lifetime.
   */
  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final Button buttonHowToAdjust;

  /**
   * The left and right adjust and gear controls are ImageButtons rather than Buttons, so a layout
   * whose view under one of these ids has another class fails the typed assignment in bind.
   */
  @NonNull
  public final ImageButton buttonLeftAdjust;

  @NonNull
  public final ImageButton buttonLeftGear;

  @NonNull
  public final ImageButton buttonRightAdjust;

  @NonNull
  public final ImageButton buttonRightGear;

  @NonNull
  public final Space spaceButtonTop;

  @NonNull
  public final Space spaceTextAdjustBottom;

  @NonNull
  public final Space spaceTextAdjustTop;

  @NonNull
  public final Space spaceTextGearBottom;

  @NonNull
  public final Space spaceTextGearTop;

  @NonNull
  public final TextView textAdjust;

  @NonNull
  public final TextView textAdjustValue;

  @NonNull
  public final TextView textGear;

  @NonNull
  public final TextView textGearValue;

  @NonNull
  public final View viewGearLine;

  @NonNull
  public final View viewLineAdjust;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private FragmentMaintenanceMuAdjustSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonComplete, @NonNull Button buttonHowToAdjust,
      @NonNull ImageButton buttonLeftAdjust, @NonNull ImageButton buttonLeftGear,
      @NonNull ImageButton buttonRightAdjust, @NonNull ImageButton buttonRightGear,
      @NonNull Space spaceButtonTop, @NonNull Space spaceTextAdjustBottom,
      @NonNull Space spaceTextAdjustTop, @NonNull Space spaceTextGearBottom,
      @NonNull Space spaceTextGearTop, @NonNull TextView textAdjust,
      @NonNull TextView textAdjustValue, @NonNull TextView textGear, @NonNull TextView textGearValue,
      @NonNull View viewGearLine, @NonNull View viewLineAdjust) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.buttonHowToAdjust = buttonHowToAdjust;
    this.buttonLeftAdjust = buttonLeftAdjust;
    this.buttonLeftGear = buttonLeftGear;
    this.buttonRightAdjust = buttonRightAdjust;
    this.buttonRightGear = buttonRightGear;
    this.spaceButtonTop = spaceButtonTop;
    this.spaceTextAdjustBottom = spaceTextAdjustBottom;
    this.spaceTextAdjustTop = spaceTextAdjustTop;
    this.spaceTextGearBottom = spaceTextGearBottom;
    this.spaceTextGearTop = spaceTextGearTop;
    this.textAdjust = textAdjust;
    this.textAdjustValue = textAdjustValue;
    this.textGear = textGear;
    this.textGearValue = textGearValue;
    this.viewGearLine = viewGearLine;
    this.viewLineAdjust = viewLineAdjust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceMuAdjustSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceMuAdjustSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false so that it returns the layout's own root, not
    // parent; attaching then happens through addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maintenance_mu_adjust_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceMuAdjustSelectorBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // Each step stores the id before looking it up, so the break always leaves id pointing at the
    // view that was not found; when several are absent, the one checked first wins.
    missingId: {
      id = R.id.button_complete;
      // The generic lookup is cast to Button on assignment, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-id path.
      Button buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.button_how_to_adjust;
      Button buttonHowToAdjust = ViewBindings.findChildViewById(rootView, id);
      if (buttonHowToAdjust == null) {
        break missingId;
      }

      id = R.id.button_left_adjust;
      ImageButton buttonLeftAdjust = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftAdjust == null) {
        break missingId;
      }

      id = R.id.button_left_gear;
      ImageButton buttonLeftGear = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftGear == null) {
        break missingId;
      }

      id = R.id.button_right_adjust;
      ImageButton buttonRightAdjust = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightAdjust == null) {
        break missingId;
      }

      id = R.id.button_right_gear;
      ImageButton buttonRightGear = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightGear == null) {
        break missingId;
      }

      id = R.id.space_button_top;
      Space spaceButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonTop == null) {
        break missingId;
      }

      id = R.id.space_text_adjust_bottom;
      Space spaceTextAdjustBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextAdjustBottom == null) {
        break missingId;
      }

      id = R.id.space_text_adjust_top;
      Space spaceTextAdjustTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextAdjustTop == null) {
        break missingId;
      }

      id = R.id.space_text_gear_bottom;
      Space spaceTextGearBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextGearBottom == null) {
        break missingId;
      }

      id = R.id.space_text_gear_top;
      Space spaceTextGearTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextGearTop == null) {
        break missingId;
      }

      id = R.id.text_adjust;
      TextView textAdjust = ViewBindings.findChildViewById(rootView, id);
      if (textAdjust == null) {
        break missingId;
      }

      id = R.id.text_adjust_value;
      TextView textAdjustValue = ViewBindings.findChildViewById(rootView, id);
      if (textAdjustValue == null) {
        break missingId;
      }

      id = R.id.text_gear;
      TextView textGear = ViewBindings.findChildViewById(rootView, id);
      if (textGear == null) {
        break missingId;
      }

      id = R.id.text_gear_value;
      TextView textGearValue = ViewBindings.findChildViewById(rootView, id);
      if (textGearValue == null) {
        break missingId;
      }

      id = R.id.view_gear_line;
      View viewGearLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGearLine == null) {
        break missingId;
      }

      id = R.id.view_line_adjust;
      View viewLineAdjust = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAdjust == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seventeen children were found, so a root of
      // another type fails here even when every id exists.
      return new FragmentMaintenanceMuAdjustSelectorBinding((ConstraintLayout) rootView,
          buttonComplete, buttonHowToAdjust, buttonLeftAdjust, buttonLeftGear, buttonRightAdjust,
          buttonRightGear, spaceButtonTop, spaceTextAdjustBottom, spaceTextAdjustTop,
          spaceTextGearBottom, spaceTextGearTop, textAdjust, textAdjustValue, textGear,
          textGearValue, viewGearLine, viewLineAdjust);
    }
    // Only reached through a break; getResourceName converts the stored id into its
    // package:type/entry name, e.g. a missing view_line_adjust produces a message ending in that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
