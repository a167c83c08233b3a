/*
 * Abstract data binding for content_tutorial_view_pager that exposes no view fields, so callers
 * reach only the root through it. The inflate overloads build the concrete binding through
 * inflateInternal using the layout id, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument forward DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for content_tutorial_view_pager; its Impl fills the views and applies the variables.
 */
public abstract class ContentTutorialViewPagerBinding extends ViewDataBinding {
  /**
   * No views are passed, only the component, the root and the count of observable fields.
   */
  protected ContentTutorialViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentTutorialViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTutorialViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentTutorialViewPagerBinding>inflateInternal(inflater, R.layout.content_tutorial_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTutorialViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTutorialViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ContentTutorialViewPagerBinding>inflateInternal(inflater, R.layout.content_tutorial_view_pager, null, false, component);
  }

  public static ContentTutorialViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTutorialViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding for this layout id to this type.
    return (ContentTutorialViewPagerBinding)bind(component, view, R.layout.content_tutorial_view_pager);
  }
}
