/*
 * Exposes the TextView textContentTitle of item_feedback_content_title as a final field set by the
 * subclass constructor. The inflate overloads build R.layout.item_feedback_content_title through
 * ViewDataBinding.inflateInternal, and the bind overloads cover views already inflated elsewhere.
 * Every overload without a component argument forwards DataBindingUtil.getDefaultComponent() to
 * its deprecated counterpart.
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
 * Data-binding base for item_feedback_content_title; its Impl fills the views and applies the variables.
 */
public abstract class ItemFeedbackContentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textContentTitle;

  protected ItemFeedbackContentTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textContentTitle) {
    // Passes the observable-field count to the superclass; the Impl uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.textContentTitle = textContentTitle;
  }

  @NonNull
  public static ItemFeedbackContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemFeedbackContentTitleBinding>inflateInternal(inflater, R.layout.item_feedback_content_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and carries no parent layout params.
    return ViewDataBinding.<ItemFeedbackContentTitleBinding>inflateInternal(inflater, R.layout.item_feedback_content_title, null, false, component);
  }

  public static ItemFeedbackContentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackContentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id and narrows it to this type.
    return (ItemFeedbackContentTitleBinding)bind(component, view, R.layout.item_feedback_content_title);
  }
}
