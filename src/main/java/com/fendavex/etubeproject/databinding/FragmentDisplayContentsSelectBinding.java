/*
 * Binds the fragment_display_contents_select layout, a ConstraintLayout root with one required
 * RecyclerView. inflate produces the detached tree, attaches it only if asked, and passes the root
 * to bind. bind either returns the binding or throws a NullPointerException naming
 * recycler_switch_display.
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

/**
 * Holds just the root and the single RecyclerView, both fixed at construction.
 */
public final class FragmentDisplayContentsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerSwitchDisplay;

  /**
   * Private, so the only path to an instance is through the lookup in bind.
   */
  private FragmentDisplayContentsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerSwitchDisplay) {
    this.rootView = rootView;
    this.recyclerSwitchDisplay = recyclerSwitchDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayContentsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayContentsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater set layout params for that container, while false leaves
    // attaching to the check that follows.
    View root = inflater.inflate(R.layout.fragment_display_contents_select, parent, false);
    // Requires a non-null parent whenever this flag is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayContentsSelectBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // With only one lookup, the block exits only when recycler_switch_display is absent, so the
    // error can name no other id.
    missingId: {
      id = R.id.recycler_switch_display;
      RecyclerView recyclerSwitchDisplay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSwitchDisplay == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentDisplayContentsSelectBinding((ConstraintLayout) rootView,
          recyclerSwitchDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
