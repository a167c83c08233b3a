/*
 * Wraps the fragment_diagnosis_unit_may_be_broken_error layout: a ConstraintLayout root holding a
 * decide ImageButton and a message TextView. Inflating goes through one inflate overload into
 * bind, which checks the two children in order before building the object. A failed lookup raises
 * a NullPointerException that names the absent id instead of returning a partial binding.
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

public final class FragmentDiagnosisUnitMayBeBrokenErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDecide;

  @NonNull
  public final TextView textMessage;

  /**
   * Only bind calls this, after it has confirmed both children are present.
   */
  private FragmentDiagnosisUnitMayBeBrokenErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDecide, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonDecide = buttonDecide;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosisUnitMayBeBrokenErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to one itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosisUnitMayBeBrokenErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diagnosis_unit_may_be_broken_error, parent,
        false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosisUnitMayBeBrokenErrorBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves the id that just failed. For example,
    // if button_decide is found but text_message is not, id equals R.id.text_message at the exit.
    missingId: {
      id = R.id.button_decide;
      ImageButton buttonDecide = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecide == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new FragmentDiagnosisUnitMayBeBrokenErrorBinding((ConstraintLayout) rootView,
          buttonDecide, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/text_message rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
