/*
 * Exposes fifteen child views of item_customize_unit, which carries images, labels, setting texts
 * and a plain item view, and supplies factories that inflate or bind that layout. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.item_customize_unit. Each bind
 * overload resolves an existing view through the library. The constructor receives every view from
 * the subclass in a fixed parameter order and stores it in a final field. Callers then fill or
 * toggle those views directly, because no values are bound automatically.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_customize_unit; its Impl fills the views and applies the variables.
 */
public abstract class ItemCustomizeUnitBinding extends ViewDataBinding {
  /**
   * A nested ConstraintLayout with its own id, separate from the root, which the subclass keeps
   * private.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  /**
   * Has its own id, image_rectangle, separate from image; item_customize_unit_with_four_settings
   * has no such field.
   */
  @NonNull
  public final ImageView imageRectangle;

  /**
   * One of three selection icons, numbered 1 to 3 so that they pair with textSetting1 to
   * textSetting3 by index.
   */
  @NonNull
  public final ImageView imageSelectedIcon1;

  @NonNull
  public final ImageView imageSelectedIcon2;

  @NonNull
  public final ImageView imageSelectedIcon3;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textModelNo;

  @NonNull
  public final TextView textSerialNo;

  /**
   * The setting texts are typed as AppCompatTextView, unlike the plain TextView labels, so
   * AppCompat-specific methods are available on them without a cast.
   */
  @NonNull
  public final AppCompatTextView textSetting1;

  @NonNull
  public final AppCompatTextView textSetting2;

  @NonNull
  public final AppCompatTextView textSetting3;

  /**
   * Found by the id text_wired and stored as a plain TextView.
   */
  @NonNull
  public final TextView textWired;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewItem;

  /**
   * The parameter order must match the slot order used by the subclass; swapping two views of the
   * same type would compile but wire the wrong widgets.
   */
  protected ItemCustomizeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView image, ImageView imageRectangle,
      ImageView imageSelectedIcon1, ImageView imageSelectedIcon2, ImageView imageSelectedIcon3,
      TextView textLabel1, TextView textLabel2, TextView textModelNo, TextView textSerialNo,
      AppCompatTextView textSetting1, AppCompatTextView textSetting2,
      AppCompatTextView textSetting3, TextView textWired, View viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.imageRectangle = imageRectangle;
    this.imageSelectedIcon1 = imageSelectedIcon1;
    this.imageSelectedIcon2 = imageSelectedIcon2;
    this.imageSelectedIcon3 = imageSelectedIcon3;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textModelNo = textModelNo;
    this.textSerialNo = textSerialNo;
    this.textSetting1 = textSetting1;
    this.textSetting2 = textSetting2;
    this.textSetting3 = textSetting3;
    this.textWired = textWired;
    this.viewItem = viewItem;
  }

  @NonNull
  public static ItemCustomizeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCustomizeUnitBinding>inflateInternal(inflater, R.layout.item_customize_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomizeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizeUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemCustomizeUnitBinding>inflateInternal(inflater, R.layout.item_customize_unit, null, false, component);
  }

  public static ItemCustomizeUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizeUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for views inflated from item_customize_unit.
    return (ItemCustomizeUnitBinding)bind(component, view, R.layout.item_customize_unit);
  }
}
