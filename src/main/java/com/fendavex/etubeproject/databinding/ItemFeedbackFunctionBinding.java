/*
 * Exposes the ImageView imageCheck and TextView textTargetItem of item_feedback_function as final
 * fields that are set once through the constructor. The inflate overloads build
 * R.layout.item_feedback_function with ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_feedback_function; its Impl fills the views and applies the variables.
 */
public abstract class ItemFeedbackFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView textTargetItem;

  protected ItemFeedbackFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCheck, TextView textTargetItem) {
    // Hands the root and the observable-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCheck = imageCheck;
    this.textTargetItem = textTargetItem;
  }

  @NonNull
  public static ItemFeedbackFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemFeedbackFunctionBinding>inflateInternal(inflater, R.layout.item_feedback_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemFeedbackFunctionBinding>inflateInternal(inflater, R.layout.item_feedback_function, null, false, component);
  }

  public static ItemFeedbackFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id and narrows it to this type.
    return (ItemFeedbackFunctionBinding)bind(component, view, R.layout.item_feedback_function);
  }
}
