/*
 * Data-binding class for the fragment_customize_assist layout, exposing an apply button and a
 * RecyclerView. The class is abstract: inflateInternal and bind return a concrete subclass chosen
 * by the data-binding runtime for this layout id, and that subclass's constructor supplies the two
 * views. Overloads without a component use DataBindingUtil.getDefaultComponent; the deprecated
 * ones accept a component explicitly.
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

public abstract class FragmentCustomizeAssistBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its set of observed-field
   * listeners from it.
   */
  protected FragmentCustomizeAssistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonApply, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentCustomizeAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view-binding classes, attachToRoot goes straight to the data-binding
    // inflater rather than through a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomizeAssistBinding>inflateInternal(inflater, R.layout.fragment_customize_assist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizeAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's XML layout params are not applied.
    return ViewDataBinding.<FragmentCustomizeAssistBinding>inflateInternal(inflater, R.layout.fragment_customize_assist, null, false, component);
  }

  public static FragmentCustomizeAssistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomizeAssistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of fragment_customize_assist, so that the runtime
    // maps it to a subclass of this type.
    return (FragmentCustomizeAssistBinding)bind(component, view, R.layout.fragment_customize_assist);
  }
}
