/*
 * Binds the partial_power_meter_monitor_item layout, exposing its title, value and unit text views
 * and a divider view under a ConstraintLayout root. inflate creates the root detached, attaches it
 * manually when asked, and passes it to bind. bind returns a holder only if all four children
 * exist; otherwise it throws a NullPointerException naming the first missing id in title, unit,
 * value, divider order.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class PartialPowerMeterMonitorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textValue;

  /**
   * Typed as a plain View, so any view type carrying view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; bind is the only caller and has already null-checked each view.
   */
  private PartialPowerMeterMonitorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTitle, @NonNull TextView textUnit, @NonNull TextView textValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textUnit = textUnit;
    this.textValue = textValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPowerMeterMonitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and ignores its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPowerMeterMonitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.partial_power_meter_monitor_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPowerMeterMonitorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and only after
      // all four lookups have succeeded.
      return new PartialPowerMeterMonitorItemBinding((ConstraintLayout) rootView, textTitle,
          textUnit, textValue, viewDivider);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
