/*
 * Abstract data-binding class for fragment_restore_unit_detection_error, exposing two Buttons, a
 * RecyclerView and two TextViews as public fields. Unlike the ViewBinding classes, it does not
 * look views up itself: the inflate and bind factories pass the layout id to ViewDataBinding
 * helpers, which create the concrete binding for that layout, and the subclass supplies the views
 * through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for fragment_restore_unit_detection_error; its Impl fills the views and applies the variables.
 */
public abstract class FragmentRestoreUnitDetectionErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textMessage1;

  @NonNull
  public final TextView textMessage2;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded to
   * ViewDataBinding unchanged.
   */
  protected FragmentRestoreUnitDetectionErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonOk, RecyclerView recycler,
      TextView textMessage1, TextView textMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.recycler = recycler;
    this.textMessage1 = textMessage1;
    this.textMessage2 = textMessage2;
  }

  @NonNull
  public static FragmentRestoreUnitDetectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreUnitDetectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates; the type argument fixes
    // the return type.
    return ViewDataBinding.<FragmentRestoreUnitDetectionErrorBinding>inflateInternal(inflater, R.layout.fragment_restore_unit_detection_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestoreUnitDetectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreUnitDetectionErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentRestoreUnitDetectionErrorBinding>inflateInternal(inflater, R.layout.fragment_restore_unit_detection_error, null, false, component);
  }

  public static FragmentRestoreUnitDetectionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestoreUnitDetectionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding class from the layout id given, and its
    // result is cast to this type.
    return (FragmentRestoreUnitDetectionErrorBinding)bind(component, view, R.layout.fragment_restore_unit_detection_error);
  }
}
