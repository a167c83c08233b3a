/*
 * Wraps the fragment_pass_key_input layout: a ConstraintLayout root with a title, a single
 * EditText and three buttons. bind looks up the five children in declaration order and returns a
 * binding only when every one is present. The two inflate methods are thin wrappers that create
 * the tree first.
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

public final class FragmentPassKeyInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonHelp;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText editPassKey;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only from bind after its null checks, so every field refers to a view inside
   * rootView's tree.
   */
  private FragmentPassKeyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonHelp, @NonNull Button buttonOk,
      @NonNull EditText editPassKey, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonHelp = buttonHelp;
    this.buttonOk = buttonOk;
    this.editPassKey = editPassKey;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassKeyInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached, and the layout_* attributes on its
    // own XML element get no container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassKeyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the addView below does
    // it, and a null parent in that case fails there.
    View root = inflater.inflate(R.layout.fragment_pass_key_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassKeyInputBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_help;
      Button buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // The lookup searches the root's subtree, so the EditText may sit at any depth. The root
      // itself is never a candidate.
      id = R.id.edit_pass_key;
      EditText editPassKey = ViewBindings.findChildViewById(rootView, id);
      if (editPassKey == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. If it is not, the cast throws ClassCastException even
      // though all children were found.
      return new FragmentPassKeyInputBinding((ConstraintLayout) rootView, buttonCancel, buttonHelp,
          buttonOk, editPassKey, textTitle);
    }
    // id still holds the failed lookup, e.g. R.id.edit_pass_key when that view is absent. Only the
    // first missing view is named, because later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
