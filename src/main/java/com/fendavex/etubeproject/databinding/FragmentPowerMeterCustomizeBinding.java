/*
 * Wraps the inflated fragment_power_meter_customize layout so callers reach its one required
 * child, a Button, as a typed field instead of looking it up by id. Both inflate overloads end in
 * bind, which resolves that child and throws rather than return a binding with the view missing.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_power_meter_customize.
 */
public final class FragmentPowerMeterCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDisconnectLarge;

  private FragmentPowerMeterCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDisconnectLarge) {
    this.rootView = rootView;
    this.buttonDisconnectLarge = buttonDisconnectLarge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params;
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_power_meter_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block; id still holds the id that failed, and the
    // code after the block turns it into a resource name for the exception message.
    missingId: {
      id = R.id.button_disconnect_large;
      Button buttonDisconnectLarge = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisconnectLarge == null) {
        break missingId;
      }

      return new FragmentPowerMeterCustomizeBinding((ConstraintLayout) rootView,
          buttonDisconnectLarge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
