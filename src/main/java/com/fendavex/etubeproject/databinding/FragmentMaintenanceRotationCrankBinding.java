/*
 * Binds the fragment_maintenance_rotation_crank layout to typed fields: a start button, an
 * ImageView, a ProgressBar, four Space views and three text views. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the ten ids in a fixed order and builds the
 * binding only if all of them are found; otherwise it throws with the name of the first absent id.
 * Fields are final and set once in the private constructor, so the object does not change after
 * bind returns.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentMaintenanceRotationCrankBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ImageView imageCrank;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceImageBottom;

  @NonNull
  public final Space spaceImageLeft;

  @NonNull
  public final Space spaceImageTop;

  @NonNull
  public final Space spaceProgressBarTop;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textStep;

  /**
   * Reachable only from bind, which passes views it has already checked are non-null.
   */
  private FragmentMaintenanceRotationCrankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStart, @NonNull ImageView imageCrank, @NonNull ProgressBar progressBar,
      @NonNull Space spaceImageBottom, @NonNull Space spaceImageLeft, @NonNull Space spaceImageTop,
      @NonNull Space spaceProgressBarTop, @NonNull TextView textCount, @NonNull TextView textMessage,
      @NonNull TextView textStep) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.imageCrank = imageCrank;
    this.progressBar = progressBar;
    this.spaceImageBottom = spaceImageBottom;
    this.spaceImageLeft = spaceImageLeft;
    this.spaceImageTop = spaceImageTop;
    this.spaceProgressBarTop = spaceProgressBarTop;
    this.textCount = textCount;
    this.textMessage = textMessage;
    this.textStep = textStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller places getRoot() in a
   * container itself.
   */
  @NonNull
  public static FragmentMaintenanceRotationCrankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceRotationCrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.fragment_maintenance_rotation_crank, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceRotationCrankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A missing view breaks out with id still set to it. If image_crank were absent, bind would
    // stop there, skip the remaining eight lookups, and the message would name image_crank.
    missingId: {
      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.image_crank;
      ImageView imageCrank = ViewBindings.findChildViewById(rootView, id);
      if (imageCrank == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.space_image_top;
      Space spaceImageTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceImageTop == null) {
        break missingId;
      }

      id = R.id.space_progress_bar_top;
      Space spaceProgressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceProgressBarTop == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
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

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException at this point.
      return new FragmentMaintenanceRotationCrankBinding((ConstraintLayout) rootView, buttonStart,
          imageCrank, progressBar, spaceImageBottom, spaceImageLeft, spaceImageTop,
          spaceProgressBarTop, textCount, textMessage, textStep);
    }
    // Only runs after a break; the id left from the failed lookup is resolved to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
