/*
 * Base holder for the data-binding form of the fragment_synchronized_shift_setting_table layout.
 * It keeps final references to the buttons, frame, arrow image and Space views, plus one bindable
 * Localization variable. The class is abstract, so inflate and bind return an instance of a
 * subclass that implements setLocalization. All the static factories pass through ViewDataBinding
 * and DataBindingUtil, and by default they use the component that DataBindingUtil reports.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.localization.Localization;

public abstract class FragmentSynchronizedShiftSettingTableBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDown;

  @NonNull
  public final Button buttonUp;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageUpDownArrow;

  @NonNull
  public final Space spaceButtonDownLeft;

  @NonNull
  public final Space spaceButtonDownRight;

  @NonNull
  public final Space spaceButtonTop;

  @NonNull
  public final Space spaceButtonUpLeft;

  @NonNull
  public final Space spaceButtonUpRight;

  @NonNull
  public final Space spaceConstraintBottom;

  @NonNull
  public final Space spaceConstraintLeft;

  @NonNull
  public final Space spaceConstraintRight;

  @NonNull
  public final Space spaceConstraintTop;

  @NonNull
  public final Space spaceImageBottom;

  @NonNull
  public final Space spaceImageTop;

  /**
   * Holds the bound Localization. Only subclasses write it through setLocalization, and
   * getLocalization returns null until a value has been set.
   */
  @Bindable
  protected Localization mLocalization;

  /**
   * The root and the local field count are passed on to ViewDataBinding, which uses them to track
   * observed fields. The view references are stored as given, with no null checks here.
   */
  protected FragmentSynchronizedShiftSettingTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDown, Button buttonUp, FrameLayout frameLayout,
      ImageView imageUpDownArrow, Space spaceButtonDownLeft, Space spaceButtonDownRight,
      Space spaceButtonTop, Space spaceButtonUpLeft, Space spaceButtonUpRight,
      Space spaceConstraintBottom, Space spaceConstraintLeft, Space spaceConstraintRight,
      Space spaceConstraintTop, Space spaceImageBottom, Space spaceImageTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDown = buttonDown;
    this.buttonUp = buttonUp;
    this.frameLayout = frameLayout;
    this.imageUpDownArrow = imageUpDownArrow;
    this.spaceButtonDownLeft = spaceButtonDownLeft;
    this.spaceButtonDownRight = spaceButtonDownRight;
    this.spaceButtonTop = spaceButtonTop;
    this.spaceButtonUpLeft = spaceButtonUpLeft;
    this.spaceButtonUpRight = spaceButtonUpRight;
    this.spaceConstraintBottom = spaceConstraintBottom;
    this.spaceConstraintLeft = spaceConstraintLeft;
    this.spaceConstraintRight = spaceConstraintRight;
    this.spaceConstraintTop = spaceConstraintTop;
    this.spaceImageBottom = spaceImageBottom;
    this.spaceImageTop = spaceImageTop;
  }

  /**
   * Abstract, so the subclass decides how storing a Localization triggers a rebinding of the
   * views.
   */
  public abstract void setLocalization(@Nullable Localization localization);

  @Nullable
  public Localization getLocalization() {
    return mLocalization;
  }

  @NonNull
  public static FragmentSynchronizedShiftSettingTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so all non-deprecated factories behave
    // like the deprecated ones called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSynchronizedShiftSettingTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronizedShiftSettingTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the ViewBinding holders, attachToRoot is handed straight to inflateInternal, so
    // attaching is left to the data-binding inflation.
    return ViewDataBinding.<FragmentSynchronizedShiftSettingTableBinding>inflateInternal(inflater, R.layout.fragment_synchronized_shift_setting_table, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronizedShiftSettingTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no
    // container-supplied layout params.
    return ViewDataBinding.<FragmentSynchronizedShiftSettingTableBinding>inflateInternal(inflater, R.layout.fragment_synchronized_shift_setting_table, null, false, component);
  }

  /**
   * Uses the default component; the view passed in is expected to be the root of this layout.
   */
  public static FragmentSynchronizedShiftSettingTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronizedShiftSettingTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, and the cast narrows it to this class for the
    // layout ID given.
    return (FragmentSynchronizedShiftSettingTableBinding)bind(component, view, R.layout.fragment_synchronized_shift_setting_table);
  }
}
