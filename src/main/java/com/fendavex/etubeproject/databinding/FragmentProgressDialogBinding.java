/*
 * Binds the fragment_progress_dialog layout to typed fields: a ProgressBar held in
 * imageCheckCircle and a message TextView, both under a ConstraintLayout root. inflate creates the
 * layout and hands its root to bind. bind looks up both children by id and throws if either is
 * absent, so a returned binding never holds a null view.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar imageCheckCircle;

  @NonNull
  public final TextView textMessage;

  private FragmentProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar imageCheckCircle, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.imageCheckCircle = imageCheckCircle;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view for bind; the
    // parent only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_progress_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressDialogBinding bind(@NonNull View rootView) {
    // A missing view jumps past the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view ends the block, so only that id is
      // reported even if later views are missing too.
      id = R.id.image_check_circle;
      ProgressBar imageCheckCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckCircle == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new FragmentProgressDialogBinding((ConstraintLayout) rootView, imageCheckCircle,
          textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
