/*
 * Declares the base type for the loading dialog's data binding, exposing its message TextView. A
 * concrete subclass supplies the binding behaviour. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). The deprecated overloads take the component
 * explicitly and pass it to ViewDataBinding with R.layout.content_loading_dialog.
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

public abstract class ContentLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textMessage;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the concrete binding in this document
   * passes 0.
   */
  protected ContentLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMessage = textMessage;
  }

  @NonNull
  public static ContentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The explicit
    // type argument makes the result this abstract type.
    return ViewDataBinding.<ContentLoadingDialogBinding>inflateInternal(inflater, R.layout.content_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ContentLoadingDialogBinding>inflateInternal(inflater, R.layout.content_loading_dialog, null, false, component);
  }

  @NonNull
  public static ContentLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from content_loading_dialog, since the layout id is
    // passed along with it.
    return (ContentLoadingDialogBinding)bind(component, view, R.layout.content_loading_dialog);
  }
}
