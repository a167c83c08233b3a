/*
 * Binds the register-as-new-bike dialog layout, exposing the cancel and ok buttons, the name
 * EditText and its divider view as final fields. inflate builds the layout and passes the root to
 * bind. bind looks up the four views in order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Register As New Bike Dialog
 */
public final class FragmentPowerMeterRegisterAsNewBikeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  /**
   * Only the view reference is held; any entered name must be read from this EditText, since the
   * binding stores no text of its own.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final View viewEditNameDivider;

  private FragmentPowerMeterRegisterAsNewBikeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull EditText editName,
      @NonNull View viewEditNameDivider) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.editName = editName;
    this.viewEditNameDivider = viewEditNameDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterRegisterAsNewBikeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterRegisterAsNewBikeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens through addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_power_meter_register_as_new_bike_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterRegisterAsNewBikeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still set to the view that failed.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.view_edit_name_divider;
      View viewEditNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEditNameDivider == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException follows even though all four lookups passed.
      return new FragmentPowerMeterRegisterAsNewBikeDialogBinding((ConstraintLayout) rootView,
          buttonCancel, buttonOk, editName, viewEditNameDivider);
    }
    // Example: if view_edit_name_divider is missing after the other three are found, id is
    // R.id.view_edit_name_divider and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
