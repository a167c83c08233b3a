/*
 * Gives typed access to fragment_power_meter_wireless_setting: apply and close Buttons, a
 * RecyclerView and a title TextView under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind resolves button_apply, button_close, recycler and text_title in that
 * order; the first view not found ends the lookup with a NullPointerException naming its id, so a
 * returned binding always has all four fields.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_power_meter_wireless_setting.
 */
public final class FragmentPowerMeterWirelessSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: callers attach listeners to it but cannot swap the view.
   */
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Non-null like the other fields because bind checks it before construction.
   */
  @NonNull
  public final TextView textTitle;

  private FragmentPowerMeterWirelessSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApply, @NonNull Button buttonClose, @NonNull RecyclerView recycler,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonClose = buttonClose;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterWirelessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterWirelessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_power_meter_wireless_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterWirelessSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the single throw after it.
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Last of the four checks; reaching it means the two buttons and the RecyclerView were
      // found.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a view inflated from this layout.
      return new FragmentPowerMeterWirelessSettingBinding((ConstraintLayout) rootView, buttonApply,
          buttonClose, recycler, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
