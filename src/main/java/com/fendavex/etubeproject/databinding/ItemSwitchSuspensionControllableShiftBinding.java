/*
 * Declares the view references and bindable state for one suspension-controllable-shift switch
 * row, plus the static factories built on the item_switch_suspension_controllable_shift layout.
 * Compared with the suspension-control row, it adds a button, a spacer and a header text. A
 * subclass implements setItem and setLocalization and updates the views, and this class keeps
 * mItem and mLocalization for the getters. inflate creates a fresh hierarchy, and bind wraps one
 * that is already inflated.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.localization.Localization;
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem;

public abstract class ItemSwitchSuspensionControllableShiftBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. The NonNull marks require every
   * one of these views in the layout.
   */
  @NonNull
  public final Button buttonSwitch;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imageSwitchBackground;

  @NonNull
  public final RecyclerView recyclerSwitchButton;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSwitchTitle;

  /**
   * Set through the abstract setter. getItem returns it unchanged and may return null.
   */
  @Bindable
  protected SuspensionControllableShiftSwitchItem mItem;

  /**
   * Held for getLocalization, which returns whatever the subclass setter last stored.
   */
  @Bindable
  protected Localization mLocalization;

  /**
   * Copies each view argument into its field in order. The caller must pass views already resolved
   * from this layout.
   */
  protected ItemSwitchSuspensionControllableShiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSwitch, ImageView imageSwitch,
      ImageView imageSwitchBackground, RecyclerView recyclerSwitchButton, Space spaceCenter,
      TextView textHeader, TextView textSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSwitch = buttonSwitch;
    this.imageSwitch = imageSwitch;
    this.imageSwitchBackground = imageSwitchBackground;
    this.recyclerSwitchButton = recyclerSwitchButton;
    this.spaceCenter = spaceCenter;
    this.textHeader = textHeader;
    this.textSwitchTitle = textSwitchTitle;
  }

  public abstract void setItem(@Nullable SuspensionControllableShiftSwitchItem item);

  @Nullable
  public SuspensionControllableShiftSwitchItem getItem() {
    return mItem;
  }

  public abstract void setLocalization(@Nullable Localization localization);

  @Nullable
  public Localization getLocalization() {
    return mLocalization;
  }

  @NonNull
  public static ItemSwitchSuspensionControllableShiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchSuspensionControllableShiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchSuspensionControllableShiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // attachToRoot is fixed to false here, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ItemSwitchSuspensionControllableShiftBinding>inflateInternal(inflater, R.layout.item_switch_suspension_controllable_shift, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchSuspensionControllableShiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSwitchSuspensionControllableShiftBinding>inflateInternal(inflater, R.layout.item_switch_suspension_controllable_shift, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component. The view must have been inflated from this layout for the cast to
   * hold.
   */
  public static ItemSwitchSuspensionControllableShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchSuspensionControllableShiftBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSwitchSuspensionControllableShiftBinding)bind(bindingComponent, view, R.layout.item_switch_suspension_controllable_shift);
  }
}
