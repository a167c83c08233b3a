/*
 * Exposes the layout's selectContentItem View and textContent TextView as final fields, filled
 * once by the subclass constructor. The static inflate overloads build the tree from
 * R.layout.item_feedback_content_selection through ViewDataBinding.inflateInternal, and the bind
 * overloads attach a binding to an existing view. The forms without a component delegate to the
 * deprecated ones, passing DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for item_feedback_content_selection; its Impl fills the views and applies the variables.
 */
public abstract class ItemFeedbackContentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View selectContentItem;

  @NonNull
  public final TextView textContent;

  protected ItemFeedbackContentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View selectContentItem, TextView textContent) {
    // The superclass keeps the root and the number of observable fields; the Impl passes 0 fields.
    super(_bindingComponent, _root, _localFieldCount);
    // selectContentItem is typed as a plain View, so only View methods are available on it without
    // a cast.
    this.selectContentItem = selectContentItem;
    this.textContent = textContent;
  }

  @NonNull
  public static ItemFeedbackContentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackContentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemFeedbackContentSelectionBinding>inflateInternal(inflater, R.layout.item_feedback_content_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackContentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackContentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root view has no parent.
    return ViewDataBinding.<ItemFeedbackContentSelectionBinding>inflateInternal(inflater, R.layout.item_feedback_content_selection, null, false, component);
  }

  public static ItemFeedbackContentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackContentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id and narrows it to this type.
    return (ItemFeedbackContentSelectionBinding)bind(component, view, R.layout.item_feedback_content_selection);
  }
}
