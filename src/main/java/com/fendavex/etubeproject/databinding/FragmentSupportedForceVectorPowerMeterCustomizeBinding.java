/*
 * Binds a layout whose root is a ConstraintLayout holding a single RecyclerView, and gives typed
 * access to both. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up the RecyclerView by id and either returns a binding holding it or throws with the name of the
 * absent id.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentSupportedForceVectorPowerMeterCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so every instance comes from bind, which has already confirmed the RecyclerView
   * exists; this is what keeps both fields non-null.
   */
  private FragmentSupportedForceVectorPowerMeterCustomizeBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportedForceVectorPowerMeterCustomizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportedForceVectorPowerMeterCustomizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters and the call returns the
    // layout's own root, not the parent; attaching is done separately below so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.fragment_supported_force_vector_power_meter_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportedForceVectorPowerMeterCustomizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentSupportedForceVectorPowerMeterCustomizeBinding((ConstraintLayout) rootView,
          recycler);
    }
    // Reached only by the break above, with id still set to the lookup that failed;
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
