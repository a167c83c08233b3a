/*
 * Binds the fragment_maintenance_fd_adjust_selector layout: two image buttons, a next button, an
 * image, a MaintenanceAdjustScalesView, three text views and seven spacers. inflate builds the
 * view tree from that layout and passes its root to bind. bind resolves the fifteen children one
 * by one and constructs the holder only when all are present. The public fields are final, so code
 * holding this binding reads the same view instances each time.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.MaintenanceAdjustScalesView;

public final class FragmentMaintenanceFdAdjustSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonLeft;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageButton buttonRight;

  @NonNull
  public final ImageView imageFdAdjust;

  /**
   * Declared as the app's own view class, so the layout must use that class under scales_view for
   * bind to succeed.
   */
  @NonNull
  public final MaintenanceAdjustScalesView scalesView;

  @NonNull
  public final Space spaceButtonNextTop;

  @NonNull
  public final Space spaceImageBottom;

  @NonNull
  public final Space spaceImageLeft;

  @NonNull
  public final Space spaceImageRight;

  @NonNull
  public final Space spaceImageTop;

  @NonNull
  public final Space spaceTextAdjustBottom;

  @NonNull
  public final Space spaceTextAdjustTop;

  @NonNull
  public final TextView textAdjust;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textStep;

  /**
   * Private so instances come only from bind, after each view has been checked non-null.
   */
  private FragmentMaintenanceFdAdjustSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonLeft, @NonNull Button buttonNext,
      @NonNull ImageButton buttonRight, @NonNull ImageView imageFdAdjust,
      @NonNull MaintenanceAdjustScalesView scalesView, @NonNull Space spaceButtonNextTop,
      @NonNull Space spaceImageBottom, @NonNull Space spaceImageLeft,
      @NonNull Space spaceImageRight, @NonNull Space spaceImageTop,
      @NonNull Space spaceTextAdjustBottom, @NonNull Space spaceTextAdjustTop,
      @NonNull TextView textAdjust, @NonNull TextView textMessage, @NonNull TextView textStep) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonNext = buttonNext;
    this.buttonRight = buttonRight;
    this.imageFdAdjust = imageFdAdjust;
    this.scalesView = scalesView;
    this.spaceButtonNextTop = spaceButtonNextTop;
    this.spaceImageBottom = spaceImageBottom;
    this.spaceImageLeft = spaceImageLeft;
    this.spaceImageRight = spaceImageRight;
    this.spaceImageTop = spaceImageTop;
    this.spaceTextAdjustBottom = spaceTextAdjustBottom;
    this.spaceTextAdjustTop = spaceTextAdjustTop;
    this.textAdjust = textAdjust;
    this.textMessage = textMessage;
    this.textStep = textStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceFdAdjustSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached, and its layout_ attributes
    // get no parent to produce layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceFdAdjustSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root, never the parent, which is what bind expects;
    // a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_maintenance_fd_adjust_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceFdAdjustSelectorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id pointing at the absent
      // view. Lookups run in the fixed order of the fields, so if both button_next and text_step
      // were missing, only button_next, the second lookup, would be reported.
      id = R.id.button_left;
      ImageButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_right;
      ImageButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.image_fd_adjust;
      ImageView imageFdAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imageFdAdjust == null) {
        break missingId;
      }

      id = R.id.scales_view;
      // The result is cast to MaintenanceAdjustScalesView; a view of another class with this id
      // makes bind throw ClassCastException rather than the missing-view error.
      MaintenanceAdjustScalesView scalesView = ViewBindings.findChildViewById(rootView, id);
      if (scalesView == null) {
        break missingId;
      }

      id = R.id.space_button_next_top;
      Space spaceButtonNextTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonNextTop == null) {
        break missingId;
      }

      id = R.id.space_image_bottom;
      Space spaceImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceImageBottom == null) {
        break missingId;
      }

      id = R.id.space_image_left;
      Space spaceImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceImageLeft == null) {
        break missingId;
      }

      id = R.id.space_image_right;
      Space spaceImageRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceImageRight == null) {
        break missingId;
      }

      id = R.id.space_image_top;
      Space spaceImageTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceImageTop == null) {
        break missingId;
      }

      id = R.id.space_text_adjust_bottom;
      Space spaceTextAdjustBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextAdjustBottom == null) {
        break missingId;
      }

      id = R.id.space_text_adjust_top;
      Space spaceTextAdjustTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextAdjustTop == null) {
        break missingId;
      }

      id = R.id.text_adjust;
      TextView textAdjust = ViewBindings.findChildViewById(rootView, id);
      if (textAdjust == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_step;
      TextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups pass; the cast of rootView throws if the layout
      // root is not a ConstraintLayout.
      return new FragmentMaintenanceFdAdjustSelectorBinding((ConstraintLayout) rootView, buttonLeft,
          buttonNext, buttonRight, imageFdAdjust, scalesView, spaceButtonNextTop, spaceImageBottom,
          spaceImageLeft, spaceImageRight, spaceImageTop, spaceTextAdjustBottom,
          spaceTextAdjustTop, textAdjust, textMessage, textStep);
    }
    // The message carries the full resource name of the missing id, and the failure surfaces as a
    // NullPointerException with that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
