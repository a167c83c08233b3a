/*
 * Binds the fragment_compatibility_error layout to typed references for two buttons, a
 * RecyclerView and four text views. inflate creates the tree and passes it to bind, which resolves
 * the seven children by id in a fixed order. It throws a NullPointerException naming the first one
 * it cannot find, and builds the binding only when all are present. Callers then read the public
 * fields, and getRoot returns the ConstraintLayout root.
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

public final class FragmentCompatibilityErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textCompatibilityTable;

  @NonNull
  public final TextView textMessage1;

  @NonNull
  public final TextView textMessage2;

  @NonNull
  public final TextView textUnitRecognition;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private FragmentCompatibilityErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull Button buttonUpdate,
      @NonNull RecyclerView recycler, @NonNull TextView textCompatibilityTable,
      @NonNull TextView textMessage1, @NonNull TextView textMessage2,
      @NonNull TextView textUnitRecognition) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonUpdate = buttonUpdate;
    this.recycler = recycler;
    this.textCompatibilityTable = textCompatibilityTable;
    this.textMessage1 = textMessage1;
    this.textMessage2 = textMessage2;
    this.textUnitRecognition = textUnitRecognition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompatibilityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompatibilityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout's ConstraintLayout; when
    // attachToParent is true the view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_compatibility_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompatibilityErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order from button_continue to text_unit_recognition; since id is
    // reassigned before each search, a layout missing both text_message1 and text_message2 reports
    // text_message1.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_update;
      Button buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById returns the child cast to the declared type, so a view with this id that
      // is not a RecyclerView fails with ClassCastException rather than the missing-view error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_compatibility_table;
      TextView textCompatibilityTable = ViewBindings.findChildViewById(rootView, id);
      if (textCompatibilityTable == null) {
        break missingId;
      }

      id = R.id.text_message1;
      TextView textMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage1 == null) {
        break missingId;
      }

      id = R.id.text_message2;
      TextView textMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage2 == null) {
        break missingId;
      }

      id = R.id.text_unit_recognition;
      TextView textUnitRecognition = ViewBindings.findChildViewById(rootView, id);
      if (textUnitRecognition == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only this layout's root view.
      return new FragmentCompatibilityErrorBinding((ConstraintLayout) rootView, buttonContinue,
          buttonUpdate, recycler, textCompatibilityTable, textMessage1, textMessage2,
          textUnitRecognition);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
