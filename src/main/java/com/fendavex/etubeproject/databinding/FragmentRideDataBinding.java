/*
 * Holds typed references to the views of the fragment_ride_data layout: a reset Button and a
 * RecyclerView under a ConstraintLayout root. inflate creates the view tree and hands its root to
 * bind, which finds both children by ID and either returns a new binding or throws, naming the
 * first ID that was absent.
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
 * Binds fragment_ride_data.
 */
public final class FragmentRideDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRideDataBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonReset,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind expects; the optional parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_ride_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideDataBinding bind(@NonNull View rootView) {
    int id;
    // button_reset is checked before recycler_view, so if both are absent the exception names
    // button_reset.
    missingId: {
      id = R.id.button_reset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither constructor argument is null.
      return new FragmentRideDataBinding((ConstraintLayout) rootView, buttonReset, recyclerView);
    }
    // Runs only after a break, and then id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
