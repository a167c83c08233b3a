/*
 * Holds typed references to the OK button, the not-ask text and the title text of
 * fragment_guidance_dialog. bind walks the three IDs in order and constructs the object only when
 * each lookup succeeds; otherwise it reports the first missing one. A binding that exists
 * therefore has all fields set, and inflate supplies the view tree for bind, optionally adding it
 * to a parent.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_guidance_dialog.
 */
public final class FragmentGuidanceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textNotAsk;

  @NonNull
  public final TextView textTitle;

  private FragmentGuidanceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOk, @NonNull TextView textNotAsk, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textNotAsk = textNotAsk;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameters only; when attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_guidance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidanceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id doubles as the error report: it holds the ID of the lookup that just ran, which after a
    // break is the missing view.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_not_ask;
      TextView textNotAsk = ViewBindings.findChildViewById(rootView, id);
      if (textNotAsk == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting fails unless the layout's root is a ConstraintLayout.
      return new FragmentGuidanceDialogBinding((ConstraintLayout) rootView, buttonOk, textNotAsk,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
