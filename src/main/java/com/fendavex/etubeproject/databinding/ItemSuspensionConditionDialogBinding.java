/*
 * Binding base for item_suspension_condition_dialog that exposes two views from the layout: a
 * RecyclerView and a position TextView. Callers create it through the inflate overloads, which
 * load the layout resource, or through bind, which wraps a view tree that already exists. The
 * overloads without a component argument delegate with DataBindingUtil's default component. The
 * binding only hands out the views, so filling the list and the text is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_suspension_condition_dialog; its Impl fills the views and applies the variables.
 */
public abstract class ItemSuspensionConditionDialogBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set on this RecyclerView here; the holder of the binding
   * supplies them.
   */
  @NonNull
  public final RecyclerView recyclerSuspensionSwitchButton;

  @NonNull
  public final TextView textPosition;

  /**
   * The two views arrive in the order the Impl pulls them from its mapped array, the list first
   * and the text second.
   */
  protected ItemSuspensionConditionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerSuspensionSwitchButton, TextView textPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSuspensionSwitchButton = recyclerSuspensionSwitchButton;
    this.textPosition = textPosition;
  }

  @NonNull
  public static ItemSuspensionConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the given parent at once, while false uses the parent
    // only for layout parameters.
    return ViewDataBinding.<ItemSuspensionConditionDialogBinding>inflateInternal(inflater, R.layout.item_suspension_condition_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuspensionConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionConditionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionConditionDialogBinding>inflateInternal(inflater, R.layout.item_suspension_condition_dialog, null, false, component);
  }

  public static ItemSuspensionConditionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuspensionConditionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuspensionConditionDialogBinding)bind(component, view, R.layout.item_suspension_condition_dialog);
  }
}
