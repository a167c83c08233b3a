/*
 * Declares the typed handle for the fragment_multi_shift_setting_tutorial layout. It exposes 25
 * views as public final fields: a Toolbar, an OK Button, 7 ImageViews, 9 TextViews and 7 plain
 * Views. The constructor assigns them once and passes the component, root and local field count to
 * ViewDataBinding. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent and forward to the
 * deprecated overloads that take one explicitly. Callers reach each view straight through these
 * fields, with no lookup by id.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class FragmentMultiShiftSettingTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  /**
   * Typed as ImageView, not Button, so any tap handling must attach a listener to an image view.
   */
  @NonNull
  public final ImageView buttonSwap;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageOval;

  @NonNull
  public final ImageView imageOvalUnderTextFast;

  @NonNull
  public final ImageView imageOvalUnderTextNormal;

  @NonNull
  public final ImageView imageOvalUnderTextSlow;

  @NonNull
  public final ImageView imageOvalUnderTextVeryFast;

  @NonNull
  public final TextView textFast;

  @NonNull
  public final TextView textMultiShiftTutorial;

  @NonNull
  public final TextView textNormal;

  @NonNull
  public final TextView textSlow;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTutorialMain;

  @NonNull
  public final TextView textTutorialSub;

  @NonNull
  public final TextView textVeryFast;

  @NonNull
  public final TextView textVerySlow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The seven plain View fields expose only generic View behaviour. Casting them to a narrower
   * type needs a check on what the layout actually holds.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewBarUnderMultiShiftTutorial;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineUnderTextFast;

  @NonNull
  public final View viewLineUnderTextNormal;

  @NonNull
  public final View viewLineUnderTextSlow;

  @NonNull
  public final View viewSwapRange;

  /**
   * Parameters are ordered alphabetically by field name, not by their place in the layout. Several
   * share a type, such as seven ImageViews, nine TextViews and seven Views. Passing two of them
   * swapped still compiles but binds the wrong views, so a subclass must match each argument to
   * its named parameter.
   */
  protected FragmentMultiShiftSettingTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOk, ImageView buttonSwap, ImageView imageArrow,
      ImageView imageOval, ImageView imageOvalUnderTextFast, ImageView imageOvalUnderTextNormal,
      ImageView imageOvalUnderTextSlow, ImageView imageOvalUnderTextVeryFast, TextView textFast,
      TextView textMultiShiftTutorial, TextView textNormal, TextView textSlow, TextView textTitle,
      TextView textTutorialMain, TextView textTutorialSub, TextView textVeryFast,
      TextView textVerySlow, Toolbar toolbar, View viewBar, View viewBarUnderMultiShiftTutorial,
      View viewLine, View viewLineUnderTextFast, View viewLineUnderTextNormal,
      View viewLineUnderTextSlow, View viewSwapRange) {
    // The local field count sizes the listener slots for observable fields. The concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.buttonSwap = buttonSwap;
    this.imageArrow = imageArrow;
    this.imageOval = imageOval;
    this.imageOvalUnderTextFast = imageOvalUnderTextFast;
    this.imageOvalUnderTextNormal = imageOvalUnderTextNormal;
    this.imageOvalUnderTextSlow = imageOvalUnderTextSlow;
    this.imageOvalUnderTextVeryFast = imageOvalUnderTextVeryFast;
    this.textFast = textFast;
    this.textMultiShiftTutorial = textMultiShiftTutorial;
    this.textNormal = textNormal;
    this.textSlow = textSlow;
    this.textTitle = textTitle;
    this.textTutorialMain = textTutorialMain;
    this.textTutorialSub = textTutorialSub;
    this.textVeryFast = textVeryFast;
    this.textVerySlow = textVerySlow;
    this.toolbar = toolbar;
    this.viewBar = viewBar;
    this.viewBarUnderMultiShiftTutorial = viewBarUnderMultiShiftTutorial;
    this.viewLine = viewLine;
    this.viewLineUnderTextFast = viewLineUnderTextFast;
    this.viewLineUnderTextNormal = viewLineUnderTextNormal;
    this.viewLineUnderTextSlow = viewLineUnderTextSlow;
    this.viewSwapRange = viewSwapRange;
  }

  @NonNull
  public static FragmentMultiShiftSettingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, no parent and no attach. The returned root is not in
    // any hierarchy yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultiShiftSettingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // A null root is allowed only when attachToParent is false.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiShiftSettingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout id decides which binding class inflateInternal creates. The result is then cast
    // to this abstract type.
    return (FragmentMultiShiftSettingTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_shift_setting_tutorial, root, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMultiShiftSettingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToParent set to false, so the root gets no parent
    // layout params.
    return (FragmentMultiShiftSettingTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_shift_setting_tutorial, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMultiShiftSettingTutorialBinding bind(@NonNull View view) {
    // Uses the default component. The view must have been inflated from this layout for the cast
    // in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiShiftSettingTutorialBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here tells ViewDataBinding which binding class to build for the view.
    return (FragmentMultiShiftSettingTutorialBinding)bind(bindingComponent, view, R.layout.fragment_multi_shift_setting_tutorial);
  }
}
