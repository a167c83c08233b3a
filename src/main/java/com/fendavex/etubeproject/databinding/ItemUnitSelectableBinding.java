/*
 * Entry points for a typed binding of the item_unit_selectable layout, either by inflating it or
 * by wrapping a view that already exists. Each non-deprecated overload fills in the default
 * binding component and calls its deprecated twin, which passes the layout id to ViewDataBinding.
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
 * Data-binding base for item_unit_selectable; its Impl fills the views and applies the variables.
 */
public abstract class ItemUnitSelectableBinding extends ViewDataBinding {
  protected ItemUnitSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUnitSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() stands in when the caller supplies no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnitSelectableBinding>inflateInternal(inflater, R.layout.item_unit_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnitSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitSelectableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemUnitSelectableBinding>inflateInternal(inflater, R.layout.item_unit_selectable, null, false, component);
  }

  public static ItemUnitSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding is built for item_unit_selectable, and the cast
    // narrows the base result to this type.
    return (ItemUnitSelectableBinding)bind(component, view, R.layout.item_unit_selectable);
  }
}
