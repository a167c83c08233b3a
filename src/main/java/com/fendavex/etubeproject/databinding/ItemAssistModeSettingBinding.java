/*
 * Declares the data-binding holder for the item_assist_mode_setting layout. It holds three radio
 * groups for eco, trail and boost, each with low, medium and high buttons and a label, plus a
 * bindable enabled flag. Every inflate and bind overload routes to the ViewDataBinding helpers
 * with this layout id and fills in the default binding component when the caller gives none. A
 * concrete subclass implements setIsEnabled and decides how the flag reaches the views;
 * getIsEnabled only returns the stored value.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ItemAssistModeSettingBinding extends ViewDataBinding {
  /**
   * Buttons are grouped per mode by name only; which group each button actually sits in is fixed
   * by the layout, not by this class.
   */
  @NonNull
  public final RadioButton buttonBoostHigh;

  @NonNull
  public final RadioButton buttonBoostLow;

  @NonNull
  public final RadioButton buttonBoostMedium;

  @NonNull
  public final RadioButton buttonEcoHigh;

  @NonNull
  public final RadioButton buttonEcoLow;

  @NonNull
  public final RadioButton buttonEcoMedium;

  @NonNull
  public final RadioButton buttonTrailHigh;

  @NonNull
  public final RadioButton buttonTrailLow;

  @NonNull
  public final RadioButton buttonTrailMedium;

  @NonNull
  public final RadioGroup groupBoost;

  @NonNull
  public final RadioGroup groupEco;

  @NonNull
  public final RadioGroup groupTrail;

  @NonNull
  public final TextView textBoost;

  @NonNull
  public final TextView textEco;

  @NonNull
  public final TextView textTrail;

  /**
   * False until setIsEnabled is first called, since that is the default for a boolean field.
   */
  @Bindable
  protected boolean mIsEnabled;

  /**
   * The views arrive already found by the subclass. Many of these parameters share a type, so a
   * swapped argument still compiles and silently binds the wrong button; keep the subclass call in
   * this exact order.
   */
  protected ItemAssistModeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton buttonBoostHigh, RadioButton buttonBoostLow,
      RadioButton buttonBoostMedium, RadioButton buttonEcoHigh, RadioButton buttonEcoLow,
      RadioButton buttonEcoMedium, RadioButton buttonTrailHigh, RadioButton buttonTrailLow,
      RadioButton buttonTrailMedium, RadioGroup groupBoost, RadioGroup groupEco,
      RadioGroup groupTrail, TextView textBoost, TextView textEco, TextView textTrail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBoostHigh = buttonBoostHigh;
    this.buttonBoostLow = buttonBoostLow;
    this.buttonBoostMedium = buttonBoostMedium;
    this.buttonEcoHigh = buttonEcoHigh;
    this.buttonEcoLow = buttonEcoLow;
    this.buttonEcoMedium = buttonEcoMedium;
    this.buttonTrailHigh = buttonTrailHigh;
    this.buttonTrailLow = buttonTrailLow;
    this.buttonTrailMedium = buttonTrailMedium;
    this.groupBoost = groupBoost;
    this.groupEco = groupEco;
    this.groupTrail = groupTrail;
    this.textBoost = textBoost;
    this.textEco = textEco;
    this.textTrail = textTrail;
  }

  /**
   * getIsEnabled reads mIsEnabled, so an implementation must store the value there for the getter
   * to reflect it.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ItemAssistModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component registered with DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAssistModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached to any container.
    return ViewDataBinding.<ItemAssistModeSettingBinding>inflateInternal(inflater, R.layout.item_assist_mode_setting, null, false, component);
  }

  @NonNull
  public static ItemAssistModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAssistModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must be non-null in that
    // case.
    return ViewDataBinding.<ItemAssistModeSettingBinding>inflateInternal(inflater, R.layout.item_assist_mode_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistModeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAssistModeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_assist_mode_setting.
    return (ItemAssistModeSettingBinding)bind(component, view, R.layout.item_assist_mode_setting);
  }
}
