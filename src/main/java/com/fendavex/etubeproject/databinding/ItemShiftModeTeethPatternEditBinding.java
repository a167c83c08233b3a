/*
 * Static factories and two text handles for a teeth-pattern row inflated from
 * R.layout.item_shift_mode_teeth_pattern_edit. The inflate overloads create the row, and the bind
 * overloads wrap an already inflated one. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding. The constructor stores both TextViews once, in the order given by the Impl's
 * bindings array.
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
 * Data-binding base for item_shift_mode_teeth_pattern_edit; its Impl fills the views and applies the variables.
 */
public abstract class ItemShiftModeTeethPatternEditBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 1, which maps to the text_teeth_pattern_name id.
   */
  @NonNull
  public final TextView textTeethPatternName;

  /**
   * The Impl fills this from slot 2, which maps to the text_type id.
   */
  @NonNull
  public final TextView textType;

  protected ItemShiftModeTeethPatternEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTeethPatternName, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTeethPatternName = textTeethPatternName;
    this.textType = textType;
  }

  @NonNull
  public static ItemShiftModeTeethPatternEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftModeTeethPatternEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the row is also added to it.
    return ViewDataBinding.<ItemShiftModeTeethPatternEditBinding>inflateInternal(inflater, R.layout.item_shift_mode_teeth_pattern_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftModeTeethPatternEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftModeTeethPatternEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ItemShiftModeTeethPatternEditBinding>inflateInternal(inflater, R.layout.item_shift_mode_teeth_pattern_edit, null, false, component);
  }

  public static ItemShiftModeTeethPatternEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiftModeTeethPatternEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_shift_mode_teeth_pattern_edit.
    return (ItemShiftModeTeethPatternEditBinding)bind(component, view, R.layout.item_shift_mode_teeth_pattern_edit);
  }
}
