/*
 * Declares the typed binding for the item_cell_two_detail_arrow layout: six child views held as
 * final fields, plus a bindable isEnabled flag whose setter a subclass supplies. Every static
 * inflate and bind overload ends in ViewDataBinding with that one layout id. The non-deprecated
 * overloads pass DataBindingUtil's default component. Callers inflate or bind first, then call
 * setIsEnabled; the subclass updates the views on the next rebind.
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

public abstract class ItemCellTwoDetailArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDisclosure;

  @NonNull
  public final TextView textBottomTitle;

  @NonNull
  public final TextView textBottomValue;

  @NonNull
  public final TextView textUpperTitle;

  @NonNull
  public final TextView textUpperValue;

  @NonNull
  public final View viewDivider;

  /**
   * Backing value for isEnabled. Only the subclass setter writes it, and getIsEnabled reads it
   * without locking.
   */
  @Bindable
  protected boolean mIsEnabled;

  /**
   * The views arrive already cast from the subclass's bindings array. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ItemCellTwoDetailArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDisclosure, TextView textBottomTitle, TextView textBottomValue,
      TextView textUpperTitle, TextView textUpperValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDisclosure = imageDisclosure;
    this.textBottomTitle = textBottomTitle;
    this.textBottomValue = textBottomValue;
    this.textUpperTitle = textUpperTitle;
    this.textUpperValue = textUpperValue;
    this.viewDivider = viewDivider;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies property observers and requests
   * a rebind.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellTwoDetailArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The object returned is the concrete binding class that the data binding mapper registers for
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellTwoDetailArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellTwoDetailArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result. root and attachToRoot behave as
    // they do in LayoutInflater.inflate.
    return ViewDataBinding.<ItemCellTwoDetailArrowBinding>inflateInternal(inflater, R.layout.item_cell_two_detail_arrow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCellTwoDetailArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemCellTwoDetailArrowBinding>inflateInternal(inflater, R.layout.item_cell_two_detail_arrow, null, false, component);
  }

  public static ItemCellTwoDetailArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellTwoDetailArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated. The cast relies on the
    // view coming from this layout.
    return (ItemCellTwoDetailArrowBinding)bind(component, view, R.layout.item_cell_two_detail_arrow);
  }
}
