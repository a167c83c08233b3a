/*
 * Data-binding class for fragment_mock_unit_selector, exposing its RecyclerView as the recycler
 * field. It is abstract, so instances come only from the static methods, which resolve through
 * ViewDataBinding using the layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;

public abstract class FragmentMockUnitSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Hands the component, root and _localFieldCount to ViewDataBinding; recycler is stored as
   * given, with no lookup or null check here.
   */
  protected FragmentMockUnitSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public static FragmentMockUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; the type argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentMockUnitSelectorBinding>inflateInternal(inflater, R.layout.fragment_mock_unit_selector, root, attachToRoot, component);
  }

  public static FragmentMockUnitSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMockUnitSelectorBinding>inflateInternal(inflater, R.layout.fragment_mock_unit_selector, null, false, component);
  }

  public static FragmentMockUnitSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockUnitSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type; the layout id
    // selects which binding to create for the view.
    return (FragmentMockUnitSelectorBinding)bind(component, view, R.layout.fragment_mock_unit_selector);
  }
}
