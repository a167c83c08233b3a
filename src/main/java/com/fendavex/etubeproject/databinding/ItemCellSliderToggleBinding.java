/*
 * Gives typed access to the start and end images and the three text views of the
 * item_cell_slider_toggle layout, and provides static factories for it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_cell_slider_toggle, and every bind
 * overload ends in ViewDataBinding.bind with that id. From there the generated Impl finds the
 * views and passes them to this constructor. Overloads without a component argument substitute
 * DataBindingUtil's default component and otherwise behave the same.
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
 * Data-binding base for item_cell_slider_toggle; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellSliderToggleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textTitle;

  /**
   * Called by the subclass with views already found and cast, in field order. Swapping two
   * arguments of the same type would compile but bind the wrong view.
   */
  protected ItemCellSliderToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEnd, ImageView imageStart, TextView textEnd, TextView textStart,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.textEnd = textEnd;
    this.textStart = textStart;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemCellSliderToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellSliderToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemCellSliderToggleBinding>inflateInternal(inflater, R.layout.item_cell_slider_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellSliderToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellSliderToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root stays detached.
    return ViewDataBinding.<ItemCellSliderToggleBinding>inflateInternal(inflater, R.layout.item_cell_slider_toggle, null, false, component);
  }

  public static ItemCellSliderToggleBinding bind(@NonNull View view) {
    // The default component is read at call time and passed through to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellSliderToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result; view must come from inflating
    // item_cell_slider_toggle.
    return (ItemCellSliderToggleBinding)bind(component, view, R.layout.item_cell_slider_toggle);
  }
}
