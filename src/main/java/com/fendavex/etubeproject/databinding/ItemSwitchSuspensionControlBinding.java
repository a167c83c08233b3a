/*
 * Declares the view references and bindable state for one suspension-control switch row, plus the
 * static factories that build it from the item_switch_suspension_control layout. A concrete
 * subclass implements setItem and setLocalization and performs the view updates. This class only
 * keeps mItem and mLocalization for the getters. inflate builds a new view hierarchy, while bind
 * attaches to a view that is already inflated.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.localization.Localization;
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem;

public abstract class ItemSwitchSuspensionControlBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor. The NonNull marks mean every one of
   * these views must exist in the layout.
   */
  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imageSwitchBackground;

  @NonNull
  public final RecyclerView recyclerSwitchButton;

  @NonNull
  public final TextView textSwitchTitle;

  /**
   * Written by the subclass setter. getItem returns the last value set, which may be null.
   */
  @Bindable
  protected SuspensionControlSwitchItem mItem;

  @Bindable
  protected Localization mLocalization;

  /**
   * Stores the view arguments as given. The caller resolves them from the layout before this
   * constructor runs.
   */
  protected ItemSwitchSuspensionControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSwitch, ImageView imageSwitchBackground,
      RecyclerView recyclerSwitchButton, TextView textSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
    this.imageSwitchBackground = imageSwitchBackground;
    this.recyclerSwitchButton = recyclerSwitchButton;
    this.textSwitchTitle = textSwitchTitle;
  }

  public abstract void setItem(@Nullable SuspensionControlSwitchItem item);

  @Nullable
  public SuspensionControlSwitchItem getItem() {
    return mItem;
  }

  public abstract void setLocalization(@Nullable Localization localization);

  @Nullable
  public Localization getLocalization() {
    return mLocalization;
  }

  @NonNull
  public static ItemSwitchSuspensionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchSuspensionControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchSuspensionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSwitchSuspensionControlBinding>inflateInternal(inflater, R.layout.item_switch_suspension_control, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchSuspensionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSwitchSuspensionControlBinding>inflateInternal(inflater, R.layout.item_switch_suspension_control, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view inflated from this layout. The cast assumes the binding found for that view is
   * of this type.
   */
  public static ItemSwitchSuspensionControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchSuspensionControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSwitchSuspensionControlBinding)bind(bindingComponent, view, R.layout.item_switch_suspension_control);
  }
}
