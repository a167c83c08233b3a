/*
 * Binds the fragment_pass_key_change layout to typed fields: a ConstraintLayout root with one
 * button, two edit texts, three text views and two plain divider views. The inflate overloads
 * create the tree and delegate to bind. bind walks the eight ids in a fixed order and stops at the
 * first one with no matching view. The private constructor runs only after all eight lookups
 * succeed, so either every field is set or no binding is returned.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentPassKeyChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText editInvisibleFocusHolder;

  @NonNull
  public final EditText editNewPasskey;

  @NonNull
  public final TextView textCaption1;

  @NonNull
  public final TextView textCaption2;

  @NonNull
  public final TextView textNewPasskeyTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  private FragmentPassKeyChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOk, @NonNull EditText editInvisibleFocusHolder,
      @NonNull EditText editNewPasskey, @NonNull TextView textCaption1,
      @NonNull TextView textCaption2, @NonNull TextView textNewPasskeyTitle,
      @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.editInvisibleFocusHolder = editInvisibleFocusHolder;
    this.editNewPasskey = editNewPasskey;
    this.textCaption1 = textCaption1;
    this.textCaption2 = textCaption2;
    this.textNewPasskeyTitle = textNewPasskeyTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassKeyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassKeyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout params without adding
    // it. The addView that follows performs the attach, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_pass_key_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassKeyChangeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each typed local, such as this Button, carries an implicit cast of the found view. A view
      // of the wrong class under this id ends in ClassCastException, not in the null break.
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.edit_invisible_focus_holder;
      EditText editInvisibleFocusHolder = ViewBindings.findChildViewById(rootView, id);
      if (editInvisibleFocusHolder == null) {
        break missingId;
      }

      id = R.id.edit_new_passkey;
      EditText editNewPasskey = ViewBindings.findChildViewById(rootView, id);
      if (editNewPasskey == null) {
        break missingId;
      }

      id = R.id.text_caption1;
      TextView textCaption1 = ViewBindings.findChildViewById(rootView, id);
      if (textCaption1 == null) {
        break missingId;
      }

      id = R.id.text_caption2;
      TextView textCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (textCaption2 == null) {
        break missingId;
      }

      id = R.id.text_new_passkey_title;
      TextView textNewPasskeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNewPasskeyTitle == null) {
        break missingId;
      }

      // The dividers are declared as plain View, so a view of any class with these ids passes and
      // only its presence is checked.
      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The root cast comes last, after all children were found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentPassKeyChangeBinding((ConstraintLayout) rootView, buttonOk,
          editInvisibleFocusHolder, editNewPasskey, textCaption1, textCaption2, textNewPasskeyTitle,
          viewDivider1, viewDivider2);
    }
    // getResourceName turns the failing int id into a readable name, so a missing edit_new_passkey
    // is reported by that entry name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
