/*
 * Abstract data-binding base for fragment_customize_switch that holds typed references to its
 * apply button and recycler. Its inflate and bind methods delegate to the ViewDataBinding runtime
 * with a binding component, which defaults to DataBindingUtil's default component. A concrete
 * subclass such as FragmentCustomizeSwitchBindingImpl supplies the view mapping and the dirty-flag
 * rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for fragment_customize_switch; its Impl fills the views and applies the variables.
 */
public abstract class FragmentCustomizeSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Receives the button and recycler already resolved by the subclass; the first three arguments
   * go unchanged to ViewDataBinding.
   */
  protected FragmentCustomizeSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonApply, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentCustomizeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent(), so they act
    // like the deprecated component-taking forms using the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomizeSwitchBinding>inflateInternal(inflater, R.layout.fragment_customize_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, matching the parentless overload.
    return ViewDataBinding.<FragmentCustomizeSwitchBinding>inflateInternal(inflater, R.layout.fragment_customize_switch, null, false, component);
  }

  public static FragmentCustomizeSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomizeSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind resolves a binding for this layout ID, and the cast assumes that binding
    // is a FragmentCustomizeSwitchBinding subclass.
    return (FragmentCustomizeSwitchBinding)bind(component, view, R.layout.fragment_customize_switch);
  }
}
