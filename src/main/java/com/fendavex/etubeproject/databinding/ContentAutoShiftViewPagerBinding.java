/*
 * Holds typed references to the nine children of a page layout: two guidelines, an image, four
 * text views and two plain views. The inflate overloads create the layout and pass its root to
 * bind. bind resolves every child by id, one after another, and fails on the first missing one.
 * Instances can only be obtained through bind, so a binding never holds a null view.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class ContentAutoShiftViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView imageRideScene;

  @NonNull
  public final TextView textManualShift;

  @NonNull
  public final TextView textShiftTiming;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBorder;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ContentAutoShiftViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView imageRideScene,
      @NonNull TextView textManualShift, @NonNull TextView textShiftTiming,
      @NonNull TextView textUnit, @NonNull TextView textValue, @NonNull Guideline verticalGuideline,
      @NonNull View viewBackground, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.horizontalGuideline = horizontalGuideline;
    this.imageRideScene = imageRideScene;
    this.textManualShift = textManualShift;
    this.textShiftTiming = textShiftTiming;
    this.textUnit = textUnit;
    this.textValue = textValue;
    this.verticalGuideline = verticalGuideline;
    this.viewBackground = viewBackground;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAutoShiftViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAutoShiftViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated root; attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.content_auto_shift_view_pager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAutoShiftViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order listed. If several views are missing, only the first is
    // reported. For example, if both text_unit and view_border are absent, the message names
    // text_unit.
    missingId: {
      // Each step overwrites id before its lookup, so after a break id names the view that was not
      // found.
      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.image_ride_scene;
      ImageView imageRideScene = ViewBindings.findChildViewById(rootView, id);
      if (imageRideScene == null) {
        break missingId;
      }

      id = R.id.text_manual_shift;
      TextView textManualShift = ViewBindings.findChildViewById(rootView, id);
      if (textManualShift == null) {
        break missingId;
      }

      id = R.id.text_shift_timing;
      TextView textShiftTiming = ViewBindings.findChildViewById(rootView, id);
      if (textShiftTiming == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // viewBackground and viewBorder are typed as plain View, so any view class with these ids
      // satisfies the lookup.
      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root is cast to
      // ConstraintLayout, and a different root type throws ClassCastException.
      return new ContentAutoShiftViewPagerBinding((ConstraintLayout) rootView, horizontalGuideline,
          imageRideScene, textManualShift, textShiftTiming, textUnit, textValue, verticalGuideline,
          viewBackground, viewBorder);
    }
    // getResourceName turns the id into a readable resource name. The exception type is
    // NullPointerException even though the cause is an absent child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
