/*
 * Wraps the battery layout, a ConstraintLayout root holding an image and a text view, in a typed
 * binding. inflate builds the layout and hands the root to bind, which looks up both children. If
 * either child is missing, bind throws instead of returning a partial binding.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class PartialBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBattery;

  @NonNull
  public final TextView textBattery;

  private PartialBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBattery, @NonNull TextView textBattery) {
    this.rootView = rootView;
    this.imageBattery = imageBattery;
    this.textBattery = textBattery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params here; attaching is left to addView so that a null
    // parent with attachToRoot true fails there.
    View root = inflater.inflate(R.layout.partial_battery, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBatteryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a missing image_battery stops the search before
    // text_battery is tried and the message names image_battery.
    missingId: {
      id = R.id.image_battery;
      ImageView imageBattery = ViewBindings.findChildViewById(rootView, id);
      if (imageBattery == null) {
        break missingId;
      }

      id = R.id.text_battery;
      TextView textBattery = ViewBindings.findChildViewById(rootView, id);
      if (textBattery == null) {
        break missingId;
      }

      // The root cast happens only after both children are found and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PartialBatteryBinding((ConstraintLayout) rootView, imageBattery, textBattery);
    }
    // The message uses the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
