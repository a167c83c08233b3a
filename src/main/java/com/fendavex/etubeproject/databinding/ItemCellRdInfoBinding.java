/*
 * Gives typed access to the three text views of the item_cell_rd_info layout and provides static
 * factories to inflate that layout or wrap a view that is already inflated. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_cell_rd_info. Each bind overload ends
 * in ViewDataBinding.bind with the same id. The library then creates the generated Impl, which
 * finds and casts the views. The shorter overloads only add DataBindingUtil's default component,
 * so behaviour is the same whichever overload a caller picks.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_cell_rd_info; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellRdInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAntId;

  @NonNull
  public final TextView textRdProductSerialNo;

  @NonNull
  public final TextView textTitle;

  /**
   * Only the subclass calls this, after it has found the views. The views arrive in field order,
   * and _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ItemCellRdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAntId, TextView textRdProductSerialNo, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAntId = textAntId;
    this.textRdProductSerialNo = textRdProductSerialNo;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemCellRdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellRdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater rules: with attachToRoot true the new view is added to root;
    // with false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ItemCellRdInfoBinding>inflateInternal(inflater, R.layout.item_cell_rd_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellRdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellRdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view has no parent layout params and the caller
    // must attach it.
    return ViewDataBinding.<ItemCellRdInfoBinding>inflateInternal(inflater, R.layout.item_cell_rd_info, null, false, component);
  }

  public static ItemCellRdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellRdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result; view is expected to be the root of an
    // inflated item_cell_rd_info layout.
    return (ItemCellRdInfoBinding)bind(component, view, R.layout.item_cell_rd_info);
  }
}
