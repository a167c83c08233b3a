/*
 * Holds direct references to the 98 views inside one inflated table layout, plus its root, so
 * callers can read and update them without repeated lookups. An instance is built in one of two
 * ways. inflate builds the view tree from the layout resource and then hands it to bind. bind can
 * also be called directly on a tree that already exists. bind looks up each view by resource ID in
 * a fixed order and stops at the first one it cannot find, throwing an exception that names that
 * ID. Only when every lookup succeeds does it call the private constructor, which stores each view
 * in a final field, so a binding stays tied to the single tree it was built from.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and marked NonNull, which holds because bind refuses to build an instance while any lookup
 * returns null.
 */
public final class PartialSynchronizedShiftSettingTableThreeTeethBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot with its ConstraintLayout type. bind fills it by
   * casting the view it was given, so the top-level element of the layout must be a
   * ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The arrow buttons, like every field here, are plain references. This class attaches no
   * listeners and holds no state for them, so behaviour comes from whatever code holds the
   * binding.
   */
  @NonNull
  public final ImageButton buttonArrowLeft;

  @NonNull
  public final ImageButton buttonArrowRight;

  /**
   * The two FrameLayouts are looked up independently of the arrow buttons. The class does not
   * relate them, so any nesting between frames and buttons exists only in the layout resource.
   */
  @NonNull
  public final FrameLayout frameLayoutArrow1;

  @NonNull
  public final FrameLayout frameLayoutArrow2;

  /**
   * These are ConstraintLayout Group helpers. A Group is a View but not a container, and
   * visibility set on it is applied to the widgets it references. Hiding groupTextCs therefore
   * hides whichever views the layout lists for it, not any children of the Group.
   */
  @NonNull
  public final Group groupTextCs;

  @NonNull
  public final Group groupTextFc;

  /**
   * The three groupTextGearFcN fields share their FcN index, 1 to 3, with the gear ratio fields
   * below. Which views each one references is set in the layout, not in this class.
   */
  @NonNull
  public final Group groupTextGearFc1AndCs;

  @NonNull
  public final Group groupTextGearFc2AndCs;

  @NonNull
  public final Group groupTextGearFc3AndCs;

  /**
   * The eleven textCs fields, like every field here, appear in lexicographic name order, so
   * textCs10 and textCs11 sit between textCs1 and textCs2. The constructor parameters, the
   * assignments and the lookups in bind follow this same order.
   */
  @NonNull
  public final TextView textCs1;

  @NonNull
  public final TextView textCs10;

  @NonNull
  public final TextView textCs11;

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
   * Three textFc labels, one for each FcN index from 1 to 3. The same indexes prefix the gear
   * ratio, group and line fields.
   */
  @NonNull
  public final TextView textFc1;

  @NonNull
  public final TextView textFc2;

  @NonNull
  public final TextView textFc3;

  /**
   * Gear ratio texts cover 3 FcN values by 11 CsM values, 33 TextViews in all. Each name encodes
   * its pair, so textGearRatioFc2AndCs7 is the view for Fc2 with Cs7. This block holds the eleven
   * for Fc1.
   */
  @NonNull
  public final TextView textGearRatioFc1AndCs1;

  @NonNull
  public final TextView textGearRatioFc1AndCs10;

  @NonNull
  public final TextView textGearRatioFc1AndCs11;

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
   * The eleven Fc2 gear ratio texts, again ordered Cs1, Cs10, Cs11, then Cs2 through Cs9.
   */
  @NonNull
  public final TextView textGearRatioFc2AndCs1;

  @NonNull
  public final TextView textGearRatioFc2AndCs10;

  @NonNull
  public final TextView textGearRatioFc2AndCs11;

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
   * The Fc3 block completes the 33. The class offers no array or list of these views, so code that
   * walks them by index must map each FcN and CsM pair to a field itself.
   */
  @NonNull
  public final TextView textGearRatioFc3AndCs1;

  @NonNull
  public final TextView textGearRatioFc3AndCs10;

  @NonNull
  public final TextView textGearRatioFc3AndCs11;

  @NonNull
  public final TextView textGearRatioFc3AndCs2;

  @NonNull
  public final TextView textGearRatioFc3AndCs3;

  @NonNull
  public final TextView textGearRatioFc3AndCs4;

  @NonNull
  public final TextView textGearRatioFc3AndCs5;

  @NonNull
  public final TextView textGearRatioFc3AndCs6;

  @NonNull
  public final TextView textGearRatioFc3AndCs7;

  @NonNull
  public final TextView textGearRatioFc3AndCs8;

  @NonNull
  public final TextView textGearRatioFc3AndCs9;

  /**
   * The two header texts are separate from the numbered textCs and textFc views and are found by
   * their own IDs.
   */
  @NonNull
  public final TextView textHeaderCs;

  @NonNull
  public final TextView textHeaderFc;

  /**
   * From here on the fields are typed as plain View. bind accepts any widget class at these IDs,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewArrowLeftWrapper;

  @NonNull
  public final View viewArrowRightWrapper;

  @NonNull
  public final View viewHeader;

  /**
   * The bottom and top horizontal lines are declared apart from the per-pair lines and carry no
   * FcN or CsM index.
   */
  @NonNull
  public final View viewHorizontalLineBottom;

  /**
   * Horizontal line views come ten per FcN, for Cs1 through Cs10, with no Cs11 line for any FcN.
   * Code that pairs a line with each of the eleven gear ratio texts must handle Cs11 on its own.
   */
  @NonNull
  public final View viewHorizontalLineFc1AndCs1;

  @NonNull
  public final View viewHorizontalLineFc1AndCs10;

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
   * Fc2's ten lines, ordered Cs1, Cs10, then Cs2 through Cs9.
   */
  @NonNull
  public final View viewHorizontalLineFc2AndCs1;

  @NonNull
  public final View viewHorizontalLineFc2AndCs10;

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
   * Fc3's ten lines bring the per-pair lines to 30, besides the top and bottom lines.
   */
  @NonNull
  public final View viewHorizontalLineFc3AndCs1;

  @NonNull
  public final View viewHorizontalLineFc3AndCs10;

  @NonNull
  public final View viewHorizontalLineFc3AndCs2;

  @NonNull
  public final View viewHorizontalLineFc3AndCs3;

  @NonNull
  public final View viewHorizontalLineFc3AndCs4;

  @NonNull
  public final View viewHorizontalLineFc3AndCs5;

  @NonNull
  public final View viewHorizontalLineFc3AndCs6;

  @NonNull
  public final View viewHorizontalLineFc3AndCs7;

  @NonNull
  public final View viewHorizontalLineFc3AndCs8;

  @NonNull
  public final View viewHorizontalLineFc3AndCs9;

  @NonNull
  public final View viewHorizontalLineTop;

  /**
   * Five vertical line views: one unnumbered, one each for Fc1 and Fc3, and two for Fc2 named Left
   * and Right.
   */
  @NonNull
  public final View viewVerticalLine;

  @NonNull
  public final View viewVerticalLineFc1;

  @NonNull
  public final View viewVerticalLineFc2Left;

  @NonNull
  public final View viewVerticalLineFc2Right;

  @NonNull
  public final View viewVerticalLineFc3;

  /**
   * Private, so instances come only from bind, directly or through inflate. It takes all 99 views
   * by position. Many neighbouring parameters share a type, so the compiler will not catch two
   * TextViews passed in swapped order. The call in bind must list its arguments in exactly this
   * order, and a new view needs a field, a parameter, an assignment and a lookup, all in matching
   * positions.
   */
  private PartialSynchronizedShiftSettingTableThreeTeethBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageButton buttonArrowLeft,
      @NonNull ImageButton buttonArrowRight, @NonNull FrameLayout frameLayoutArrow1,
      @NonNull FrameLayout frameLayoutArrow2, @NonNull Group groupTextCs,
      @NonNull Group groupTextFc, @NonNull Group groupTextGearFc1AndCs,
      @NonNull Group groupTextGearFc2AndCs, @NonNull Group groupTextGearFc3AndCs,
      @NonNull TextView textCs1, @NonNull TextView textCs10, @NonNull TextView textCs11,
      @NonNull TextView textCs2, @NonNull TextView textCs3, @NonNull TextView textCs4,
      @NonNull TextView textCs5, @NonNull TextView textCs6, @NonNull TextView textCs7,
      @NonNull TextView textCs8, @NonNull TextView textCs9, @NonNull TextView textFc1,
      @NonNull TextView textFc2, @NonNull TextView textFc3,
      @NonNull TextView textGearRatioFc1AndCs1, @NonNull TextView textGearRatioFc1AndCs10,
      @NonNull TextView textGearRatioFc1AndCs11, @NonNull TextView textGearRatioFc1AndCs2,
      @NonNull TextView textGearRatioFc1AndCs3, @NonNull TextView textGearRatioFc1AndCs4,
      @NonNull TextView textGearRatioFc1AndCs5, @NonNull TextView textGearRatioFc1AndCs6,
      @NonNull TextView textGearRatioFc1AndCs7, @NonNull TextView textGearRatioFc1AndCs8,
      @NonNull TextView textGearRatioFc1AndCs9, @NonNull TextView textGearRatioFc2AndCs1,
      @NonNull TextView textGearRatioFc2AndCs10, @NonNull TextView textGearRatioFc2AndCs11,
      @NonNull TextView textGearRatioFc2AndCs2, @NonNull TextView textGearRatioFc2AndCs3,
      @NonNull TextView textGearRatioFc2AndCs4, @NonNull TextView textGearRatioFc2AndCs5,
      @NonNull TextView textGearRatioFc2AndCs6, @NonNull TextView textGearRatioFc2AndCs7,
      @NonNull TextView textGearRatioFc2AndCs8, @NonNull TextView textGearRatioFc2AndCs9,
      @NonNull TextView textGearRatioFc3AndCs1, @NonNull TextView textGearRatioFc3AndCs10,
      @NonNull TextView textGearRatioFc3AndCs11, @NonNull TextView textGearRatioFc3AndCs2,
      @NonNull TextView textGearRatioFc3AndCs3, @NonNull TextView textGearRatioFc3AndCs4,
      @NonNull TextView textGearRatioFc3AndCs5, @NonNull TextView textGearRatioFc3AndCs6,
      @NonNull TextView textGearRatioFc3AndCs7, @NonNull TextView textGearRatioFc3AndCs8,
      @NonNull TextView textGearRatioFc3AndCs9, @NonNull TextView textHeaderCs,
      @NonNull TextView textHeaderFc, @NonNull View viewArrowLeftWrapper,
      @NonNull View viewArrowRightWrapper, @NonNull View viewHeader,
      @NonNull View viewHorizontalLineBottom, @NonNull View viewHorizontalLineFc1AndCs1,
      @NonNull View viewHorizontalLineFc1AndCs10, @NonNull View viewHorizontalLineFc1AndCs2,
      @NonNull View viewHorizontalLineFc1AndCs3, @NonNull View viewHorizontalLineFc1AndCs4,
      @NonNull View viewHorizontalLineFc1AndCs5, @NonNull View viewHorizontalLineFc1AndCs6,
      @NonNull View viewHorizontalLineFc1AndCs7, @NonNull View viewHorizontalLineFc1AndCs8,
      @NonNull View viewHorizontalLineFc1AndCs9, @NonNull View viewHorizontalLineFc2AndCs1,
      @NonNull View viewHorizontalLineFc2AndCs10, @NonNull View viewHorizontalLineFc2AndCs2,
      @NonNull View viewHorizontalLineFc2AndCs3, @NonNull View viewHorizontalLineFc2AndCs4,
      @NonNull View viewHorizontalLineFc2AndCs5, @NonNull View viewHorizontalLineFc2AndCs6,
      @NonNull View viewHorizontalLineFc2AndCs7, @NonNull View viewHorizontalLineFc2AndCs8,
      @NonNull View viewHorizontalLineFc2AndCs9, @NonNull View viewHorizontalLineFc3AndCs1,
      @NonNull View viewHorizontalLineFc3AndCs10, @NonNull View viewHorizontalLineFc3AndCs2,
      @NonNull View viewHorizontalLineFc3AndCs3, @NonNull View viewHorizontalLineFc3AndCs4,
      @NonNull View viewHorizontalLineFc3AndCs5, @NonNull View viewHorizontalLineFc3AndCs6,
      @NonNull View viewHorizontalLineFc3AndCs7, @NonNull View viewHorizontalLineFc3AndCs8,
      @NonNull View viewHorizontalLineFc3AndCs9, @NonNull View viewHorizontalLineTop,
      @NonNull View viewVerticalLine, @NonNull View viewVerticalLineFc1,
      @NonNull View viewVerticalLineFc2Left, @NonNull View viewVerticalLineFc2Right,
      @NonNull View viewVerticalLineFc3) {
    // Each parameter is copied into the field of the same name. There are no checks here because
    // bind has already rejected a null result for every view before calling.
    this.rootView = rootView;
    this.buttonArrowLeft = buttonArrowLeft;
    this.buttonArrowRight = buttonArrowRight;
    this.frameLayoutArrow1 = frameLayoutArrow1;
    this.frameLayoutArrow2 = frameLayoutArrow2;
    this.groupTextCs = groupTextCs;
    this.groupTextFc = groupTextFc;
    this.groupTextGearFc1AndCs = groupTextGearFc1AndCs;
    this.groupTextGearFc2AndCs = groupTextGearFc2AndCs;
    this.groupTextGearFc3AndCs = groupTextGearFc3AndCs;
    this.textCs1 = textCs1;
    this.textCs10 = textCs10;
    this.textCs11 = textCs11;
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
    this.textFc3 = textFc3;
    // As with the fields, Cs10 and Cs11 are assigned right after Cs1 in each FcN block. The order
    // of these statements has no effect, unlike the order of the arguments.
    this.textGearRatioFc1AndCs1 = textGearRatioFc1AndCs1;
    this.textGearRatioFc1AndCs10 = textGearRatioFc1AndCs10;
    this.textGearRatioFc1AndCs11 = textGearRatioFc1AndCs11;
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
    this.textGearRatioFc2AndCs2 = textGearRatioFc2AndCs2;
    this.textGearRatioFc2AndCs3 = textGearRatioFc2AndCs3;
    this.textGearRatioFc2AndCs4 = textGearRatioFc2AndCs4;
    this.textGearRatioFc2AndCs5 = textGearRatioFc2AndCs5;
    this.textGearRatioFc2AndCs6 = textGearRatioFc2AndCs6;
    this.textGearRatioFc2AndCs7 = textGearRatioFc2AndCs7;
    this.textGearRatioFc2AndCs8 = textGearRatioFc2AndCs8;
    this.textGearRatioFc2AndCs9 = textGearRatioFc2AndCs9;
    this.textGearRatioFc3AndCs1 = textGearRatioFc3AndCs1;
    this.textGearRatioFc3AndCs10 = textGearRatioFc3AndCs10;
    this.textGearRatioFc3AndCs11 = textGearRatioFc3AndCs11;
    this.textGearRatioFc3AndCs2 = textGearRatioFc3AndCs2;
    this.textGearRatioFc3AndCs3 = textGearRatioFc3AndCs3;
    this.textGearRatioFc3AndCs4 = textGearRatioFc3AndCs4;
    this.textGearRatioFc3AndCs5 = textGearRatioFc3AndCs5;
    this.textGearRatioFc3AndCs6 = textGearRatioFc3AndCs6;
    this.textGearRatioFc3AndCs7 = textGearRatioFc3AndCs7;
    this.textGearRatioFc3AndCs8 = textGearRatioFc3AndCs8;
    this.textGearRatioFc3AndCs9 = textGearRatioFc3AndCs9;
    this.textHeaderCs = textHeaderCs;
    this.textHeaderFc = textHeaderFc;
    this.viewArrowLeftWrapper = viewArrowLeftWrapper;
    this.viewArrowRightWrapper = viewArrowRightWrapper;
    this.viewHeader = viewHeader;
    this.viewHorizontalLineBottom = viewHorizontalLineBottom;
    this.viewHorizontalLineFc1AndCs1 = viewHorizontalLineFc1AndCs1;
    this.viewHorizontalLineFc1AndCs10 = viewHorizontalLineFc1AndCs10;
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
    this.viewHorizontalLineFc2AndCs2 = viewHorizontalLineFc2AndCs2;
    this.viewHorizontalLineFc2AndCs3 = viewHorizontalLineFc2AndCs3;
    this.viewHorizontalLineFc2AndCs4 = viewHorizontalLineFc2AndCs4;
    this.viewHorizontalLineFc2AndCs5 = viewHorizontalLineFc2AndCs5;
    this.viewHorizontalLineFc2AndCs6 = viewHorizontalLineFc2AndCs6;
    this.viewHorizontalLineFc2AndCs7 = viewHorizontalLineFc2AndCs7;
    this.viewHorizontalLineFc2AndCs8 = viewHorizontalLineFc2AndCs8;
    this.viewHorizontalLineFc2AndCs9 = viewHorizontalLineFc2AndCs9;
    this.viewHorizontalLineFc3AndCs1 = viewHorizontalLineFc3AndCs1;
    this.viewHorizontalLineFc3AndCs10 = viewHorizontalLineFc3AndCs10;
    this.viewHorizontalLineFc3AndCs2 = viewHorizontalLineFc3AndCs2;
    this.viewHorizontalLineFc3AndCs3 = viewHorizontalLineFc3AndCs3;
    this.viewHorizontalLineFc3AndCs4 = viewHorizontalLineFc3AndCs4;
    this.viewHorizontalLineFc3AndCs5 = viewHorizontalLineFc3AndCs5;
    this.viewHorizontalLineFc3AndCs6 = viewHorizontalLineFc3AndCs6;
    this.viewHorizontalLineFc3AndCs7 = viewHorizontalLineFc3AndCs7;
    this.viewHorizontalLineFc3AndCs8 = viewHorizontalLineFc3AndCs8;
    this.viewHorizontalLineFc3AndCs9 = viewHorizontalLineFc3AndCs9;
    this.viewHorizontalLineTop = viewHorizontalLineTop;
    this.viewVerticalLine = viewVerticalLine;
    this.viewVerticalLineFc1 = viewVerticalLineFc1;
    this.viewVerticalLineFc2Left = viewVerticalLineFc2Left;
    this.viewVerticalLineFc2Right = viewVerticalLineFc2Right;
    this.viewVerticalLineFc3 = viewVerticalLineFc3;
  }

  /**
   * Returns the same ConstraintLayout on every call: the view that was passed to bind or produced
   * by inflate. This is the view a caller sets as content or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the root element's layout attributes and the
   * result is attached nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PartialSynchronizedShiftSettingTableThreeTeethBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing false for attachToParent means the null parent is never dereferenced in the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and can attach it to a parent. parent must be non-null whenever
   * attachToParent is true, because parent.addView is then called on it. With attachToParent
   * false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static PartialSynchronizedShiftSettingTableThreeTeethBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so it can build layout parameters suited to that
    // container, but attachToRoot is always false here. With true, LayoutInflater would return the
    // parent instead of the layout's own root, and bind would be searching the wrong tree, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.partial_synchronized_shift_setting_table_three_teeth, parent, false);
    // Attaching happens before bind. If bind then throws for a missing ID, the inflated tree has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so the missing-view check and the ConstraintLayout cast
    // apply to inflated views as well.
    return bind(root);
  }

  /**
   * Resolves every view by ID under rootView, in field order, then builds the binding. It throws
   * NullPointerException naming the first ID with no matching view. It throws ClassCastException
   * if a found view, or the root itself, is not of the declared type.
   */
  @NonNull
  public static PartialSynchronizedShiftSettingTableThreeTeethBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break. It can then be
    // turned into a resource name for the error message.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break. A
    // run with every lookup found returns from inside the block. Falling out of the block is the
    // only way to reach the throw at the end.
    missingId: {
      // id is set before each lookup, never after, so at the moment of a break it holds exactly
      // the ID that was just not found.
      id = R.id.button_arrow_left;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and returns null when nothing matches. If rootView is not a ViewGroup, every
      // lookup returns null, so button_arrow_left is the ID reported. The result is cast to the
      // declared local type, so a view of another class under this ID fails here with
      // ClassCastException, before the null check.
      ImageButton buttonArrowLeft = ViewBindings.findChildViewById(rootView, id);
      // A null ends the whole lookup and later views are not searched. Only the first missing ID
      // in this order is reported, even when several are absent.
      if (buttonArrowLeft == null) {
        break missingId;
      }

      id = R.id.button_arrow_right;
      ImageButton buttonArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrowRight == null) {
        break missingId;
      }

      id = R.id.frame_layout_arrow_1;
      FrameLayout frameLayoutArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutArrow1 == null) {
        break missingId;
      }

      id = R.id.frame_layout_arrow_2;
      FrameLayout frameLayoutArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutArrow2 == null) {
        break missingId;
      }

      // Groups are found by ID like any other view, since a Group is a View placed in the layout.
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

      id = R.id.group_text_gear_fc3_and_cs;
      Group groupTextGearFc3AndCs = ViewBindings.findChildViewById(rootView, id);
      if (groupTextGearFc3AndCs == null) {
        break missingId;
      }

      // Lookups follow field order, so text_cs_10 and text_cs_11 are checked right after
      // text_cs_1. For example, if both text_cs_2 and text_cs_10 were absent, the message would
      // name text_cs_10.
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

      // The label IDs use text_fc_N with an underscore before the digit, while the group IDs above
      // use fc1 with none. One shared pattern cannot produce both kinds of name.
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

      id = R.id.text_fc_3;
      TextView textFc3 = ViewBindings.findChildViewById(rootView, id);
      if (textFc3 == null) {
        break missingId;
      }

      // Gear ratio IDs follow text_gear_ratio_fc_N_and_cs_M. The Java field drops the underscores
      // and capitalises each part, so text_gear_ratio_fc_1_and_cs_10 becomes
      // textGearRatioFc1AndCs10.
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

      // The Fc2 block repeats the same eleven checks. A missing Fc2 ID is reported only if every
      // ID checked before it was found.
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

      // The Fc3 block holds the last eleven gear ratio lookups. Once they pass, all 33 gear ratio
      // texts are known to exist.
      id = R.id.text_gear_ratio_fc_3_and_cs_1;
      TextView textGearRatioFc3AndCs1 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs1 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_3_and_cs_10;
      TextView textGearRatioFc3AndCs10 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs10 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_3_and_cs_11;
      TextView textGearRatioFc3AndCs11 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs11 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_3_and_cs_2;
      TextView textGearRatioFc3AndCs2 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs2 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_3_and_cs_3;
      TextView textGearRatioFc3AndCs3 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs3 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_3_and_cs_4;
      TextView textGearRatioFc3AndCs4 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs4 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_3_and_cs_5;
      TextView textGearRatioFc3AndCs5 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs5 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_3_and_cs_6;
      TextView textGearRatioFc3AndCs6 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs6 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_3_and_cs_7;
      TextView textGearRatioFc3AndCs7 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs7 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_3_and_cs_8;
      TextView textGearRatioFc3AndCs8 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs8 == null) {
        break missingId;
      }

      id = R.id.text_gear_ratio_fc_3_and_cs_9;
      TextView textGearRatioFc3AndCs9 = ViewBindings.findChildViewById(rootView, id);
      if (textGearRatioFc3AndCs9 == null) {
        break missingId;
      }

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

      // These lookups bind to plain View, so no ClassCastException can arise from them and any
      // widget at these IDs is accepted.
      id = R.id.view_arrow_left_wrapper;
      View viewArrowLeftWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowLeftWrapper == null) {
        break missingId;
      }

      id = R.id.view_arrow_right_wrapper;
      View viewArrowRightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowRightWrapper == null) {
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

      // Per-pair line IDs stop at cs_10 for each FcN. A cs_11 line added to the layout would stay
      // unbound until a matching field, parameter, assignment and lookup were added here.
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

      id = R.id.view_horizontal_line_fc_3_and_cs_1;
      View viewHorizontalLineFc3AndCs1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc3AndCs1 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_3_and_cs_10;
      View viewHorizontalLineFc3AndCs10 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc3AndCs10 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_3_and_cs_2;
      View viewHorizontalLineFc3AndCs2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc3AndCs2 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_3_and_cs_3;
      View viewHorizontalLineFc3AndCs3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc3AndCs3 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_3_and_cs_4;
      View viewHorizontalLineFc3AndCs4 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc3AndCs4 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_3_and_cs_5;
      View viewHorizontalLineFc3AndCs5 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc3AndCs5 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_3_and_cs_6;
      View viewHorizontalLineFc3AndCs6 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc3AndCs6 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_3_and_cs_7;
      View viewHorizontalLineFc3AndCs7 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc3AndCs7 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_3_and_cs_8;
      View viewHorizontalLineFc3AndCs8 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc3AndCs8 == null) {
        break missingId;
      }

      id = R.id.view_horizontal_line_fc_3_and_cs_9;
      View viewHorizontalLineFc3AndCs9 = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLineFc3AndCs9 == null) {
        break missingId;
      }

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

      id = R.id.view_vertical_line_fc_2_left;
      View viewVerticalLineFc2Left = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLineFc2Left == null) {
        break missingId;
      }

      id = R.id.view_vertical_line_fc_2_right;
      View viewVerticalLineFc2Right = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLineFc2Right == null) {
        break missingId;
      }

      // view_vertical_line_fc_3 is the last lookup. Passing its check means all 98 IDs resolved.
      id = R.id.view_vertical_line_fc_3;
      View viewVerticalLineFc3 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLineFc3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded. A root of another
      // class therefore fails with ClassCastException here, not with the missing-ID message.
      return new PartialSynchronizedShiftSettingTableThreeTeethBinding((ConstraintLayout) rootView,
          buttonArrowLeft, buttonArrowRight, frameLayoutArrow1, frameLayoutArrow2, groupTextCs,
          groupTextFc, groupTextGearFc1AndCs, groupTextGearFc2AndCs, groupTextGearFc3AndCs,
          textCs1, textCs10, textCs11, textCs2, textCs3, textCs4, textCs5, textCs6, textCs7,
          textCs8, textCs9, textFc1, textFc2, textFc3, textGearRatioFc1AndCs1,
          textGearRatioFc1AndCs10, textGearRatioFc1AndCs11, textGearRatioFc1AndCs2,
          textGearRatioFc1AndCs3, textGearRatioFc1AndCs4, textGearRatioFc1AndCs5,
          textGearRatioFc1AndCs6, textGearRatioFc1AndCs7, textGearRatioFc1AndCs8,
          textGearRatioFc1AndCs9, textGearRatioFc2AndCs1, textGearRatioFc2AndCs10,
          textGearRatioFc2AndCs11, textGearRatioFc2AndCs2, textGearRatioFc2AndCs3,
          textGearRatioFc2AndCs4, textGearRatioFc2AndCs5, textGearRatioFc2AndCs6,
          textGearRatioFc2AndCs7, textGearRatioFc2AndCs8, textGearRatioFc2AndCs9,
          textGearRatioFc3AndCs1, textGearRatioFc3AndCs10, textGearRatioFc3AndCs11,
          textGearRatioFc3AndCs2, textGearRatioFc3AndCs3, textGearRatioFc3AndCs4,
          textGearRatioFc3AndCs5, textGearRatioFc3AndCs6, textGearRatioFc3AndCs7,
          textGearRatioFc3AndCs8, textGearRatioFc3AndCs9, textHeaderCs, textHeaderFc,
          viewArrowLeftWrapper, viewArrowRightWrapper, viewHeader, viewHorizontalLineBottom,
          viewHorizontalLineFc1AndCs1, viewHorizontalLineFc1AndCs10, viewHorizontalLineFc1AndCs2,
          viewHorizontalLineFc1AndCs3, viewHorizontalLineFc1AndCs4, viewHorizontalLineFc1AndCs5,
          viewHorizontalLineFc1AndCs6, viewHorizontalLineFc1AndCs7, viewHorizontalLineFc1AndCs8,
          viewHorizontalLineFc1AndCs9, viewHorizontalLineFc2AndCs1, viewHorizontalLineFc2AndCs10,
          viewHorizontalLineFc2AndCs2, viewHorizontalLineFc2AndCs3, viewHorizontalLineFc2AndCs4,
          viewHorizontalLineFc2AndCs5, viewHorizontalLineFc2AndCs6, viewHorizontalLineFc2AndCs7,
          viewHorizontalLineFc2AndCs8, viewHorizontalLineFc2AndCs9, viewHorizontalLineFc3AndCs1,
          viewHorizontalLineFc3AndCs10, viewHorizontalLineFc3AndCs2, viewHorizontalLineFc3AndCs3,
          viewHorizontalLineFc3AndCs4, viewHorizontalLineFc3AndCs5, viewHorizontalLineFc3AndCs6,
          viewHorizontalLineFc3AndCs7, viewHorizontalLineFc3AndCs8, viewHorizontalLineFc3AndCs9,
          viewHorizontalLineTop, viewVerticalLine, viewVerticalLineFc1, viewVerticalLineFc2Left,
          viewVerticalLineFc2Right, viewVerticalLineFc3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in package:type/entry form, so the message names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, never returned as null. Callers of bind and inflate get either a
    // binding with every field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
