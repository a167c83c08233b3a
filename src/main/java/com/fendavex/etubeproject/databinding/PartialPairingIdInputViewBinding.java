/*
 * Abstract data binding for partial_pairing_id_input_view that holds four child views and the
 * bindable isInputChecked flag. A concrete subclass implements the setter and applies the flag to
 * the views. The inflate and bind overloads delegate to ViewDataBinding; the non-deprecated ones
 * supply DataBindingUtil's default component, and the deprecated ones take the component
 * explicitly.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.EditEndDetectionEditText;

public abstract class PartialPairingIdInputViewBinding extends ViewDataBinding {
  @NonNull
  public final EditEndDetectionEditText editPairingId;

  @NonNull
  public final AppCompatImageView imageConnectedIcon;

  @NonNull
  public final AppCompatImageView imageConnectedIconField;

  @NonNull
  public final AppCompatTextView textPairedId;

  /**
   * Read by getIsInputChecked; written only by the subclass's setIsInputChecked, which also
   * schedules a rebind.
   */
  @Bindable
  protected boolean mIsInputChecked;

  protected PartialPairingIdInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditEndDetectionEditText editPairingId, AppCompatImageView imageConnectedIcon,
      AppCompatImageView imageConnectedIconField, AppCompatTextView textPairedId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPairingId = editPairingId;
    this.imageConnectedIcon = imageConnectedIcon;
    this.imageConnectedIconField = imageConnectedIconField;
    this.textPairedId = textPairedId;
  }

  /**
   * Implementations must store the value and trigger a rebind so the views reflect it.
   */
  public abstract void setIsInputChecked(boolean isInputChecked);

  public boolean getIsInputChecked() {
    return mIsInputChecked;
  }

  @NonNull
  public static PartialPairingIdInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialPairingIdInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialPairingIdInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding class registered for
    // that layout.
    return ViewDataBinding.<PartialPairingIdInputViewBinding>inflateInternal(inflater, R.layout.partial_pairing_id_input_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PartialPairingIdInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching here follows attachToRoot directly inside
    // ViewDataBinding.
    return ViewDataBinding.<PartialPairingIdInputViewBinding>inflateInternal(inflater, R.layout.partial_pairing_id_input_view, root, attachToRoot, component);
  }

  public static PartialPairingIdInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialPairingIdInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a ViewDataBinding for the layout id; the cast assumes that layout
    // maps to this class.
    return (PartialPairingIdInputViewBinding)bind(component, view, R.layout.partial_pairing_id_input_view);
  }
}
