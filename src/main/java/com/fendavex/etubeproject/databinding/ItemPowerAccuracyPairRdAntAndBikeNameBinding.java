/*
 * Holds the ANT ID and bike-name TextViews of item_power_accuracy_pair_rd_ant_and_bike_name, with
 * inflate and bind factories for that layout. Both four-argument inflate variants call
 * ViewDataBinding.inflateInternal with the layout ID. Both bind variants call ViewDataBinding.bind
 * and cast to this type. The shorter overloads delegate with DataBindingUtil's default component.
 * The views themselves come from a subclass through the protected constructor.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_power_accuracy_pair_rd_ant_and_bike_name; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracyPairRdAntAndBikeNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAntId;

  @NonNull
  public final TextView textBikeName;

  /**
   * textAntId and textBikeName must be passed in this order. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ItemPowerAccuracyPairRdAntAndBikeNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textAntId, TextView textBikeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAntId = textAntId;
    this.textBikeName = textBikeName;
  }

  @NonNull
  public static ItemPowerAccuracyPairRdAntAndBikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyPairRdAntAndBikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the binding for this layout
    // ID.
    return ViewDataBinding.<ItemPowerAccuracyPairRdAntAndBikeNameBinding>inflateInternal(inflater, R.layout.item_power_accuracy_pair_rd_ant_and_bike_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerAccuracyPairRdAntAndBikeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyPairRdAntAndBikeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyPairRdAntAndBikeNameBinding>inflateInternal(inflater, R.layout.item_power_accuracy_pair_rd_ant_and_bike_name, null, false, component);
  }

  public static ItemPowerAccuracyPairRdAntAndBikeNameBinding bind(@NonNull View view) {
    // The view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracyPairRdAntAndBikeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout ID selects the binding class, and the cast assumes that binding is this
    // type.
    return (ItemPowerAccuracyPairRdAntAndBikeNameBinding)bind(component, view, R.layout.item_power_accuracy_pair_rd_ant_and_bike_name);
  }
}
