/*
 * Static factories for a binding over R.layout.item_shift_mode_setting_with_switch. The inflate
 * overloads build the layout, and the bind overloads wrap a view already inflated from it. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which do the work through ViewDataBinding. The class declares no view fields,
 * so callers reach children only from the root.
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
 * Data-binding base for item_shift_mode_setting_with_switch; its Impl fills the views and applies the variables.
 */
public abstract class ItemShiftModeSettingWithSwitchBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemShiftModeSettingWithSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShiftModeSettingWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftModeSettingWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the layout is also added to it.
    return ViewDataBinding.<ItemShiftModeSettingWithSwitchBinding>inflateInternal(inflater, R.layout.item_shift_mode_setting_with_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftModeSettingWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftModeSettingWithSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout comes back unattached and without
    // layout parameters from a parent.
    return ViewDataBinding.<ItemShiftModeSettingWithSwitchBinding>inflateInternal(inflater, R.layout.item_shift_mode_setting_with_switch, null, false, component);
  }

  public static ItemShiftModeSettingWithSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiftModeSettingWithSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_shift_mode_setting_with_switch.
    return (ItemShiftModeSettingWithSwitchBinding)bind(component, view, R.layout.item_shift_mode_setting_with_switch);
  }
}
