/*
 * Binds the display_contents_customize_sc_en600_view layout: a ConstraintLayout root holding a
 * grid layout, an image view and four text views. inflate creates the tree and optionally attaches
 * it to a parent before passing the root to bind. bind searches for each of the six children in a
 * fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing child.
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
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class DisplayContentsCustomizeScEn600ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView imageScEn600;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private DisplayContentsCustomizeScEn600ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridLayout, @NonNull ImageView imageScEn600, @NonNull TextView textFirst,
      @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.imageScEn600 = imageScEn600;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayContentsCustomizeScEn600ViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayContentsCustomizeScEn600ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent only supplies layout params; attachToParent
    // triggers an explicit addView.
    View root = inflater.inflate(R.layout.display_contents_customize_sc_en600_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayContentsCustomizeScEn600ViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The lookup order is grid_layout, then image_sc_en600, then the text views sorted by name
    // (first, fourth, second, third). So if both text_second and text_third are absent, the
    // message names text_second. Assigning id before each search is what lets the code after the
    // block report it.
    missingId: {
      id = R.id.grid_layout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.image_sc_en600;
      ImageView imageScEn600 = ViewBindings.findChildViewById(rootView, id);
      if (imageScEn600 == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, where the four TextViews also sit in
      // name order. Swapping two of them would still compile but would wire the wrong view to a
      // field.
      return new DisplayContentsCustomizeScEn600ViewBinding((ConstraintLayout) rootView, gridLayout,
          imageScEn600, textFirst, textFourth, textSecond, textThird);
    }
    // Only reached through a break, so id holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
