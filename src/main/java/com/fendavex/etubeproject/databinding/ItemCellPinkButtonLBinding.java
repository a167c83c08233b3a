/*
 * Typed handle on the item_cell_pink_button_l layout, exposing its one Button as a final field.
 * The short inflate and bind overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones. Those pass R.layout.item_cell_pink_button_l to ViewDataBinding and return
 * the binding it creates for that layout.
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

public abstract class ItemCellPinkButtonLBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * The button is stored as given, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemCellPinkButtonLBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemCellPinkButtonLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and attachToRoot only matters when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellPinkButtonLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellPinkButtonLBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellPinkButtonLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellPinkButtonLBinding>inflateInternal(inflater, R.layout.item_cell_pink_button_l, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellPinkButtonLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached.
    return ViewDataBinding.<ItemCellPinkButtonLBinding>inflateInternal(inflater, R.layout.item_cell_pink_button_l, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellPinkButtonLBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_cell_pink_button_l.
    return (ItemCellPinkButtonLBinding)bind(component, view, R.layout.item_cell_pink_button_l);
  }
}
