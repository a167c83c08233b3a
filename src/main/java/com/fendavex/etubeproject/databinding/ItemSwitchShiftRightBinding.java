/*
 * Exposes the views of the item_switch_shift_right layout as typed final fields, along with the
 * bindable shift switch item and localization. It has the same field set and factories as the
 * left-side binding, so code can treat both sides alike, differing only in the layout resource.
 * Inflate and bind overloads that take no component use DataBindingUtil's default component and
 * pass R.layout.item_switch_shift_right to the base class. Subclasses provide setItem and
 * setLocalization, which store the values behind the getters and apply them to the views.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.localization.Localization;
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem;

/**
 * Abstract because the two setters are declared without a body; a subclass supplies them and the
 * code that fills the views.
 */
public abstract class ItemSwitchShiftRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAddSatelliteShifter;

  @NonNull
  public final ImageView imageAddSatelliteShifterSwitchBackground;

  @NonNull
  public final ImageView imageSatelliteShifterSwitchIcon;

  @NonNull
  public final ImageView imageSprinterSwitchBackground;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imageSwitchBackground;

  @NonNull
  public final RecyclerView recyclerSwitchButton;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView textAddSatelliteShifterTitle;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSatelliteShifterDelete;

  @NonNull
  public final TextView textSprinterTitle;

  @NonNull
  public final AppCompatTextView textSprinterValue;

  @NonNull
  public final TextView textSwitchTitle;

  /**
   * Null until setItem is called; getItem returns it as stored.
   */
  @Bindable
  protected ShiftSwitchItem mItem;

  /**
   * Null until setLocalization is called; getLocalization returns it unchanged.
   */
  @Bindable
  protected Localization mLocalization;

  /**
   * Takes each view already found in the inflated tree and keeps it in a final field; the order of
   * the view parameters is the order a subclass must pass them in.
   */
  protected ItemSwitchShiftRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAddSatelliteShifter, ImageView imageAddSatelliteShifterSwitchBackground,
      ImageView imageSatelliteShifterSwitchIcon, ImageView imageSprinterSwitchBackground,
      ImageView imageSwitch, ImageView imageSwitchBackground, RecyclerView recyclerSwitchButton,
      Space spaceCenter, TextView textAddSatelliteShifterTitle, TextView textHeader,
      TextView textSatelliteShifterDelete, TextView textSprinterTitle,
      AppCompatTextView textSprinterValue, TextView textSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAddSatelliteShifter = imageAddSatelliteShifter;
    this.imageAddSatelliteShifterSwitchBackground = imageAddSatelliteShifterSwitchBackground;
    this.imageSatelliteShifterSwitchIcon = imageSatelliteShifterSwitchIcon;
    this.imageSprinterSwitchBackground = imageSprinterSwitchBackground;
    this.imageSwitch = imageSwitch;
    this.imageSwitchBackground = imageSwitchBackground;
    this.recyclerSwitchButton = recyclerSwitchButton;
    this.spaceCenter = spaceCenter;
    this.textAddSatelliteShifterTitle = textAddSatelliteShifterTitle;
    this.textHeader = textHeader;
    this.textSatelliteShifterDelete = textSatelliteShifterDelete;
    this.textSprinterTitle = textSprinterTitle;
    this.textSprinterValue = textSprinterValue;
    this.textSwitchTitle = textSwitchTitle;
  }

  /**
   * An implementation must store the value in mItem for getItem to return it.
   */
  public abstract void setItem(@Nullable ShiftSwitchItem item);

  @Nullable
  public ShiftSwitchItem getItem() {
    return mItem;
  }

  public abstract void setLocalization(@Nullable Localization localization);

  @Nullable
  public Localization getLocalization() {
    return mLocalization;
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  @NonNull
  public static ItemSwitchShiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the new view is added to root; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static ItemSwitchShiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchShiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, so this is the one place that names the right-side layout
    // for inflation.
    return ViewDataBinding.<ItemSwitchShiftRightBinding>inflateInternal(inflater, R.layout.item_switch_shift_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchShiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchShiftRightBinding>inflateInternal(inflater, R.layout.item_switch_shift_right, null, false, component);
  }

  /**
   * The view must come from an item_switch_shift_right inflation.
   */
  public static ItemSwitchShiftRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchShiftRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, which only works for a view from this
    // layout.
    return (ItemSwitchShiftRightBinding)bind(component, view, R.layout.item_switch_shift_right);
  }
}
