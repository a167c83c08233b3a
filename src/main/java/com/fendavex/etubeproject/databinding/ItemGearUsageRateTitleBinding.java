/*
 * Binds the item_gear_usage_rate_title layout to its icon image and title text, either by
 * inflating it first or from a root the caller already has. Instead of returning a binding with
 * empty fields, bind fails with a NullPointerException that names the first absent id.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class ItemGearUsageRateTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageTitleIcon;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemGearUsageRateTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageTitleIcon, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageTitleIcon = imageTitleIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGearUsageRateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGearUsageRateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params but returns the item's own
    // root, which bind needs; attaching is done afterwards.
    View root = inflater.inflate(R.layout.item_gear_usage_rate_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGearUsageRateTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The image is checked before the text, and id always holds the id being tried, so the thrown
    // message names the first one not found.
    missingId: {
      id = R.id.image_title_icon;
      AppCompatImageView imageTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemGearUsageRateTitleBinding((ConstraintLayout) rootView, imageTitleIcon,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
