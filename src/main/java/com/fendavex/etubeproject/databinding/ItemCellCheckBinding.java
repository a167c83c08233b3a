/*
 * Declares the binding type for item_cell_check, exposing its check box, title text and top
 * divider. It also declares one bindable boolean, isEnabled, whose storing and view update the
 * subclass supplies through setIsEnabled. getIsEnabled returns the stored value. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.item_cell_check, and bind
 * wraps an existing view of that layout. ItemCellCheckBindingImpl fills the view fields from its
 * mapped bindings array.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_cell_check; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellCheckBinding extends ViewDataBinding {
  /**
   * The CheckBox from slot 1; its enabled state follows isEnabled after each rebind.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The title TextView from slot 2; its enabled state tracks the same isEnabled value as the check
   * box.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * The divider view is exposed for callers; the binding itself never changes it.
   */
  @NonNull
  public final View viewDividerTop;

  /**
   * This is the backing value for the isEnabled property; it is false until setIsEnabled is
   * called.
   */
  @Bindable
  protected boolean mIsEnabled;

  protected ItemCellCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView textTitle, View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textTitle = textTitle;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * The implementation must store the value and schedule a rebind; assigning mIsEnabled directly
   * would leave the views unchanged.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  /**
   * This returns the stored value, which the views may not show yet while a rebind is pending.
   */
  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_cell_check selects ItemCellCheckBindingImpl as the concrete result.
    return ViewDataBinding.<ItemCellCheckBinding>inflateInternal(inflater, R.layout.item_cell_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent or attachment.
    return ViewDataBinding.<ItemCellCheckBinding>inflateInternal(inflater, R.layout.item_cell_check, null, false, component);
  }

  public static ItemCellCheckBinding bind(@NonNull View view) {
    // The view must be the root of an item_cell_check inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind.
    return (ItemCellCheckBinding)bind(component, view, R.layout.item_cell_check);
  }
}
