/*
 * Inflates the firmware update caution dialog layout and holds typed references to its two
 * buttons, two images, inner ConstraintLayout, scroll view and three text views. An instance comes
 * from inflate, which inflates the layout and hands the root to bind, or from calling bind
 * directly on a tree inflated elsewhere. bind looks each child up once and throws if any is
 * absent, so every public field is non-null on a constructed binding.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FirmwareUpdateCautionDialogBinding implements ViewBinding {
  /**
   * Layout root. bind casts the view it receives to ConstraintLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final ImageView cautionMark;

  @NonNull
  public final ImageView cellPhoneAndBicycles;

  @NonNull
  public final ConstraintLayout scrollArea;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textCaution;

  @NonNull
  public final TextView textKeepOnScreen;

  @NonNull public final TextView textKeepYouAway;

  /**
   * Private, so that instances come only from bind, after every reference has been checked.
   */
  private FirmwareUpdateCautionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonUpdate, @NonNull ImageView cautionMark,
      @NonNull ImageView cellPhoneAndBicycles, @NonNull ConstraintLayout scrollArea,
      @NonNull ScrollView scrollView, @NonNull TextView textCaution,
      @NonNull TextView textKeepOnScreen, @NonNull TextView textKeepYouAway) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonUpdate = buttonUpdate;
    this.cautionMark = cautionMark;
    this.cellPhoneAndBicycles = cellPhoneAndBicycles;
    this.scrollArea = scrollArea;
    this.scrollView = scrollView;
    this.textCaution = textCaution;
    this.textKeepOnScreen = textKeepOnScreen;
    this.textKeepYouAway = textKeepYouAway;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareUpdateCautionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareUpdateCautionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent therefore only supplies
    // layout params, and the return value stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.firmware_update_caution_dialog, parent, false);
    // The break limits the body to one pass, so this acts as an if. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    while (attachToParent) {
      parent.addView(root);
      break;
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareUpdateCautionDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // missing.
    int id;
    // Any null lookup breaks out to the error path. Only when all nine views are found does the
    // block return.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_update;
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.caution_mark;
      ImageView cautionMark = ViewBindings.findChildViewById(rootView, id);
      if (cautionMark == null) {
        break missingId;
      }

      id = R.id.cell_phone_and_bicycles;
      ImageView cellPhoneAndBicycles = ViewBindings.findChildViewById(rootView, id);
      if (cellPhoneAndBicycles == null) {
        break missingId;
      }

      id = R.id.scrollArea;
      ConstraintLayout scrollArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollArea == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_caution;
      TextView textCaution = ViewBindings.findChildViewById(rootView, id);
      if (textCaution == null) {
        break missingId;
      }

      id = R.id.text_keep_on_screen;
      TextView textKeepOnScreen = ViewBindings.findChildViewById(rootView, id);
      if (textKeepOnScreen == null) {
        break missingId;
      }

      id = R.id.text_keep_you_away;
      TextView textKeepYouAway = ViewBindings.findChildViewById(rootView, id);
      if (textKeepYouAway == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FirmwareUpdateCautionDialogBinding((ConstraintLayout) rootView, buttonCancel,
          buttonUpdate, cautionMark, cellPhoneAndBicycles, scrollArea, scrollView, textCaution,
          textKeepOnScreen, textKeepYouAway);
    }
    // Example: if button_cancel is found but button_update is not, id still equals
    // R.id.button_update here. getResourceName turns it into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
