/*
 * Abstract base for the data binding of the right assist-shift switch item layout. It exposes the
 * same six views and the same two bindable variables as the left base, but every factory targets
 * item_switch_assist_shift_right. Inflate and bind return whichever subclass the data binding
 * runtime registers for that layout id. The abstract setters leave change tracking to the
 * subclass, and the getters return the protected fields as they stand.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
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

public abstract class ItemSwitchAssistShiftRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imageSwitchBackground;

  @NonNull
  public final RecyclerView recyclerSwitchButton;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSwitchTitle;

  /**
   * Both bindable fields stay null until the subclass setters, or setVariable, assign them, so the
   * getters can return null.
   */
  @Bindable
  protected AssistShiftSwitchItem mItem;

  @Bindable
  protected Localization mLocalization;

  protected ItemSwitchAssistShiftRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSwitch, ImageView imageSwitchBackground,
      RecyclerView recyclerSwitchButton, Space spaceCenter, TextView textHeader,
      TextView textSwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitch = imageSwitch;
    this.imageSwitchBackground = imageSwitchBackground;
    this.recyclerSwitchButton = recyclerSwitchButton;
    this.spaceCenter = spaceCenter;
    this.textHeader = textHeader;
    this.textSwitchTitle = textSwitchTitle;
  }

  public abstract void setItem(@Nullable AssistShiftSwitchItem item);

  @Nullable
  public AssistShiftSwitchItem getItem() {
    return mItem;
  }

  public abstract void setLocalization(@Nullable Localization localization);

  @Nullable
  public Localization getLocalization() {
    return mLocalization;
  }

  /**
   * The short overloads all fall back to DataBindingUtil.getDefaultComponent() and forward to the
   * deprecated overloads that take a component.
   */
  @NonNull
  public static ItemSwitchAssistShiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchAssistShiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAssistShiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets LayoutInflater build matching layout params
    // without adding the view to root.
    return ViewDataBinding.<ItemSwitchAssistShiftRightBinding>inflateInternal(inflater, R.layout.item_switch_assist_shift_right, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAssistShiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the returned view is detached and carries no parent layout params.
    return ViewDataBinding.<ItemSwitchAssistShiftRightBinding>inflateInternal(inflater, R.layout.item_switch_assist_shift_right, null, false, component);
  }

  public static ItemSwitchAssistShiftRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchAssistShiftRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime chooses the binding class from the layout id. Binding a view from a different
    // layout can produce a different class, and then this cast fails.
    return (ItemSwitchAssistShiftRightBinding)bind(component, view, R.layout.item_switch_assist_shift_right);
  }
}
