/*
 * Turns the select_dialog_item_image_chooser layout, whose root is itself a single TextView, into
 * a binding. bind needs no child lookup, and getRoot and text1 hold the same view.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendavex.etubeproject.R;

public final class SelectDialogItemImageChooserBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SelectDialogItemImageChooserBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogItemImageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogItemImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_dialog_item_image_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogItemImageChooserBinding bind(@NonNull View rootView) {
    // A null argument fails here with the parameter name rather than at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the text1 view itself, so both fields refer to the same object. A root
    // that is not a TextView throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new SelectDialogItemImageChooserBinding((TextView) rootView, text1);
  }
}
