/*
 * Binds the fragment_common_error_free layout to its decide button and message text. inflate
 * builds the tree and passes it to bind, which resolves both children by id and throws a
 * NullPointerException naming the missing one instead of returning a partly filled binding;
 * getRoot returns the ConstraintLayout root.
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

public final class FragmentCommonErrorFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDecide;

  @NonNull
  public final TextView textMessage;

  private FragmentCommonErrorFreeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCommonErrorFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonErrorFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards returns the layout's own root;
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_common_error_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonErrorFreeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error with id still holding
    // the id it searched for.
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

      // Reached only when both lookups succeed; rootView must be the layout's ConstraintLayout or
      // the cast throws.
      return new FragmentCommonErrorFreeBinding((ConstraintLayout) rootView, buttonDecide,
          textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
