/*
 * Declares the typed handle for the wrap-content description layout: the title TextView and a
 * bindable isEnabled flag that the subclass applies to the view. The getter returns the last
 * stored value, while setIsEnabled is left abstract so the subclass can record the change and
 * schedule a rebind. The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.item_cell_description_wrap_content, and they add the default component where the caller
 * passes none.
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
 * Data-binding base for item_cell_description_wrap_content; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellDescriptionWrapContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @Bindable
  protected boolean mIsEnabled;

  protected ItemCellDescriptionWrapContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the view must be passed in by the subclass constructor.
    this.textTitle = textTitle;
  }

  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    // Reads the field directly, so it returns the latest setIsEnabled value even before
    // executeBindings has updated the view.
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellDescriptionWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellDescriptionWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellDescriptionWrapContentBinding>inflateInternal(inflater, R.layout.item_cell_description_wrap_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellDescriptionWrapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellDescriptionWrapContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a layout.
    return ViewDataBinding.<ItemCellDescriptionWrapContentBinding>inflateInternal(inflater, R.layout.item_cell_description_wrap_content, null, false, component);
  }

  public static ItemCellDescriptionWrapContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellDescriptionWrapContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_cell_description_wrap_content, since that
    // layout id selects the binding.
    return (ItemCellDescriptionWrapContentBinding)bind(component, view, R.layout.item_cell_description_wrap_content);
  }
}
