/*
 * Wraps a dialog layout whose root is a ConstraintLayout, keeping one final reference to each of
 * twelve child views so callers never repeat a lookup. Both inflate overloads end in bind, which
 * looks up every required id once, in a fixed order, and either builds the binding or throws,
 * naming the first id it could not find. Nothing changes after construction, so an instance stays
 * tied to the one view tree it was bound from.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FhLowBatteryReminderDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot so a caller can hand the whole layout to a dialog;
   * every public field below lies inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fhBatteryLess80;

  @NonNull
  public final ImageView fhCharge;

  @NonNull
  public final ImageView fhCloseButton;

  @NonNull
  public final ImageView fhHint;

  @NonNull
  public final Space spaceBlankLine1;

  @NonNull
  public final Space spaceBlankLine2;

  @NonNull
  public final Space spaceBlankLine3;

  @NonNull
  public final Space spaceBlankLine4;

  @NonNull
  public final TextView textFhBatteryTitle;

  @NonNull
  public final TextView textFhHint;

  @NonNull
  public final TextView textMaxBattery;

  @NonNull
  public final TextView textMessage;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FhLowBatteryReminderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fhBatteryLess80, @NonNull ImageView fhCharge,
      @NonNull ImageView fhCloseButton, @NonNull ImageView fhHint, @NonNull Space spaceBlankLine1,
      @NonNull Space spaceBlankLine2, @NonNull Space spaceBlankLine3, @NonNull Space spaceBlankLine4,
      @NonNull TextView textFhBatteryTitle, @NonNull TextView textFhHint,
      @NonNull TextView textMaxBattery, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.fhBatteryLess80 = fhBatteryLess80;
    this.fhCharge = fhCharge;
    this.fhCloseButton = fhCloseButton;
    this.fhHint = fhHint;
    this.spaceBlankLine1 = spaceBlankLine1;
    this.spaceBlankLine2 = spaceBlankLine2;
    this.spaceBlankLine3 = spaceBlankLine3;
    this.spaceBlankLine4 = spaceBlankLine4;
    this.textFhBatteryTitle = textFhBatteryTitle;
    this.textFhHint = textFhHint;
    this.textMaxBattery = textMaxBattery;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is attached nowhere, so the
   * caller must place it, for example as dialog content.
   */
  @NonNull
  public static FhLowBatteryReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhLowBatteryReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false here and attaching by hand below lets a parent supply layout params
    // during inflation while still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fh_low_battery_reminder_dialog, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FhLowBatteryReminderDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id that
    // came back null, and later views are never looked up.
    missingId: {
      id = R.id.fh_battery_less_80;
      ImageView fhBatteryLess80 = ViewBindings.findChildViewById(rootView, id);
      if (fhBatteryLess80 == null) {
        break missingId;
      }

      id = R.id.fh_charge;
      ImageView fhCharge = ViewBindings.findChildViewById(rootView, id);
      if (fhCharge == null) {
        break missingId;
      }

      id = R.id.fh_close_button;
      ImageView fhCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fhCloseButton == null) {
        break missingId;
      }

      id = R.id.fh_hint;
      ImageView fhHint = ViewBindings.findChildViewById(rootView, id);
      if (fhHint == null) {
        break missingId;
      }

      id = R.id.space_blank_line_1;
      Space spaceBlankLine1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBlankLine1 == null) {
        break missingId;
      }

      id = R.id.space_blank_line_2;
      Space spaceBlankLine2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBlankLine2 == null) {
        break missingId;
      }

      id = R.id.space_blank_line_3;
      Space spaceBlankLine3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBlankLine3 == null) {
        break missingId;
      }

      id = R.id.space_blank_line_4;
      Space spaceBlankLine4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBlankLine4 == null) {
        break missingId;
      }

      id = R.id.text_fh_battery_title;
      TextView textFhBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFhBatteryTitle == null) {
        break missingId;
      }

      id = R.id.text_fh_hint;
      TextView textFhHint = ViewBindings.findChildViewById(rootView, id);
      if (textFhHint == null) {
        break missingId;
      }

      id = R.id.text_max_battery;
      TextView textMaxBattery = ViewBindings.findChildViewById(rootView, id);
      if (textMaxBattery == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; several arguments share a type, so a swapped
      // order would still compile and bind the wrong view.
      return new FhLowBatteryReminderDialogBinding((ConstraintLayout) rootView, fhBatteryLess80,
          fhCharge, fhCloseButton, fhHint, spaceBlankLine1, spaceBlankLine2, spaceBlankLine3,
          spaceBlankLine4, textFhBatteryTitle, textFhHint, textMaxBattery, textMessage);
    }
    // Turns the numeric id into a readable name; if fh_charge were absent, id is still
    // R.id.fh_charge and the message names it as package:id/fh_charge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
