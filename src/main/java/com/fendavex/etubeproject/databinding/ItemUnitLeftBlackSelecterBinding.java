/*
 * Abstract binding for a unit selector row that exposes four views: a unit image, two label texts
 * and a model-number text. The static inflate and bind methods resolve
 * R.layout.item_unit_left_black_selecter through ViewDataBinding into the concrete subclass, which
 * passes the four mapped views to the constructor. The shorter overloads use DataBindingUtil's
 * default component, and the component-taking overloads are deprecated.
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
 * Data-binding base for item_unit_left_black_selecter; its Impl fills the views and applies the variables.
 */
public abstract class ItemUnitLeftBlackSelecterBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, so it stays fixed for the binding's life.
   */
  @NonNull
  public final ImageView imageUnit;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textModelNo;

  /**
   * Parameter order must match the casts in the subclass; swapping the two label texts would
   * assign each field the other view without any error.
   */
  protected ItemUnitLeftBlackSelecterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageUnit, TextView textLabel1, TextView textLabel2,
      TextView textModelNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUnit = imageUnit;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textModelNo = textModelNo;
  }

  @NonNull
  public static ItemUnitLeftBlackSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; a null root skips attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitLeftBlackSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnitLeftBlackSelecterBinding>inflateInternal(inflater, R.layout.item_unit_left_black_selecter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnitLeftBlackSelecterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the row comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitLeftBlackSelecterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUnitLeftBlackSelecterBinding>inflateInternal(inflater, R.layout.item_unit_left_black_selecter, null, false, component);
  }

  public static ItemUnitLeftBlackSelecterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitLeftBlackSelecterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_unit_left_black_selecter; the cast assumes bind returns this
    // layout's binding.
    return (ItemUnitLeftBlackSelecterBinding)bind(component, view, R.layout.item_unit_left_black_selecter);
  }
}
