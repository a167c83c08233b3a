/*
 * Gives typed access to a dialog layout with three CustomNumberPicker views for hour, minute and
 * second, separated by two colon text views. inflate builds the tree and calls bind. bind finds
 * each child by id and stops with a NullPointerException naming the first one not present;
 * otherwise it passes all five views and the root to the constructor.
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

public final class FragmentCurrentTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNumberPicker pickerHour;

  @NonNull
  public final CustomNumberPicker pickerMinute;

  @NonNull
  public final CustomNumberPicker pickerSecond;

  @NonNull
  public final TextView textHourMinuteColon;

  @NonNull
  public final TextView textMinuteSecondColon;

  private FragmentCurrentTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNumberPicker pickerHour, @NonNull CustomNumberPicker pickerMinute,
      @NonNull CustomNumberPicker pickerSecond, @NonNull TextView textHourMinuteColon,
      @NonNull TextView textMinuteSecondColon) {
    this.rootView = rootView;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.pickerSecond = pickerSecond;
    this.textHourMinuteColon = textHourMinuteColon;
    this.textMinuteSecondColon = textMinuteSecondColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_current_time_dialog, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentTimeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Pickers are checked before the colon labels; if picker_minute and text_hour_minute_colon
    // were both absent, only picker_minute would be reported.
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

      id = R.id.picker_second;
      CustomNumberPicker pickerSecond = ViewBindings.findChildViewById(rootView, id);
      if (pickerSecond == null) {
        break missingId;
      }

      id = R.id.text_hour_minute_colon;
      TextView textHourMinuteColon = ViewBindings.findChildViewById(rootView, id);
      if (textHourMinuteColon == null) {
        break missingId;
      }

      id = R.id.text_minute_second_colon;
      TextView textMinuteSecondColon = ViewBindings.findChildViewById(rootView, id);
      if (textMinuteSecondColon == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentCurrentTimeDialogBinding((ConstraintLayout) rootView, pickerHour,
          pickerMinute, pickerSecond, textHourMinuteColon, textMinuteSecondColon);
    }
    // id holds the failing lookup, so the message names, for example, the full ":id/picker_second"
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
