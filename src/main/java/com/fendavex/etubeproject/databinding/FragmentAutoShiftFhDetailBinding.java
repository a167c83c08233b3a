/*
 * Wraps the auto shift fh detail fragment layout, exposing its next button and RecyclerView.
 * inflate inflates the layout, adds it to the parent only when asked, and passes the root to bind.
 * bind looks up the two children in a fixed order and stops at the first missing one, raising a
 * NullPointerException that names it.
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

public final class FragmentAutoShiftFhDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAutoShiftFhDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoShiftFhDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoShiftFhDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_shift_fh_detail, parent, false);
    while (attachToParent) {
      parent.addView(root);
      break;
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoShiftFhDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path reports the exact view that failed.
    int id;
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Checked only after button_next is found. If both views are missing, the message names
      // button_next, not recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentAutoShiftFhDetailBinding((ConstraintLayout) rootView, buttonNext,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
