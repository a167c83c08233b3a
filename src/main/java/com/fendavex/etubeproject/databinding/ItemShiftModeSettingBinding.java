/*
 * Static factories and public view handles for a row with a check box and a name text. inflate
 * builds the row from R.layout.item_shift_mode_setting, and bind wraps a view already inflated
 * from that layout. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call ViewDataBinding. The constructor stores the two child
 * views once, and callers read them through the final fields.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_shift_mode_setting; its Impl fills the views and applies the variables.
 */
public abstract class ItemShiftModeSettingBinding extends ViewDataBinding {
  /**
   * The Impl constructor fills this from slot 1 of its bindings array, and because it is final it
   * refers to the same view for the binding's lifetime.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textName;

  protected ItemShiftModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textName = textName;
  }

  @NonNull
  public static ItemShiftModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the row is also added to it.
    return ViewDataBinding.<ItemShiftModeSettingBinding>inflateInternal(inflater, R.layout.item_shift_mode_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftModeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ItemShiftModeSettingBinding>inflateInternal(inflater, R.layout.item_shift_mode_setting, null, false, component);
  }

  public static ItemShiftModeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiftModeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_shift_mode_setting.
    return (ItemShiftModeSettingBinding)bind(component, view, R.layout.item_shift_mode_setting);
  }
}
