/*
 * Binds the two views of the partial_caution layout, an image and a message text, to fields.
 * inflate builds the layout and passes its root to bind. bind finds both children by ID and throws
 * with the resource name of the missing ID if either one is absent.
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

public final class PartialCautionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCaution;

  @NonNull
  public final TextView textMessage;

  private PartialCautionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCaution,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.imageCaution = imageCaution;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialCautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned and passed to bind.
    // Attaching happens on the next lines, when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_caution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialCautionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If image_caution is missing, id still holds R.id.image_caution when the break lands after
    // this block. text_message is then never looked up, and only the first missing view is named.
    missingId: {
      id = R.id.image_caution;
      ImageView imageCaution = ViewBindings.findChildViewById(rootView, id);
      if (imageCaution == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or the cast throws ClassCastException.
      return new PartialCautionBinding((ConstraintLayout) rootView, imageCaution, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
