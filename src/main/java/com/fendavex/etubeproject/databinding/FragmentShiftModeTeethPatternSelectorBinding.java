/*
 * Holds typed references to the views of the fragment_shift_mode_teeth_pattern_selector layout: a
 * cancel Button, a top Button, a RecyclerView and a title TextView under a ConstraintLayout root.
 * inflate builds the view tree and hands its root to bind, which finds the four children by ID in
 * a fixed order. It returns a binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
 * Binds fragment_shift_mode_teeth_pattern_selector.
 */
public final class FragmentShiftModeTeethPatternSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  private FragmentShiftModeTeethPatternSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonTop = buttonTop;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftModeTeethPatternSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftModeTeethPatternSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself instead of the parent, so bind gets the view it
    // must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_shift_mode_teeth_pattern_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftModeTeethPatternSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cancel, top, recycler, title; if the top button and the title are both absent,
    // the message names button_top because it is checked earlier.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_top;
      Button buttonTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All four views were found, so every NonNull field of the new binding is set.
      return new FragmentShiftModeTeethPatternSelectorBinding((ConstraintLayout) rootView,
          buttonCancel, buttonTop, recyclerView, textTitle);
    }
    // Reached only after a break; the resource name of the failed ID makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
