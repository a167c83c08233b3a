/*
 * Abstract data binding for content_shift_mode_view_pager. It holds eleven final view references
 * (two frames, a group, an image, six texts and a plain view), so callers can reach them without
 * findViewById. The inflate overloads inflate the layout and obtain the concrete subclass through
 * inflateInternal. The bind overloads wrap a view that is already inflated. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent(), and the deprecated ones take
 * the component directly.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for content_shift_mode_view_pager; its Impl fills the views and applies the variables.
 */
public abstract class ContentShiftModeViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameDownContent;

  @NonNull
  public final FrameLayout frameUpContent;

  @NonNull
  public final Group groupSetting;

  @NonNull
  public final ImageView imageAddition;

  @NonNull
  public final TextView textDown;

  @NonNull
  public final TextView textDownSetValue;

  @NonNull
  public final TextView textShiftLimit;

  @NonNull
  public final TextView textTitleTypePager;

  @NonNull
  public final TextView textUp;

  @NonNull
  public final TextView textUpSetValue;

  @NonNull
  public final View viewSetting;

  /**
   * Called by the generated Impl, which passes the views in the order of its bindings array.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ContentShiftModeViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameDownContent, FrameLayout frameUpContent,
      Group groupSetting, ImageView imageAddition, TextView textDown, TextView textDownSetValue,
      TextView textShiftLimit, TextView textTitleTypePager, TextView textUp,
      TextView textUpSetValue, View viewSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameDownContent = frameDownContent;
    this.frameUpContent = frameUpContent;
    this.groupSetting = groupSetting;
    this.imageAddition = imageAddition;
    this.textDown = textDown;
    this.textDownSetValue = textDownSetValue;
    this.textShiftLimit = textShiftLimit;
    this.textTitleTypePager = textTitleTypePager;
    this.textUp = textUp;
    this.textUpSetValue = textUpSetValue;
    this.viewSetting = viewSetting;
  }

  @NonNull
  public static ContentShiftModeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShiftModeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so that the data-binding base can create the binding that matches
    // the layout.
    return ViewDataBinding.<ContentShiftModeViewPagerBinding>inflateInternal(inflater, R.layout.content_shift_mode_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ContentShiftModeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShiftModeViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<ContentShiftModeViewPagerBinding>inflateInternal(inflater, R.layout.content_shift_mode_view_pager, null, false, component);
  }

  public static ContentShiftModeViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentShiftModeViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for this layout id to this type.
    return (ContentShiftModeViewPagerBinding)bind(component, view, R.layout.content_shift_mode_view_pager);
  }
}
