/*
 * Holds typed references to the views of the fragment_progress_circle_dialog layout: a
 * MaterialProgressBar, a message TextView and a plain View, all under a ConstraintLayout root. A
 * caller either inflates the layout through inflate, which always finishes by calling bind, or
 * passes an already inflated root straight to bind. bind looks up each child by id in a fixed
 * order and throws on the first one it cannot find, so a binding it returns never holds a null
 * view.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentProgressCircleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final View viewProgress;

  private FragmentProgressCircleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialProgressBar progressBar, @NonNull TextView textMessage,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textMessage = textMessage;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressCircleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressCircleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout's own root, which
    // bind needs, rather than the parent; the parent only supplies layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.fragment_progress_circle_dialog, parent, false);
    if (attachToParent) {
      // parent is nullable, so a call with attachToParent true and no parent fails here with a
      // NullPointerException; the one-argument inflate avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressCircleDialogBinding bind(@NonNull View rootView) {
    // A missing view jumps past the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout fails with ClassCastException.
      return new FragmentProgressCircleDialogBinding((ConstraintLayout) rootView, progressBar,
          textMessage, viewProgress);
    }
    // Only reached after a failed lookup; id still holds that view's id, and getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
