/*
 * Binds the fragment_bike_register_confirm layout: one button and a list under a ConstraintLayout
 * root. inflate builds the tree and hands it to bind. bind fetches both children by id and
 * constructs the binding only when both are found. Otherwise it throws naming the first missing
 * id.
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

public final class FragmentBikeRegisterConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRegisterAsNewBike;

  @NonNull
  public final RecyclerView recycler;

  private FragmentBikeRegisterConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRegisterAsNewBike, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buttonRegisterAsNewBike = buttonRegisterAsNewBike;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikeRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_bike_register_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikeRegisterConfirmBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // The button is checked before recycler, so when both are absent the error names
      // button_register_as_new_bike.
      id = R.id.button_register_as_new_bike;
      Button buttonRegisterAsNewBike = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterAsNewBike == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException after both
      // lookups succeed.
      return new FragmentBikeRegisterConfirmBinding((ConstraintLayout) rootView,
          buttonRegisterAsNewBike, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
