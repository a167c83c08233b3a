/*
 * Abstract data binding for fragment_ble_top with no view fields or variables, so only the root is
 * reachable through it. The inflate overloads create the concrete binding via inflateInternal with
 * this layout's id, and the bind overloads wrap an inflated view. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for fragment_ble_top; its Impl fills the views and applies the variables.
 */
public abstract class FragmentBleTopBinding extends ViewDataBinding {
  /**
   * Forwards only the component, root and observable field count. There are no views to keep.
   */
  protected FragmentBleTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBleTopBinding>inflateInternal(inflater, R.layout.fragment_ble_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBleTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<FragmentBleTopBinding>inflateInternal(inflater, R.layout.fragment_ble_top, null, false, component);
  }

  public static FragmentBleTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBleTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding for this layout id to this type.
    return (FragmentBleTopBinding)bind(component, view, R.layout.fragment_ble_top);
  }
}
