/*
 * Holds direct references to the nine views of the item_switch_shift_both layout, plus two
 * bindable variables that drive what those views show: a ShiftSwitchItem and a Localization.
 * Callers get an instance in one of two ways: inflate builds the layout from
 * R.layout.item_switch_shift_both, and bind wraps a view that is already inflated. The
 * non-deprecated overloads pass the default binding component on to the deprecated ones. Variables
 * are set through abstract setters that ItemSwitchShiftBothBindingImpl implements, while the
 * getters only return the stored fields.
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

public abstract class ItemSwitchShiftBothBinding extends ViewDataBinding {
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
  public final TextView textSprinterTitle;

  @NonNull
  public final AppCompatTextView textSprinterValue;

  @NonNull
  public final TextView textSwitchSerial;

  @NonNull
  public final TextView textSwitchTitle;

  /**
   * Supplies the visibility of the sprinter and serial views and the text of the switch title,
   * serial and sprinter value; it may be null, and it changes only through setItem so the change
   * is flagged for a rebind.
   */
  @Bindable
  protected ShiftSwitchItem mItem;

  /**
   * Supplies only the sprinter title text; may be null, in which case that text is cleared on the
   * next bind.
   */
  @Bindable
  protected Localization mLocalization;

  /**
   * Each view is assigned once here from the caller's already-located views, so the fields are
   * never null after construction; _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  protected ItemSwitchShiftBothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSprinterSwitchBackground, ImageView imageSwitch,
      ImageView imageSwitchBackground, RecyclerView recyclerSwitchButton, Space spaceCenter,
      TextView textSprinterTitle, AppCompatTextView textSprinterValue, TextView textSwitchSerial,
      TextView textSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSprinterSwitchBackground = imageSprinterSwitchBackground;
    this.imageSwitch = imageSwitch;
    this.imageSwitchBackground = imageSwitchBackground;
    this.recyclerSwitchButton = recyclerSwitchButton;
    this.spaceCenter = spaceCenter;
    this.textSprinterTitle = textSprinterTitle;
    this.textSprinterValue = textSprinterValue;
    this.textSwitchSerial = textSwitchSerial;
    this.textSwitchTitle = textSwitchTitle;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views update
   * later, not during this call.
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
   * With attachToRoot true, the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemSwitchShiftBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchShiftBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchShiftBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchShiftBothBinding>inflateInternal(inflater, R.layout.item_switch_shift_both, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchShiftBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ItemSwitchShiftBothBinding>inflateInternal(inflater, R.layout.item_switch_shift_both, null, false, component);
  }

  /**
   * The view must be the root of an item_switch_shift_both layout, because bind looks the binding
   * up by that layout id.
   */
  public static ItemSwitchShiftBothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchShiftBothBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchShiftBothBinding)bind(component, view, R.layout.item_switch_shift_both);
  }
}
