/*
 * Binds the partial_fc_teeth_view layout to typed fields, so callers get three ToothView children,
 * two TextViews, three Groups and eight Space views without repeated lookups. Both inflate
 * overloads build the view tree without attaching it, optionally add it to the parent, and then
 * pass it to bind. bind looks up every child by id and builds the holder only when all of them are
 * found; otherwise it throws a NullPointerException naming the first missing id. The root view is
 * cast to ConstraintLayout, so the layout's root must be one.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.ToothView;

public final class PartialFcTeethViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupTextFc;

  @NonNull
  public final Group groupThreeTeeth;

  @NonNull
  public final Group groupViewFc;

  @NonNull
  public final Space spaceFc1Bottom;

  @NonNull
  public final Space spaceFc1To2;

  @NonNull
  public final Space spaceFc1Top;

  @NonNull
  public final Space spaceFc2Bottom;

  @NonNull
  public final Space spaceFc2To3;

  @NonNull
  public final Space spaceFc2Top;

  @NonNull
  public final Space spaceFcLeft;

  @NonNull
  public final Space spaceFcRight;

  /**
   * Text views are bound only for positions 1 and 3; this class has no textFc2 field.
   */
  @NonNull
  public final TextView textFc1;

  @NonNull
  public final TextView textFc3;

  @NonNull
  public final ToothView viewFc1;

  @NonNull
  public final ToothView viewFc2;

  @NonNull
  public final ToothView viewFc3;

  private PartialFcTeethViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTextFc, @NonNull Group groupThreeTeeth, @NonNull Group groupViewFc,
      @NonNull Space spaceFc1Bottom, @NonNull Space spaceFc1To2, @NonNull Space spaceFc1Top,
      @NonNull Space spaceFc2Bottom, @NonNull Space spaceFc2To3, @NonNull Space spaceFc2Top,
      @NonNull Space spaceFcLeft, @NonNull Space spaceFcRight, @NonNull TextView textFc1,
      @NonNull TextView textFc3, @NonNull ToothView viewFc1, @NonNull ToothView viewFc2,
      @NonNull ToothView viewFc3) {
    this.rootView = rootView;
    this.groupTextFc = groupTextFc;
    this.groupThreeTeeth = groupThreeTeeth;
    this.groupViewFc = groupViewFc;
    this.spaceFc1Bottom = spaceFc1Bottom;
    this.spaceFc1To2 = spaceFc1To2;
    this.spaceFc1Top = spaceFc1Top;
    this.spaceFc2Bottom = spaceFc2Bottom;
    this.spaceFc2To3 = spaceFc2To3;
    this.spaceFc2Top = spaceFc2Top;
    this.spaceFcLeft = spaceFcLeft;
    this.spaceFcRight = spaceFcRight;
    this.textFc1 = textFc1;
    this.textFc3 = textFc3;
    this.viewFc1 = viewFc1;
    this.viewFc2 = viewFc2;
    this.viewFc3 = viewFc3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFcTeethViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not resolved against any
    // parent, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialFcTeethViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.partial_fc_teeth_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFcTeethViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.group_text_fc;
      Group groupTextFc = ViewBindings.findChildViewById(rootView, id);
      if (groupTextFc == null) {
        break missingId;
      }

      id = R.id.group_three_teeth;
      Group groupThreeTeeth = ViewBindings.findChildViewById(rootView, id);
      if (groupThreeTeeth == null) {
        break missingId;
      }

      id = R.id.group_view_fc;
      Group groupViewFc = ViewBindings.findChildViewById(rootView, id);
      if (groupViewFc == null) {
        break missingId;
      }

      id = R.id.space_fc_1_bottom;
      Space spaceFc1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceFc1Bottom == null) {
        break missingId;
      }

      id = R.id.space_fc_1_to_2;
      Space spaceFc1To2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceFc1To2 == null) {
        break missingId;
      }

      id = R.id.space_fc_1_top;
      Space spaceFc1Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceFc1Top == null) {
        break missingId;
      }

      id = R.id.space_fc_2_bottom;
      Space spaceFc2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceFc2Bottom == null) {
        break missingId;
      }

      id = R.id.space_fc_2_to_3;
      Space spaceFc2To3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceFc2To3 == null) {
        break missingId;
      }

      id = R.id.space_fc_2_top;
      Space spaceFc2Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceFc2Top == null) {
        break missingId;
      }

      id = R.id.space_fc_left;
      Space spaceFcLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceFcLeft == null) {
        break missingId;
      }

      id = R.id.space_fc_right;
      Space spaceFcRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceFcRight == null) {
        break missingId;
      }

      id = R.id.text_fc_1;
      TextView textFc1 = ViewBindings.findChildViewById(rootView, id);
      if (textFc1 == null) {
        break missingId;
      }

      id = R.id.text_fc_3;
      TextView textFc3 = ViewBindings.findChildViewById(rootView, id);
      if (textFc3 == null) {
        break missingId;
      }

      id = R.id.view_fc_1;
      // findChildViewById is generic; if a view with this id exists but is not a ToothView, the
      // assignment throws ClassCastException instead of breaking out.
      ToothView viewFc1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFc1 == null) {
        break missingId;
      }

      id = R.id.view_fc_2;
      ToothView viewFc2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFc2 == null) {
        break missingId;
      }

      id = R.id.view_fc_3;
      ToothView viewFc3 = ViewBindings.findChildViewById(rootView, id);
      if (viewFc3 == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new PartialFcTeethViewBinding((ConstraintLayout) rootView, groupTextFc,
          groupThreeTeeth, groupViewFc, spaceFc1Bottom, spaceFc1To2, spaceFc1Top, spaceFc2Bottom,
          spaceFc2To3, spaceFc2Top, spaceFcLeft, spaceFcRight, textFc1, textFc3, viewFc1, viewFc2,
          viewFc3);
    }
    // This point is reached only through a break, so id holds the first id whose lookup returned
    // null; getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
