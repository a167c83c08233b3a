/*
 * Gives typed access to the item_suspension_controllable_shift_switch_position layout through two
 * TextViews, a title and a value. The concrete binding passes both views in at construction. Every
 * inflate or bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, using DataBindingUtil.getDefaultComponent() when no component is
 * supplied.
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
 * Data-binding base for item_suspension_controllable_shift_switch_position; its Impl fills the views and applies the variables.
 */
public abstract class ItemSuspensionControllableShiftSwitchPositionBinding extends ViewDataBinding {
  /**
   * TextView with id text_title; the concrete binding fills it from slot 1 of its view array.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * TextView with id text_value, filled from slot 2.
   */
  @NonNull
  public final TextView textValue;

  protected ItemSuspensionControllableShiftSwitchPositionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView textTitle, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @NonNull
  public static ItemSuspensionControllableShiftSwitchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionControllableShiftSwitchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root view is added to root only if attachToRoot is true; root still
    // provides the layout parameters.
    return ViewDataBinding.<ItemSuspensionControllableShiftSwitchPositionBinding>inflateInternal(inflater, R.layout.item_suspension_controllable_shift_switch_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuspensionControllableShiftSwitchPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionControllableShiftSwitchPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a parent, and the caller adds
    // the root view itself.
    return ViewDataBinding.<ItemSuspensionControllableShiftSwitchPositionBinding>inflateInternal(inflater, R.layout.item_suspension_controllable_shift_switch_position, null, false, component);
  }

  public static ItemSuspensionControllableShiftSwitchPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuspensionControllableShiftSwitchPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from this layout yields this type, since the lookup is keyed by this
    // layout's id.
    return (ItemSuspensionControllableShiftSwitchPositionBinding)bind(component, view, R.layout.item_suspension_controllable_shift_switch_position);
  }
}
