/*
 * Binding type for one view-pager page in the three-teeth shift mode settings, giving direct
 * fields for the page's title, an addition image, a setting view and three constraint Groups. A
 * subclass looks up these views and passes them to the constructor, which stores them unchanged.
 * Callers reach that subclass through the static inflate and bind methods; the non-deprecated
 * overloads add the default binding component and forward to the deprecated ones, which hand the
 * content_shift_mode_three_teeth_view_pager layout to the ViewDataBinding helpers.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for content_shift_mode_three_teeth_view_pager; its Impl fills the views and applies the variables.
 */
public abstract class ContentShiftModeThreeTeethViewPagerBinding extends ViewDataBinding {
  /**
   * Each Group field is a ConstraintLayout Group, so setting its visibility or elevation applies
   * to every view it references; one call can hide or show a whole set of views.
   */
  @NonNull
  public final Group groupTextAim;

  @NonNull
  public final Group groupTextBase;

  @NonNull
  public final Group groupThreeTeethSetting;

  @NonNull
  public final ImageView imageThreeTeethAddition;

  @NonNull
  public final TextView textTitleTypePager;

  /**
   * Typed only as View, so code using it gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewThreeTeethSetting;

  /**
   * Fields are stored in the order given, so a subclass that passes two views of the same type in
   * swapped positions compiles and then updates the wrong view.
   */
  protected ContentShiftModeThreeTeethViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupTextAim, Group groupTextBase, Group groupThreeTeethSetting,
      ImageView imageThreeTeethAddition, TextView textTitleTypePager, View viewThreeTeethSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTextAim = groupTextAim;
    this.groupTextBase = groupTextBase;
    this.groupThreeTeethSetting = groupThreeTeethSetting;
    this.imageThreeTeethAddition = imageThreeTeethAddition;
    this.textTitleTypePager = textTitleTypePager;
    this.viewThreeTeethSetting = viewThreeTeethSetting;
  }

  @NonNull
  public static ContentShiftModeThreeTeethViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShiftModeThreeTeethViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for this layout id and returns it cast to
    // this type.
    return ViewDataBinding.<ContentShiftModeThreeTeethViewPagerBinding>inflateInternal(inflater, R.layout.content_shift_mode_three_teeth_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ContentShiftModeThreeTeethViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentShiftModeThreeTeethViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentShiftModeThreeTeethViewPagerBinding>inflateInternal(inflater, R.layout.content_shift_mode_three_teeth_view_pager, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one, using the default binding component.
   */
  public static ContentShiftModeThreeTeethViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentShiftModeThreeTeethViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout.
    return (ContentShiftModeThreeTeethViewPagerBinding)bind(component, view, R.layout.content_shift_mode_three_teeth_view_pager);
  }
}
