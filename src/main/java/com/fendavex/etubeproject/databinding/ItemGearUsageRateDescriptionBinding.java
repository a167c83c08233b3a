/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one required text view.
 * inflate builds the view tree and passes it to bind. bind looks up the text view by id and throws
 * if it is absent, so a returned instance always holds both views.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class ItemGearUsageRateDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textRecordingTimeDescription;

  private ItemGearUsageRateDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textRecordingTimeDescription) {
    this.rootView = rootView;
    this.textRecordingTimeDescription = textRecordingTimeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootConstraintLayout() {
    return rootView;
  }

  @NonNull
  public static ItemGearUsageRateDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGearUsageRateDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, because inflating with attach set to
    // true would return the parent rather than the new root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_gear_usage_rate_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGearUsageRateDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path, which reports the id
    // last stored in id.
    missingId: {
      id = R.id.text_recording_time_description;
      AppCompatTextView textRecordingTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textRecordingTimeDescription == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new ItemGearUsageRateDescriptionBinding((ConstraintLayout) rootView,
          textRecordingTimeDescription);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
