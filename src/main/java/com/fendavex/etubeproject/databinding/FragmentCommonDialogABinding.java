/*
 * Abstract data binding for fragment_common_dialog_a that exposes one message TextView and a
 * bindable message string. The concrete class implements setMessage to store the value and
 * schedule a rebind that copies the value into the text view, and getMessage returns the stored
 * value. The inflate and bind overloads create or wrap the layout through the data-binding base,
 * forwarding the default component when none is given.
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
 * Data-binding base for fragment_common_dialog_a; its Impl fills the views and applies the variables.
 */
public abstract class FragmentCommonDialogABinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogAMessage;

  /**
   * Written through setMessage. It is null until then, and its current value is copied into
   * dialogAMessage on the next binding pass.
   */
  @Bindable
  protected String mMessage;

  protected FragmentCommonDialogABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogAMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAMessage = dialogAMessage;
  }

  /**
   * The concrete class stores the value, marks it dirty and requests a rebind, so the text view
   * changes on the next pass rather than during this call.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentCommonDialogABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonDialogABinding>inflateInternal(inflater, R.layout.fragment_common_dialog_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonDialogABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentCommonDialogABinding>inflateInternal(inflater, R.layout.fragment_common_dialog_a, null, false, component);
  }

  public static FragmentCommonDialogABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonDialogABinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for this layout id.
    return (FragmentCommonDialogABinding)bind(component, view, R.layout.fragment_common_dialog_a);
  }
}
