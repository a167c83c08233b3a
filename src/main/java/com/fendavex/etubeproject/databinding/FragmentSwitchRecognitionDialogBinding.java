/*
 * Binds a ConstraintLayout-rooted dialog layout with a cancel button, a message text, a
 * remaining-seconds text, a progress bar and a countdown Group. inflate creates the view tree and
 * delegates to bind. bind resolves the five children in a fixed order and returns a binding only
 * when all are present. The first one missing ends the lookups and is named in a thrown
 * NullPointerException, so a built binding never holds a null view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentSwitchRecognitionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Group groupCountdown;

  /**
   * Comes from the me.zhanghai materialprogressbar library rather than the platform, so the layout
   * must declare this same class for the typed lookup to match.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textRemainingSeconds;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private FragmentSwitchRecognitionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Group groupCountdown,
      @NonNull MaterialProgressBar progressBar, @NonNull TextView textMessage,
      @NonNull TextView textRemainingSeconds) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.groupCountdown = groupCountdown;
    this.progressBar = progressBar;
    this.textMessage = textMessage;
    this.textRemainingSeconds = textRemainingSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchRecognitionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchRecognitionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of the parent; the
    // parent is still used for layout parameters, and attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_switch_recognition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchRecognitionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.group_countdown;
      // A ConstraintLayout Group sets the visibility of the views it references, so this one field
      // can show or hide several views together; it is still required like any other child.
      Group groupCountdown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountdown == null) {
        break missingId;
      }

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

      id = R.id.text_remaining_seconds;
      TextView textRemainingSeconds = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingSeconds == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of reporting a missing view.
      return new FragmentSwitchRecognitionDialogBinding((ConstraintLayout) rootView, buttonCancel,
          groupCountdown, progressBar, textMessage, textRemainingSeconds);
    }
    // Reached only through a break, with id naming the first failed lookup; for example, if both
    // progress_bar and text_message are absent, progress_bar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
