/*
 * Holds typed references to the eight views of the item_cell_battery layout and offers static ways
 * to inflate that layout or wrap an existing view of it. Unlike the arrow and top bindings, it
 * declares no bindable variables, so callers set texts and the image directly on the public
 * fields. Each inflate and bind overload ends in ViewDataBinding with item_cell_battery. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ItemCellBatteryBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing.
   */
  @NonNull
  public final Guideline guidelineTextStart;

  @NonNull
  public final ImageView imageUnit;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final TextView textBatteryName;

  @NonNull
  public final TextView textGeneration;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textSupportedByFendavex;

  @NonNull
  public final View viewItem;

  /**
   * Only stores the views it is given; the concrete binding decides which located view fills each
   * parameter.
   */
  protected ItemCellBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTextStart, ImageView imageUnit, ConstraintLayout layoutWrapper,
      TextView textBatteryName, TextView textGeneration, TextView textProductName,
      TextView textSupportedByFendavex, View viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTextStart = guidelineTextStart;
    this.imageUnit = imageUnit;
    this.layoutWrapper = layoutWrapper;
    this.textBatteryName = textBatteryName;
    this.textGeneration = textGeneration;
    this.textProductName = textProductName;
    this.textSupportedByFendavex = textSupportedByFendavex;
    this.viewItem = viewItem;
  }

  @NonNull
  public static ItemCellBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root.
    return ViewDataBinding.<ItemCellBatteryBinding>inflateInternal(inflater, R.layout.item_cell_battery, null, false, component);
  }

  @NonNull
  public static ItemCellBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying a root with attachToRoot true adds the view to root immediately.
    return ViewDataBinding.<ItemCellBatteryBinding>inflateInternal(inflater, R.layout.item_cell_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_cell_battery.
    return (ItemCellBatteryBinding)bind(component, view, R.layout.item_cell_battery);
  }
}
