/*
 * Binds the display_contents_customize_sc_en610_view layout: a ConstraintLayout root with a grid
 * layout, an image view, four Space views and six text views. inflate creates the tree, attaches
 * it to a parent only on request, and passes the root to bind. bind searches for all twelve
 * children in a fixed order and fails on the first absent one with a NullPointerException naming
 * its resource id. A successful result therefore never holds a null field.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class DisplayContentsCustomizeScEn610ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView imageScEn610;

  @NonNull
  public final Space spaceMiddle1;

  @NonNull
  public final Space spaceMiddle2;

  @NonNull
  public final Space spaceTop1;

  @NonNull
  public final Space spaceTop2;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textThird;

  /**
   * Three groups of parameters share a type: the four Spaces and the six TextViews. Callers must
   * keep this exact order, because a swap compiles but binds a view to the wrong field.
   */
  private DisplayContentsCustomizeScEn610ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridLayout, @NonNull ImageView imageScEn610, @NonNull Space spaceMiddle1,
      @NonNull Space spaceMiddle2, @NonNull Space spaceTop1, @NonNull Space spaceTop2,
      @NonNull TextView textFifth, @NonNull TextView textFirst, @NonNull TextView textFourth,
      @NonNull TextView textSecond, @NonNull TextView textSixth, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.imageScEn610 = imageScEn610;
    this.spaceMiddle1 = spaceMiddle1;
    this.spaceMiddle2 = spaceMiddle2;
    this.spaceTop1 = spaceTop1;
    this.spaceTop2 = spaceTop2;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textSixth = textSixth;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayContentsCustomizeScEn610ViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayContentsCustomizeScEn610ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent provides only layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.display_contents_customize_sc_en610_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayContentsCustomizeScEn610ViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Every lookup assigns id first, so after a break, id identifies the missing child. The twelve
    // searches run in name order, so a layout missing both space_top_1 and text_first reports
    // space_top_1.
    missingId: {
      id = R.id.grid_layout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.image_sc_en610;
      ImageView imageScEn610 = ViewBindings.findChildViewById(rootView, id);
      if (imageScEn610 == null) {
        break missingId;
      }

      // The Space views are required too: a layout without space_middle_1 fails here even if every
      // text view exists.
      id = R.id.space_middle_1;
      Space spaceMiddle1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceMiddle1 == null) {
        break missingId;
      }

      id = R.id.space_middle_2;
      Space spaceMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceMiddle2 == null) {
        break missingId;
      }

      id = R.id.space_top_1;
      Space spaceTop1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop1 == null) {
        break missingId;
      }

      id = R.id.space_top_2;
      Space spaceTop2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop2 == null) {
        break missingId;
      }

      // text_fifth is searched before text_first because the order follows names, not position. A
      // layout lacking both reports text_fifth.
      id = R.id.text_fifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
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

      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DisplayContentsCustomizeScEn610ViewBinding((ConstraintLayout) rootView, gridLayout,
          imageScEn610, spaceMiddle1, spaceMiddle2, spaceTop1, spaceTop2, textFifth, textFirst,
          textFourth, textSecond, textSixth, textThird);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
