/*
 * Gives typed access to the item_suspension_controllable_shift_switch_ctd_position_section layout
 * through an ImageView and a TextView. The concrete binding supplies both views to the protected
 * constructor. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_suspension_controllable_shift_switch_ctd_position_section; its Impl fills the views and applies the variables.
 */
public abstract class ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding extends ViewDataBinding {
  /**
   * The view with id image_value, set once by the constructor.
   */
  @NonNull
  public final ImageView imageValue;

  /**
   * The view with id text_title in this layout, set once by the constructor.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the concrete binding passes 0, so no
   * observable fields are tracked.
   */
  protected ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imageValue, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageValue = imageValue;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding>inflateInternal(inflater, R.layout.item_suspension_controllable_shift_switch_ctd_position_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With parent null and attachToRoot false, the view is inflated on its own, and the caller can
    // add it to a parent.
    return ViewDataBinding.<ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding>inflateInternal(inflater, R.layout.item_suspension_controllable_shift_switch_ctd_position_section, null, false, component);
  }

  public static ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view already inflated from this layout, because the lookup is keyed by its
    // layout id.
    return (ItemSuspensionControllableShiftSwitchCtdPositionSectionBinding)bind(component, view, R.layout.item_suspension_controllable_shift_switch_ctd_position_section);
  }
}
