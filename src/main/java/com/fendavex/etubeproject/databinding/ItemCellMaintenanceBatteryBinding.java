/*
 * Typed handle on the item_cell_maintenance_battery layout, exposing a battery image and a battery
 * text view as final fields fixed at construction. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.item_cell_maintenance_battery to ViewDataBinding and return the binding it builds.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ItemCellMaintenanceBatteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final TextView textBattery;

  /**
   * The view arguments are stored as given, and the implementation passes them from mapped slots 1
   * and 2.
   */
  protected ItemCellMaintenanceBatteryBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView imageBattery,
      @NonNull TextView textBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBattery = imageBattery;
    this.textBattery = textBattery;
  }

  @NonNull
  public static ItemCellMaintenanceBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot then has no parent to add the view to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellMaintenanceBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellMaintenanceBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellMaintenanceBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellMaintenanceBatteryBinding>inflateInternal(inflater, R.layout.item_cell_maintenance_battery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellMaintenanceBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view detached for the caller to place.
    return ViewDataBinding.<ItemCellMaintenanceBatteryBinding>inflateInternal(inflater, R.layout.item_cell_maintenance_battery, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellMaintenanceBatteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_cell_maintenance_battery layout for the cast to hold.
    return (ItemCellMaintenanceBatteryBinding)bind(component, view, R.layout.item_cell_maintenance_battery);
  }
}
