/*
 * Binds fragment_power_meter_zero_offset_success_dialog: an OK Button and message, title and value
 * TextViews under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * resolves button_ok, text_message, text_title and text_value in that order. The first one not
 * found ends bind with a NullPointerException naming its id, so a returned binding has every field
 * set.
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
 * Binds fragment_power_meter_zero_offset_success_dialog.
 */
public final class FragmentPowerMeterZeroOffsetSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null; bind verifies it exists before the binding is created.
   */
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  private FragmentPowerMeterZeroOffsetSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOk, @NonNull TextView textMessage, @NonNull TextView textTitle,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterZeroOffsetSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterZeroOffsetSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; addView below requires it to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_power_meter_zero_offset_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterZeroOffsetSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block, with id holding the missing view's
    // id.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Fourth and last check; a miss here means the other three views were found.
      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPowerMeterZeroOffsetSuccessDialogBinding((ConstraintLayout) rootView,
          buttonOk, textMessage, textTitle, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
