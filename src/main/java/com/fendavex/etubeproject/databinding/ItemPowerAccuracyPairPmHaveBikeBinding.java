/*
 * Exposes the bike-name and title TextViews of item_power_accuracy_pair_pm_have_bike, along with
 * static factories that inflate that layout or bind an existing view of it. Every inflate path
 * reaches ViewDataBinding.inflateInternal with the layout ID. Every bind path reaches
 * ViewDataBinding.bind and casts the result. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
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
 * Data-binding base for item_power_accuracy_pair_pm_have_bike; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracyPairPmHaveBikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textBikeName;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass supplies both views already located. The field count is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemPowerAccuracyPairPmHaveBikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textBikeName, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBikeName = textBikeName;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemPowerAccuracyPairPmHaveBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the returned root view is
    // left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyPairPmHaveBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyPairPmHaveBikeBinding>inflateInternal(inflater, R.layout.item_power_accuracy_pair_pm_have_bike, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerAccuracyPairPmHaveBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyPairPmHaveBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view has no layout params from a
    // container.
    return ViewDataBinding.<ItemPowerAccuracyPairPmHaveBikeBinding>inflateInternal(inflater, R.layout.item_power_accuracy_pair_pm_have_bike, null, false, component);
  }

  public static ItemPowerAccuracyPairPmHaveBikeBinding bind(@NonNull View view) {
    // Fails for a view that is not the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracyPairPmHaveBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to create, and the cast depends on it
    // naming this layout.
    return (ItemPowerAccuracyPairPmHaveBikeBinding)bind(component, view, R.layout.item_power_accuracy_pair_pm_have_bike);
  }
}
