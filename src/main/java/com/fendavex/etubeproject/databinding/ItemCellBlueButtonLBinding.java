/*
 * Declares the binding type for item_cell_blue_button_l and exposes its one named view, button, as
 * a final field that the Impl fills. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_cell_blue_button_l, filling in the default
 * component when the caller passes none. bind attaches to a view that already exists. The result
 * is usable only as the concrete ItemCellBlueButtonLBindingImpl that the layout id selects.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_cell_blue_button_l; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellBlueButtonLBinding extends ViewDataBinding {
  /**
   * This is the layout's Button, passed in by the Impl from bindings slot 1; it is non-null and
   * fixed for the binding's lifetime.
   */
  @NonNull
  public final Button button;

  protected ItemCellBlueButtonLBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only a reference is stored, so click listeners and text go straight on this view.
    this.button = button;
  }

  @NonNull
  public static ItemCellBlueButtonLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is supplied so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellBlueButtonLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root and root must be non-null for that.
    return ViewDataBinding.<ItemCellBlueButtonLBinding>inflateInternal(inflater, R.layout.item_cell_blue_button_l, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellBlueButtonLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellBlueButtonLBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a container later.
    return ViewDataBinding.<ItemCellBlueButtonLBinding>inflateInternal(inflater, R.layout.item_cell_blue_button_l, null, false, component);
  }

  public static ItemCellBlueButtonLBinding bind(@NonNull View view) {
    // The view must come from item_cell_blue_button_l, or the binding lookup will not match this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellBlueButtonLBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns.
    return (ItemCellBlueButtonLBinding)bind(component, view, R.layout.item_cell_blue_button_l);
  }
}
