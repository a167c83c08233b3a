/*
 * Binds the auto-shift seek bar layout to typed fields: inflate builds the layout and passes its
 * root to bind, or bind wraps a view that already exists. bind checks nine children in a fixed
 * order, starting with the background, the minus and plus buttons and the seek bar, and ending
 * with the switch and its labels. It gives up at the first id it cannot find. So a binding exists
 * only when every one of those children is present, and callers can read the public fields without
 * null checks. The root is reused as the constraintLayout field rather than looked up.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.AutoShiftSeekBarBackgroundView;

public final class PartialAutoShiftSeekBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoShiftSeekBarBackgroundView background;

  @NonNull
  public final FrameLayout buttonMinus;

  @NonNull
  public final FrameLayout buttonPlus;

  /**
   * This is the root view itself, the same object returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Switch switchValid;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textMax;

  @NonNull
  public final TextView textMin;

  @NonNull
  public final TextView textValidSwitch;

  private PartialAutoShiftSeekBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoShiftSeekBarBackgroundView background, @NonNull FrameLayout buttonMinus,
      @NonNull FrameLayout buttonPlus, @NonNull ConstraintLayout constraintLayout,
      @NonNull SeekBar seekBar, @NonNull Switch switchValid, @NonNull TextView textDetail,
      @NonNull TextView textMax, @NonNull TextView textMin, @NonNull TextView textValidSwitch) {
    this.rootView = rootView;
    this.background = background;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.constraintLayout = constraintLayout;
    this.seekBar = seekBar;
    this.switchValid = switchValid;
    this.textDetail = textDetail;
    this.textMax = textMax;
    this.textMin = textMin;
    this.textValidSwitch = textValidSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAutoShiftSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAutoShiftSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false is passed here so the inflater never attaches; parent only shapes the layout params,
    // and attachToRoot with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.partial_auto_shift_seek_bar, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAutoShiftSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it still holds the id that failed; if
    // switch_valid is missing, the four text views after it are never searched and the exception
    // names switch_valid.
    missingId: {
      id = R.id.background;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // is what each null check relies on.
      AutoShiftSeekBarBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_minus;
      FrameLayout buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.button_plus;
      FrameLayout buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type is reported as
      // ClassCastException only if background and both buttons were found first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switch_valid;
      Switch switchValid = ViewBindings.findChildViewById(rootView, id);
      if (switchValid == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_max;
      TextView textMax = ViewBindings.findChildViewById(rootView, id);
      if (textMax == null) {
        break missingId;
      }

      id = R.id.text_min;
      TextView textMin = ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      id = R.id.text_valid_switch;
      TextView textValidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textValidSwitch == null) {
        break missingId;
      }

      // rootView and constraintLayout both receive the same cast root.
      return new PartialAutoShiftSeekBarBinding((ConstraintLayout) rootView, background,
          buttonMinus, buttonPlus, constraintLayout, seekBar, switchValid, textDetail, textMax,
          textMin, textValidSwitch);
    }
    // The numeric id is converted to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
