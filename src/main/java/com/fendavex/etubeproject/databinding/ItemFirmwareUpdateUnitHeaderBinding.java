/*
 * Gives typed access to the item_firmware_update_unit_header layout, with no view fields of its
 * own. The inflate and bind overloads that omit a component pass DataBindingUtil's default
 * component to the deprecated overloads that accept one. Those overloads inflate
 * R.layout.item_firmware_update_unit_header through inflateInternal or wrap an existing view of
 * it. A subclass must provide the rebind work.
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
 * Data-binding base for item_firmware_update_unit_header; its Impl fills the views and applies the variables.
 */
public abstract class ItemFirmwareUpdateUnitHeaderBinding extends ViewDataBinding {
  protected ItemFirmwareUpdateUnitHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // This class adds no state; everything goes to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFirmwareUpdateUnitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareUpdateUnitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFirmwareUpdateUnitHeaderBinding>inflateInternal(inflater, R.layout.item_firmware_update_unit_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirmwareUpdateUnitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareUpdateUnitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the new root is not attached anywhere.
    return ViewDataBinding.<ItemFirmwareUpdateUnitHeaderBinding>inflateInternal(inflater, R.layout.item_firmware_update_unit_header, null, false, component);
  }

  public static ItemFirmwareUpdateUnitHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirmwareUpdateUnitHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws a ClassCastException if the binding the library returns for this view is of
    // another class.
    return (ItemFirmwareUpdateUnitHeaderBinding)bind(component, view, R.layout.item_firmware_update_unit_header);
  }
}
