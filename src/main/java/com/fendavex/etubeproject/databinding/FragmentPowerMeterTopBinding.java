/*
 * Binds fragment_power_meter_top, whose one required child is an included layout. bind finds the
 * include by id, builds a PartialBikeTopBinding from it and stores that nested binding, so callers
 * reach the included views through includeBikeTop. If the include is missing, bind throws
 * NullPointerException naming include_bike_top.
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

/**
 * Binds fragment_power_meter_top.
 */
public final class FragmentPowerMeterTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a binding object rather than a view; its children are reached through this field.
   */
  @NonNull
  public final PartialBikeTopBinding includeBikeTop;

  private FragmentPowerMeterTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialBikeTopBinding includeBikeTop) {
    this.rootView = rootView;
    this.includeBikeTop = includeBikeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_power_meter_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_bike_top;
      // Looked up as a plain View because its contents come from the included layout; only the
      // include's presence is checked here, and checking its contents is left to
      // PartialBikeTopBinding.bind.
      View includeBikeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeBikeTop == null) {
        break missingId;
      }
      PartialBikeTopBinding binding_includeBikeTop = PartialBikeTopBinding.bind(includeBikeTop);

      // The nested binding must be built before this constructor so the final field is set once.
      return new FragmentPowerMeterTopBinding((ConstraintLayout) rootView, binding_includeBikeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
