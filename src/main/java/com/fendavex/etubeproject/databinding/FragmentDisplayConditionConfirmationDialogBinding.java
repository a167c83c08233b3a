/*
 * Binds the fragment_display_condition_confirmation_dialog layout, which has a ConstraintLayout
 * root and five required children: a close Button, an ImageView, two TextViews and a plain View.
 * inflate creates the tree detached and attaches it only on request, then hands the root to bind.
 * bind resolves the children one by one in a fixed order and builds the object only when all five
 * exist. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentDisplayConditionConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView imageConfirmation;

  @NonNull
  public final TextView textConfirmation;

  @NonNull
  public final TextView textMessage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewConfirmation;

  /**
   * Receives the five children in the same order bind finds them.
   */
  private FragmentDisplayConditionConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClose, @NonNull ImageView imageConfirmation,
      @NonNull TextView textConfirmation, @NonNull TextView textMessage,
      @NonNull View viewConfirmation) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageConfirmation = imageConfirmation;
    this.textConfirmation = textConfirmation;
    this.textMessage = textMessage;
    this.viewConfirmation = viewConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayConditionConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the result must be placed in a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayConditionConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_display_condition_confirmation_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayConditionConfirmationDialogBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // The lookups run button_close, image_confirmation, text_confirmation, text_message,
    // view_confirmation, and the first null stops the chain. If image_confirmation and
    // text_message are both absent, the error names image_confirmation and text_message is never
    // searched.
    missingId: {
      id = R.id.button_close;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id.
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.image_confirmation;
      ImageView imageConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirmation == null) {
        break missingId;
      }

      id = R.id.text_confirmation;
      TextView textConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmation == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.view_confirmation;
      View viewConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmation == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; another root type fails here with
      // ClassCastException even though every child was found.
      return new FragmentDisplayConditionConfirmationDialogBinding((ConstraintLayout) rootView,
          buttonClose, imageConfirmation, textConfirmation, textMessage, viewConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds one of the five ids above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
