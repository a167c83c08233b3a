/*
 * Binds the fragment_maintenance layout, giving typed access to its disconnect button and its
 * RecyclerView. The inflate methods produce the root view and hand it to bind. bind fails fast
 * with the resource name of the first missing child rather than returning a holder with gaps.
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

public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDisconnect;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDisconnect, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonDisconnect = buttonDisconnect;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs; the optional attach
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_disconnect;
      Button buttonDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisconnect == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This class sets no adapter or layout manager on the RecyclerView; callers configure it
      // through the field.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMaintenanceBinding((ConstraintLayout) rootView, buttonDisconnect,
          recyclerView);
    }
    // Reached only after a break, with id holding whichever of the button's or recycler's ids was
    // checked and found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
