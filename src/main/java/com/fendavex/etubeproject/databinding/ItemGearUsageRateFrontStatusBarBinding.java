/*
 * Gives typed access to a row layout made of a ConstraintLayout root, two guidelines, a progress
 * bar and four text views. inflate creates the tree detached, adds it to the parent if asked, and
 * hands it to bind. bind looks up the seven children in a fixed order. The first one not found
 * ends the search and is named in a NullPointerException. An instance is built only when all seven
 * are present.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class ItemGearUsageRateFrontStatusBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ProgressBar progressBarChart;

  @NonNull
  public final AppCompatTextView textGearLabel;

  @NonNull
  public final AppCompatTextView textGearTitle;

  @NonNull
  public final AppCompatTextView textPercentLabel;

  @NonNull
  public final AppCompatTextView textPercentValue;

  private ItemGearUsageRateFrontStatusBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
      @NonNull ProgressBar progressBarChart, @NonNull AppCompatTextView textGearLabel,
      @NonNull AppCompatTextView textGearTitle, @NonNull AppCompatTextView textPercentLabel,
      @NonNull AppCompatTextView textPercentValue) {
    this.rootView = rootView;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.progressBarChart = progressBarChart;
    this.textGearLabel = textGearLabel;
    this.textGearTitle = textGearTitle;
    this.textPercentLabel = textPercentLabel;
    this.textPercentValue = textPercentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootConstraintLayout() {
    // Returns the same view as getRoot.
    return rootView;
  }

  @NonNull
  public static ItemGearUsageRateFrontStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGearUsageRateFrontStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the returned view is the item root and not parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_gear_usage_rate_front_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGearUsageRateFrontStatusBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If guideline_end is missing, id still holds that value
    // when the block is left, so the message names guideline_end even if later views are missing
    // too.
    missingId: {
      id = R.id.guideline_begin;
      // findChildViewById searches below the root, so views nested inside children are found too.
      Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.progress_bar_chart;
      ProgressBar progressBarChart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChart == null) {
        break missingId;
      }

      id = R.id.text_gear_label;
      AppCompatTextView textGearLabel = ViewBindings.findChildViewById(rootView, id);
      if (textGearLabel == null) {
        break missingId;
      }

      id = R.id.text_gear_title;
      AppCompatTextView textGearTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGearTitle == null) {
        break missingId;
      }

      id = R.id.text_percent_label;
      AppCompatTextView textPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPercentLabel == null) {
        break missingId;
      }

      id = R.id.text_percent_value;
      AppCompatTextView textPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (textPercentValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast fails with ClassCastException
      // if the view is not a ConstraintLayout.
      return new ItemGearUsageRateFrontStatusBarBinding((ConstraintLayout) rootView,
          guidelineBegin, guidelineEnd, progressBarChart, textGearLabel, textGearTitle,
          textPercentLabel, textPercentValue);
    }
    // The exception message carries the resource name of the first missing view, not a list of
    // every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
