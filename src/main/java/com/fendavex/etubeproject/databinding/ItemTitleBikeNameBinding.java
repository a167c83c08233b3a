/*
 * Abstract binding for the bike-name title row that exposes its one text view to callers. The
 * inflate and bind methods resolve R.layout.item_title_bike_name through ViewDataBinding, and the
 * concrete subclass supplies the TextView it mapped from the layout. The shorter overloads use
 * DataBindingUtil's default component.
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
 * Data-binding base for item_title_bike_name; its Impl fills the views and applies the variables.
 */
public abstract class ItemTitleBikeNameBinding extends ViewDataBinding {
  /**
   * Non-null and final, so it refers to the same view for the binding's whole life. The subclass
   * sets it from slot 1 of its mapped views.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Subclasses pass the view in the order mapBindings placed it.
   */
  protected ItemTitleBikeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemTitleBikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; a null root skips attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleBikeNameBinding>inflateInternal(inflater, R.layout.item_title_bike_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleBikeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBikeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleBikeNameBinding>inflateInternal(inflater, R.layout.item_title_bike_name, null, false, component);
  }

  public static ItemTitleBikeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBikeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_title_bike_name; the cast assumes bind returns this layout's
    // binding.
    return (ItemTitleBikeNameBinding)bind(component, view, R.layout.item_title_bike_name);
  }
}
