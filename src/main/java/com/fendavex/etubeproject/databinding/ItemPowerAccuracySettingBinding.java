/*
 * Exposes the single textSetting TextView of item_power_accuracy_setting, with static inflate and
 * bind factories for that layout. The inflate variants all reach ViewDataBinding.inflateInternal
 * with this layout ID, and the bind variants reach ViewDataBinding.bind and cast the result. The
 * forms without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * view through the protected constructor.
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
 * Data-binding base for item_power_accuracy_setting; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textSetting;

  /**
   * The subclass passes the view already found, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemPowerAccuracySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSetting = textSetting;
  }

  @NonNull
  public static ItemPowerAccuracySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. When it is false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout ID given here.
    return ViewDataBinding.<ItemPowerAccuracySettingBinding>inflateInternal(inflater, R.layout.item_power_accuracy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerAccuracySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracySettingBinding>inflateInternal(inflater, R.layout.item_power_accuracy_setting, null, false, component);
  }

  public static ItemPowerAccuracySettingBinding bind(@NonNull View view) {
    // Uses the default component, and view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout ID passed here is item_power_accuracy_setting.
    return (ItemPowerAccuracySettingBinding)bind(component, view, R.layout.item_power_accuracy_setting);
  }
}
