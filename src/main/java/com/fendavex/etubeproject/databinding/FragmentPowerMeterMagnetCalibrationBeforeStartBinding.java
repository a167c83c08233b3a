/*
 * Binds fragment_power_meter_magnet_calibration_before_start: a start Button plus detail and title
 * TextViews inside a ConstraintLayout root. Callers either inflate, which builds the tree and
 * passes it to bind, or call bind directly on a view already inflated from this layout. bind
 * checks button_start, text_detail and text_title in turn and throws on the first one missing;
 * otherwise it returns a binding whose fields stay fixed for its lifetime.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_power_meter_magnet_calibration_before_start.
 */
public final class FragmentPowerMeterMagnetCalibrationBeforeStartBinding implements ViewBinding {
  /**
   * getRoot returns this field, the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textTitle;

  private FragmentPowerMeterMagnetCalibrationBeforeStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStart, @NonNull TextView textDetail, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.textDetail = textDetail;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterMagnetCalibrationBeforeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterMagnetCalibrationBeforeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; it must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_power_meter_magnet_calibration_before_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterMagnetCalibrationBeforeStartBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the one throw below instead of repeating
    // the message code after every check.
    missingId: {
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so no constructor argument is null.
      return new FragmentPowerMeterMagnetCalibrationBeforeStartBinding((ConstraintLayout) rootView,
          buttonStart, textDetail, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
