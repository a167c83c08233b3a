/*
 * Wraps fragment_customize_rd_shift_picker_dialog, giving typed access to its single
 * CustomNumberPicker. The inflate overloads produce the view tree and call bind. bind finds
 * picker_rd_shift_setting beneath the root and wraps it with the root ConstraintLayout, or throws
 * naming that ID if it is not found.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.CustomNumberPicker;

/**
 * Binds fragment_customize_rd_shift_picker_dialog.
 */
public final class FragmentCustomizeRdShiftPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNumberPicker pickerRdShiftSetting;

  private FragmentCustomizeRdShiftPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNumberPicker pickerRdShiftSetting) {
    this.rootView = rootView;
    this.pickerRdShiftSetting = pickerRdShiftSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeRdShiftPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeRdShiftPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters to the inflater. Attaching is left
    // to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customize_rd_shift_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeRdShiftPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picker_rd_shift_setting;
      // The generic result of findChildViewById is assigned straight to CustomNumberPicker, so a
      // view with this ID of another type fails here with ClassCastException.
      CustomNumberPicker pickerRdShiftSetting = ViewBindings.findChildViewById(rootView, id);
      if (pickerRdShiftSetting == null) {
        break missingId;
      }

      // The root cast likewise assumes a ConstraintLayout at the top of the layout.
      return new FragmentCustomizeRdShiftPickerDialogBinding((ConstraintLayout) rootView,
          pickerRdShiftSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
