/*
 * Binds fragment_power_meter_zero_offset: a start Button, a crank ImageView and a detail TextView
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up
 * button_start, image_crank and text_detail in that order. A missing view makes bind throw
 * NullPointerException naming the first absent id; otherwise the three views are fixed in final
 * fields.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_power_meter_zero_offset.
 */
public final class FragmentPowerMeterZeroOffsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStart;

  /**
   * Exposed as an ImageView, so callers can change its drawable or rotation directly.
   */
  @NonNull
  public final ImageView imageCrank;

  @NonNull
  public final TextView textDetail;

  private FragmentPowerMeterZeroOffsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStart, @NonNull ImageView imageCrank, @NonNull TextView textDetail) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.imageCrank = imageCrank;
    this.textDetail = textDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterZeroOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterZeroOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_power_meter_zero_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterZeroOffsetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path names the view that failed, e.g.
    // image_crank if only the button was found.
    missingId: {
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.image_crank;
      ImageView imageCrank = ViewBindings.findChildViewById(rootView, id);
      if (imageCrank == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast assumes the layout root is a ConstraintLayout.
      return new FragmentPowerMeterZeroOffsetBinding((ConstraintLayout) rootView, buttonStart,
          imageCrank, textDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
