/*
 * Binds the item_gear_usage_rate_switch layout. inflate builds the view tree and passes it to
 * bind, which looks up the two check boxes by id and throws if either is absent, so a returned
 * binding has both set.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class ItemGearUsageRateSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxLow;

  @NonNull
  public final AppCompatCheckBox checkBoxTop;

  private ItemGearUsageRateSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxLow, @NonNull AppCompatCheckBox checkBoxTop) {
    this.rootView = rootView;
    this.checkBoxLow = checkBoxLow;
    this.checkBoxTop = checkBoxTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGearUsageRateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGearUsageRateSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next line, so bind
    // receives the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_gear_usage_rate_switch, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGearUsageRateSwitchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run low then top, so if both views are missing, the message names check_box_low.
    missingId: {
      id = R.id.check_box_low;
      AppCompatCheckBox checkBoxLow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLow == null) {
        break missingId;
      }

      id = R.id.check_box_top;
      AppCompatCheckBox checkBoxTop = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTop == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemGearUsageRateSwitchBinding((ConstraintLayout) rootView, checkBoxLow,
          checkBoxTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
