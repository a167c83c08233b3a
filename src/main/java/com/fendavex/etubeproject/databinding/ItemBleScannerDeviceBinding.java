/*
 * Inflates the item_ble_scanner_device layout, or wraps a view already inflated from it, and
 * returns its binding. Each overload without a component argument fills in DataBindingUtil's
 * default component. It then forwards to its deprecated twin, which passes this layout's resource
 * id to ViewDataBinding.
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
 * Data-binding base for item_ble_scanner_device; its Impl fills the views and applies the variables.
 */
public abstract class ItemBleScannerDeviceBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ItemBleScannerDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBleScannerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleScannerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, the inflater can size the item from the parent's layout params; attachToRoot
    // decides whether it is also added to that parent.
    return ViewDataBinding.<ItemBleScannerDeviceBinding>inflateInternal(inflater, R.layout.item_ble_scanner_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBleScannerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBleScannerDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from any
    // parent.
    return ViewDataBinding.<ItemBleScannerDeviceBinding>inflateInternal(inflater, R.layout.item_ble_scanner_device, null, false, component);
  }

  public static ItemBleScannerDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBleScannerDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the layout id decides which binding class is
    // built, and the cast depends on that match.
    return (ItemBleScannerDeviceBinding)bind(component, view, R.layout.item_ble_scanner_device);
  }
}
