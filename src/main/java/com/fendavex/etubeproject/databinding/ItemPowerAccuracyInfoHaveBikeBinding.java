/*
 * Gives typed access to the five TextViews of item_power_accuracy_info_have_bike and the ways to
 * create or attach that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout ID. Both bind overloads go through ViewDataBinding.bind. The overloads without
 * a component pass DataBindingUtil's default component. A subclass finds the views and hands them
 * to the protected constructor.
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
 * Data-binding base for item_power_accuracy_info_have_bike; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracyInfoHaveBikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAntId;

  @NonNull
  public final TextView textBikeName;

  @NonNull
  public final TextView textRdInfoDate;

  @NonNull
  public final TextView textRdProductSerialNo;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected ItemPowerAccuracyInfoHaveBikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textAntId, TextView textBikeName, TextView textRdInfoDate,
      TextView textRdProductSerialNo, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAntId = textAntId;
    this.textBikeName = textBikeName;
    this.textRdInfoDate = textRdInfoDate;
    this.textRdProductSerialNo = textRdProductSerialNo;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemPowerAccuracyInfoHaveBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true the inflated view is also added to root,
    // and the binding for the layout's root is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyInfoHaveBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the DataBindingComponent handed to the binding for adapter lookup, and it may
    // be null.
    return ViewDataBinding.<ItemPowerAccuracyInfoHaveBikeBinding>inflateInternal(inflater, R.layout.item_power_accuracy_info_have_bike, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerAccuracyInfoHaveBikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyInfoHaveBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyInfoHaveBikeBinding>inflateInternal(inflater, R.layout.item_power_accuracy_info_have_bike, null, false, component);
  }

  /**
   * view must be the root of an already inflated item_power_accuracy_info_have_bike layout.
   */
  public static ItemPowerAccuracyInfoHaveBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracyInfoHaveBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout ID given here is this class's own layout.
    return (ItemPowerAccuracyInfoHaveBikeBinding)bind(component, view, R.layout.item_power_accuracy_info_have_bike);
  }
}
