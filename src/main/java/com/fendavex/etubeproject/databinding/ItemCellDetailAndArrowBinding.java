/*
 * Declares the typed handle for the detail-and-arrow cell: a disclosure ImageView, a title
 * TextView, a value TextView, and a bindable isEnabled flag. The constructor fixes the three views
 * once. getIsEnabled reads the stored flag, while the abstract setIsEnabled leaves recording and
 * rebinding to the subclass. The static inflate and bind overloads pass
 * R.layout.item_cell_detail_and_arrow to ViewDataBinding, and the overloads that are not
 * deprecated add the default component from DataBindingUtil.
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

/**
 * Data-binding base for item_cell_detail_and_arrow; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellDetailAndArrowBinding extends ViewDataBinding {
  /**
   * The three views are final and filled once by the subclass constructor from the mapped layout
   * views. imageDisclosure is the one whose drawable changes with isEnabled.
   */
  @NonNull
  public final ImageView imageDisclosure;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  @Bindable
  protected boolean mIsEnabled;

  protected ItemCellDetailAndArrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageDisclosure, TextView textTitle, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDisclosure = imageDisclosure;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  /**
   * Subclasses must store the value in mIsEnabled, mark it dirty and request a rebind; the getter
   * relies on that field.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    // Returns the stored value even if the views have not been rebound yet.
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellDetailAndArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellDetailAndArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout id; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<ItemCellDetailAndArrowBinding>inflateInternal(inflater, R.layout.item_cell_detail_and_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellDetailAndArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellDetailAndArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemCellDetailAndArrowBinding>inflateInternal(inflater, R.layout.item_cell_detail_and_arrow, null, false, component);
  }

  public static ItemCellDetailAndArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellDetailAndArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_cell_detail_and_arrow.
    return (ItemCellDetailAndArrowBinding)bind(component, view, R.layout.item_cell_detail_and_arrow);
  }
}
