/*
 * Exposes the textTitle view of the item_power_accuracy_step_button layout and creates bindings
 * for it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives textTitle already
 * located, so the final field never changes after construction.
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
 * Data-binding base for item_power_accuracy_step_button; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracyStepButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemPowerAccuracyStepButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters; with true, the
   * inflated tree is also added to root.
   */
  @NonNull
  public static ItemPowerAccuracyStepButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyStepButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyStepButtonBinding>inflateInternal(inflater, R.layout.item_power_accuracy_step_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root view produce no layout parameters.
   */
  @NonNull
  public static ItemPowerAccuracyStepButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyStepButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyStepButtonBinding>inflateInternal(inflater, R.layout.item_power_accuracy_step_button, null, false, component);
  }

  public static ItemPowerAccuracyStepButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracyStepButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, so view must come from
    // item_power_accuracy_step_button.
    return (ItemPowerAccuracyStepButtonBinding)bind(component, view, R.layout.item_power_accuracy_step_button);
  }
}
