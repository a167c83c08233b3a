/*
 * Declares the binding type for item_cell_description, exposing its title text and one bindable
 * boolean, isEnabled. setIsEnabled is abstract, so the concrete subclass decides how the value is
 * stored and applied to the views. getIsEnabled returns the stored field. The inflate overloads
 * resolve through ViewDataBinding.inflateInternal with R.layout.item_cell_description, using
 * DataBindingUtil's default component when none is passed. bind wraps an existing view of that
 * layout.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_cell_description; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellDescriptionBinding extends ViewDataBinding {
  /**
   * The title TextView, handed in by the subclass constructor; it is final and non-null.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * This is the backing value for the isEnabled property; it stays false until setIsEnabled runs.
   */
  @Bindable
  protected boolean mIsEnabled;

  protected ItemCellDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * Subclasses supply the body; assigning the field directly bypasses that step.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  /**
   * Returns the last stored value, regardless of whether the views show it yet.
   */
  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates so that only one overload names the layout and component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<ItemCellDescriptionBinding>inflateInternal(inflater, R.layout.item_cell_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller places the view later.
    return ViewDataBinding.<ItemCellDescriptionBinding>inflateInternal(inflater, R.layout.item_cell_description, null, false, component);
  }

  public static ItemCellDescriptionBinding bind(@NonNull View view) {
    // The view should be the root of an item_cell_description inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind.
    return (ItemCellDescriptionBinding)bind(component, view, R.layout.item_cell_description);
  }
}
