/*
 * Wraps the fragment_diagnosis_unit_error layout in one object: a ConstraintLayout root holding a
 * decide ImageButton and a message TextView, each exposed as a typed field. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id in field order and only then calls the private constructor. A missing child ends in a
 * NullPointerException that names its id, so an object that exists always holds every view.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Keeps no state beyond the references set once in the constructor; instances come only from bind.
 */
public final class FragmentDiagnosisUnitErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDecide;

  @NonNull
  public final TextView textMessage;

  /**
   * Private so that every instance first passes the lookups in bind, which is what lets the fields
   * keep their NonNull promise.
   */
  private FragmentDiagnosisUnitErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDecide, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonDecide = buttonDecide;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosisUnitErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosisUnitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that container, while
    // false keeps it detached here; attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.fragment_diagnosis_unit_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosisUnitErrorBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.button_decide;
      ImageButton buttonDecide = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecide == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after both children were found.
      return new FragmentDiagnosisUnitErrorBinding((ConstraintLayout) rootView, buttonDecide,
          textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
