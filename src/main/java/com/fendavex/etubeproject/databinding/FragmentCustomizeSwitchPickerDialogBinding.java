/*
 * Binds the fragment_customize_switch_picker_dialog layout to typed fields for two CheckBoxes and
 * a CustomNumberPicker under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each required child by ID. If all are found it builds the binding through the private
 * constructor; otherwise it throws, naming the first missing view.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.CustomNumberPicker;

public final class FragmentCustomizeSwitchPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkReverseSetting;

  @NonNull
  public final CheckBox checkUseX2y2;

  @NonNull
  public final CustomNumberPicker pickerSwitchSetting;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentCustomizeSwitchPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkReverseSetting, @NonNull CheckBox checkUseX2y2,
      @NonNull CustomNumberPicker pickerSwitchSetting) {
    this.rootView = rootView;
    this.checkReverseSetting = checkReverseSetting;
    this.checkUseX2y2 = checkUseX2y2;
    this.pickerSwitchSetting = pickerSwitchSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeSwitchPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeSwitchPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customize_switch_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeSwitchPickerDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the view that was
    // not found; if check_use_x2y2 is absent, check_reverse_setting has already passed and the
    // error names check_use_x2y2.
    missingId: {
      id = R.id.check_reverse_setting;
      CheckBox checkReverseSetting = ViewBindings.findChildViewById(rootView, id);
      if (checkReverseSetting == null) {
        break missingId;
      }

      id = R.id.check_use_x2y2;
      CheckBox checkUseX2y2 = ViewBindings.findChildViewById(rootView, id);
      if (checkUseX2y2 == null) {
        break missingId;
      }

      id = R.id.picker_switch_setting;
      CustomNumberPicker pickerSwitchSetting = ViewBindings.findChildViewById(rootView, id);
      if (pickerSwitchSetting == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentCustomizeSwitchPickerDialogBinding((ConstraintLayout) rootView,
          checkReverseSetting, checkUseX2y2, pickerSwitchSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
