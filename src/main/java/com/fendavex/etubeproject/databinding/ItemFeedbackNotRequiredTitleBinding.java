/*
 * Exposes the one text view of the item_feedback_not_required_title layout and offers static
 * factories that return its binding. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads either inflate the layout
 * through inflateInternal or wrap an already inflated view through bind. The concrete subclass
 * finds the view and passes it into the protected constructor.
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
 * Data-binding base for item_feedback_not_required_title; its Impl fills the views and applies the variables.
 */
public abstract class ItemFeedbackNotRequiredTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textContentTitle;

  protected ItemFeedbackNotRequiredTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // This field is assigned once here and never reassigned, so it can be read from any binding
    // these factories return.
    this.textContentTitle = textContentTitle;
  }

  @NonNull
  public static ItemFeedbackNotRequiredTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackNotRequiredTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackNotRequiredTitleBinding>inflateInternal(inflater, R.layout.item_feedback_not_required_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackNotRequiredTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackNotRequiredTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached and
    // the caller must add it to a container.
    return ViewDataBinding.<ItemFeedbackNotRequiredTitleBinding>inflateInternal(inflater, R.layout.item_feedback_not_required_title, null, false, component);
  }

  public static ItemFeedbackNotRequiredTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackNotRequiredTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast applies to whatever binding the library returns for this layout id; a binding of
    // any other class fails it with a ClassCastException.
    return (ItemFeedbackNotRequiredTitleBinding)bind(component, view, R.layout.item_feedback_not_required_title);
  }
}
