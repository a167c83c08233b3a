/*
 * Declares the typed holder for the firmware-update unit selector row: one public final reference
 * per view with an id, plus two bindable variables, an item and a localization. Instances come
 * only from the static inflate and bind factories. These pass the layout resource to the
 * data-binding runtime, which builds the concrete subclass. That subclass supplies the setters and
 * pushes values into the views. The getters return whatever those setters last stored, or null
 * before any call.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.sharedcode.localization.Localization;
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem;

public abstract class ItemFirmwareUpdateUnitSelectorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTextStart;
  @NonNull
  public final android.widget.ImageView imageInfo;
  @NonNull
  public final android.widget.ImageView imageProgress;
  @NonNull
  public final android.widget.ImageView imageSelected;
  @NonNull
  public final android.widget.ImageView imageUnit;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutProgress;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutWrapper;
  @NonNull
  public final android.widget.TextView textNordicVersion;
  @NonNull
  public final android.widget.TextView textReleaseDate;
  @NonNull
  public final android.widget.TextView textUnitName;
  @NonNull
  public final android.widget.TextView textUpdateAvailable;
  @NonNull
  public final android.widget.TextView textUpdatePercentage;
  @NonNull
  public final android.widget.TextView textVersion;
  @NonNull
  public final android.widget.TextView textWired;
  @NonNull
  public final android.view.View viewItem;
  @Bindable
  protected FirmwareUpdateItem mItem;
  @Bindable
  protected Localization mLocalization;
  /**
   * The concrete subclass resolves and casts the views before passing them in. _localFieldCount
   * tells the base class how many observable fields it may have to watch.
   */
  protected ItemFirmwareUpdateUnitSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Guideline guidelineTextStart,
      android.widget.ImageView imageInfo, android.widget.ImageView imageProgress,
      android.widget.ImageView imageSelected, android.widget.ImageView imageUnit,
      androidx.constraintlayout.widget.ConstraintLayout layoutProgress,
      androidx.constraintlayout.widget.ConstraintLayout layoutWrapper,
      android.widget.TextView textNordicVersion, android.widget.TextView textReleaseDate,
      android.widget.TextView textUnitName, android.widget.TextView textUpdateAvailable,
      android.widget.TextView textUpdatePercentage, android.widget.TextView textVersion,
      android.widget.TextView textWired, android.view.View viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTextStart = guidelineTextStart;
    this.imageInfo = imageInfo;
    this.imageProgress = imageProgress;
    this.imageSelected = imageSelected;
    this.imageUnit = imageUnit;
    this.layoutProgress = layoutProgress;
    this.layoutWrapper = layoutWrapper;
    this.textNordicVersion = textNordicVersion;
    this.textReleaseDate = textReleaseDate;
    this.textUnitName = textUnitName;
    this.textUpdateAvailable = textUpdateAvailable;
    this.textUpdatePercentage = textUpdatePercentage;
    this.textVersion = textVersion;
    this.textWired = textWired;
    this.viewItem = viewItem;
  }

  /**
   * The concrete binding stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable FirmwareUpdateItem item);

  @Nullable
  public FirmwareUpdateItem getItem() {
    return mItem;
  }

  public abstract void setLocalization(@Nullable Localization localization);

  @Nullable
  public Localization getLocalization() {
    return mLocalization;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static ItemFirmwareUpdateUnitSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning: when true, the new view is added to root.
   */
  @NonNull
  public static ItemFirmwareUpdateUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareUpdateUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the selector layout and lets the runtime create the generated
    // binding for it. The cast relies on that binding extending this class.
    return (ItemFirmwareUpdateUnitSelectorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendavex.etubeproject.R.layout.item_firmware_update_unit_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareUpdateUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // to one.
    return (ItemFirmwareUpdateUnitSelectorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fendavex.etubeproject.R.layout.item_firmware_update_unit_selector, null, false, component);
  }

  @NonNull
  public static ItemFirmwareUpdateUnitSelectorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the selector layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmwareUpdateUnitSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFirmwareUpdateUnitSelectorBinding)bind(component, view, com.fendavex.etubeproject.R.layout.item_firmware_update_unit_selector);
  }
}
