/*
 * Typed entry points for the item_switch_button_60 layout, which exposes no views with ids and
 * declares no variables. The inflate overloads inflate R.layout.item_switch_button_60 through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root that is already inflated;
 * both return the Impl subclass. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for item_switch_button_60; its Impl fills the views and applies the variables.
 */
public abstract class ItemSwitchButton60Binding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id-tagged views, so getRoot is the only way
   * into the layout.
   */
  protected ItemSwitchButton60Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSwitchButton60Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchButton60Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for the layout
    // parameters.
    return ViewDataBinding.<ItemSwitchButton60Binding>inflateInternal(inflater, R.layout.item_switch_button_60, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchButton60Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchButton60Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, leaving the caller to add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ItemSwitchButton60Binding>inflateInternal(inflater, R.layout.item_switch_button_60, null, false, component);
  }

  public static ItemSwitchButton60Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchButton60Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_switch_button_60.
    return (ItemSwitchButton60Binding)bind(component, view, R.layout.item_switch_button_60);
  }
}
