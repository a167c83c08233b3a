/*
 * Exposes the views of the item_switch_shift_left layout as typed final fields, along with two
 * bindable variables: a shift switch item and a localization. Static factories produce an
 * instance. Each inflate overload that takes no component fills in DataBindingUtil's default
 * component, and all of them end in inflateInternal with R.layout.item_switch_shift_left. The bind
 * overloads wrap a view that was already inflated from that layout. Subclasses implement the two
 * setters, which store the values returned by the getters and push them into the views.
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
 * Abstract because setItem and setLocalization have no body here; ItemSwitchShiftLeftBindingImpl
 * supplies them together with the code that writes values into the views.
 */
public abstract class ItemSwitchShiftLeftBinding extends ViewDataBinding {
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
   * Current item, null until setItem is called; getItem returns it as stored, and the subclass
   * reads it each time it binds.
   */
  @Bindable
  protected ShiftSwitchItem mItem;

  @Bindable
  protected Localization mLocalization;

  /**
   * Receives every view already found in the inflated tree and keeps each in a final field, so the
   * fields stay fixed for the life of the binding; _localFieldCount is handed to the base class
   * unchanged.
   */
  protected ItemSwitchShiftLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * An implementation must store the value in mItem, because getItem only returns that field.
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
   * Inflates with no parent, so the returned root is detached and its layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ItemSwitchShiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static ItemSwitchShiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchShiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchShiftLeftBinding>inflateInternal(inflater, R.layout.item_switch_shift_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchShiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument overload but with a null parent and no attaching.
    return ViewDataBinding.<ItemSwitchShiftLeftBinding>inflateInternal(inflater, R.layout.item_switch_shift_left, null, false, component);
  }

  /**
   * The view must be the root of an item_switch_shift_left inflation, since the cast expects the
   * base bind to return a binding of this type.
   */
  public static ItemSwitchShiftLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchShiftLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchShiftLeftBinding)bind(component, view, R.layout.item_switch_shift_left);
  }
}
