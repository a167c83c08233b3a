/*
 * Binds the display_contents_customize_sc_en600_gauge_view layout. inflate creates the view tree
 * and optionally attaches it to a parent, then bind finds the two image views and two text views
 * under the ConstraintLayout root. All four children are required: bind either returns a binding
 * holding every one of them or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class DisplayContentsCustomizeScEn600GaugeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imageSub;

  @NonNull
  public final TextView textMain;

  @NonNull
  public final TextView textSub;

  private DisplayContentsCustomizeScEn600GaugeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMain, @NonNull ImageView imageSub, @NonNull TextView textMain,
      @NonNull TextView textSub) {
    this.rootView = rootView;
    this.imageMain = imageMain;
    this.imageSub = imageSub;
    this.textMain = textMain;
    this.textSub = textSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayContentsCustomizeScEn600GaugeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayContentsCustomizeScEn600GaugeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params; attachment, when asked
    // for, follows explicitly.
    View root = inflater.inflate(R.layout.display_contents_customize_sc_en600_gauge_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayContentsCustomizeScEn600GaugeViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each step stores its id before searching, so after a break, id names the child that was not
    // found. For example, if image_main and image_sub are found but text_main is not, the
    // exception names text_main and text_sub is never searched.
    missingId: {
      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.image_sub;
      ImageView imageSub = ViewBindings.findChildViewById(rootView, id);
      if (imageSub == null) {
        break missingId;
      }

      id = R.id.text_main;
      TextView textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DisplayContentsCustomizeScEn600GaugeViewBinding((ConstraintLayout) rootView,
          imageMain, imageSub, textMain, textSub);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
