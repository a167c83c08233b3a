/*
 * Typed access to the eight id-tagged views of the item_switch_shift_left_4_switches layout: three
 * image views, a RecyclerView, a header text and three more text views. No variables are declared,
 * so the binding only resolves views and the caller fills them. The inflate overloads inflate
 * R.layout.item_switch_shift_left_4_switches through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_switch_shift_left_4_switches; its Impl fills the views and applies the variables.
 */
public abstract class ItemSwitchShiftLeft4SwitchesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSprinterSwitchBackground;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imageSwitchBackground;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerSwitchButton;

  /**
   * Header text. The Impl maps it to slot 5, which puts the sprinter title and value in slots 6
   * and 7.
   */
  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSprinterTitle;

  /**
   * Typed as AppCompatTextView rather than TextView, matching the Impl's cast of slot 7.
   */
  @NonNull
  public final AppCompatTextView textSprinterValue;

  @NonNull
  public final TextView textSwitchTitle;

  /**
   * The views arrive in the Impl's slot order, 1 to 8, and are kept in final fields.
   */
  protected ItemSwitchShiftLeft4SwitchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSprinterSwitchBackground, ImageView imageSwitch,
      ImageView imageSwitchBackground, RecyclerView recyclerSwitchButton, TextView textHeader,
      TextView textSprinterTitle, AppCompatTextView textSprinterValue, TextView textSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSprinterSwitchBackground = imageSprinterSwitchBackground;
    this.imageSwitch = imageSwitch;
    this.imageSwitchBackground = imageSwitchBackground;
    this.recyclerSwitchButton = recyclerSwitchButton;
    this.textHeader = textHeader;
    this.textSprinterTitle = textSprinterTitle;
    this.textSprinterValue = textSprinterValue;
    this.textSwitchTitle = textSwitchTitle;
  }

  @NonNull
  public static ItemSwitchShiftLeft4SwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchShiftLeft4SwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for the layout parameters.
    return ViewDataBinding.<ItemSwitchShiftLeft4SwitchesBinding>inflateInternal(inflater, R.layout.item_switch_shift_left_4_switches, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchShiftLeft4SwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchShiftLeft4SwitchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds getRoot() to a view hierarchy.
    return ViewDataBinding.<ItemSwitchShiftLeft4SwitchesBinding>inflateInternal(inflater, R.layout.item_switch_shift_left_4_switches, null, false, component);
  }

  public static ItemSwitchShiftLeft4SwitchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchShiftLeft4SwitchesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemSwitchShiftLeft4SwitchesBinding)bind(component, view, R.layout.item_switch_shift_left_4_switches);
  }
}
