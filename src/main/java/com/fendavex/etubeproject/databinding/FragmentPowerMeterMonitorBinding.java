/*
 * Binds the power meter monitor layout: three buttons, a title, a wrapper view and three included
 * sub-layouts. Each include is found as a plain view and then handed straight to its own binding
 * class. PartialBatteryBinding handles the battery include, and
 * PartialPowerMeterMonitorItemBinding is used twice, for cadence and for power. Callers reach the
 * included widgets through those nested bindings. inflate delegates to bind, which looks up ids in
 * a fixed order, stops at the first missing one and reports its resource name in a
 * NullPointerException.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Monitor
 */
public final class FragmentPowerMeterMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDisconnect;

  @NonNull
  public final Button buttonForceVector;

  @NonNull
  public final ImageButton buttonSwitch;

  /**
   * Holds the nested binding produced in bind rather than the include's root view.
   */
  @NonNull
  public final PartialBatteryBinding includeBattery;

  /**
   * The same binding class serves both this include and includePower. Each instance wraps a
   * different include root, so only the field tells cadence from power.
   */
  @NonNull
  public final PartialPowerMeterMonitorItemBinding includeCadence;

  @NonNull
  public final PartialPowerMeterMonitorItemBinding includePower;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View wrapperPowerCadence;

  private FragmentPowerMeterMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDisconnect, @NonNull Button buttonForceVector,
      @NonNull ImageButton buttonSwitch, @NonNull PartialBatteryBinding includeBattery,
      @NonNull PartialPowerMeterMonitorItemBinding includeCadence,
      @NonNull PartialPowerMeterMonitorItemBinding includePower, @NonNull TextView textTitle,
      @NonNull View wrapperPowerCadence) {
    this.rootView = rootView;
    this.buttonDisconnect = buttonDisconnect;
    this.buttonForceVector = buttonForceVector;
    this.buttonSwitch = buttonSwitch;
    this.includeBattery = includeBattery;
    this.includeCadence = includeCadence;
    this.includePower = includePower;
    this.textTitle = textTitle;
    this.wrapperPowerCadence = wrapperPowerCadence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root, but attaching happens only
    // through addView below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_power_meter_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterMonitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_disconnect;
      Button buttonDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisconnect == null) {
        break missingId;
      }

      id = R.id.button_force_vector;
      Button buttonForceVector = ViewBindings.findChildViewById(rootView, id);
      if (buttonForceVector == null) {
        break missingId;
      }

      id = R.id.button_switch;
      ImageButton buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.include_battery;
      // Typed as View because only its presence is checked here; the widgets inside the include
      // are resolved by the nested bind on the next step.
      View includeBattery = ViewBindings.findChildViewById(rootView, id);
      if (includeBattery == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before any later id is checked.
      // Anything it throws surfaces ahead of the lookups for include_cadence onward.
      PartialBatteryBinding binding_includeBattery = PartialBatteryBinding.bind(includeBattery);

      id = R.id.include_cadence;
      View includeCadence = ViewBindings.findChildViewById(rootView, id);
      if (includeCadence == null) {
        break missingId;
      }
      PartialPowerMeterMonitorItemBinding binding_includeCadence = PartialPowerMeterMonitorItemBinding.bind(includeCadence);

      id = R.id.include_power;
      View includePower = ViewBindings.findChildViewById(rootView, id);
      if (includePower == null) {
        break missingId;
      }
      PartialPowerMeterMonitorItemBinding binding_includePower = PartialPowerMeterMonitorItemBinding.bind(includePower);

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.wrapper_power_cadence;
      View wrapperPowerCadence = ViewBindings.findChildViewById(rootView, id);
      if (wrapperPowerCadence == null) {
        break missingId;
      }

      // Passes the nested bindings, not the include views found above, so the include roots
      // themselves are not kept as fields.
      return new FragmentPowerMeterMonitorBinding((ConstraintLayout) rootView, buttonDisconnect,
          buttonForceVector, buttonSwitch, binding_includeBattery, binding_includeCadence,
          binding_includePower, textTitle, wrapperPowerCadence);
    }
    // Example: if include_power is missing, the battery and cadence nested binds have already run,
    // id is R.id.include_power, and text_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
