/*
 * Binds the fragment_qr_scanner layout to typed fields under a ConstraintLayout root. The fields
 * are a camera PreviewView, a QRScannerOverlayView, close and manual-input buttons, a detection
 * image, a description text, a trim-rectangle View, and a LinearLayout, text, image and button for
 * confirming the code's location. inflate creates the layout and passes its root to bind. bind
 * checks eleven child ids in a fixed order and throws on the first one it cannot find, so every
 * field of a returned binding is non-null. The root is exposed twice, through getRoot and through
 * the public field main.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.QRScannerOverlayView;

public final class FragmentQrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonConfirmQrCodeLocation;

  @NonNull
  public final Button buttonManualInput;

  @NonNull
  public final ImageView imageConfirmQrCodeLocation;

  @NonNull
  public final ImageView imageDetect;

  /**
   * Refers to the same ConstraintLayout object as rootView, so getRoot() and main give the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final QRScannerOverlayView overlay;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView textConfirmQrCodeLocation;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final LinearLayout viewConfirmQrCodeLocation;

  @NonNull
  public final View viewTrimRect;

  private FragmentQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull Button buttonConfirmQrCodeLocation,
      @NonNull Button buttonManualInput, @NonNull ImageView imageConfirmQrCodeLocation,
      @NonNull ImageView imageDetect, @NonNull ConstraintLayout main,
      @NonNull QRScannerOverlayView overlay, @NonNull PreviewView preview,
      @NonNull TextView textConfirmQrCodeLocation, @NonNull AppCompatTextView textDescription,
      @NonNull LinearLayout viewConfirmQrCodeLocation, @NonNull View viewTrimRect) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonConfirmQrCodeLocation = buttonConfirmQrCodeLocation;
    this.buttonManualInput = buttonManualInput;
    this.imageConfirmQrCodeLocation = imageConfirmQrCodeLocation;
    this.imageDetect = imageDetect;
    this.main = main;
    this.overlay = overlay;
    this.preview = preview;
    this.textConfirmQrCodeLocation = textConfirmQrCodeLocation;
    this.textDescription = textDescription;
    this.viewConfirmQrCodeLocation = viewConfirmQrCodeLocation;
    this.viewTrimRect = viewTrimRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout's own root, which bind
    // needs; the parent only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_qr_scanner, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScannerBinding bind(@NonNull View rootView) {
    // A missing view jumps past the block with its id still in "id".
    int id;
    missingId: {
      // Each lookup first stores its id in id; the first failure breaks out with that id still
      // set. For example, a layout missing both button_close and preview reports only
      // button_close.
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_confirm_qr_code_location;
      Button buttonConfirmQrCodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmQrCodeLocation == null) {
        break missingId;
      }

      id = R.id.button_manual_input;
      Button buttonManualInput = ViewBindings.findChildViewById(rootView, id);
      if (buttonManualInput == null) {
        break missingId;
      }

      id = R.id.image_confirm_qr_code_location;
      ImageView imageConfirmQrCodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirmQrCodeLocation == null) {
        break missingId;
      }

      id = R.id.image_detect;
      ImageView imageDetect = ViewBindings.findChildViewById(rootView, id);
      if (imageDetect == null) {
        break missingId;
      }

      // main is not searched for by id: the root view itself is cast, so it can never be the
      // missing view, and id is not updated for it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.overlay;
      // findChildViewById is generic, so the result is cast to QRScannerOverlayView on assignment;
      // a view of another class under this id fails with ClassCastException instead of reaching
      // the null check.
      QRScannerOverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.preview;
      // PreviewView is a CameraX view; this binding only holds the reference and does not connect
      // it to a camera.
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.text_confirm_qr_code_location;
      TextView textConfirmQrCodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmQrCodeLocation == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.view_confirm_qr_code_location;
      LinearLayout viewConfirmQrCodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmQrCodeLocation == null) {
        break missingId;
      }

      id = R.id.view_trim_rect;
      View viewTrimRect = ViewBindings.findChildViewById(rootView, id);
      if (viewTrimRect == null) {
        break missingId;
      }

      // rootView is passed both as the root and as main, which is why both accessors share one
      // instance.
      return new FragmentQrScannerBinding((ConstraintLayout) rootView, buttonClose,
          buttonConfirmQrCodeLocation, buttonManualInput, imageConfirmQrCodeLocation, imageDetect,
          main, overlay, preview, textConfirmQrCodeLocation, textDescription,
          viewConfirmQrCodeLocation, viewTrimRect);
    }
    // id names whichever lookup failed; getResourceName turns it into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
