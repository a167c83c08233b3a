/*
 * Inflates the fragment_update_agreement_dialog layout and holds direct references to its seven
 * required child views, so callers never repeat findViewById lookups. Both inflate overloads end
 * in bind, which can also be called on a view inflated elsewhere; bind checks every view in a
 * fixed order and builds the object only when all are present. The view references are set once in
 * the private constructor and are the only state.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentUpdateAgreementDialogBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which is the view the caller should show or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAgree;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textLink1;

  @NonNull
  public final TextView textLink2;

  @NonNull
  public final TextView textMessage1;

  @NonNull
  public final TextView textMessage2;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentUpdateAgreementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAgree, @NonNull AppCompatButton buttonCancel,
      @NonNull ScrollView scroll, @NonNull TextView textLink1, @NonNull TextView textLink2,
      @NonNull TextView textMessage1, @NonNull TextView textMessage2) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.buttonCancel = buttonCancel;
    this.scroll = scroll;
    this.textLink1 = textLink1;
    this.textLink2 = textLink2;
    this.textMessage1 = textMessage1;
    this.textMessage2 = textMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attachment is done by hand below, so the root is the
    // layout's own top view; attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_update_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAgreementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.button_agree;
      AppCompatButton buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_link1;
      TextView textLink1 = ViewBindings.findChildViewById(rootView, id);
      if (textLink1 == null) {
        break missingId;
      }

      id = R.id.text_link2;
      TextView textLink2 = ViewBindings.findChildViewById(rootView, id);
      if (textLink2 == null) {
        break missingId;
      }

      id = R.id.text_message1;
      TextView textMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage1 == null) {
        break missingId;
      }

      id = R.id.text_message2;
      TextView textMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentUpdateAgreementDialogBinding((ConstraintLayout) rootView, buttonAgree,
          buttonCancel, scroll, textLink1, textLink2, textMessage1, textMessage2);
    }
    // Turns the numeric id back into its resource name, such as package:id/scroll, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
