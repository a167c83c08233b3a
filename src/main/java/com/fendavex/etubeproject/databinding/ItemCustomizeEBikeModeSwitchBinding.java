/*
 * Declares the typed binding for the item_customize_e_bike_mode_switch layout: a wrapper layout, a
 * switch, two text views and a plain view as final fields, plus a bindable isEnabled flag. A
 * subclass supplies setIsEnabled and the code that applies the flag to the views. Every inflate
 * and bind overload resolves to ViewDataBinding with this layout id, and the non-deprecated
 * overloads pass the default component from DataBindingUtil.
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

public abstract class ItemCustomizeEBikeModeSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final Switch switchProtect;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view;

  /**
   * Holds the last value passed to setIsEnabled; getIsEnabled returns it without locking.
   */
  @Bindable
  protected boolean mIsEnabled;

  /**
   * The subclass passes the views already cast from its bindings array, together with its count of
   * observed fields.
   */
  protected ItemCustomizeEBikeModeSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutWrapper, Switch switchProtect,
      TextView textDescription, TextView textTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWrapper = layoutWrapper;
    this.switchProtect = switchProtect;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.view = view;
  }

  /**
   * The subclass decides how the flag reaches the views, and when it marks itself dirty and
   * requests a rebind.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ItemCustomizeEBikeModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The concrete binding returned is the one the data binding mapper registers for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomizeEBikeModeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizeEBikeModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step. root and attachToRoot follow
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemCustomizeEBikeModeSwitchBinding>inflateInternal(inflater, R.layout.item_customize_e_bike_mode_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCustomizeEBikeModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<ItemCustomizeEBikeModeSwitchBinding>inflateInternal(inflater, R.layout.item_customize_e_bike_mode_switch, null, false, component);
  }

  public static ItemCustomizeEBikeModeSwitchBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizeEBikeModeSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_customize_e_bike_mode_switch.
    return (ItemCustomizeEBikeModeSwitchBinding)bind(component, view, R.layout.item_customize_e_bike_mode_switch);
  }
}
