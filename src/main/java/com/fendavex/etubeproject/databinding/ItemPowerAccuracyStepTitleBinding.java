/*
 * Exposes the textStep view of the item_power_accuracy_step_title layout and creates bindings for
 * it. Every inflate overload reaches ViewDataBinding.inflateInternal and every bind overload
 * reaches ViewDataBinding.bind, both with R.layout.item_power_accuracy_step_title.
 * DataBindingUtil.getDefaultComponent() is filled in where no component is passed. The protected
 * constructor receives textStep already found and stores it in a final field.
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
 * Data-binding base for item_power_accuracy_step_title; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracyStepTitleBinding extends ViewDataBinding {
  /**
   * The Impl passes the view mapped to R.id.text_step from slot 1.
   */
  @NonNull
  public final TextView textStep;

  protected ItemPowerAccuracyStepTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStep = textStep;
  }

  /**
   * A non-null root with attachToRoot false only provides layout parameters; true also attaches
   * the inflated tree.
   */
  @NonNull
  public static ItemPowerAccuracyStepTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyStepTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyStepTitleBinding>inflateInternal(inflater, R.layout.item_power_accuracy_step_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerAccuracyStepTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyStepTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemPowerAccuracyStepTitleBinding>inflateInternal(inflater, R.layout.item_power_accuracy_step_title, null, false, component);
  }

  public static ItemPowerAccuracyStepTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracyStepTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_power_accuracy_step_title layout.
    return (ItemPowerAccuracyStepTitleBinding)bind(component, view, R.layout.item_power_accuracy_step_title);
  }
}
