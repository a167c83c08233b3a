/*
 * Exposes the constraint_item and text_label views of item_mock_unit_selector_deselect as final
 * fields, plus one bindable MockUnitSelectorItemDeselect. Callers get an instance from the static
 * inflate or bind methods and then hand it an item through setItem. The subclass stores that item
 * in mItem, marks it dirty and schedules a rebind, which copies the item's label into textLabel.
 * getItem returns whatever the last setItem stored, or null before any call.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemDeselect;

/**
 * Data-binding base for item_mock_unit_selector_deselect; its Impl fills the views and applies the variables.
 */
public abstract class ItemMockUnitSelectorDeselectBinding extends ViewDataBinding {
  /**
   * A separate view from the root ConstraintLayout, which the subclass keeps in a field of its
   * own.
   */
  @NonNull
  public final ConstraintLayout constraintItem;

  /**
   * On each rebind it receives the item's label; a null item or label reaches it as null text.
   */
  @NonNull
  public final TextView textLabel;

  @Bindable
  protected MockUnitSelectorItemDeselect mItem;

  /**
   * The child views arrive already resolved from the subclass's binding array, so they are
   * assigned once here and never reassigned.
   */
  protected ItemMockUnitSelectorDeselectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintItem, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItem = constraintItem;
    this.textLabel = textLabel;
  }

  /**
   * An implementation must also mark the item dirty and request a rebind, or textLabel keeps its
   * old text.
   */
  public abstract void setItem(@Nullable MockUnitSelectorItemDeselect item);

  /**
   * Null until setItem is called; after that, the last value set, which may itself be null.
   */
  @Nullable
  public MockUnitSelectorItemDeselect getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMockUnitSelectorDeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; a null root gives no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMockUnitSelectorDeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mock_unit_selector_deselect through DataBindingUtil and types the
    // result as this class.
    return ViewDataBinding.<ItemMockUnitSelectorDeselectBinding>inflateInternal(inflater, R.layout.item_mock_unit_selector_deselect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMockUnitSelectorDeselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMockUnitSelectorDeselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ItemMockUnitSelectorDeselectBinding>inflateInternal(inflater, R.layout.item_mock_unit_selector_deselect, null, false, component);
  }

  public static ItemMockUnitSelectorDeselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMockUnitSelectorDeselectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_mock_unit_selector_deselect, since that layout id
    // selects the binding class.
    return (ItemMockUnitSelectorDeselectBinding)bind(component, view, R.layout.item_mock_unit_selector_deselect);
  }
}
