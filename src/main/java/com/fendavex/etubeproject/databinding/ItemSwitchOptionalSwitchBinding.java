/*
 * Typed access to the item_switch_optional_switch layout, which has one Button and a bindable
 * Localization. The inflate overloads inflate R.layout.item_switch_optional_switch and the bind
 * overloads wrap an existing root; all of them yield the Impl subclass through ViewDataBinding.
 * The Localization sits in the protected field here. The Impl's setter writes it and schedules the
 * rebind that sets the button's text.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.localization.Localization;

/**
 * Data-binding base for item_switch_optional_switch; its Impl fills the views and applies the variables.
 */
public abstract class ItemSwitchOptionalSwitchBinding extends ViewDataBinding {
  /**
   * The view with id button; the Impl fills its text from the localization.
   */
  @NonNull
  public final Button button;

  /**
   * Null until setLocalization runs. A null value makes the button text null at the next rebind.
   */
  @Bindable
  protected Localization mLocalization;

  protected ItemSwitchOptionalSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * In the Impl this stores the value, marks flag 0x1 and requests a rebind.
   */
  public abstract void setLocalization(@Nullable Localization localization);

  @Nullable
  public Localization getLocalization() {
    return mLocalization;
  }

  @NonNull
  public static ItemSwitchOptionalSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchOptionalSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for the layout parameters.
    return ViewDataBinding.<ItemSwitchOptionalSwitchBinding>inflateInternal(inflater, R.layout.item_switch_optional_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchOptionalSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchOptionalSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach getRoot() itself.
    return ViewDataBinding.<ItemSwitchOptionalSwitchBinding>inflateInternal(inflater, R.layout.item_switch_optional_switch, null, false, component);
  }

  public static ItemSwitchOptionalSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchOptionalSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, which has to be the root of this layout for the cast to hold.
    return (ItemSwitchOptionalSwitchBinding)bind(component, view, R.layout.item_switch_optional_switch);
  }
}
