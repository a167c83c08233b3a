/*
 * Abstract data binding for fragment_bike_top_update that declares no view fields or variables, so
 * it gives access only to the root. The inflate overloads create the concrete binding through
 * inflateInternal with this layout's id, and the bind overloads wrap an existing view. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for fragment_bike_top_update; its Impl fills the views and applies the variables.
 */
public abstract class FragmentBikeTopUpdateBinding extends ViewDataBinding {
  /**
   * Only the component, root and observable field count are forwarded. There are no views to
   * store.
   */
  protected FragmentBikeTopUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBikeTopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBikeTopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBikeTopUpdateBinding>inflateInternal(inflater, R.layout.fragment_bike_top_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBikeTopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBikeTopUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentBikeTopUpdateBinding>inflateInternal(inflater, R.layout.fragment_bike_top_update, null, false, component);
  }

  public static FragmentBikeTopUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBikeTopUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class produces for this layout id.
    return (FragmentBikeTopUpdateBinding)bind(component, view, R.layout.fragment_bike_top_update);
  }
}
