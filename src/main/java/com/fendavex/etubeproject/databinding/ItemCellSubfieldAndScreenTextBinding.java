/*
 * Gives typed access to the title and value text views and the top divider of the
 * item_cell_subfield_and_screen_text layout, and provides static factories for it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_cell_subfield_and_screen_text. Each bind overload ends in ViewDataBinding.bind
 * with the same id. The generated Impl then maps the views and passes them here. Overloads without
 * a component use DataBindingUtil's default component and behave the same otherwise.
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
 * Data-binding base for item_cell_subfield_and_screen_text; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellSubfieldAndScreenTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewDividerTop;

  /**
   * The subclass passes views already cast, in field order; _localFieldCount sets how many
   * observable fields the base class watches.
   */
  protected ItemCellSubfieldAndScreenTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle, TextView textValue, View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.viewDividerTop = viewDividerTop;
  }

  @NonNull
  public static ItemCellSubfieldAndScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellSubfieldAndScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the inflated view into root; false leaves it detached and only
    // uses root's layout params.
    return ViewDataBinding.<ItemCellSubfieldAndScreenTextBinding>inflateInternal(inflater, R.layout.item_cell_subfield_and_screen_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellSubfieldAndScreenTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellSubfieldAndScreenTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ItemCellSubfieldAndScreenTextBinding>inflateInternal(inflater, R.layout.item_cell_subfield_and_screen_text, null, false, component);
  }

  public static ItemCellSubfieldAndScreenTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellSubfieldAndScreenTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_cell_subfield_and_screen_text layout for the cast
    // to succeed.
    return (ItemCellSubfieldAndScreenTextBinding)bind(component, view, R.layout.item_cell_subfield_and_screen_text);
  }
}
