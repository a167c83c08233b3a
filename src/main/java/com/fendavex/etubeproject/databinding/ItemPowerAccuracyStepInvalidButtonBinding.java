/*
 * Exposes two TextViews, textStep and textStepOk, of the item_power_accuracy_step_invalid_button
 * layout and creates bindings for it. Inflate overloads delegate to
 * ViewDataBinding.inflateInternal and bind overloads delegate to ViewDataBinding.bind, both with
 * R.layout.item_power_accuracy_step_invalid_button. When no component is given,
 * DataBindingUtil.getDefaultComponent() is supplied. Both views are fixed once the protected
 * constructor runs.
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
 * Data-binding base for item_power_accuracy_step_invalid_button; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracyStepInvalidButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView textStep;

  @NonNull
  public final TextView textStepOk;

  /**
   * Parameter order matters: the Impl passes slot 1 (text_step) and then slot 2 (text_step_ok), so
   * reordering these parameters would swap the two fields.
   */
  protected ItemPowerAccuracyStepInvalidButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textStep, TextView textStepOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStep = textStep;
    this.textStepOk = textStepOk;
  }

  /**
   * With a non-null root and attachToRoot false, root only provides layout parameters; with true,
   * the tree is also attached to root.
   */
  @NonNull
  public static ItemPowerAccuracyStepInvalidButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyStepInvalidButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyStepInvalidButtonBinding>inflateInternal(inflater, R.layout.item_power_accuracy_step_invalid_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view's layout attributes yield no layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static ItemPowerAccuracyStepInvalidButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyStepInvalidButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyStepInvalidButtonBinding>inflateInternal(inflater, R.layout.item_power_accuracy_step_invalid_button, null, false, component);
  }

  public static ItemPowerAccuracyStepInvalidButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracyStepInvalidButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this class, so view must be the root of
    // item_power_accuracy_step_invalid_button.
    return (ItemPowerAccuracyStepInvalidButtonBinding)bind(component, view, R.layout.item_power_accuracy_step_invalid_button);
  }
}
