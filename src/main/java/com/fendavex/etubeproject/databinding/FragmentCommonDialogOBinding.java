/*
 * Declares the data-binding contract for the fragment_common_dialog_o layout: two text views,
 * textLink and textMessage, plus two bindable variables, an item and a listener. Subclasses supply
 * setItem and setListener, while the getters here just return the protected fields those setters
 * fill. Every static inflate and bind method funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. When no component is given,
 * DataBindingUtil's default component is used, so a caller gets the concrete binding without
 * naming its class.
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
import com.fendavex.etubeproject.presentation.commondialog.o.CommonDialogOListener;
import com.fendavex.etubeproject.presentation.commondialog.o.item.CommonDialogOItem;

public abstract class FragmentCommonDialogOBinding extends ViewDataBinding {
  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textMessage;

  /**
   * Holds the last item passed to setItem; the concrete binding reads it when it refreshes the two
   * text views.
   */
  @Bindable
  protected CommonDialogOItem mItem;

  @Bindable
  protected CommonDialogOListener mListener;

  /**
   * Receives views the subclass has already mapped from the root; _localFieldCount is the number
   * of observable fields the binding tracks, passed unchanged to ViewDataBinding.
   */
  protected FragmentCommonDialogOBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textLink, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLink = textLink;
    this.textMessage = textMessage;
  }

  public abstract void setItem(@Nullable CommonDialogOItem item);

  @Nullable
  public CommonDialogOItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable CommonDialogOListener listener);

  @Nullable
  public CommonDialogOListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; this overload only fills in the
   * default binding component.
   */
  @NonNull
  public static FragmentCommonDialogOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonDialogOBinding>inflateInternal(inflater, R.layout.fragment_common_dialog_o, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonDialogOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonDialogOBinding>inflateInternal(inflater, R.layout.fragment_common_dialog_o, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the layout id resolving to
   * this binding type.
   */
  public static FragmentCommonDialogOBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonDialogOBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommonDialogOBinding)bind(component, view, R.layout.fragment_common_dialog_o);
  }
}
