/*
 * Exposes the textValue view of the item_power_accuracy_step_explain layout and builds bindings
 * for it. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_power_accuracy_step_explain. The bind overloads reach ViewDataBinding.bind with
 * the same id. Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for item_power_accuracy_step_explain; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracyStepExplainBinding extends ViewDataBinding {
  /**
   * The Impl supplies the view mapped to R.id.text_value; the field is final and marked non-null.
   */
  @NonNull
  public final TextView textValue;

  protected ItemPowerAccuracyStepExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textValue = textValue;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemPowerAccuracyStepExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the three-argument overload reaches it with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemPowerAccuracyStepExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyStepExplainBinding>inflateInternal(inflater, R.layout.item_power_accuracy_step_explain, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so layout attributes on the root view are not turned into layout
   * parameters.
   */
  @NonNull
  public static ItemPowerAccuracyStepExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyStepExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyStepExplainBinding>inflateInternal(inflater, R.layout.item_power_accuracy_step_explain, null, false, component);
  }

  public static ItemPowerAccuracyStepExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracyStepExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_power_accuracy_step_explain layout.
    return (ItemPowerAccuracyStepExplainBinding)bind(component, view, R.layout.item_power_accuracy_step_explain);
  }
}
