/*
 * Binds the views of the magnet calibration crank layout into typed final fields, so callers reach
 * the next button, the crank image, the scroll view and the description text without doing their
 * own lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * resolves each required child by id in a fixed order and calls the private constructor only when
 * all four are found. If a child is missing, the lookups stop at once and a NullPointerException
 * names that child.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Magnet Calibration Crank
 */
public final class FragmentPowerMeterMagnetCalibrationCrankBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imageCrank;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textDescription;

  private FragmentPowerMeterMagnetCalibrationCrankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ImageView imageCrank, @NonNull ScrollView scroll,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageCrank = imageCrank;
    this.scroll = scroll;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterMagnetCalibrationCrankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterMagnetCalibrationCrankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it can supply layout params for the root while
    // attaching is left to the explicit addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_power_meter_magnet_calibration_crank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterMagnetCalibrationCrankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the id of the
      // first view that was not found.
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.image_crank;
      ImageView imageCrank = ViewBindings.findChildViewById(rootView, id);
      if (imageCrank == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new FragmentPowerMeterMagnetCalibrationCrankBinding((ConstraintLayout) rootView,
          buttonNext, imageCrank, scroll, textDescription);
    }
    // If image_crank is absent, id is R.id.image_crank here and the message ends with its full
    // resource name in package:id/image_crank form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
