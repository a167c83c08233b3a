/*
 * Declares the item_cell_arrow binding: four views (a disclosure image, title and value texts, and
 * a divider) plus one bindable boolean that drives their enabled look. The setter is abstract so
 * the concrete class can flag the change and schedule a rebind. The getter returns the stored
 * field. Static inflate and bind overloads create or wrap an item_cell_arrow view hierarchy
 * through ViewDataBinding.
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

import com.fendavex.etubeproject.R;

public abstract class ItemCellArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDisclosure;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final View viewDivider;

  /**
   * Being primitive, it starts false until setIsEnabled is called.
   */
  @Bindable
  protected boolean mIsEnabled;

  protected ItemCellArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDisclosure, TextView textTitle, TextView textValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDisclosure = imageDisclosure;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations must request a rebind, because the views change only when bindings run.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the root view.
    return ViewDataBinding.<ItemCellArrowBinding>inflateInternal(inflater, R.layout.item_cell_arrow, null, false, component);
  }

  @NonNull
  public static ItemCellArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemCellArrowBinding>inflateInternal(inflater, R.layout.item_cell_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_cell_arrow.
    return (ItemCellArrowBinding)bind(component, view, R.layout.item_cell_arrow);
  }
}
