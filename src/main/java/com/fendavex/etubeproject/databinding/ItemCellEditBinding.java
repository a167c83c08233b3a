/*
 * Declares the typed handle for the editable cell layout: two EditText fields, a title, a divider
 * View, and a bindable isEnabled flag. The four views are fixed once through the constructor.
 * getIsEnabled reads the stored flag, and setIsEnabled is abstract so the subclass records the
 * change and applies it to the views. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.item_cell_edit, and the overloads that are not deprecated pass the
 * default component from DataBindingUtil.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.EditEndDetectionEditText;

/**
 * Data-binding base for item_cell_edit; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellEditBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so the subclass must pass all
   * four views in its super call.
   */
  @NonNull
  public final EditText editInvisibleFocusHolder;

  /**
   * Typed as EditEndDetectionEditText rather than EditText, so callers reach its own methods
   * without a cast.
   */
  @NonNull
  public final EditEndDetectionEditText editValue;

  @NonNull
  public final TextView textTitle;

  /**
   * A plain View, since only its presence in the layout is exposed.
   */
  @NonNull
  public final View viewDivider;

  @Bindable
  protected boolean mIsEnabled;

  protected ItemCellEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInvisibleFocusHolder, EditEndDetectionEditText editValue, TextView textTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInvisibleFocusHolder = editInvisibleFocusHolder;
    this.editValue = editValue;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Subclasses must store the value in mIsEnabled so that getIsEnabled reflects it.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    // Returns the stored flag, which may be newer than what the views show until the next rebind.
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellEditBinding>inflateInternal(inflater, R.layout.item_cell_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() itself.
    return ViewDataBinding.<ItemCellEditBinding>inflateInternal(inflater, R.layout.item_cell_edit, null, false, component);
  }

  public static ItemCellEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_cell_edit.
    return (ItemCellEditBinding)bind(component, view, R.layout.item_cell_edit);
  }
}
