/*
 * Holds direct references to the views of the item_gear_usage_rate_rear_status_bar layout, so
 * callers avoid repeated id lookups. Callers either inflate the layout, which then goes through
 * bind, or pass an already inflated root to bind. bind looks up seven child views in a fixed
 * order, and the first one missing stops the lookups and raises an exception naming its id, so a
 * returned binding has every field set. The root is kept privately and handed out through getRoot.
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

public final class ItemGearUsageRateRearStatusBarBinding implements ViewBinding {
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

  private ItemGearUsageRateRearStatusBarBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGearUsageRateRearStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the XML root's layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGearUsageRateRearStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the view is added separately below so that bind receives the inflated root rather
    // than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_gear_usage_rate_rear_status_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGearUsageRateRearStatusBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // break missingId jumps past the return to the throw below while id still holds the failed
    // lookup; for example, if text_gear_label is absent, the four earlier lookups succeed and the
    // message names text_gear_label.
    missingId: {
      id = R.id.guideline_begin;
      // findChildViewById searches the root's descendants, not the root itself.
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

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGearUsageRateRearStatusBarBinding((ConstraintLayout) rootView, guidelineBegin,
          guidelineEnd, progressBarChart, textGearLabel, textGearTitle, textPercentLabel,
          textPercentValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
