/*
 * Keeps references to the views of the fragment_bike_register layout, four buttons plus a list and
 * a toolbar. Each inflate overload inflates that layout and passes the root to bind. bind looks up
 * all six children by id before calling the private constructor, and throws instead of returning a
 * partly filled binding. The fields are final and set once, so the binding holds the views of one
 * tree.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentBikeRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonRegisterAsNewBike;

  @NonNull
  public final Button buttonSkipRegister;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The androidx appcompat Toolbar rather than android.widget.Toolbar, so the layout must declare
   * that class or the typed assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentBikeRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk,
      @NonNull Button buttonRegisterAsNewBike, @NonNull Button buttonSkipRegister,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.buttonRegisterAsNewBike = buttonRegisterAsNewBike;
    this.buttonSkipRegister = buttonSkipRegister;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attaching
    // happens below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bike_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikeRegisterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Checked in field order, so with button_cancel and toolbar both absent the error names
      // button_cancel.
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_register_as_new_bike;
      Button buttonRegisterAsNewBike = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterAsNewBike == null) {
        break missingId;
      }

      id = R.id.button_skip_register;
      Button buttonSkipRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipRegister == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentBikeRegisterBinding((ConstraintLayout) rootView, buttonCancel, buttonOk,
          buttonRegisterAsNewBike, buttonSkipRegister, recycler, toolbar);
    }
    // Gives the qualified name, e.g. com.fendavex.etubeproject:id/recycler, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
