/*
 * Exposes the single title view of item_cell_toggle_black and a bindable isEnabled flag, with
 * static inflate and bind entry points for that layout. Every overload hands this layout id to
 * ViewDataBinding, so the subclass built for it finds the title view and passes it to the
 * protected constructor. setIsEnabled is abstract here: the subclass stores the value and queues
 * the view update, while getIsEnabled returns the stored field immediately.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_cell_toggle_black; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellToggleBlackBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  /**
   * Starts false, which is the value a new binding first applies.
   */
  @Bindable
  protected boolean mIsEnabled;

  protected ItemCellToggleBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellToggleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellToggleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellToggleBlackBinding>inflateInternal(inflater, R.layout.item_cell_toggle_black, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellToggleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellToggleBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is created without a parent and is not attached.
    return ViewDataBinding.<ItemCellToggleBlackBinding>inflateInternal(inflater, R.layout.item_cell_toggle_black, null, false, component);
  }

  public static ItemCellToggleBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellToggleBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed through to ViewDataBinding.bind.
    return (ItemCellToggleBlackBinding)bind(component, view, R.layout.item_cell_toggle_black);
  }
}
