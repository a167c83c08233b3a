/*
 * Inflates the item_cell_blank_52 layout into a typed binding, or wraps a view that already holds
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its sibling, so every path ends in inflateInternal or the inherited bind with
 * R.layout.item_cell_blank_52.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_cell_blank_52; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellBlank52Binding extends ViewDataBinding {
  /**
   * Only subclasses can call this; the local field count tells ViewDataBinding how many observable
   * fields it must track.
   */
  protected ItemCellBlank52Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCellBlank52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout params for the new view unless attachToRoot is true, in which
    // case the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellBlank52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellBlank52Binding>inflateInternal(inflater, R.layout.item_cell_blank_52, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellBlank52Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellBlank52Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemCellBlank52Binding>inflateInternal(inflater, R.layout.item_cell_blank_52, null, false, component);
  }

  public static ItemCellBlank52Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellBlank52Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_cell_blank_52.
    return (ItemCellBlank52Binding)bind(component, view, R.layout.item_cell_blank_52);
  }
}
