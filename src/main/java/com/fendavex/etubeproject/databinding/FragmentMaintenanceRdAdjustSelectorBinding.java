/*
 * Wraps the inflated fragment_maintenance_rd_adjust_selector layout in an object holding typed,
 * non-null references to a finish button, four image buttons, a MaintenanceAdjustScalesView, five
 * Space views, three text views, a plain View and a nested PartialCsTeethViewBinding. Both inflate
 * overloads end in bind, which is the single place where views are looked up; the private
 * constructor only stores what bind found. bind checks each required id in a fixed order. It
 * either returns a complete binding or throws naming the first id it could not find, so a caller
 * never receives a partly filled object.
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
import com.fendavex.etubeproject.view.MaintenanceAdjustScalesView;

public final class FragmentMaintenanceRdAdjustSelectorBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the bound root to ConstraintLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final ImageButton buttonLeftAdjust;

  @NonNull
  public final ImageButton buttonLeftGear;

  @NonNull
  public final ImageButton buttonRightAdjust;

  @NonNull
  public final ImageButton buttonRightGear;

  /**
   * Holds the nested binding for the included layout rather than its raw root view, so the
   * included views are reached through this object.
   */
  @NonNull
  public final PartialCsTeethViewBinding includeCsTeeth;

  @NonNull
  public final MaintenanceAdjustScalesView scalesView;

  @NonNull
  public final Space spaceButtonFinishTop;

  @NonNull
  public final Space spaceCsTop;

  @NonNull
  public final Space spaceTextAdjustBottom;

  @NonNull
  public final Space spaceTextAdjustTop;

  @NonNull
  public final Space spaceTextGearBottom;

  @NonNull
  public final TextView textAdjust;

  @NonNull
  public final TextView textGear;

  @NonNull
  public final TextView textGearValue;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so each final field is set once and
   * none is null.
   */
  private FragmentMaintenanceRdAdjustSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFinish, @NonNull ImageButton buttonLeftAdjust,
      @NonNull ImageButton buttonLeftGear, @NonNull ImageButton buttonRightAdjust,
      @NonNull ImageButton buttonRightGear, @NonNull PartialCsTeethViewBinding includeCsTeeth,
      @NonNull MaintenanceAdjustScalesView scalesView, @NonNull Space spaceButtonFinishTop,
      @NonNull Space spaceCsTop, @NonNull Space spaceTextAdjustBottom,
      @NonNull Space spaceTextAdjustTop, @NonNull Space spaceTextGearBottom,
      @NonNull TextView textAdjust, @NonNull TextView textGear, @NonNull TextView textGearValue,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonFinish = buttonFinish;
    this.buttonLeftAdjust = buttonLeftAdjust;
    this.buttonLeftGear = buttonLeftGear;
    this.buttonRightAdjust = buttonRightAdjust;
    this.buttonRightGear = buttonRightGear;
    this.includeCsTeeth = includeCsTeeth;
    this.scalesView = scalesView;
    this.spaceButtonFinishTop = spaceButtonFinishTop;
    this.spaceCsTop = spaceCsTop;
    this.spaceTextAdjustBottom = spaceTextAdjustBottom;
    this.spaceTextAdjustTop = spaceTextAdjustTop;
    this.spaceTextGearBottom = spaceTextGearBottom;
    this.textAdjust = textAdjust;
    this.textGear = textGear;
    this.textGearValue = textGearValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMaintenanceRdAdjustSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceRdAdjustSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false here and done by addView below. This way the returned view is always the layout's
    // own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_maintenance_rd_adjust_selector, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceRdAdjustSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if text_gear and view_line are both absent, the block stops at text_gear and only
    // that name is reported.
    missingId: {
      id = R.id.button_finish;
      Button buttonFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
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

      // The include's id is looked up like any other child, and the view found is then passed to
      // PartialCsTeethViewBinding.bind to build the nested binding.
      id = R.id.include_cs_teeth;
      View includeCsTeeth = ViewBindings.findChildViewById(rootView, id);
      if (includeCsTeeth == null) {
        break missingId;
      }
      PartialCsTeethViewBinding binding_includeCsTeeth = PartialCsTeethViewBinding.bind(includeCsTeeth);

      id = R.id.scales_view;
      MaintenanceAdjustScalesView scalesView = ViewBindings.findChildViewById(rootView, id);
      if (scalesView == null) {
        break missingId;
      }

      id = R.id.space_button_finish_top;
      Space spaceButtonFinishTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonFinishTop == null) {
        break missingId;
      }

      id = R.id.space_cs_top;
      Space spaceCsTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceCsTop == null) {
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

      id = R.id.text_adjust;
      TextView textAdjust = ViewBindings.findChildViewById(rootView, id);
      if (textAdjust == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; a root of any other type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentMaintenanceRdAdjustSelectorBinding((ConstraintLayout) rootView,
          buttonFinish, buttonLeftAdjust, buttonLeftGear, buttonRightAdjust, buttonRightGear,
          binding_includeCsTeeth, scalesView, spaceButtonFinishTop, spaceCsTop,
          spaceTextAdjustBottom, spaceTextAdjustTop, spaceTextGearBottom, textAdjust, textGear,
          textGearValue, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
