/*
 * Holds typed references to the check box and two text views of the
 * item_customize_shift_detail_check layout, and offers factory methods that return a binding for
 * it. Each inflate and bind overload ends in a ViewDataBinding call keyed by the same layout
 * resource id, so the library picks the concrete subclass to build. The views can be reached only
 * through the final fields, which are assigned once in the constructor.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_customize_shift_detail_check; its Impl fills the views and applies the variables.
 */
public abstract class ItemCustomizeShiftDetailCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Subclasses pass views they have already found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected ItemCustomizeShiftDetailCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView textContent, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemCustomizeShiftDetailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizeShiftDetailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<ItemCustomizeShiftDetailCheckBinding>inflateInternal(inflater, R.layout.item_customize_shift_detail_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomizeShiftDetailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizeShiftDetailCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemCustomizeShiftDetailCheckBinding>inflateInternal(inflater, R.layout.item_customize_shift_detail_check, null, false, component);
  }

  public static ItemCustomizeShiftDetailCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizeShiftDetailCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from this layout; the cast fails if the view resolves to a
    // different binding class.
    return (ItemCustomizeShiftDetailCheckBinding)bind(component, view, R.layout.item_customize_shift_detail_check);
  }
}
