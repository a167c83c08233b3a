/*
 * Exposes typed references to the six views of the item_ble_scanner_hint layout, plus static entry
 * points that create them. The layout can be inflated, or an already inflated view can be wrapped.
 * Each entry point gets its concrete binding from ViewDataBinding, which fills the final view
 * fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of the component-taking
 * methods.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ItemBleScannerHintBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonHint;

  @NonNull
  public final ConstraintLayout layoutHint;

  @NonNull
  public final Button openButtonArrow;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textHintLabel;

  @NonNull
  public final View viewUnderline;

  /**
   * Receives views that are already located; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ItemBleScannerHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonHint, ConstraintLayout layoutHint, Button openButtonArrow, TextView textHint,
      TextView textHintLabel, View viewUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHint = buttonHint;
    this.layoutHint = layoutHint;
    this.openButtonArrow = openButtonArrow;
    this.textHint = textHint;
    this.textHintLabel = textHintLabel;
    this.viewUnderline = viewUnderline;
  }

  @NonNull
  public static ItemBleScannerHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBleScannerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave adding the root view to a container up to the caller.
    return ViewDataBinding.<ItemBleScannerHintBinding>inflateInternal(inflater, R.layout.item_ble_scanner_hint, null, false, component);
  }

  @NonNull
  public static ItemBleScannerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBleScannerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once, so root must then be
    // non-null.
    return ViewDataBinding.<ItemBleScannerHintBinding>inflateInternal(inflater, R.layout.item_ble_scanner_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBleScannerHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBleScannerHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_ble_scanner_hint, the layout id passed to
    // ViewDataBinding.bind.
    return (ItemBleScannerHintBinding)bind(component, view, R.layout.item_ble_scanner_hint);
  }
}
