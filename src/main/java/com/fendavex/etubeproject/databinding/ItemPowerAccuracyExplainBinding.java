/*
 * Supplies the static ways to create a binding for item_power_accuracy_explain, by inflating the
 * layout or by attaching to an already inflated view. It also exposes the layout's textValue view
 * as a final field. Overloads without a component fill in DataBindingUtil's default one before
 * delegating. No bindable variable is declared, so textValue's content has to be set directly on
 * the view, because rebinding does not write it.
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
 * Data-binding base for item_power_accuracy_explain; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracyExplainBinding extends ViewDataBinding {
  /**
   * Resolved through R.id.text_value in the subclass; rebinding never changes its text.
   */
  @NonNull
  public final TextView textValue;

  /**
   * The subclass passes the view it resolved from slot 1 of its binding array.
   */
  protected ItemPowerAccuracyExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textValue = textValue;
  }

  @NonNull
  public static ItemPowerAccuracyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; a null root means no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_power_accuracy_explain through DataBindingUtil and returns it as this
    // class.
    return ViewDataBinding.<ItemPowerAccuracyExplainBinding>inflateInternal(inflater, R.layout.item_power_accuracy_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerAccuracyExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemPowerAccuracyExplainBinding>inflateInternal(inflater, R.layout.item_power_accuracy_explain, null, false, component);
  }

  public static ItemPowerAccuracyExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracyExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must originate from item_power_accuracy_explain, since that layout id selects the
    // binding class.
    return (ItemPowerAccuracyExplainBinding)bind(component, view, R.layout.item_power_accuracy_explain);
  }
}
