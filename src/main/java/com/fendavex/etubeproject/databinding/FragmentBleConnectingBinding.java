/*
 * View binding (not data binding) for fragment_ble_connecting that holds the root ConstraintLayout
 * plus a cancel button, a MaterialProgressBar, a message text and a plain view. inflate creates
 * the view tree and hands it to bind, which looks up each required child and throws if one is
 * absent. A successfully created instance therefore has all four child references non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_ble_connecting.
 */
public final class FragmentBleConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final View viewProgress;

  private FragmentBleConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull MaterialProgressBar progressBar,
      @NonNull TextView textMessage, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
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
  public static FragmentBleConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that this method controls attaching. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_ble_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleConnectingBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order. At the first missing one, the code breaks out with id still
    // holding that view's id, so the remaining lookups are skipped.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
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

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new FragmentBleConnectingBinding((ConstraintLayout) rootView, buttonCancel,
          progressBar, textMessage, viewProgress);
    }
    // For example, if progress_bar is absent, id is R.id.progress_bar and the exception message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
