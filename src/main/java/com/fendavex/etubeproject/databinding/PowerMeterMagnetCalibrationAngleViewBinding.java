/*
 * Turns the power_meter_magnet_calibration_angle_view layout into typed fields: a Space, a
 * TextView and a plain View, under a ConstraintLayout root. inflate builds the tree, and bind
 * finds the three children by ID in a fixed order. bind either returns a complete instance or
 * throws an exception that names the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class PowerMeterMagnetCalibrationAngleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spaceAngle;

  @NonNull
  public final TextView textAngle;

  @NonNull
  public final View viewDegree;

  private PowerMeterMagnetCalibrationAngleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceAngle, @NonNull TextView textAngle, @NonNull View viewDegree) {
    this.rootView = rootView;
    this.spaceAngle = spaceAngle;
    this.textAngle = textAngle;
    this.viewDegree = viewDegree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerMeterMagnetCalibrationAngleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerMeterMagnetCalibrationAngleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned for bind; attaching to parent
    // happens only in the next step.
    View root = inflater.inflate(R.layout.power_meter_magnet_calibration_angle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerMeterMagnetCalibrationAngleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the lookup that failed.
    missingId: {
      id = R.id.space_angle;
      // The result type comes from the variable, so a view with this ID that is not a Space fails
      // with ClassCastException rather than returning null.
      Space spaceAngle = ViewBindings.findChildViewById(rootView, id);
      if (spaceAngle == null) {
        break missingId;
      }

      id = R.id.text_angle;
      TextView textAngle = ViewBindings.findChildViewById(rootView, id);
      if (textAngle == null) {
        break missingId;
      }

      id = R.id.view_degree;
      View viewDegree = ViewBindings.findChildViewById(rootView, id);
      if (viewDegree == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new PowerMeterMagnetCalibrationAngleViewBinding((ConstraintLayout) rootView,
          spaceAngle, textAngle, viewDegree);
    }
    // For example, if text_angle is absent, the message ends with id/text_angle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
