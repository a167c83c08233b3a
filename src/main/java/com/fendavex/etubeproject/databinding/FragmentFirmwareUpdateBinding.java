/*
 * Wraps the fragment_firmware_update layout so callers reach its two buttons and its RecyclerView
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up each required child by ID in a fixed order and builds the instance only when all
 * three are found. The root view is kept private and returned by getRoot.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_firmware_update.
 */
public final class FragmentFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDisconnect;

  @NonNull
  public final Button buttonFirmwareUpdate;

  @NonNull
  public final RecyclerView recycler;

  private FragmentFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDisconnect, @NonNull Button buttonFirmwareUpdate,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buttonDisconnect = buttonDisconnect;
    this.buttonFirmwareUpdate = buttonFirmwareUpdate;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters.
    // Attaching is done below, so bind sees the same root either way. A true attachToParent with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first lookup that returns null, leaving id set to that view's
    // ID, so the exception names exactly the first missing child.
    missingId: {
      id = R.id.button_disconnect;
      Button buttonDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisconnect == null) {
        break missingId;
      }

      id = R.id.button_firmware_update;
      Button buttonFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentFirmwareUpdateBinding((ConstraintLayout) rootView, buttonDisconnect,
          buttonFirmwareUpdate, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
