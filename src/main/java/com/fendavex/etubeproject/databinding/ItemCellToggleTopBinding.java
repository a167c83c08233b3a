/*
 * Gives typed access to the profile swap image, profile text and toggle view of
 * item_cell_toggle_top, plus the static inflate and bind entry points for that layout. No bindable
 * variables are declared, so a binding of this type only holds view references. Each inflate
 * overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind with this layout id, and the matching subclass hands the found views to the
 * protected constructor.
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
 * Data-binding base for item_cell_toggle_top; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellToggleTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProfileSwap;

  @NonNull
  public final TextView textProfile;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewToggle;

  /**
   * _localFieldCount goes straight to the base, and the three views are stored as received.
   */
  protected ItemCellToggleTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageProfileSwap, TextView textProfile, View viewToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfileSwap = imageProfileSwap;
    this.textProfile = textProfile;
    this.viewToggle = viewToggle;
  }

  @NonNull
  public static ItemCellToggleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellToggleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellToggleTopBinding>inflateInternal(inflater, R.layout.item_cell_toggle_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellToggleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellToggleTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the root is returned detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemCellToggleTopBinding>inflateInternal(inflater, R.layout.item_cell_toggle_top, null, false, component);
  }

  public static ItemCellToggleTopBinding bind(@NonNull View view) {
    // Default-component form of the bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellToggleTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind returns the general binding type for the layout.
    return (ItemCellToggleTopBinding)bind(component, view, R.layout.item_cell_toggle_top);
  }
}
