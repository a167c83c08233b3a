/*
 * Wraps the item_shift_mode_teeth_pattern_selector_header layout as a ViewDataBinding with one
 * exposed view, the title TextView. The static inflate overloads build the view tree from the
 * layout resource and return the binding, while the bind overloads attach a binding to a view tree
 * that already exists. Each overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated counterpart, so every path ends in inflateInternal or the
 * library's bind.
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
 * Data-binding base for item_shift_mode_teeth_pattern_selector_header; its Impl fills the views and applies the variables.
 */
public abstract class ItemShiftModeTeethPatternSelectorHeaderBinding extends ViewDataBinding {
  /**
   * Title view taken from the inflated layout; it is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Subclasses pass in the view found for textTitle; _localFieldCount is the number of observable
   * fields the binding tracks, and the Impl passes 0.
   */
  protected ItemShiftModeTeethPatternSelectorHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemShiftModeTeethPatternSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftModeTeethPatternSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShiftModeTeethPatternSelectorHeaderBinding>inflateInternal(inflater, R.layout.item_shift_mode_teeth_pattern_selector_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftModeTeethPatternSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated with a null root and attachToRoot false, so the caller
   * must add the returned root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static ItemShiftModeTeethPatternSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShiftModeTeethPatternSelectorHeaderBinding>inflateInternal(inflater, R.layout.item_shift_mode_teeth_pattern_selector_header, null, false, component);
  }

  public static ItemShiftModeTeethPatternSelectorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library is given this layout's resource id, and its result is cast to this binding type.
   */
  @Deprecated
  public static ItemShiftModeTeethPatternSelectorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShiftModeTeethPatternSelectorHeaderBinding)bind(component, view, R.layout.item_shift_mode_teeth_pattern_selector_header);
  }
}
