/*
 * Gives callers typed access to the five views of the registered-bike item layout (two images, a
 * wrapper layout and two texts) and to the factory methods that create or attach such a binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in the
 * static ViewDataBinding bind, always with this layout's id, so the Impl subclass does the view
 * lookup. The overloads without a component argument only fill in DataBindingUtil's default
 * component and forward.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_power_meter_registered_bike; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerMeterRegisteredBikeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the Impl looked up, and final afterwards.
   */
  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textNoPhoto;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The five views arrive
   * already resolved, in the order the Impl passes them.
   */
  protected ItemPowerMeterRegisteredBikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageCheck, ImageView imagePhoto,
      ConstraintLayout layoutWrapper, TextView textNickname, TextView textNoPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCheck = imageCheck;
    this.imagePhoto = imagePhoto;
    this.layoutWrapper = layoutWrapper;
    this.textNickname = textNickname;
    this.textNoPhoto = textNoPhoto;
  }

  @NonNull
  public static ItemPowerMeterRegisteredBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerMeterRegisteredBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPowerMeterRegisteredBikeBinding>inflateInternal(inflater, R.layout.item_power_meter_registered_bike, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerMeterRegisteredBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerMeterRegisteredBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemPowerMeterRegisteredBikeBinding>inflateInternal(inflater, R.layout.item_power_meter_registered_bike, null, false, component);
  }

  public static ItemPowerMeterRegisteredBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerMeterRegisteredBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one. The view must come from this layout.
    return (ItemPowerMeterRegisteredBikeBinding)bind(component, view, R.layout.item_power_meter_registered_bike);
  }
}
