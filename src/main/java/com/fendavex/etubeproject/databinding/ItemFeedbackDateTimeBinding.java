/*
 * Exposes the two Buttons of item_feedback_date_time, buttonDate and buttonTime, as final fields
 * set once by the subclass constructor. The inflate overloads create the tree from
 * R.layout.item_feedback_date_time via ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view. The overloads that omit the component delegate to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_feedback_date_time; its Impl fills the views and applies the variables.
 */
public abstract class ItemFeedbackDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDate;

  @NonNull
  public final Button buttonTime;

  protected ItemFeedbackDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDate, Button buttonTime) {
    // The superclass keeps the root and the observable-field count; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDate = buttonDate;
    this.buttonTime = buttonTime;
  }

  @NonNull
  public static ItemFeedbackDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ItemFeedbackDateTimeBinding>inflateInternal(inflater, R.layout.item_feedback_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result stands alone.
    return ViewDataBinding.<ItemFeedbackDateTimeBinding>inflateInternal(inflater, R.layout.item_feedback_date_time, null, false, component);
  }

  public static ItemFeedbackDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and narrows it to this type.
    return (ItemFeedbackDateTimeBinding)bind(component, view, R.layout.item_feedback_date_time);
  }
}
