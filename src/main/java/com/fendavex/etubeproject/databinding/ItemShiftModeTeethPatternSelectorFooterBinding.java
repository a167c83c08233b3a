/*
 * Static factories and an OK button handle for a selector footer inflated from
 * R.layout.item_shift_mode_teeth_pattern_selector_footer. The inflate overloads create the footer,
 * and the bind overloads wrap an existing view of that layout. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the work
 * through ViewDataBinding. The button is stored once by the constructor and exposed as a final
 * field.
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

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_shift_mode_teeth_pattern_selector_footer; its Impl fills the views and applies the variables.
 */
public abstract class ItemShiftModeTeethPatternSelectorFooterBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 1 of its bindings array, which maps to the button_ok id.
   */
  @NonNull
  public final Button buttonOk;

  protected ItemShiftModeTeethPatternSelectorFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
  }

  @NonNull
  public static ItemShiftModeTeethPatternSelectorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftModeTeethPatternSelectorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the footer is also added to it.
    return ViewDataBinding.<ItemShiftModeTeethPatternSelectorFooterBinding>inflateInternal(inflater, R.layout.item_shift_mode_teeth_pattern_selector_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShiftModeTeethPatternSelectorFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShiftModeTeethPatternSelectorFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the footer comes back unattached and without
    // layout parameters from a parent.
    return ViewDataBinding.<ItemShiftModeTeethPatternSelectorFooterBinding>inflateInternal(inflater, R.layout.item_shift_mode_teeth_pattern_selector_footer, null, false, component);
  }

  public static ItemShiftModeTeethPatternSelectorFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiftModeTeethPatternSelectorFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_shift_mode_teeth_pattern_selector_footer.
    return (ItemShiftModeTeethPatternSelectorFooterBinding)bind(component, view, R.layout.item_shift_mode_teeth_pattern_selector_footer);
  }
}
