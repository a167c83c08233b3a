/*
 * Inflates the fragment_update_agreement_for_fw_apdate_dialog layout and exposes its seven
 * required child views as final fields. It looks up the same ids, under the same field names, as
 * the update agreement dialog binding above, so code written against one can be pointed at the
 * other. A caller either inflates through one of the inflate overloads, both of which end in bind,
 * or calls bind on a view it already has. Nothing is stored beyond the view references.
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

public final class FragmentUpdateAgreementForFwApdateDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the fields below are descendants of this view.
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
   * Only bind calls this, once all seven lookups have succeeded, so no field is ever null.
   */
  private FragmentUpdateAgreementForFwApdateDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentUpdateAgreementForFwApdateDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent together with false keeps the root detached; the caller adds it to a
    // container or hands it to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAgreementForFwApdateDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, whatever the flag says; when attachToParent is true the root is
    // added below, which makes a null parent fail at addView.
    View root = inflater.inflate(R.layout.fragment_update_agreement_for_fw_apdate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAgreementForFwApdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before looking it up, so on a break the id variable holds exactly
      // the view that was not found.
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even when all
      // views were found.
      return new FragmentUpdateAgreementForFwApdateDialogBinding((ConstraintLayout) rootView,
          buttonAgree, buttonCancel, scroll, textLink1, textLink2, textMessage1, textMessage2);
    }
    // getResourceName gives the full name, for example package:id/button_cancel, used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
