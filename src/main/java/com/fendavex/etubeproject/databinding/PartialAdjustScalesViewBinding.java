/*
 * Typed access to the partial_adjust_scales_view layout, which holds an inner ConstraintLayout and
 * two MaintenanceAdjustScaleView children named max and min. inflate always inflates detached,
 * optionally adds the root to the parent itself, and then hands it to bind. bind checks the three
 * ids in order and reports the first one it does not find.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.MaintenanceAdjustScaleView;

/**
 * Binds partial_adjust_scales_view.
 */
public final class PartialAdjustScalesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is found by id under the root, so it is separate from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaintenanceAdjustScaleView viewMax;

  @NonNull
  public final MaintenanceAdjustScaleView viewMin;

  private PartialAdjustScalesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaintenanceAdjustScaleView viewMax,
      @NonNull MaintenanceAdjustScaleView viewMin) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.viewMax = viewMax;
    this.viewMin = viewMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAdjustScalesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAdjustScalesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters here. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.partial_adjust_scales_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAdjustScalesViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run constraint_layout, then view_max, then view_min. If both scale views were
    // missing, only view_max would be named, because the block breaks at the first null.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.view_max;
      MaintenanceAdjustScaleView viewMax = ViewBindings.findChildViewById(rootView, id);
      if (viewMax == null) {
        break missingId;
      }

      id = R.id.view_min;
      MaintenanceAdjustScaleView viewMin = ViewBindings.findChildViewById(rootView, id);
      if (viewMin == null) {
        break missingId;
      }

      return new PartialAdjustScalesViewBinding((ConstraintLayout) rootView, constraintLayout,
          viewMax, viewMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
