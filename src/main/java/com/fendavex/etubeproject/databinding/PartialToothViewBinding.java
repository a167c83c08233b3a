/*
 * Turns the partial_tooth_view layout into typed fields. inflate builds the view tree from the
 * layout, then bind looks up nine child views by ID and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Callers reach the children through the public
 * final fields and the container through getRoot. If any child is absent, the lookup stops and
 * throws an exception naming the missing ID, so every instance holds all nine views.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class PartialToothViewBinding implements ViewBinding {
  /**
   * Kept private so the container is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewDivision;

  @NonNull
  public final View viewDown;

  @NonNull
  public final View viewInner;

  @NonNull
  public final View viewInnerSide;

  @NonNull
  public final View viewOuter;

  @NonNull
  public final View viewOuterSide;

  @NonNull
  public final View viewPreviousDown;

  @NonNull
  public final View viewPreviousUp;

  @NonNull
  public final View viewUp;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PartialToothViewBinding(@NonNull ConstraintLayout rootView, @NonNull View viewDivision,
      @NonNull View viewDown, @NonNull View viewInner, @NonNull View viewInnerSide,
      @NonNull View viewOuter, @NonNull View viewOuterSide, @NonNull View viewPreviousDown,
      @NonNull View viewPreviousUp, @NonNull View viewUp) {
    this.rootView = rootView;
    this.viewDivision = viewDivision;
    this.viewDown = viewDown;
    this.viewInner = viewInner;
    this.viewInnerSide = viewInnerSide;
    this.viewOuter = viewOuter;
    this.viewOuterSide = viewOuterSide;
    this.viewPreviousDown = viewPreviousDown;
    this.viewPreviousUp = viewPreviousUp;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialToothViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialToothViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. That way
    // inflate returns the layout's own root rather than parent, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.partial_tooth_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialToothViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that was
    // not found.
    missingId: {
      id = R.id.view_division;
      // Returns null when no view with this ID exists under rootView, which ends the block early.
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      id = R.id.view_down;
      View viewDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDown == null) {
        break missingId;
      }

      id = R.id.view_inner;
      View viewInner = ViewBindings.findChildViewById(rootView, id);
      if (viewInner == null) {
        break missingId;
      }

      id = R.id.view_inner_side;
      View viewInnerSide = ViewBindings.findChildViewById(rootView, id);
      if (viewInnerSide == null) {
        break missingId;
      }

      id = R.id.view_outer;
      View viewOuter = ViewBindings.findChildViewById(rootView, id);
      if (viewOuter == null) {
        break missingId;
      }

      id = R.id.view_outer_side;
      View viewOuterSide = ViewBindings.findChildViewById(rootView, id);
      if (viewOuterSide == null) {
        break missingId;
      }

      id = R.id.view_previous_down;
      View viewPreviousDown = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviousDown == null) {
        break missingId;
      }

      id = R.id.view_previous_up;
      View viewPreviousUp = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviousUp == null) {
        break missingId;
      }

      id = R.id.view_up;
      View viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new PartialToothViewBinding((ConstraintLayout) rootView, viewDivision, viewDown,
          viewInner, viewInnerSide, viewOuter, viewOuterSide, viewPreviousDown, viewPreviousUp,
          viewUp);
    }
    // Converts the numeric ID into its full resource name. For example, if only view_up is absent,
    // the message ends with id/view_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
