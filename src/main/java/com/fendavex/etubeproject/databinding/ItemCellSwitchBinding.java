/*
 * Gives typed access to the item container, switch, title and three divider views of the
 * item_cell_switch layout, and holds one bindable boolean that controls whether the title and
 * switch are enabled. The setter is abstract, so the generated Impl records the value, marks it
 * dirty and schedules a rebind. The getter reads the field directly. The static factories follow
 * the usual pattern: every inflate ends in ViewDataBinding.inflateInternal and every bind in
 * ViewDataBinding.bind with R.layout.item_cell_switch. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_cell_switch; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellSwitchBinding extends ViewDataBinding {
  /**
   * Kept separately from the binding's root, which the Impl holds in its own field; this is an
   * inner container with its own id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final Switch switchSetting;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDashedBottomDivider;

  @NonNull
  public final View viewDashedTopDivider;

  @NonNull
  public final View viewDivider;

  /**
   * Defaults to false, so until setIsEnabled(true) is called, the first bind disables the title
   * and switch.
   */
  @Bindable
  protected boolean mIsEnabled;

  protected ItemCellSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutItem, Switch switchSetting, TextView textTitle,
      View viewDashedBottomDivider, View viewDashedTopDivider, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutItem = constraintLayoutItem;
    this.switchSetting = switchSetting;
    this.textTitle = textTitle;
    this.viewDashedBottomDivider = viewDashedBottomDivider;
    this.viewDashedTopDivider = viewDashedTopDivider;
    this.viewDivider = viewDivider;
  }

  /**
   * Callers should change the value through this setter rather than the field, because only the
   * setter marks the binding dirty and schedules a rebind.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  /**
   * Returns the last value passed to setIsEnabled, or false if it was never called, even if the
   * views have not been rebound yet.
   */
  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout params.
    return ViewDataBinding.<ItemCellSwitchBinding>inflateInternal(inflater, R.layout.item_cell_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ItemCellSwitchBinding>inflateInternal(inflater, R.layout.item_cell_switch, null, false, component);
  }

  public static ItemCellSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_cell_switch layout, or the cast fails.
    return (ItemCellSwitchBinding)bind(component, view, R.layout.item_cell_switch);
  }
}
