/*
 * Binds five child views of the fragment_wireless_switch_confirmation_dialog layout to typed final
 * fields under a ConstraintLayout root. inflate creates the layout and forwards its root to bind.
 * bind checks button_skip, image_success, image_unit, text_title and view_bg in that order. It
 * throws with the name of the first id not found, and otherwise builds the binding through the
 * private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentWirelessSwitchConfirmationDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final ImageView imageUnit;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewBg;

  private FragmentWirelessSwitchConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSkip, @NonNull ImageView imageSuccess, @NonNull ImageView imageUnit,
      @NonNull TextView textTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.imageSuccess = imageSuccess;
    this.imageUnit = imageUnit;
    this.textTitle = textTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWirelessSwitchConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWirelessSwitchConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and a non-null parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wireless_switch_confirmation_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWirelessSwitchConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the error path, with id holding the failing id. For example,
    // if image_unit and view_bg are both absent, image_unit is reported.
    missingId: {
      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.image_unit;
      ImageView imageUnit = ViewBindings.findChildViewById(rootView, id);
      if (imageUnit == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as plain View, so this view is accepted whatever its widget class.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new FragmentWirelessSwitchConfirmationDialogBinding((ConstraintLayout) rootView,
          buttonSkip, imageSuccess, imageUnit, textTitle, viewBg);
    }
    // Resolves the numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
