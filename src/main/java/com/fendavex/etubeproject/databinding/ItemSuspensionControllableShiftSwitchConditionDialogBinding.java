/*
 * Gives typed access to the item_suspension_controllable_shift_switch_condition_dialog layout
 * through its RecyclerView and a plain View. The concrete binding passes both views into the
 * protected constructor. Every inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_suspension_controllable_shift_switch_condition_dialog; its Impl fills the views and applies the variables.
 */
public abstract class ItemSuspensionControllableShiftSwitchConditionDialogBinding extends ViewDataBinding {
  /**
   * Filled from the view with id recycler_suspension_switch_button; the final field does not
   * change after construction.
   */
  @NonNull
  public final RecyclerView recyclerSuspensionSwitchButton;

  /**
   * The view with id view_margin, typed as a plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewMargin;

  /**
   * Both views arrive already found in the inflated tree; this constructor only stores them.
   */
  protected ItemSuspensionControllableShiftSwitchConditionDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerSuspensionSwitchButton,
      View viewMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSuspensionSwitchButton = recyclerSuspensionSwitchButton;
    this.viewMargin = viewMargin;
  }

  @NonNull
  public static ItemSuspensionControllableShiftSwitchConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionControllableShiftSwitchConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; either way, root, if given,
    // supplies layout parameters.
    return ViewDataBinding.<ItemSuspensionControllableShiftSwitchConditionDialogBinding>inflateInternal(inflater, R.layout.item_suspension_controllable_shift_switch_condition_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuspensionControllableShiftSwitchConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionControllableShiftSwitchConditionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionControllableShiftSwitchConditionDialogBinding>inflateInternal(inflater, R.layout.item_suspension_controllable_shift_switch_condition_dialog, null, false, component);
  }

  public static ItemSuspensionControllableShiftSwitchConditionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuspensionControllableShiftSwitchConditionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout's id, so the cast succeeds only for a view inflated from this
    // layout.
    return (ItemSuspensionControllableShiftSwitchConditionDialogBinding)bind(component, view, R.layout.item_suspension_controllable_shift_switch_condition_dialog);
  }
}
