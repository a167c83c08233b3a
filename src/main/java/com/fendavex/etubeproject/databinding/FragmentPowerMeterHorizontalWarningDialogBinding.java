/*
 * Gives typed access to the three TextViews of fragment_power_meter_horizontal_warning_dialog
 * under a ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks up
 * text_message, text_now and text_value in that order. The first view not found stops the lookup
 * and bind throws NullPointerException naming it, so a returned binding has all three fields set.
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

/**
 * Binds fragment_power_meter_horizontal_warning_dialog.
 */
public final class FragmentPowerMeterHorizontalWarningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textNow;

  @NonNull
  public final TextView textValue;

  private FragmentPowerMeterHorizontalWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textMessage, @NonNull TextView textNow, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textMessage = textMessage;
    this.textNow = textNow;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterHorizontalWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterHorizontalWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_power_meter_horizontal_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterHorizontalWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id in id first, so after a break the error path reports the view
      // that was actually absent, e.g. text_now when text_message was found but text_now was not.
      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_now;
      TextView textNow = ViewBindings.findChildViewById(rootView, id);
      if (textNow == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new FragmentPowerMeterHorizontalWarningDialogBinding((ConstraintLayout) rootView,
          textMessage, textNow, textValue);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
