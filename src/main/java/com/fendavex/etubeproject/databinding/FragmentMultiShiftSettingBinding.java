/*
 * Declares the typed handle for the fragment_multi_shift_setting layout. It exposes the apply
 * Button and the RecyclerView as public final fields, which the constructor sets once. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated from it. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that accept
 * one.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendavex.etubeproject.R;

public abstract class FragmentMultiShiftSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A concrete subclass calls this with views it has already resolved from the layout.
   * _localFieldCount is the number of observable local fields the subclass tracks.
   */
  protected FragmentMultiShiftSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonApply, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentMultiShiftSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultiShiftSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The parent may be null only when attachToParent is false.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiShiftSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout id chooses which binding class inflateInternal creates, and the result is cast
    // back to this type.
    return (FragmentMultiShiftSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_shift_setting, root, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMultiShiftSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentMultiShiftSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_shift_setting, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMultiShiftSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiShiftSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout's id together with the view, so the binding created for the view is cast
    // to this class.
    return (FragmentMultiShiftSettingBinding)bind(bindingComponent, view, R.layout.fragment_multi_shift_setting);
  }
}
