/*
 * Gives typed access to the views of the item_switch_assist_shift_both layout and to its two
 * bindable variables, an AssistShiftSwitchItem and a Localization. Callers get an instance from an
 * inflate overload, which inflates R.layout.item_switch_assist_shift_both, or from bind on a root
 * that is already inflated; both routes go through ViewDataBinding and return the Impl subclass.
 * The constructor fills the four view fields once, and they are final. The variables live in
 * protected fields here, and the Impl's setters write them, mark them dirty and schedule the
 * rebind that carries them into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.localization.Localization;
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.AssistShiftSwitchItem;

/**
 * Data-binding base for item_switch_assist_shift_both; its Impl fills the views and applies the variables.
 */
public abstract class ItemSwitchAssistShiftBothBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imageSwitchBackground;

  @NonNull
  public final RecyclerView recyclerSwitchButton;

  @NonNull
  public final TextView textSwitchTitle;

  /**
   * Last value passed to setItem. It is null until that call, and getItem returns it unchanged.
   */
  @Bindable
  protected AssistShiftSwitchItem mItem;

  /**
   * Last value passed to setLocalization. It is null until that call, and no expression in the
   * Impl reads it.
   */
  @Bindable
  protected Localization mLocalization;

  protected ItemSwitchAssistShiftBothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSwitch, ImageView imageSwitchBackground,
      RecyclerView recyclerSwitchButton, TextView textSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
    this.imageSwitchBackground = imageSwitchBackground;
    this.recyclerSwitchButton = recyclerSwitchButton;
    this.textSwitchTitle = textSwitchTitle;
  }

  /**
   * In the Impl this stores the value, ORs bit 0x1 into the dirty flags and requests a rebind. A
   * null item, or one with no switch unit, leaves the title text null.
   */
  public abstract void setItem(@Nullable AssistShiftSwitchItem item);

  @Nullable
  public AssistShiftSwitchItem getItem() {
    return mItem;
  }

  /**
   * In the Impl this only sets bit 0x2. That bit falls outside the mask executeBindings tests, so
   * a new localization changes no view by itself.
   */
  public abstract void setLocalization(@Nullable Localization localization);

  @Nullable
  public Localization getLocalization() {
    return mLocalization;
  }

  @NonNull
  public static ItemSwitchAssistShiftBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component from DataBindingUtil, which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAssistShiftBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ItemSwitchAssistShiftBothBinding>inflateInternal(inflater, R.layout.item_switch_assist_shift_both, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchAssistShiftBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAssistShiftBothBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemSwitchAssistShiftBothBinding>inflateInternal(inflater, R.layout.item_switch_assist_shift_both, null, false, component);
  }

  public static ItemSwitchAssistShiftBothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchAssistShiftBothBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing root of this layout. The cast holds only when view
    // really is that root.
    return (ItemSwitchAssistShiftBothBinding)bind(component, view, R.layout.item_switch_assist_shift_both);
  }
}
