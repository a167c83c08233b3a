/*
 * Gives typed access to the item_suspension_ctd_condition layout through an ImageView and a
 * TextView. The concrete binding supplies both views to the protected constructor. The inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, using DataBindingUtil.getDefaultComponent() when none is given.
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
 * Data-binding base for item_suspension_ctd_condition; its Impl fills the views and applies the variables.
 */
public abstract class ItemSuspensionCtdConditionBinding extends ViewDataBinding {
  /**
   * The view with id image_value, set once at construction.
   */
  @NonNull
  public final ImageView imageValue;

  /**
   * The view with id text_title, set once at construction.
   */
  @NonNull
  public final TextView textTitle;

  protected ItemSuspensionCtdConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageValue, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageValue = imageValue;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemSuspensionCtdConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionCtdConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionCtdConditionBinding>inflateInternal(inflater, R.layout.item_suspension_ctd_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuspensionCtdConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionCtdConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionCtdConditionBinding>inflateInternal(inflater, R.layout.item_suspension_ctd_condition, null, false, component);
  }

  public static ItemSuspensionCtdConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuspensionCtdConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_suspension_ctd_condition, since the
    // binding lookup is keyed by that layout id.
    return (ItemSuspensionCtdConditionBinding)bind(component, view, R.layout.item_suspension_ctd_condition);
  }
}
