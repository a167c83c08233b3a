/*
 * Binds the fragment_common_error_a layout to typed references for its decide button, two images,
 * message text and wrapper view. The inflate methods build the view tree and hand it to bind,
 * which looks up each required child by id and stops at the first one missing. A returned binding
 * therefore holds five non-null views. getRoot exposes the ConstraintLayout that bind expects as
 * the layout's root.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentCommonErrorABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDecide;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final View viewWrapper;

  private FragmentCommonErrorABinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDecide, @NonNull ImageView imageArrow,
      @NonNull ImageView imageError, @NonNull TextView textMessage, @NonNull View viewWrapper) {
    this.rootView = rootView;
    this.buttonDecide = buttonDecide;
    this.imageArrow = imageArrow;
    this.imageError = imageError;
    this.textMessage = textMessage;
    this.viewWrapper = viewWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonErrorABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonErrorABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so the returned root is the layout's
    // ConstraintLayout rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_error_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonErrorABinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of the labelled block leaves id at the
    // first child not found; if image_arrow is absent, the error names image_arrow and image_error
    // is never searched.
    missingId: {
      id = R.id.button_decide;
      ImageButton buttonDecide = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecide == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.view_wrapper;
      View viewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewWrapper == null) {
        break missingId;
      }

      // The cast holds only when rootView is this layout's ConstraintLayout root; any other view
      // type throws ClassCastException.
      return new FragmentCommonErrorABinding((ConstraintLayout) rootView, buttonDecide, imageArrow,
          imageError, textMessage, viewWrapper);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
