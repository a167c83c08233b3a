/*
 * Declares the item_ble_top binding: one label view plus two bindable variables, an item and a
 * presenter. Their setters are abstract, so the concrete class decides how a change marks state
 * dirty and schedules a rebind. Getters return the stored fields directly. The static inflate and
 * bind overloads all reach item_ble_top through ViewDataBinding, and the one-argument versions
 * supply the default component.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.presentation.bletop.BleTopPresenter;
import com.fendavex.etubeproject.sharedcode.presentation.bletop.item.BleTopItem;

public abstract class ItemBleTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView bleTopItem;

  /**
   * Read when the label is bound and again when a click is dispatched.
   */
  @Bindable
  protected BleTopItem mItem;

  /**
   * May stay null; the concrete binding then ignores clicks.
   */
  @Bindable
  protected BleTopPresenter mPresenter;

  protected ItemBleTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bleTopItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleTopItem = bleTopItem;
  }

  /**
   * Implementations must record the change and request a rebind, because binding reads mItem
   * rather than taking it as an argument.
   */
  public abstract void setItem(@Nullable BleTopItem item);

  @Nullable
  public BleTopItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable BleTopPresenter presenter);

  @Nullable
  public BleTopPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemBleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view.
    return ViewDataBinding.<ItemBleTopBinding>inflateInternal(inflater, R.layout.item_ble_top, null, false, component);
  }

  @NonNull
  public static ItemBleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemBleTopBinding>inflateInternal(inflater, R.layout.item_ble_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBleTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBleTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_ble_top.
    return (ItemBleTopBinding)bind(component, view, R.layout.item_ble_top);
  }
}
