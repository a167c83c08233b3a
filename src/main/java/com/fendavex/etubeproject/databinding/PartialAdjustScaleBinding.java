/*
 * Typed access to the partial_adjust_scale layout: a ConstraintLayout root with a top space, a
 * bottom space and a marker view. The inflate overloads produce a root view and pass it to bind.
 * bind looks up each child by id and either builds the binding or throws if one is missing.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds partial_adjust_scale.
 */
public final class PartialAdjustScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final View viewSelected;

  private PartialAdjustScaleBinding(@NonNull ConstraintLayout rootView, @NonNull Space spaceBottom,
      @NonNull Space spaceTop, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAdjustScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAdjustScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout's own root. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.partial_adjust_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAdjustScaleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves the id that was not found. For
    // example, a missing space_top makes the message name the space_top resource.
    missingId: {
      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and another type throws
      // ClassCastException.
      return new PartialAdjustScaleBinding((ConstraintLayout) rootView, spaceBottom, spaceTop,
          viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
