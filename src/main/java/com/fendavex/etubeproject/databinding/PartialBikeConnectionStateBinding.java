/*
 * Binds the bike connection state layout, an image, a text and a blank spacer view under a
 * ConstraintLayout root, to typed fields. inflate builds the layout and passes the root to bind.
 * bind looks up the three children in order and throws at the first one it cannot find, so the
 * binding it returns never has a null field.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class PartialBikeConnectionStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final TextView textState;

  /**
   * This is typed as plain View, so bind accepts any kind of view with this id.
   */
  @NonNull
  public final View viewRightBlank;

  private PartialBikeConnectionStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageState, @NonNull TextView textState, @NonNull View viewRightBlank) {
    this.rootView = rootView;
    this.imageState = imageState;
    this.textState = textState;
    this.viewRightBlank = viewRightBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBikeConnectionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBikeConnectionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attachment goes through addView rather than the inflater, so asking to attach with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.partial_bike_connection_state, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBikeConnectionStateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, text, spacer, and id keeps the last one tried; if text_state
    // is missing, view_right_blank is never searched and the message names text_state.
    missingId: {
      id = R.id.image_state;
      ImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.view_right_blank;
      View viewRightBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBlank == null) {
        break missingId;
      }

      // The root is cast only when all three children exist, so a root of another type throws
      // ClassCastException only in that case.
      return new PartialBikeConnectionStateBinding((ConstraintLayout) rootView, imageState,
          textState, viewRightBlank);
    }
    // getResourceName maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
