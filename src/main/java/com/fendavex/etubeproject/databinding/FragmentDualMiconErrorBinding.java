/*
 * Binds the fragment_dual_micon_error layout, a ConstraintLayout root holding a decide ImageButton
 * and a message TextView. inflate builds the view tree, attaches it to a parent only on request,
 * and then calls bind. bind resolves button_decide and then text_message, builds the object only
 * when both exist, and otherwise throws a NullPointerException naming the first id not found.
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

public final class FragmentDualMiconErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDecide;

  @NonNull
  public final TextView textMessage;

  /**
   * Private, so that every instance comes from bind after both lookups have passed.
   */
  private FragmentDualMiconErrorBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDualMiconErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDualMiconErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the layout params of the root, and false leaves attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_dual_micon_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDualMiconErrorBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // button_decide is checked first; if it and text_message are both absent, only button_decide
    // is reported.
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

      // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentDualMiconErrorBinding((ConstraintLayout) rootView, buttonDecide,
          textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields a name such as one ending in id/button_decide, so the message
    // identifies the view rather than an int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
