/*
 * Gives typed access to the cancel and OK image buttons and the message text of the diagnosis
 * recognition error layout. inflate creates the layout and hands its root to bind. bind finds the
 * three children in a fixed order and throws if any is missing, naming the first absent id.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentDiagnosisRecognitionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final ImageButton buttonOk;

  @NonNull
  public final TextView textMessage;

  private FragmentDiagnosisRecognitionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCancel, @NonNull ImageButton buttonOk,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosisRecognitionErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosisRecognitionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_diagnosis_recognition_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosisRecognitionErrorBinding bind(@NonNull View rootView) {
    // On a missing child view, report the id of the first one not found.
    int id;
    missingId: {
      // Lookups run cancel, then OK, then message. If both buttons are absent, only button_cancel
      // is reported, because the first break ends the search.
      id = R.id.button_cancel;
      ImageButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      ImageButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new FragmentDiagnosisRecognitionErrorBinding((ConstraintLayout) rootView, buttonCancel,
          buttonOk, textMessage);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
