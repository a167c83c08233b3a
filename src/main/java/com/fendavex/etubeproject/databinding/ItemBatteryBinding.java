/*
 * Base type for the battery row's binding: it holds the image and text views of layout
 * item_battery and offers static ways to obtain a binding. The inflate overloads build the view
 * from that layout, with or without a parent, while bind wraps a view that is already inflated.
 * The non-deprecated forms supply the default binding component and delegate to the deprecated
 * ones.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ItemBatteryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final TextView textBattery;

  /**
   * The subclass passes in views it has already located, and the local field count says how many
   * observable fields the subclass tracks.
   */
  protected ItemBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBattery, TextView textBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBattery = imageBattery;
    this.textBattery = textBattery;
  }

  @NonNull
  public static ItemBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatteryBinding>inflateInternal(inflater, R.layout.item_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the returned root view in a
    // container.
    return ViewDataBinding.<ItemBatteryBinding>inflateInternal(inflater, R.layout.item_battery, null, false, component);
  }

  @NonNull
  public static ItemBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_battery.
    return (ItemBatteryBinding)bind(component, view, R.layout.item_battery);
  }
}
