/*
 * Declares the typed handle for the description-with-divider layout: one title TextView field, set
 * once through the constructor, plus static factories. Every inflate overload ends in
 * inflateInternal with R.layout.item_cell_description_with_divider, and every bind overload ends
 * in the protected bind of ViewDataBinding. The overloads that are not deprecated only add the
 * default binding component from DataBindingUtil. This base declares no bindable variable, so its
 * subclass has nothing to push to the title.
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
 * Data-binding base for item_cell_description_with_divider; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellDescriptionWithDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  protected ItemCellDescriptionWithDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // textTitle is final, so the subclass must pass the view in the super call; it is never looked
    // up later.
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemCellDescriptionWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which does the inflation; root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellDescriptionWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellDescriptionWithDividerBinding>inflateInternal(inflater, R.layout.item_cell_description_with_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellDescriptionWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellDescriptionWithDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemCellDescriptionWithDividerBinding>inflateInternal(inflater, R.layout.item_cell_description_with_divider, null, false, component);
  }

  public static ItemCellDescriptionWithDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellDescriptionWithDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_cell_description_with_divider,
    // because the binding is looked up for that layout id.
    return (ItemCellDescriptionWithDividerBinding)bind(component, view, R.layout.item_cell_description_with_divider);
  }
}
