/*
 * Binding base for item_suspension_control_button. It exposes the position ImageView and the value
 * TextView and holds one bindable variable, a CustomizeSuspensionSwitchButtonItem kept in the
 * protected mItem field. setItem is abstract so that the Impl can store the item, mark it dirty
 * and schedule a pass that writes the item's value text into textValue. The inflate and bind
 * overloads create or wrap the view tree, and those without a component use DataBindingUtil's
 * default one.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionSwitchButtonItem;

/**
 * Data-binding base for item_suspension_control_button; its Impl fills the views and applies the variables.
 */
public abstract class ItemSuspensionControlButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePosition;

  @NonNull
  public final TextView textValue;

  /**
   * Written only by the Impl's setItem; null means there is no item, and the bound text then
   * becomes null.
   */
  @Bindable
  protected CustomizeSuspensionSwitchButtonItem mItem;

  protected ItemSuspensionControlButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePosition, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePosition = imagePosition;
    this.textValue = textValue;
  }

  /**
   * Callers go through this setter rather than the field, because only the setter marks the
   * binding dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable CustomizeSuspensionSwitchButtonItem item);

  @Nullable
  public CustomizeSuspensionSwitchButtonItem getItem() {
    // Returns the last item passed to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemSuspensionControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionControlButtonBinding>inflateInternal(inflater, R.layout.item_suspension_control_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuspensionControlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionControlButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionControlButtonBinding>inflateInternal(inflater, R.layout.item_suspension_control_button, null, false, component);
  }

  public static ItemSuspensionControlButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuspensionControlButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuspensionControlButtonBinding)bind(component, view, R.layout.item_suspension_control_button);
  }
}
