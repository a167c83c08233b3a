/*
 * Binds the fragment_embedded_link_text_dialog layout, a ConstraintLayout root with one required
 * message TextView. inflate creates the tree, optionally adds it to a parent, and passes the root
 * to bind. bind returns the binding when text_message is found and otherwise throws a
 * NullPointerException naming that id.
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

/**
 * Holds only the root and one TextView, both set once in the constructor.
 */
public final class FragmentEmbeddedLinkTextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textMessage;

  private FragmentEmbeddedLinkTextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmbeddedLinkTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmbeddedLinkTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies fitting layout params while false keeps the view unattached until the
    // check below.
    View root = inflater.inflate(R.layout.fragment_embedded_link_text_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmbeddedLinkTextDialogBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // With a single lookup, leaving the block always means text_message was not found.
    missingId: {
      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentEmbeddedLinkTextDialogBinding((ConstraintLayout) rootView, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because only one id is checked, this message always names text_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
