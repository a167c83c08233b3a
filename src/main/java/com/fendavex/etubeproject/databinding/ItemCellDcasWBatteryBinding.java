/*
 * Declares the binding type for item_cell_dcas_w_battery and exposes three of its views: a battery
 * button, a battery state image and a battery text. The binding declares no variables, so the
 * caller sets these views directly through the public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_cell_dcas_w_battery, filling in
 * DataBindingUtil's default component when none is given. bind wraps a view that has already been
 * inflated from this layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_cell_dcas_w_battery; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellDcasWBatteryBinding extends ViewDataBinding {
  /**
   * The Button from bindings slot 1, filled in by the Impl constructor.
   */
  @NonNull
  public final Button buttonBattery;

  /**
   * The ImageView from slot 2; the binding itself never changes its image.
   */
  @NonNull
  public final ImageView imageBatteryState;

  /**
   * The TextView from slot 3; any text shown there is set by the caller, not by a rebind.
   */
  @NonNull
  public final TextView textBattery;

  protected ItemCellDcasWBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBattery, ImageView imageBatteryState, TextView textBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBattery = buttonBattery;
    this.imageBatteryState = imageBatteryState;
    // Only references are stored, so changes made through these fields act on the live views.
    this.textBattery = textBattery;
  }

  @NonNull
  public static ItemCellDcasWBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is supplied when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellDcasWBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root, which must then be non-null.
    return ViewDataBinding.<ItemCellDcasWBatteryBinding>inflateInternal(inflater, R.layout.item_cell_dcas_w_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellDcasWBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellDcasWBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout's root params apply only once the view is added
    // somewhere.
    return ViewDataBinding.<ItemCellDcasWBatteryBinding>inflateInternal(inflater, R.layout.item_cell_dcas_w_battery, null, false, component);
  }

  public static ItemCellDcasWBatteryBinding bind(@NonNull View view) {
    // The view must be the root of item_cell_dcas_w_battery for the lookup to yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellDcasWBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns.
    return (ItemCellDcasWBatteryBinding)bind(component, view, R.layout.item_cell_dcas_w_battery);
  }
}
