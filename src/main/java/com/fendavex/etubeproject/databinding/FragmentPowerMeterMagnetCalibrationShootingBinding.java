/*
 * Binds the magnet calibration shooting layout, keeping twenty-two required views in public final
 * fields for the screen's code. Among them are a CameraX PreviewView, a ConstraintLayout Group, a
 * nested ConstraintLayout and a PowerMeterMagnetCalibrationShootingAngleView. inflate creates the
 * layout and delegates to bind, which checks each id in the order the fields are declared. The
 * first absent view stops the checks and is reported by resource name in a NullPointerException.
 * Instances only come from bind through the private constructor, so a constructed binding holds no
 * null view reference.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.powermetermagnetcalibrationshooting.PowerMeterMagnetCalibrationShootingAngleView;

/**
 * Magnet Calibration Shooting
 */
public final class FragmentPowerMeterMagnetCalibrationShootingBinding implements ViewBinding {
  /**
   * bind casts the root to this type. A layout whose root is not a ConstraintLayout fails with a
   * ClassCastException, but only after all twenty-two lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom view type from the presentation package. findChildViewById returns its result as the
   * inferred type of the assignment, so a different class under angle_view fails with a
   * ClassCastException instead of a null.
   */
  @NonNull
  public final PowerMeterMagnetCalibrationShootingAngleView angleView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonDecrement;

  @NonNull
  public final ImageButton buttonIncrement;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonRetake;

  @NonNull
  public final ImageButton buttonShooting;

  @NonNull
  public final Button buttonStart;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility and elevation to every
   * view it references in the layout, so changing this one field changes those views together.
   */
  @NonNull
  public final Group groupConfirmationButtons;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView imageSample;

  @NonNull
  public final ImageView imageTrim;

  @NonNull
  public final ConstraintLayout layoutIncreaseFooter;

  /**
   * CameraX view that shows frames only after a Preview use case is connected to its surface
   * provider; finding and storing it here does not start the camera.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTweakDescription;

  /**
   * These five fields are typed only as View, so a caller that needs a subclass API must cast them
   * itself.
   */
  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewSpaceBottom;

  @NonNull
  public final View viewSpaceTop;

  @NonNull
  public final View viewTrimRect;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentPowerMeterMagnetCalibrationShootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerMeterMagnetCalibrationShootingAngleView angleView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonClose,
      @NonNull ImageButton buttonDecrement, @NonNull ImageButton buttonIncrement,
      @NonNull Button buttonOk, @NonNull Button buttonRetake, @NonNull ImageButton buttonShooting,
      @NonNull Button buttonStart, @NonNull Group groupConfirmationButtons,
      @NonNull ImageView imagePreview, @NonNull ImageView imageSample, @NonNull ImageView imageTrim,
      @NonNull ConstraintLayout layoutIncreaseFooter, @NonNull PreviewView preview,
      @NonNull TextView textDescription, @NonNull TextView textTweakDescription,
      @NonNull View viewFooter, @NonNull View viewHeader, @NonNull View viewSpaceBottom,
      @NonNull View viewSpaceTop, @NonNull View viewTrimRect) {
    this.rootView = rootView;
    this.angleView = angleView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.buttonDecrement = buttonDecrement;
    this.buttonIncrement = buttonIncrement;
    this.buttonOk = buttonOk;
    this.buttonRetake = buttonRetake;
    this.buttonShooting = buttonShooting;
    this.buttonStart = buttonStart;
    this.groupConfirmationButtons = groupConfirmationButtons;
    this.imagePreview = imagePreview;
    this.imageSample = imageSample;
    this.imageTrim = imageTrim;
    this.layoutIncreaseFooter = layoutIncreaseFooter;
    this.preview = preview;
    this.textDescription = textDescription;
    this.textTweakDescription = textTweakDescription;
    this.viewFooter = viewFooter;
    this.viewHeader = viewHeader;
    this.viewSpaceBottom = viewSpaceBottom;
    this.viewSpaceTop = viewSpaceTop;
    this.viewTrimRect = viewTrimRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterMagnetCalibrationShootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterMagnetCalibrationShootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params for the
    // root, while addView below does the attaching. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_power_meter_magnet_calibration_shooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterMagnetCalibrationShootingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still carries the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Every lookup follows the same pattern: set id, look up under rootView, break on null. The
      // order here sets which missing view is reported when several are absent.
      id = R.id.angle_view;
      PowerMeterMagnetCalibrationShootingAngleView angleView = ViewBindings.findChildViewById(rootView, id);
      if (angleView == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_decrement;
      ImageButton buttonDecrement = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecrement == null) {
        break missingId;
      }

      id = R.id.button_increment;
      ImageButton buttonIncrement = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncrement == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_retake;
      Button buttonRetake = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetake == null) {
        break missingId;
      }

      id = R.id.button_shooting;
      ImageButton buttonShooting = ViewBindings.findChildViewById(rootView, id);
      if (buttonShooting == null) {
        break missingId;
      }

      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.group_confirmation_buttons;
      Group groupConfirmationButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupConfirmationButtons == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_sample;
      ImageView imageSample = ViewBindings.findChildViewById(rootView, id);
      if (imageSample == null) {
        break missingId;
      }

      id = R.id.image_trim;
      ImageView imageTrim = ViewBindings.findChildViewById(rootView, id);
      if (imageTrim == null) {
        break missingId;
      }

      id = R.id.layout_increase_footer;
      ConstraintLayout layoutIncreaseFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncreaseFooter == null) {
        break missingId;
      }

      // Like every other id, this one is searched from rootView and not from the nested layout
      // above, so placing views inside layout_increase_footer does not change how they are found.
      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_tweak_description;
      TextView textTweakDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTweakDescription == null) {
        break missingId;
      }

      id = R.id.view_footer;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_space_bottom;
      View viewSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      id = R.id.view_trim_rect;
      View viewTrimRect = ViewBindings.findChildViewById(rootView, id);
      if (viewTrimRect == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups return non-null. The arguments are passed by
      // position, so their order must match the constructor's parameter list.
      return new FragmentPowerMeterMagnetCalibrationShootingBinding((ConstraintLayout) rootView,
          angleView, buttonBack, buttonClose, buttonDecrement, buttonIncrement, buttonOk,
          buttonRetake, buttonShooting, buttonStart, groupConfirmationButtons, imagePreview,
          imageSample, imageTrim, layoutIncreaseFooter, preview, textDescription,
          textTweakDescription, viewFooter, viewHeader, viewSpaceBottom, viewSpaceTop, viewTrimRect);
    }
    // Example: if only preview is missing, the fourteen lookups from angle_view through
    // layout_increase_footer succeed and id is R.id.preview. The message reads "Missing required
    // view with ID: " followed by the name in package:id/preview form, and text_description and
    // the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
