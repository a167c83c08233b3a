/*
 * Binds a ConstraintLayout-rooted dialog layout holding one NumberPicker and exposes it as a typed
 * field. inflate creates the view tree from the layout resource and hands the root to bind. bind
 * finds the picker by id and builds the binding, or throws a NullPointerException naming the id
 * when the picker is absent. A binding only exists once its picker was found.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentSuspensionConditionPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker pickerSwitchSetting;

  private FragmentSuspensionConditionPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker pickerSwitchSetting) {
    this.rootView = rootView;
    this.pickerSwitchSetting = pickerSwitchSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuspensionConditionPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from;
    // use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuspensionConditionPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout parameters while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_suspension_condition_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuspensionConditionPickerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.picker_switch_setting;
      NumberPicker pickerSwitchSetting = ViewBindings.findChildViewById(rootView, id);
      if (pickerSwitchSetting == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentSuspensionConditionPickerDialogBinding((ConstraintLayout) rootView,
          pickerSwitchSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
