/*
 * Gives typed entry points for inflating or binding the item_cell_footer layout, whose binding
 * exposes no views or variables beyond its root. The three short overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.item_cell_footer and return the binding built for that layout.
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

public abstract class ItemCellFooterBinding extends ViewDataBinding {
  @NonNull
  public static ItemCellFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellFooterBinding>inflateInternal(inflater, R.layout.item_cell_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and the view is
    // returned detached.
    return ViewDataBinding.<ItemCellFooterBinding>inflateInternal(inflater, R.layout.item_cell_footer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_cell_footer layout.
    return (ItemCellFooterBinding)bind(component, view, R.layout.item_cell_footer);
  }

  protected ItemCellFooterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields a subclass tracks, and the footer
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
