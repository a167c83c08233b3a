/*
 * Exposes four views of item_mock_unit_selector_unit_group as final fields, buttonHelp,
 * constraintItem, textDetail and textName, along with one bindable MockUnitSelectorItemUnitGroup.
 * Instances are made through the static inflate or bind overloads, and the item is then passed to
 * setItem. The subclass stores it in mItem and schedules a rebind that writes the item's name and
 * detail into the two text views. Of the four views, only textName and textDetail are written by
 * that rebind.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemUnitGroup;

/**
 * Data-binding base for item_mock_unit_selector_unit_group; its Impl fills the views and applies the variables.
 */
public abstract class ItemMockUnitSelectorUnitGroupBinding extends ViewDataBinding {
  /**
   * Not written by the rebind, so its text and listeners stay as the layout or caller set them.
   */
  @NonNull
  public final Button buttonHelp;

  /**
   * A different view from the root layout, which the subclass holds separately.
   */
  @NonNull
  public final ConstraintLayout constraintItem;

  /**
   * Gets the item's detail on each rebind; a null item yields null text.
   */
  @NonNull
  public final TextView textDetail;

  /**
   * Gets the item's name on each rebind, written before textDetail.
   */
  @NonNull
  public final TextView textName;

  @Bindable
  protected MockUnitSelectorItemUnitGroup mItem;

  /**
   * The subclass resolves all four views from its binding array before calling this, so the fields
   * are set once and stay final.
   */
  protected ItemMockUnitSelectorUnitGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonHelp, ConstraintLayout constraintItem, TextView textDetail,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHelp = buttonHelp;
    this.constraintItem = constraintItem;
    this.textDetail = textDetail;
    this.textName = textName;
  }

  /**
   * An implementation must mark the item dirty and request a rebind; storing the item alone leaves
   * the text views stale.
   */
  public abstract void setItem(@Nullable MockUnitSelectorItemUnitGroup item);

  /**
   * Returns null before the first setItem, and afterwards the last value passed, including null.
   */
  @Nullable
  public MockUnitSelectorItemUnitGroup getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMockUnitSelectorUnitGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the new view inside root; a null root means no parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMockUnitSelectorUnitGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mock_unit_selector_unit_group through DataBindingUtil and returns it
    // as this binding type.
    return ViewDataBinding.<ItemMockUnitSelectorUnitGroupBinding>inflateInternal(inflater, R.layout.item_mock_unit_selector_unit_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMockUnitSelectorUnitGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMockUnitSelectorUnitGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the view comes back on its own.
    return ViewDataBinding.<ItemMockUnitSelectorUnitGroupBinding>inflateInternal(inflater, R.layout.item_mock_unit_selector_unit_group, null, false, component);
  }

  public static ItemMockUnitSelectorUnitGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMockUnitSelectorUnitGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_mock_unit_selector_unit_group works, since this layout id
    // decides the binding class.
    return (ItemMockUnitSelectorUnitGroupBinding)bind(component, view, R.layout.item_mock_unit_selector_unit_group);
  }
}
