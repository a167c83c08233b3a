/*
 * Holds typed references to the four option buttons of a dialog layout with a ConstraintLayout
 * root. The inflate overloads create the layout and pass its root to bind. bind finds the buttons
 * by id in order 1 to 4 and throws a NullPointerException naming the first one it cannot find. The
 * buttons are exposed as public final fields for callers to configure.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class ContentDialogWithFourChoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOption1;

  @NonNull
  public final Button buttonOption2;

  @NonNull
  public final Button buttonOption3;

  @NonNull
  public final Button buttonOption4;

  private ContentDialogWithFourChoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOption1, @NonNull Button buttonOption2, @NonNull Button buttonOption3,
      @NonNull Button buttonOption4) {
    this.rootView = rootView;
    this.buttonOption1 = buttonOption1;
    this.buttonOption2 = buttonOption2;
    this.buttonOption3 = buttonOption3;
    this.buttonOption4 = buttonOption4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDialogWithFourChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDialogWithFourChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the following
    // lines attach it to the parent only when asked.
    View root = inflater.inflate(R.layout.content_dialog_with_four_choices, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDialogWithFourChoicesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call with id still holding the failing id. For
    // example, if only button_option_3 is missing, buttons 1 and 2 are found and the message names
    // button_option_3.
    missingId: {
      id = R.id.button_option_1;
      Button buttonOption1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption1 == null) {
        break missingId;
      }

      id = R.id.button_option_2;
      Button buttonOption2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption2 == null) {
        break missingId;
      }

      id = R.id.button_option_3;
      Button buttonOption3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption3 == null) {
        break missingId;
      }

      id = R.id.button_option_4;
      Button buttonOption4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption4 == null) {
        break missingId;
      }

      // Reached only after all four buttons were found. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ContentDialogWithFourChoicesBinding((ConstraintLayout) rootView, buttonOption1,
          buttonOption2, buttonOption3, buttonOption4);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
