/*
 * Holds typed references to a name-edit dialog's root layout and its EditText. The inflate
 * overloads create the layout and hand its root to bind. bind requires the edit_name child. It
 * exposes the root ConstraintLayout under two fields, so textInputLayout and getRoot() refer to
 * the same object.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class ContentNameEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ConstraintLayout textInputLayout;

  private ContentNameEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editName, @NonNull ConstraintLayout textInputLayout) {
    this.rootView = rootView;
    this.editName = editName;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNameEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNameEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root; attaching happens on the
    // following lines only when requested.
    View root = inflater.inflate(R.layout.content_name_edit_dialog, parent, false);
    if (attachToParent) {
      // A null parent fails here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNameEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // edit_name is the only id looked up, so the exception below can only name that view.
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // The root layout doubles as the text input layout
      ConstraintLayout textInputLayout = (ConstraintLayout) rootView;

      // The same root reference fills both the root and textInputLayout fields. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ContentNameEditDialogBinding((ConstraintLayout) rootView, editName,
          textInputLayout);
    }
    // Resolves the id into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
