/*
 * Exposes the editable value field, title and unit views of item_cell_text_fh together with a
 * bindable isEnabled flag, plus the static inflate and bind entry points for that layout. The
 * inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, both with this layout id. The subclass finds the views, hands them to the
 * protected constructor and implements setIsEnabled. The value view is typed as
 * EditEndDetectionEditText, so callers get that type rather than a plain TextView.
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
import com.fendavex.etubeproject.view.EditEndDetectionEditText;

/**
 * Data-binding base for item_cell_text_fh; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellTextFhBinding extends ViewDataBinding {
  @NonNull
  public final EditEndDetectionEditText editValue;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUnit;

  /**
   * False until set; getIsEnabled returns this field directly.
   */
  @Bindable
  protected boolean mIsEnabled;

  protected ItemCellTextFhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditEndDetectionEditText editValue, TextView textTitle, TextView textUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editValue = editValue;
    this.textTitle = textTitle;
    this.textUnit = textUnit;
  }

  /**
   * Implementations record the value and queue a rebind that applies it to the views.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellTextFhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellTextFhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent is used
    // only for layout parameters.
    return ViewDataBinding.<ItemCellTextFhBinding>inflateInternal(inflater, R.layout.item_cell_text_fh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellTextFhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellTextFhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCellTextFhBinding>inflateInternal(inflater, R.layout.item_cell_text_fh, null, false, component);
  }

  public static ItemCellTextFhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellTextFhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_cell_text_fh, so that the base yields this
    // binding type.
    return (ItemCellTextFhBinding)bind(component, view, R.layout.item_cell_text_fh);
  }
}
