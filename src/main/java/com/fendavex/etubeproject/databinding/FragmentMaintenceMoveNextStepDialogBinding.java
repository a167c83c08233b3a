/*
 * Binds the fragment_maintence_move_next_step_dialog layout, exposing its OK button and message
 * text view as final fields alongside the ConstraintLayout root. Inflating and binding follow the
 * same path as the other bindings. The layout is inflated detached and optionally added to a
 * parent. Then bind looks up button_ok and text_message in that order and throws if either is
 * absent.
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

import com.fendavex.etubeproject.R;

public final class FragmentMaintenceMoveNextStepDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textMessage;

  /**
   * Only called by bind, once both lookups have succeeded.
   */
  private FragmentMaintenceMoveNextStepDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOk, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenceMoveNextStepDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenceMoveNextStepDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the layout root, not the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_maintence_move_next_step_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenceMoveNextStepDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both views are missing, only button_ok is reported, because it is checked first.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new FragmentMaintenceMoveNextStepDialogBinding((ConstraintLayout) rootView, buttonOk,
          textMessage);
    }
    // Runs only after a break; id still holds the failed lookup's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
