/*
 * Wraps the view tree of the partial_synchronized_shift_setting_table_12 layout in typed, non-null
 * references, so callers need no findViewById calls or casts of their own. Either inflate overload
 * builds the tree and hands it to bind, while bind alone wraps a tree that was inflated elsewhere.
 * bind looks up every required id under the root in a fixed order, and the first id it cannot find
 * stops the work with a NullPointerException naming that id. Only when every lookup succeeds does
 * the private constructor store the views, and they stay fixed to that one tree for the life of
 * the binding.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * ViewBinding asks only for getRoot; every other member is specific to this layout. The class is
 * final and its constructor private, so each instance comes from bind, directly or through
 * inflate, and every field it holds has already passed bind's null check.
 */
public final class PartialSynchronizedShiftSettingTable12Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a root
   * of any other type fails with ClassCastException, and that happens only after every child
   * lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is final and was checked non-null in bind before
   * construction, so callers can use it without their own null check for as long as they hold the
   * binding.
   */
  @NonNull
  public final FrameLayout frameLayoutArrow1;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation is applied
   * to each view the layout lists as its referenced ids, so one call can show or hide a whole set
   * of views.
   */
  @NonNull
  public final Group groupTextCs;

  @NonNull
  public final Group groupTextFc;

  /**
   * groupTextGearFc1AndCs and groupTextGearFc2AndCs are separate Group fields, so the views each
   * one refers to can be shown or hidden independently of the other.
   */
  @NonNull
  public final Group groupTextGearFc1AndCs;

  @NonNull
  public final Group groupTextGearFc2AndCs;

  @NonNull
  public final ImageView imageArrow;

  /**
   * textCs1 to textCs12 are twelve distinct fields, not an array, so code that fills them by
   * number must map each index to its field by hand. The fields are sorted by the text of their
   * ids, which is why textCs10, textCs11 and textCs12 come before textCs2.
   */
  @NonNull
  public final TextView textCs1;

  @NonNull
  public final TextView textCs10;

  @NonNull
  public final TextView textCs11;

  @NonNull
  public final TextView textCs12;

  @NonNull
  public final TextView textCs2;

  @NonNull
  public final TextView textCs3;

  @NonNull
  public final TextView textCs4;

  @NonNull
  public final TextView textCs5;

  @NonNull
  public final TextView textCs6;

  @NonNull
  public final TextView textCs7;

  @NonNull
  public final TextView textCs8;

  @NonNull
  public final TextView textCs9;

  /**
   * There are exactly two Fc labels, textFc1 and textFc2. That count matches the two sets of
   * gear-ratio TextViews and the two sets of horizontal line views declared below.
   */
  @NonNull
  public final TextView textFc1;

  @NonNull
  public final TextView textFc2;

  /**
   * First set of twelve gear-ratio TextViews, one for each Cs number from 1 to 12. The same text
   * ordering applies here: after Cs1 come Cs10, Cs11 and Cs12, and only then Cs2 through Cs9.
   */
  @NonNull
  public final TextView textGearRatioFc1AndCs1;

  @NonNull
  public final TextView textGearRatioFc1AndCs10;

  @NonNull
  public final TextView textGearRatioFc1AndCs11;

  @NonNull
  public final TextView textGearRatioFc1AndCs12;

  @NonNull
  public final TextView textGearRatioFc1AndCs2;

  @NonNull
  public final TextView textGearRatioFc1AndCs3;

  @NonNull
  public final TextView textGearRatioFc1AndCs4;

  @NonNull
  public final TextView textGearRatioFc1AndCs5;

  @NonNull
  public final TextView textGearRatioFc1AndCs6;

  @NonNull
  public final TextView textGearRatioFc1AndCs7;

  @NonNull
  public final TextView textGearRatioFc1AndCs8;

  @NonNull
  public final TextView textGearRatioFc1AndCs9;

  /**
   * Second set of twelve gear-ratio TextViews, with the same Cs numbering 1 to 12 as the Fc1 set.
   * Any code that updates one set by Cs number should usually touch the matching field in this set
   * too.
   */
  @NonNull
  public final TextView textGearRatioFc2AndCs1;

  @NonNull
  public final TextView textGearRatioFc2AndCs10;

  @NonNull
  public final TextView textGearRatioFc2AndCs11;

  @NonNull
  public final TextView textGearRatioFc2AndCs12;

  @NonNull
  public final TextView textGearRatioFc2AndCs2;

  @NonNull
  public final TextView textGearRatioFc2AndCs3;

  @NonNull
  public final TextView textGearRatioFc2AndCs4;

  @NonNull
  public final TextView textGearRatioFc2AndCs5;

  @NonNull
  public final TextView textGearRatioFc2AndCs6;

  @NonNull
  public final TextView textGearRatioFc2AndCs7;

  @NonNull
  public final TextView textGearRatioFc2AndCs8;

  @NonNull
  public final TextView textGearRatioFc2AndCs9;

  /**
   * The two header TextViews are looked up and stored like all the others. Nothing in this class
   * sets their text, so whatever they show comes from the layout or from the caller.
   */
  @NonNull
  public final TextView textHeaderCs;

  @NonNull
  public final TextView textHeaderFc;

  /**
   * This field and the other line and header fields are typed only as View. Callers get just the
   * base View API from them, such as visibility, background and click listeners, unless they cast.
   */
  @NonNull
  public final View viewArrowLeftWrapper;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final View viewHorizontalLineBottom;

  /**
   * The Fc1 horizontal line views are numbered 1 to 11, which is eleven views against twelve
   * gear-ratio TextViews in the same set. Ids 10 and 11 again sort ahead of 2.
   */
  @NonNull
  public final View viewHorizontalLineFc1AndCs1;

  @NonNull
  public final View viewHorizontalLineFc1AndCs10;

  @NonNull
  public final View viewHorizontalLineFc1AndCs11;

  @NonNull
  public final View viewHorizontalLineFc1AndCs2;

  @NonNull
  public final View viewHorizontalLineFc1AndCs3;

  @NonNull
  public final View viewHorizontalLineFc1AndCs4;

  @NonNull
  public final View viewHorizontalLineFc1AndCs5;

  @NonNull
  public final View viewHorizontalLineFc1AndCs6;

  @NonNull
  public final View viewHorizontalLineFc1AndCs7;

  @NonNull
  public final View viewHorizontalLineFc1AndCs8;

  @NonNull
  public final View viewHorizontalLineFc1AndCs9;

  /**
   * The Fc2 horizontal line views also run from 1 to 11 and follow the same order as the Fc1
   * lines, so a change to one set's lines usually needs the same change here.
   */
  @NonNull
  public final View viewHorizontalLineFc2AndCs1;

  @NonNull
  public final View viewHorizontalLineFc2AndCs10;

  @NonNull
  public final View viewHorizontalLineFc2AndCs11;

  @NonNull
  public final View viewHorizontalLineFc2AndCs2;

  @NonNull
  public final View viewHorizontalLineFc2AndCs3;

  @NonNull
  public final View viewHorizontalLineFc2AndCs4;

  @NonNull
  public final View viewHorizontalLineFc2AndCs5;

  @NonNull
  public final View viewHorizontalLineFc2AndCs6;

  @NonNull
  public final View viewHorizontalLineFc2AndCs7;

  @NonNull
  public final View viewHorizontalLineFc2AndCs8;

  @NonNull
  public final View viewHorizontalLineFc2AndCs9;

  /**
   * viewHorizontalLineTop, viewHorizontalLineBottom and the three vertical line views are plain
   * Views. They are required just like the text views, so removing any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final View viewHorizontalLineTop;

  @NonNull
  public final View viewVerticalLine;

  @NonNull
  public final View viewVerticalLineFc1;

  @NonNull
  public final View viewVerticalLineFc2Left;

  /**
   * Takes 76 positional parameters, and long runs of them share a type, such as TextView and View.
   * The compiler cannot catch two swapped arguments, so this order must match the constructor call
   * at the end of bind exactly.
   */
  private PartialSynchronizedShiftSettingTable12Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutArrow1, @NonNull Group groupTextCs,
      @NonNull Group groupTextFc, @NonNull Group groupTextGearFc1AndCs,
      @NonNull Group groupTextGearFc2AndCs, @NonNull ImageView imageArrow,
      @NonNull TextView textCs1, @NonNull TextView textCs10, @NonNull TextView textCs11,
      @NonNull TextView textCs12, @NonNull TextView textCs2, @NonNull TextView textCs3,
      @NonNull TextView textCs4, @NonNull TextView textCs5, @NonNull TextView textCs6,
      @NonNull TextView textCs7, @NonNull TextView textCs8, @NonNull TextView textCs9,
      @NonNull TextView textFc1, @NonNull TextView textFc2,
      @NonNull TextView textGearRatioFc1AndCs1, @NonNull TextView textGearRatioFc1AndCs10,
      @NonNull TextView textGearRatioFc1AndCs11, @NonNull TextView textGearRatioFc1AndCs12,
      @NonNull TextView textGearRatioFc1AndCs2, @NonNull TextView textGearRatioFc1AndCs3,
      @NonNull TextView textGearRatioFc1AndCs4, @NonNull TextView textGearRatioFc1AndCs5,
      @NonNull TextView textGearRatioFc1AndCs6, @NonNull TextView textGearRatioFc1AndCs7,
      @NonNull TextView textGearRatioFc1AndCs8, @NonNull TextView textGearRatioFc1AndCs9,
      @NonNull TextView textGearRatioFc2AndCs1, @NonNull TextView textGearRatioFc2AndCs10,
      @NonNull TextView textGearRatioFc2AndCs11, @NonNull TextView textGearRatioFc2AndCs12,
      @NonNull TextView textGearRatioFc2AndCs2, @NonNull TextView textGearRatioFc2AndCs3,
      @NonNull TextView textGearRatioFc2AndCs4, @NonNull TextView textGearRatioFc2AndCs5,
      @NonNull TextView textGearRatioFc2AndCs6, @NonNull TextView textGearRatioFc2AndCs7,
      @NonNull TextView textGearRatioFc2AndCs8, @NonNull TextView textGearRatioFc2AndCs9,
      @NonNull TextView textHeaderCs, @NonNull TextView textHeaderFc,
      @NonNull View viewArrowLeftWrapper, @NonNull View viewHeader,
      @NonNull View viewHorizontalLineBottom, @NonNull View viewHorizontalLineFc1AndCs1,
      @NonNull View viewHorizontalLineFc1AndCs10, @NonNull View viewHorizontalLineFc1AndCs11,
      @NonNull View viewHorizontalLineFc1AndCs2, @NonNull View viewHorizontalLineFc1AndCs3,
      @NonNull View viewHorizontalLineFc1AndCs4, @NonNull View viewHorizontalLineFc1AndCs5,
      @NonNull View viewHorizontalLineFc1AndCs6, @NonNull View viewHorizontalLineFc1AndCs7,
      @NonNull View viewHorizontalLineFc1AndCs8, @NonNull View viewHorizontalLineFc1AndCs9,
      @NonNull View viewHorizontalLineFc2AndCs1, @NonNull View viewHorizontalLineFc2AndCs10,
      @NonNull View viewHorizontalLineFc2AndCs11, @NonNull View viewHorizontalLineFc2AndCs2,
      @NonNull View viewHorizontalLineFc2AndCs3, @NonNull View viewHorizontalLineFc2AndCs4,
      @NonNull View viewHorizontalLineFc2AndCs5, @NonNull View viewHorizontalLineFc2AndCs6,
      @NonNull View viewHorizontalLineFc2AndCs7, @NonNull View viewHorizontalLineFc2AndCs8,
      @NonNull View viewHorizontalLineFc2AndCs9, @NonNull View viewHorizontalLineTop,
      @NonNull View viewVerticalLine, @NonNull View viewVerticalLineFc1,
      @NonNull View viewVerticalLineFc2Left) {
    // Assignments are made without null checks. Non-null holds only because the constructor is
    // private and bind rejects every null before calling it.
    this.rootView = rootView;
    this.frameLayoutArrow1 = frameLayoutArrow1;
    this.groupTextCs = groupTextCs;
    this.groupTextFc = groupTextFc;
    this.groupTextGearFc1AndCs = groupTextGearFc1AndCs;
    this.groupTextGearFc2AndCs = groupTextGearFc2AndCs;
    this.imageArrow = imageArrow;
    this.textCs1 = textCs1;
    this.textCs10 = textCs10;
    this.textCs11 = textCs11;
    this.textCs12 = textCs12;
    this.textCs2 = textCs2;
    this.textCs3 = textCs3;
    this.textCs4 = textCs4;
    this.textCs5 = textCs5;
    this.textCs6 = textCs6;
    this.textCs7 = textCs7;
    this.textCs8 = textCs8;
    this.textCs9 = textCs9;
    this.textFc1 = textFc1;
    this.textFc2 = textFc2;
    this.textGearRatioFc1AndCs1 = textGearRatioFc1AndCs1;
    this.textGearRatioFc1AndCs10 = textGearRatioFc1AndCs10;
    this.textGearRatioFc1AndCs11 = textGearRatioFc1AndCs11;
    this.textGearRatioFc1AndCs12 = textGearRatioFc1AndCs12;
    this.textGearRatioFc1AndCs2 = textGearRatioFc1AndCs2;
    this.textGearRatioFc1AndCs3 = textGearRatioFc1AndCs3;
    this.textGearRatioFc1AndCs4 = textGearRatioFc1AndCs4;
    this.textGearRatioFc1AndCs5 = textGearRatioFc1AndCs5;
    this.textGearRatioFc1AndCs6 = textGearRatioFc1AndCs6;
    this.textGearRatioFc1AndCs7 = textGearRatioFc1AndCs7;
    this.textGearRatioFc1AndCs8 = textGearRatioFc1AndCs8;
    this.textGearRatioFc1AndCs9 = textGearRatioFc1AndCs9;
    this.textGearRatioFc2AndCs1 = textGearRatioFc2AndCs1;
    this.textGearRatioFc2AndCs10 = textGearRatioFc2AndCs10;
    this.textGearRatioFc2AndCs11 = textGearRatioFc2AndCs11;
    this.textGearRatioFc2AndCs12 = textGearRatioFc2AndCs12;
    this.textGearRatioFc2AndCs2 = textGearRatioFc2AndCs2;
    this.textGearRatioFc2AndCs3 = textGearRatioFc2AndCs3;
    this.textGearRatioFc2AndCs4 = textGearRatioFc2AndCs4;
    this.textGearRatioFc2AndCs5 = textGearRatioFc2AndCs5;
    this.textGearRatioFc2AndCs6 = textGearRatioFc2AndCs6;
    this.textGearRatioFc2AndCs7 = textGearRatioFc2AndCs7;
    this.textGearRatioFc2AndCs8 = textGearRatioFc2AndCs8;
    this.textGearRatioFc2AndCs9 = textGearRatioFc2AndCs9;
    this.textHeaderCs = textHeaderCs;
    this.textHeaderFc = textHeaderFc;
    this.viewArrowLeftWrapper = viewArrowLeftWrapper;
    this.viewHeader = viewHeader;
    this.viewHorizontalLineBottom = viewHorizontalLineBottom;
    this.viewHorizontalLineFc1AndCs1 = viewHorizontalLineFc1AndCs1;
    this.viewHorizontalLineFc1AndCs10 = viewHorizontalLineFc1AndCs10;
    this.viewHorizontalLineFc1AndCs11 = viewHorizontalLineFc1AndCs11;
    this.viewHorizontalLineFc1AndCs2 = viewHorizontalLineFc1AndCs2;
    this.viewHorizontalLineFc1AndCs3 = viewHorizontalLineFc1AndCs3;
    this.viewHorizontalLineFc1AndCs4 = viewHorizontalLineFc1AndCs4;
    this.viewHorizontalLineFc1AndCs5 = viewHorizontalLineFc1AndCs5;
    this.viewHorizontalLineFc1AndCs6 = viewHorizontalLineFc1AndCs6;
    this.viewHorizontalLineFc1AndCs7 = viewHorizontalLineFc1AndCs7;
    this.viewHorizontalLineFc1AndCs8 = viewHorizontalLineFc1AndCs8;
    this.viewHorizontalLineFc1AndCs9 = viewHorizontalLineFc1AndCs9;
    this.viewHorizontalLineFc2AndCs1 = viewHorizontalLineFc2AndCs1;
    this.viewHorizontalLineFc2AndCs10 = viewHorizontalLineFc2AndCs10;
    this.viewHorizontalLineFc2AndCs11 = viewHorizontalLineFc2AndCs11;
    this.viewHorizontalLineFc2AndCs2 = viewHorizontalLineFc2AndCs2;
    this.viewHorizontalLineFc2AndCs3 = viewHorizontalLineFc2AndCs3;
    this.viewHorizontalLineFc2AndCs4 = viewHorizontalLineFc2AndCs4;
    this.viewHorizontalLineFc2AndCs5 = viewHorizontalLineFc2AndCs5;
    this.viewHorizontalLineFc2AndCs6 = viewHorizontalLineFc2AndCs6;
    this.viewHorizontalLineFc2AndCs7 = viewHorizontalLineFc2AndCs7;
    this.viewHorizontalLineFc2AndCs8 = viewHorizontalLineFc2AndCs8;
    this.viewHorizontalLineFc2AndCs9 = viewHorizontalLineFc2AndCs9;
    this.viewHorizontalLineTop = viewHorizontalLineTop;
    this.viewVerticalLine = viewVerticalLine;
    this.viewVerticalLineFc1 = viewVerticalLineFc1;
    this.viewVerticalLineFc2Left = viewVerticalLineFc2Left;
  }

  /**
   * Returns the same root instance on every call. The return type narrows ViewBinding's View to
   * ConstraintLayout, so callers can use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSynchronizedShiftSettingTable12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is not attached anywhere. With no parent,
    // LayoutInflater builds no LayoutParams from the root's layout_ attributes, so the caller must
    // supply them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSynchronizedShiftSettingTable12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater.inflate returns the
    // parent instead of the new root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.partial_synchronized_shift_setting_table_12, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, a null parent is accepted and the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs. If bind throws for a missing id, the inflated root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Can wrap any tree inflated from this layout, for example a view from an include or from an
   * adapter's own inflation. rootView must be the ConstraintLayout root of that layout, not a
   * parent that contains it.
   */
  @NonNull
  public static PartialSynchronizedShiftSettingTable12Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure can report which view is missing.
    int id;
    // This labeled block is the only way to reach the throw below: break missingId jumps past the
    // return, and id then holds the last value assigned, which is the one that failed. If several
    // views are missing, only the first in lookup order is reported.
    missingId: {
      id = R.id.frame_layout_arrow_1;
      // findChildViewById searches the children of rootView and returns null when nothing has the
      // id. Its generic result is cast to the declared type, so a view with the right id but the
      // wrong class throws ClassCastException here instead of taking the missing-view path.
      FrameLayout frameLayoutArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutArrow1 == null) {
        break missingId;
      }

      // Lookups run in the same sorted order as the fields. For example, if only text_cs_10 is
      // missing, the first seven lookups succeed and the eighth breaks out with id set to
      // R.id.text_cs_10.
      id = R.id.group_text_cs;
      Group groupTextCs = ViewBindings.findChildViewById(rootView, id);
      if (groupTextCs == null) {
        break missingId;
      }

      id = R.id.group_text_fc;
      Group groupTextFc = ViewBindings.findChildViewById(rootView, id);
      if (groupTextFc == null) {
        break missingId;
      }

      id = R.id.group_text_gear_fc1_and_cs;
      Group groupTextGearFc1AndCs = ViewBindings.findChildViewById(rootView, id);
      if (groupTextGearFc1AndCs == null) {
        break missingId;
      }

      id = R.id.group_text_gear_fc2_and_cs;
      Group groupTextGearFc2AndCs = ViewBindings.findChildViewById(rootView, id);
      if (groupTextGearFc2AndCs == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // Each Cs label gets its own check, so a layout that drops any one of the twelve fails the
      // whole bind, not just that label.
      id = R.id.text_cs_1;
      TextView textCs1 = ViewBindings.findChildViewById(rootView, id);
      if (textCs1 == null) {
        break missingId;
      }

      id = R.id.text_cs_10;
      TextView textCs10 = ViewBindings.findChildViewById(rootView, id);
      if (textCs10 == null) {
        break missingId;
      }

      id = R.id.text_cs_11;
      TextView textCs11 = ViewBindings.findChildViewById(rootView, id);
      if (textCs11 == null) {
        break missingId;
      }

      id = R.id.text_cs_12;
      TextView textCs12 = ViewBindings.findChildViewById(rootView, id);
      if (textCs12 == null) {
        break missingId;
      }

      id = R.id.text_cs_2;
      TextView textCs2 = ViewBindings.findChildViewById(rootView, id);
      if (textCs2 == null) {
        break missingId;
      }

      id = R.id.text_cs_3;
      TextView textCs3 = ViewBindings.findChildViewById(rootView, id);
      if (textCs3 == null) {
        break missingId;
      }

      id = R.id.text_cs_4;
      TextView textCs4 = ViewBindings.findChildViewById(rootView, id);
      if (textCs4 == null) {
        break missingId;
      }

      id = R.id.text_cs_5;
      TextView textCs5 = ViewBindings.findChildViewById(rootView, id);
      if (textCs5 == null) {
        break missingId;
      }

      id = R.id.text_cs_6;
      TextView textCs6 = ViewBindings.findChildViewById(rootView, id);
      if (textCs6 == null) {
        break missingId;
      }

      id = R.id.text_cs_7;
      TextView textCs7 = ViewBindings.findChildViewById(rootView, id);
      if (textCs7 == null) {
        break missingId;
      }

      id = R.id.text_cs_8;
      TextView textCs8 = ViewBindings.findChildViewById(rootView, id);
      if (textCs8 == null) {
        break missingId;
      }

      id = R.id.text_cs_9;
      TextView textCs9 = ViewBindings.findChildViewById(rootView, id);
      if (textCs9 == null) {
        break missingId;
      }

      // Only text_fc_1 and text_fc_2 are required here. A layout that adds a third Fc label would
      // still bind, but this class would hold no reference to it.
      id = R.id.text_fc_1;
      TextView textFc1 = ViewBindings.findChildViewById(rootView, id);
      if (textFc1 == null) {
        break missingId;
      }

      id = R.id.text_fc_2;
      TextView textFc2 = ViewBindings.findChildViewById(rootView, id);
      if (textFc2 == null) {
        break missingId;
      }

      // Start of the twelve Fc1 gear-ratio lookups. The sorted order means a missing
      // text_gear_ratio_fc_1_and_cs_2 is found only after cs_1, cs_10, cs_11 and cs_12 have been
      // checked.
      id = R.id.text_gear_ratio_fc_1_and_cs_1;
      TextView textGearRatioFc1AndCs1 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs1 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_10;
      TextView textGearRatioFc1AndCs10 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs10 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_11;
      TextView textGearRatioFc1AndCs11 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs11 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_12;
      TextView textGearRatioFc1AndCs12 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs12 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_2;
      TextView textGearRatioFc1AndCs2 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs2 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_3;
      TextView textGearRatioFc1AndCs3 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs3 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_4;
      TextView textGearRatioFc1AndCs4 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs4 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_5;
      TextView textGearRatioFc1AndCs5 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs5 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_6;
      TextView textGearRatioFc1AndCs6 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs6 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_7;
      TextView textGearRatioFc1AndCs7 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs7 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_8;
      TextView textGearRatioFc1AndCs8 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs8 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_1_and_cs_9;
      TextView textGearRatioFc1AndCs9 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc1AndCs9 == null) {
        break missingId;
      }

      // The Fc2 gear-ratio lookups follow the same pattern as the Fc1 set, so every one of these
      // 24 TextViews must exist for bind to return.
      id = R.id.text_gear_ratio_fc_2_and_cs_1;
      TextView textGearRatioFc2AndCs1 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs1 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_10;
      TextView textGearRatioFc2AndCs10 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs10 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_11;
      TextView textGearRatioFc2AndCs11 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs11 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_12;
      TextView textGearRatioFc2AndCs12 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs12 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_2;
      TextView textGearRatioFc2AndCs2 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs2 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_3;
      TextView textGearRatioFc2AndCs3 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs3 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_4;
      TextView textGearRatioFc2AndCs4 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs4 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_5;
      TextView textGearRatioFc2AndCs5 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs5 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_6;
      TextView textGearRatioFc2AndCs6 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs6 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_7;
      TextView textGearRatioFc2AndCs7 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs7 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_8;
      TextView textGearRatioFc2AndCs8 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs8 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_2_and_cs_9;
      TextView textGearRatioFc2AndCs9 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc2AndCs9 == null) {
        break missingId;
      }

      // After the numbered text views come the headers, then the plain View lookups, still in
      // sorted id order.
      id = R.id.text_header_cs;
      TextView textHeaderCs = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderCs == null) {
        break missingId;
      }

      id = R.id.text_header_fc;
      TextView textHeaderFc = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderFc == null) {
        break missingId;
      }

      // Views held as plain View are still required. A missing wrapper view fails the bind just
      // like a missing TextView would.
      id = R.id.view_arrow_left_wrapper;
      View viewArrowLeftWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowLeftWrapper == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_bottom;
      View viewHorizontalLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineBottom == null) {
        break missingId;
      }

      // The Fc1 line lookups cover numbers 1 to 11, with no cs_12 entry, so a layout that has that
      // line still binds and this class holds no field for it.
      id = R.id.view_horizontal_line_fc_1_and_cs_1;
      View viewHorizontalLineFc1AndCs1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs1 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_1_and_cs_10;
      View viewHorizontalLineFc1AndCs10 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs10 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_1_and_cs_11;
      View viewHorizontalLineFc1AndCs11 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs11 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_1_and_cs_2;
      View viewHorizontalLineFc1AndCs2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs2 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_1_and_cs_3;
      View viewHorizontalLineFc1AndCs3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs3 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_1_and_cs_4;
      View viewHorizontalLineFc1AndCs4 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs4 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_1_and_cs_5;
      View viewHorizontalLineFc1AndCs5 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs5 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_1_and_cs_6;
      View viewHorizontalLineFc1AndCs6 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs6 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_1_and_cs_7;
      View viewHorizontalLineFc1AndCs7 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs7 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_1_and_cs_8;
      View viewHorizontalLineFc1AndCs8 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs8 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_1_and_cs_9;
      View viewHorizontalLineFc1AndCs9 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc1AndCs9 == null) {
        break missingId;
      }

      // The Fc2 line lookups mirror the Fc1 set one for one.
      id = R.id.view_horizontal_line_fc_2_and_cs_1;
      View viewHorizontalLineFc2AndCs1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs1 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_2_and_cs_10;
      View viewHorizontalLineFc2AndCs10 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs10 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_2_and_cs_11;
      View viewHorizontalLineFc2AndCs11 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs11 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_2_and_cs_2;
      View viewHorizontalLineFc2AndCs2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs2 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_2_and_cs_3;
      View viewHorizontalLineFc2AndCs3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs3 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_2_and_cs_4;
      View viewHorizontalLineFc2AndCs4 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs4 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_2_and_cs_5;
      View viewHorizontalLineFc2AndCs5 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs5 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_2_and_cs_6;
      View viewHorizontalLineFc2AndCs6 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs6 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_2_and_cs_7;
      View viewHorizontalLineFc2AndCs7 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs7 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_2_and_cs_8;
      View viewHorizontalLineFc2AndCs8 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs8 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_2_and_cs_9;
      View viewHorizontalLineFc2AndCs9 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc2AndCs9 == null) {
        break missingId;
      }

      // view_horizontal_line_top sorts after the numbered lines because "top" comes after "fc" in
      // the sort.
      id = R.id.view_horizontal_line_top;
      View viewHorizontalLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineTop == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      id = R.id.view_vertical_line_fc_1;
      View viewVerticalLineFc1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLineFc1 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found and is
      // non-null.
      id = R.id.view_vertical_line_fc_2_left;
      View viewVerticalLineFc2Left = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLineFc2Left == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. The arguments must stay
      // in the exact order of the constructor's parameters, because many neighbours share a type
      // and a swap would still compile.
      return new PartialSynchronizedShiftSettingTable12Binding((ConstraintLayout) rootView,
          frameLayoutArrow1, groupTextCs, groupTextFc, groupTextGearFc1AndCs, groupTextGearFc2AndCs,
          imageArrow, textCs1, textCs10, textCs11, textCs12, textCs2, textCs3, textCs4, textCs5,
          textCs6, textCs7, textCs8, textCs9, textFc1, textFc2, textGearRatioFc1AndCs1,
          textGearRatioFc1AndCs10, textGearRatioFc1AndCs11, textGearRatioFc1AndCs12,
          textGearRatioFc1AndCs2, textGearRatioFc1AndCs3, textGearRatioFc1AndCs4,
          textGearRatioFc1AndCs5, textGearRatioFc1AndCs6, textGearRatioFc1AndCs7,
          textGearRatioFc1AndCs8, textGearRatioFc1AndCs9, textGearRatioFc2AndCs1,
          textGearRatioFc2AndCs10, textGearRatioFc2AndCs11, textGearRatioFc2AndCs12,
          textGearRatioFc2AndCs2, textGearRatioFc2AndCs3, textGearRatioFc2AndCs4,
          textGearRatioFc2AndCs5, textGearRatioFc2AndCs6, textGearRatioFc2AndCs7,
          textGearRatioFc2AndCs8, textGearRatioFc2AndCs9, textHeaderCs, textHeaderFc,
          viewArrowLeftWrapper, viewHeader, viewHorizontalLineBottom, viewHorizontalLineFc1AndCs1,
          viewHorizontalLineFc1AndCs10, viewHorizontalLineFc1AndCs11, viewHorizontalLineFc1AndCs2,
          viewHorizontalLineFc1AndCs3, viewHorizontalLineFc1AndCs4, viewHorizontalLineFc1AndCs5,
          viewHorizontalLineFc1AndCs6, viewHorizontalLineFc1AndCs7, viewHorizontalLineFc1AndCs8,
          viewHorizontalLineFc1AndCs9, viewHorizontalLineFc2AndCs1, viewHorizontalLineFc2AndCs10,
          viewHorizontalLineFc2AndCs11, viewHorizontalLineFc2AndCs2, viewHorizontalLineFc2AndCs3,
          viewHorizontalLineFc2AndCs4, viewHorizontalLineFc2AndCs5, viewHorizontalLineFc2AndCs6,
          viewHorizontalLineFc2AndCs7, viewHorizontalLineFc2AndCs8, viewHorizontalLineFc2AndCs9,
          viewHorizontalLineTop, viewVerticalLine, viewVerticalLineFc1, viewVerticalLineFc2Left);
    }
    // Reached only through a break. getResourceName turns the id into the package:type/entry form,
    // for example ending in id/text_cs_10, which is easier to read in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so neither bind nor either inflate overload
    // declares an exception. Callers that want to recover from a mismatched layout must catch it
    // themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
