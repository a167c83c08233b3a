/*
 * Gives typed access to the start button and the three text views of fragment_freehub_calibration,
 * resolved once when the binding is created. Every inflate call ends in bind, and bind either
 * returns a fully populated instance or throws. So every public field is non-null on any binding a
 * caller holds, and getRoot returns the ConstraintLayout at the top of the layout.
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
 * Binds fragment_freehub_calibration.
 */
public final class FragmentFreehubCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final TextView textMessage1;

  @NonNull
  public final TextView textMessage2;

  @NonNull
  public final TextView textTitle;

  private FragmentFreehubCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStart, @NonNull TextView textMessage1, @NonNull TextView textMessage2,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.textMessage1 = textMessage1;
    this.textMessage2 = textMessage2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreehubCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreehubCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater compute layout parameters
    // from the container without adding the view. The explicit addView below attaches it only on
    // request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_freehub_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreehubCalibrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run start button, first message, second message, title. id is reassigned before each
    // one, so after a break it holds the ID of the first absent view, and getResourceName turns it
    // into the readable name used in the exception text.
    missingId: {
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.text_message1;
      TextView textMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage1 == null) {
        break missingId;
      }

      id = R.id.text_message2;
      TextView textMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws.
      return new FragmentFreehubCalibrationBinding((ConstraintLayout) rootView, buttonStart,
          textMessage1, textMessage2, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
