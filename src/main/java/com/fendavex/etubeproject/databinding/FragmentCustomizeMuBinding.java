/*
 * Holds typed references to the apply button and recycler_view of fragment_customize_mu. inflate
 * builds the tree, optionally adds it to a parent, then calls bind. bind resolves both children in
 * order and either returns a holder whose getRoot is the top ConstraintLayout or throws naming the
 * first ID it could not find.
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
 * Binds fragment_customize_mu.
 */
public final class FragmentCustomizeMuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCustomizeMuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApply, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeMuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout parameters only; the explicit addView below is
    // what attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_customize_mu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeMuBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this labelled block with id still set to the view that was not found, so
    // the thrown message names it, e.g. recycler_view when only the button exists.
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's root is another
      // type.
      return new FragmentCustomizeMuBinding((ConstraintLayout) rootView, buttonApply, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
