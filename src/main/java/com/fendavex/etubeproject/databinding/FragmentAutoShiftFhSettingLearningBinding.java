/*
 * Wraps the auto shift fh setting learning layout, giving typed access to its delete button and
 * description text. bind looks up button_delete and then text_description below the root, and
 * throws a NullPointerException naming the first one missing. inflate inflates the layout
 * resource, attaches it to the parent when requested, and then relies on bind for the same checks.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentAutoShiftFhSettingLearningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final TextView textDescription;

  /**
   * Private, so every instance passes through bind and both fields have already been found.
   */
  private FragmentAutoShiftFhSettingLearningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDelete, @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoShiftFhSettingLearningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoShiftFhSettingLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, while attachToRoot false keeps the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_auto_shift_fh_setting_learning, parent, false);
    while (attachToParent) {
      parent.addView(root);
      break;
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoShiftFhSettingLearningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search, so the failure path knows which view was missing.
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the root is another type.
      return new FragmentAutoShiftFhSettingLearningBinding((ConstraintLayout) rootView, buttonDelete,
          textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
