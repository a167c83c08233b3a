/*
 * View binding for fragment_ble_scanner that holds the root ConstraintLayout, a searching label, a
 * RecyclerView and a header border view. inflate builds the tree and calls bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first one that is absent,
 * so an instance never holds a null view reference.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_ble_scanner.
 */
public final class FragmentBleScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelSearching;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View viewHeaderBorder;

  private FragmentBleScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelSearching, @NonNull RecyclerView recycler,
      @NonNull View viewHeaderBorder) {
    this.rootView = rootView;
    this.labelSearching = labelSearching;
    this.recycler = recycler;
    this.viewHeaderBorder = viewHeaderBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added through addView only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_ble_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleScannerBinding bind(@NonNull View rootView) {
    int id;
    // When the first lookup returns null, the labeled block is left early with id set to that
    // view's id.
    missingId: {
      id = R.id.label_searching;
      TextView labelSearching = ViewBindings.findChildViewById(rootView, id);
      if (labelSearching == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_header_border;
      View viewHeaderBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBorder == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new FragmentBleScannerBinding((ConstraintLayout) rootView, labelSearching, recycler,
          viewHeaderBorder);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // recycler gives a message that ends with the recycler id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
