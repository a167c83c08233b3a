/*
 * Gives typed access to the item_suspension_ctd_condition_dialog layout through a RadioButton and
 * an ImageView. The concrete binding passes both views to the protected constructor. Every inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_suspension_ctd_condition_dialog; its Impl fills the views and applies the variables.
 */
public abstract class ItemSuspensionCtdConditionDialogBinding extends ViewDataBinding {
  /**
   * RadioButton with id button_ctd_condition; its checked state lives on the view, not in this
   * binding.
   */
  @NonNull
  public final RadioButton buttonCtdCondition;

  /**
   * ImageView with id image_ctd_condition.
   */
  @NonNull
  public final ImageView imageCtdCondition;

  /**
   * Stores the two views the concrete binding found; they arrive in the order of the casts there,
   * RadioButton first and ImageView second.
   */
  protected ItemSuspensionCtdConditionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton buttonCtdCondition, ImageView imageCtdCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCtdCondition = buttonCtdCondition;
    this.imageCtdCondition = imageCtdCondition;
  }

  @NonNull
  public static ItemSuspensionCtdConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionCtdConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree joins root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemSuspensionCtdConditionDialogBinding>inflateInternal(inflater, R.layout.item_suspension_ctd_condition_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuspensionCtdConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionCtdConditionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemSuspensionCtdConditionDialogBinding>inflateInternal(inflater, R.layout.item_suspension_ctd_condition_dialog, null, false, component);
  }

  public static ItemSuspensionCtdConditionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuspensionCtdConditionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Yields this type only for a view inflated from item_suspension_ctd_condition_dialog.
    return (ItemSuspensionCtdConditionDialogBinding)bind(component, view, R.layout.item_suspension_ctd_condition_dialog);
  }
}
