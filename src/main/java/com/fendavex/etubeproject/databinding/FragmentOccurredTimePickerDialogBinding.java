/*
 * Binds the occurred-time picker dialog layout. It finds the hour and minute CustomNumberPicker
 * views and the colon TextView under a ConstraintLayout root. inflate builds the layout and then
 * calls bind, which looks up each view by id in order. bind either returns a binding holding all
 * three views or throws, so a caller never receives partly filled fields.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.CustomNumberPicker;

public final class FragmentOccurredTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNumberPicker pickerHour;

  @NonNull
  public final CustomNumberPicker pickerMinute;

  @NonNull
  public final TextView textTimeColon;

  private FragmentOccurredTimePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNumberPicker pickerHour, @NonNull CustomNumberPicker pickerMinute,
      @NonNull TextView textTimeColon) {
    this.rootView = rootView;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.textTimeColon = textTimeColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOccurredTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOccurredTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. A true flag
    // then adds the view by hand.
    View root = inflater.inflate(R.layout.fragment_occurred_time_picker_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOccurredTimePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. A break out of the labelled block therefore leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.picker_hour;
      CustomNumberPicker pickerHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerHour == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      CustomNumberPicker pickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinute == null) {
        break missingId;
      }

      id = R.id.text_time_colon;
      TextView textTimeColon = ViewBindings.findChildViewById(rootView, id);
      if (textTimeColon == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new FragmentOccurredTimePickerDialogBinding((ConstraintLayout) rootView, pickerHour,
          pickerMinute, textTimeColon);
    }
    // Converts the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
