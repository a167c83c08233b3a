/*
 * Resolves the reset-recording-time button and the RecyclerView of fragment_gear_usage_rate into
 * final fields, and fails fast when either is absent. The one-argument inflate is the detached
 * case of the three-argument one, which hands the new view to bind. So all three factories check
 * the hierarchy the same way.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_gear_usage_rate.
 */
public final class FragmentGearUsageRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonResetRecordingTime;

  @NonNull
  public final RecyclerView recycler;

  private FragmentGearUsageRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonResetRecordingTime, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buttonResetRecordingTime = buttonResetRecordingTime;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGearUsageRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGearUsageRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout parameters derived from parent and
    // leaves the choice of attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_gear_usage_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGearUsageRateBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout lacking R.id.recycler passes the button lookup, sets id to
    // R.id.recycler and breaks, and the exception message carries that resource's name.
    missingId: {
      id = R.id.button_reset_recording_time;
      Button buttonResetRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetRecordingTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentGearUsageRateBinding((ConstraintLayout) rootView, buttonResetRecordingTime,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
