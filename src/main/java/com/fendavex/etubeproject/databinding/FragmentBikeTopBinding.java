/*
 * Binds the fragment_bike_top layout, whose only required child is an included layout wrapped in
 * its own PartialBikeTopBinding. inflate builds the tree and passes it to bind. bind finds the
 * include by id, binds it with PartialBikeTopBinding.bind, and then constructs this object.
 * Callers reach the included views through includeBikeTop rather than through fields here.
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

public final class FragmentBikeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built from the included subtree during bind.
   */
  @NonNull
  public final PartialBikeTopBinding includeBikeTop;

  private FragmentBikeTopBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBikeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so attaching getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bike_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikeTopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.include_bike_top;
      // Looked up as plain View because the include's id lands on the root of the included layout,
      // whatever class that is.
      View includeBikeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeBikeTop == null) {
        break missingId;
      }
      // Runs only after the include is found. Any lookup failure inside the included layout comes
      // from PartialBikeTopBinding.bind, not from the missingId path here.
      PartialBikeTopBinding binding_includeBikeTop = PartialBikeTopBinding.bind(includeBikeTop);

      return new FragmentBikeTopBinding((ConstraintLayout) rootView, binding_includeBikeTop);
    }
    // Reached only when include_bike_top is absent, giving
    // com.fendavex.etubeproject:id/include_bike_top in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
