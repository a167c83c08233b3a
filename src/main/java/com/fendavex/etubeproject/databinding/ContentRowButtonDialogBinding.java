/*
 * Wraps an inflated content_row_button_dialog layout with a ConstraintLayout root and exposes its
 * three buttons as fields. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and passes it to bind. bind finds each button by id in a fixed order and builds the
 * binding only when all three are present; otherwise it throws NullPointerException carrying the
 * name of the first missing id.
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

public final class ContentRowButtonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBottom;

  @NonNull
  public final Button buttonMiddle;

  @NonNull
  public final Button buttonTop;

  private ContentRowButtonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBottom, @NonNull Button buttonMiddle, @NonNull Button buttonTop) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.buttonMiddle = buttonMiddle;
    this.buttonTop = buttonTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRowButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRowButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false, then calling addView, keeps root as the inflated view; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.content_row_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRowButtonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing id; if both
      // button_middle and button_top are absent, the message names button_middle, because it is
      // checked first.
      id = R.id.button_bottom;
      Button buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.button_middle;
      Button buttonMiddle = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiddle == null) {
        break missingId;
      }

      id = R.id.button_top;
      Button buttonTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonTop == null) {
        break missingId;
      }

      // Reached only when all three buttons were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ContentRowButtonDialogBinding((ConstraintLayout) rootView, buttonBottom,
          buttonMiddle, buttonTop);
    }
    // Resolves id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
