/*
 * Gives typed access to the item_feedback_required_title layout. It has no view fields, so only
 * the root is reachable, through the base class. The component-free inflate and bind overloads
 * pass DataBindingUtil's default component to the overloads that take one. Those inflate the
 * layout through inflateInternal or wrap a view already inflated from it.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_feedback_required_title; its Impl fills the views and applies the variables.
 */
public abstract class ItemFeedbackRequiredTitleBinding extends ViewDataBinding {
  protected ItemFeedbackRequiredTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The root and the local field count go straight to ViewDataBinding; this class adds no state.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFeedbackRequiredTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRequiredTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackRequiredTitleBinding>inflateInternal(inflater, R.layout.item_feedback_required_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackRequiredTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRequiredTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned detached because no parent is supplied and attachToRoot is false.
    return ViewDataBinding.<ItemFeedbackRequiredTitleBinding>inflateInternal(inflater, R.layout.item_feedback_required_title, null, false, component);
  }

  public static ItemFeedbackRequiredTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackRequiredTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so a binding of any other class for the view throws a
    // ClassCastException.
    return (ItemFeedbackRequiredTitleBinding)bind(component, view, R.layout.item_feedback_required_title);
  }
}
