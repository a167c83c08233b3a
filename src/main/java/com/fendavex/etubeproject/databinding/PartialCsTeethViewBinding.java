/*
 * Holds direct references to the views of the partial_cs_teeth_view layout, so callers can reach
 * them without looking them up again. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each required child by id, stops at the first one that
 * is absent and throws, and otherwise passes all of them to the private constructor in one call.
 * The resulting object is immutable: every field is final and set once, and getRoot returns the
 * same view that bind was given. Calling bind on its own serves a tree that was inflated
 * elsewhere.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.ToothView;

/**
 * Implements ViewBinding so code can ask for the root through getRoot. Instances come only from
 * the static inflate and bind methods, because the constructor is private.
 */
public final class PartialCsTeethViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot. bind casts whatever
   * root it receives to ConstraintLayout, so a layout whose root has another type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five Group fields are ConstraintLayout helpers, not drawn views. Changing a Group's
   * visibility or elevation applies it to every view id the group references in the layout, so one
   * call on a group can hide several of the views below at once.
   */
  @NonNull
  public final Group groupForSynchronizedShift;

  @NonNull
  public final Group groupTextCs;

  @NonNull
  public final Group groupViewCs;

  @NonNull
  public final Group groupViewCs11;

  @NonNull
  public final Group groupViewCs12;

  /**
   * The Space fields take up room in the layout but draw nothing. They are exposed like the other
   * views, so code can change their layout parameters, which moves any view constrained against
   * them.
   */
  @NonNull
  public final Space spaceCs10Bottom;

  @NonNull
  public final Space spaceCs10To11;

  @NonNull
  public final Space spaceCs10Top;

  @NonNull
  public final Space spaceCs11Bottom;

  @NonNull
  public final Space spaceCs11To12;

  @NonNull
  public final Space spaceCs11Top;

  @NonNull
  public final Space spaceCs12Bottom;

  @NonNull
  public final Space spaceCs12Top;

  @NonNull
  public final Space spaceCs1To2;

  @NonNull
  public final Space spaceCs2Bottom;

  @NonNull
  public final Space spaceCs2To3;

  @NonNull
  public final Space spaceCs2Top;

  @NonNull
  public final Space spaceCs3Bottom;

  @NonNull
  public final Space spaceCs3To4;

  @NonNull
  public final Space spaceCs3Top;

  @NonNull
  public final Space spaceCs4Bottom;

  @NonNull
  public final Space spaceCs4To5;

  @NonNull
  public final Space spaceCs4Top;

  @NonNull
  public final Space spaceCs5Bottom;

  @NonNull
  public final Space spaceCs5To6;

  @NonNull
  public final Space spaceCs5Top;

  @NonNull
  public final Space spaceCs6Bottom;

  @NonNull
  public final Space spaceCs6To7;

  @NonNull
  public final Space spaceCs6Top;

  @NonNull
  public final Space spaceCs7Bottom;

  @NonNull
  public final Space spaceCs7To8;

  @NonNull
  public final Space spaceCs7Top;

  @NonNull
  public final Space spaceCs8Bottom;

  @NonNull
  public final Space spaceCs8To9;

  @NonNull
  public final Space spaceCs8Top;

  @NonNull
  public final Space spaceCs9Bottom;

  @NonNull
  public final Space spaceCs9To10;

  @NonNull
  public final Space spaceCs9Top;

  @NonNull
  public final Space spaceCsLeft;

  @NonNull
  public final Space spaceCsRight;

  @NonNull
  public final Space spaceSeparatorLeft;

  @NonNull
  public final Space spaceSeparatorRight;

  /**
   * TextView fields for each numbered entry from 1 to 12, plus textInner and textOuter. The fields
   * are in alphabetical order by name, so textCs10 through textCs12 sit before textCs2.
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

  @NonNull
  public final TextView textInner;

  @NonNull
  public final TextView textOuter;

  /**
   * ToothView is a custom view class from this app's view package. bind requires each of these ids
   * to resolve to a view of that class, or the assignment inside bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ToothView viewCs1;

  @NonNull
  public final ToothView viewCs10;

  @NonNull
  public final ToothView viewCs11;

  @NonNull
  public final ToothView viewCs12;

  @NonNull
  public final ToothView viewCs2;

  @NonNull
  public final ToothView viewCs3;

  @NonNull
  public final ToothView viewCs4;

  @NonNull
  public final ToothView viewCs5;

  @NonNull
  public final ToothView viewCs6;

  @NonNull
  public final ToothView viewCs7;

  @NonNull
  public final ToothView viewCs8;

  @NonNull
  public final ToothView viewCs9;

  /**
   * Declared only as View, so bind accepts any view class under this id, and callers get no
   * class-specific methods without casting.
   */
  @NonNull
  public final View viewCsSeparator;

  /**
   * Takes every view already resolved by bind, in the same order as the fields, and only stores
   * them. It does no lookups or checks, so the non-null guarantee on each field depends entirely
   * on bind having rejected any missing id first. Adding a view means adding a field, a parameter
   * here, an assignment, a lookup in bind and an argument in the call at the end of bind, all kept
   * in the same order.
   */
  private PartialCsTeethViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupForSynchronizedShift, @NonNull Group groupTextCs,
      @NonNull Group groupViewCs, @NonNull Group groupViewCs11, @NonNull Group groupViewCs12,
      @NonNull Space spaceCs10Bottom, @NonNull Space spaceCs10To11, @NonNull Space spaceCs10Top,
      @NonNull Space spaceCs11Bottom, @NonNull Space spaceCs11To12, @NonNull Space spaceCs11Top,
      @NonNull Space spaceCs12Bottom, @NonNull Space spaceCs12Top, @NonNull Space spaceCs1To2,
      @NonNull Space spaceCs2Bottom, @NonNull Space spaceCs2To3, @NonNull Space spaceCs2Top,
      @NonNull Space spaceCs3Bottom, @NonNull Space spaceCs3To4, @NonNull Space spaceCs3Top,
      @NonNull Space spaceCs4Bottom, @NonNull Space spaceCs4To5, @NonNull Space spaceCs4Top,
      @NonNull Space spaceCs5Bottom, @NonNull Space spaceCs5To6, @NonNull Space spaceCs5Top,
      @NonNull Space spaceCs6Bottom, @NonNull Space spaceCs6To7, @NonNull Space spaceCs6Top,
      @NonNull Space spaceCs7Bottom, @NonNull Space spaceCs7To8, @NonNull Space spaceCs7Top,
      @NonNull Space spaceCs8Bottom, @NonNull Space spaceCs8To9, @NonNull Space spaceCs8Top,
      @NonNull Space spaceCs9Bottom, @NonNull Space spaceCs9To10, @NonNull Space spaceCs9Top,
      @NonNull Space spaceCsLeft, @NonNull Space spaceCsRight, @NonNull Space spaceSeparatorLeft,
      @NonNull Space spaceSeparatorRight, @NonNull TextView textCs1, @NonNull TextView textCs10,
      @NonNull TextView textCs11, @NonNull TextView textCs12, @NonNull TextView textCs2,
      @NonNull TextView textCs3, @NonNull TextView textCs4, @NonNull TextView textCs5,
      @NonNull TextView textCs6, @NonNull TextView textCs7, @NonNull TextView textCs8,
      @NonNull TextView textCs9, @NonNull TextView textInner, @NonNull TextView textOuter,
      @NonNull ToothView viewCs1, @NonNull ToothView viewCs10, @NonNull ToothView viewCs11,
      @NonNull ToothView viewCs12, @NonNull ToothView viewCs2, @NonNull ToothView viewCs3,
      @NonNull ToothView viewCs4, @NonNull ToothView viewCs5, @NonNull ToothView viewCs6,
      @NonNull ToothView viewCs7, @NonNull ToothView viewCs8, @NonNull ToothView viewCs9,
      @NonNull View viewCsSeparator) {
    // Plain one-to-one stores: each parameter goes to the field of the same name, and none is
    // validated here.
    this.rootView = rootView;
    this.groupForSynchronizedShift = groupForSynchronizedShift;
    this.groupTextCs = groupTextCs;
    this.groupViewCs = groupViewCs;
    this.groupViewCs11 = groupViewCs11;
    this.groupViewCs12 = groupViewCs12;
    this.spaceCs10Bottom = spaceCs10Bottom;
    this.spaceCs10To11 = spaceCs10To11;
    this.spaceCs10Top = spaceCs10Top;
    this.spaceCs11Bottom = spaceCs11Bottom;
    this.spaceCs11To12 = spaceCs11To12;
    this.spaceCs11Top = spaceCs11Top;
    this.spaceCs12Bottom = spaceCs12Bottom;
    this.spaceCs12Top = spaceCs12Top;
    this.spaceCs1To2 = spaceCs1To2;
    this.spaceCs2Bottom = spaceCs2Bottom;
    this.spaceCs2To3 = spaceCs2To3;
    this.spaceCs2Top = spaceCs2Top;
    this.spaceCs3Bottom = spaceCs3Bottom;
    this.spaceCs3To4 = spaceCs3To4;
    this.spaceCs3Top = spaceCs3Top;
    this.spaceCs4Bottom = spaceCs4Bottom;
    this.spaceCs4To5 = spaceCs4To5;
    this.spaceCs4Top = spaceCs4Top;
    this.spaceCs5Bottom = spaceCs5Bottom;
    this.spaceCs5To6 = spaceCs5To6;
    this.spaceCs5Top = spaceCs5Top;
    this.spaceCs6Bottom = spaceCs6Bottom;
    this.spaceCs6To7 = spaceCs6To7;
    this.spaceCs6Top = spaceCs6Top;
    this.spaceCs7Bottom = spaceCs7Bottom;
    this.spaceCs7To8 = spaceCs7To8;
    this.spaceCs7Top = spaceCs7Top;
    this.spaceCs8Bottom = spaceCs8Bottom;
    this.spaceCs8To9 = spaceCs8To9;
    this.spaceCs8Top = spaceCs8Top;
    this.spaceCs9Bottom = spaceCs9Bottom;
    this.spaceCs9To10 = spaceCs9To10;
    this.spaceCs9Top = spaceCs9Top;
    this.spaceCsLeft = spaceCsLeft;
    this.spaceCsRight = spaceCsRight;
    this.spaceSeparatorLeft = spaceSeparatorLeft;
    this.spaceSeparatorRight = spaceSeparatorRight;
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
    this.textInner = textInner;
    this.textOuter = textOuter;
    this.viewCs1 = viewCs1;
    this.viewCs10 = viewCs10;
    this.viewCs11 = viewCs11;
    this.viewCs12 = viewCs12;
    this.viewCs2 = viewCs2;
    this.viewCs3 = viewCs3;
    this.viewCs4 = viewCs4;
    this.viewCs5 = viewCs5;
    this.viewCs6 = viewCs6;
    this.viewCs7 = viewCs7;
    this.viewCs8 = viewCs8;
    this.viewCs9 = viewCs9;
    this.viewCsSeparator = viewCsSeparator;
  }

  /**
   * Returns the same root object that bind received, cast to ConstraintLayout. When inflate was
   * asked to attach, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by passing a null parent and false. With no parent, the inflater does
   * not turn the root's layout_ attributes into layout parameters, so the root gets whatever
   * parameters it is later added with.
   */
  @NonNull
  public static PartialCsTeethViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static PartialCsTeethViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the new root, and bind needs the layout's own
    // root. Passing parent still lets the inflater build layout parameters for the root that suit
    // that container.
    View root = inflater.inflate(R.layout.partial_cs_teeth_view, parent, false);
    // Attaching happens here, after inflation, so addView receives the parameters computed above.
    // It also runs before bind, so if a required view is missing, the root has already been added
    // to the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child of rootView by id, in a fixed order, and builds the binding only if
   * all are found. For example, if text_cs_1 were absent, the lookups through
   * space_separator_right would succeed. id would then be set to R.id.text_cs_1, that lookup would
   * return null, control would leave the labelled block, and the exception message would name
   * text_cs_1. Nothing after it would be looked up.
   */
  @NonNull
  public static PartialCsTeethViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break. It always holds
    // the id of the lookup being tried, which after a break is the one that failed.
    int id;
    // A labelled block rather than a loop: every failed check uses break to leave it. The only
    // ways out are the return at its end, or falling through to the throw after it.
    missingId: {
      // The id is stored before each lookup, not after. Storing it afterwards would make the error
      // message name the previous view instead of the missing one.
      id = R.id.group_for_synchronized_shift;
      // findChildViewById searches the views under rootView. Its result is generic, so this
      // assignment casts it to Group. A view of another class under this id fails with a
      // ClassCastException rather than producing null.
      Group groupForSynchronizedShift = ViewBindings.findChildViewById(rootView, id);
      if (groupForSynchronizedShift == null) {
        break missingId;
      }

      id = R.id.group_text_cs;
      Group groupTextCs = ViewBindings.findChildViewById(rootView, id);
      if (groupTextCs == null) {
        break missingId;
      }

      id = R.id.group_view_cs;
      Group groupViewCs = ViewBindings.findChildViewById(rootView, id);
      if (groupViewCs == null) {
        break missingId;
      }

      id = R.id.group_view_cs_11;
      Group groupViewCs11 = ViewBindings.findChildViewById(rootView, id);
      if (groupViewCs11 == null) {
        break missingId;
      }

      id = R.id.group_view_cs_12;
      Group groupViewCs12 = ViewBindings.findChildViewById(rootView, id);
      if (groupViewCs12 == null) {
        break missingId;
      }

      // Space lookups follow the id names as text, not as numbers. So the space_cs_10, 11 and 12
      // entries are checked before space_cs_1_to_2, and each number's bottom entry comes before
      // its to-next and top entries.
      id = R.id.space_cs_10_bottom;
      Space spaceCs10Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs10Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_10_to_11;
      Space spaceCs10To11 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs10To11 == null) {
        break missingId;
      }

      id = R.id.space_cs_10_top;
      Space spaceCs10Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs10Top == null) {
        break missingId;
      }

      id = R.id.space_cs_11_bottom;
      Space spaceCs11Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs11Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_11_to_12;
      Space spaceCs11To12 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs11To12 == null) {
        break missingId;
      }

      id = R.id.space_cs_11_top;
      Space spaceCs11Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs11Top == null) {
        break missingId;
      }

      id = R.id.space_cs_12_bottom;
      Space spaceCs12Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs12Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_12_top;
      Space spaceCs12Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs12Top == null) {
        break missingId;
      }

      id = R.id.space_cs_1_to_2;
      Space spaceCs1To2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs1To2 == null) {
        break missingId;
      }

      id = R.id.space_cs_2_bottom;
      Space spaceCs2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs2Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_2_to_3;
      Space spaceCs2To3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs2To3 == null) {
        break missingId;
      }

      id = R.id.space_cs_2_top;
      Space spaceCs2Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs2Top == null) {
        break missingId;
      }

      id = R.id.space_cs_3_bottom;
      Space spaceCs3Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs3Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_3_to_4;
      Space spaceCs3To4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs3To4 == null) {
        break missingId;
      }

      id = R.id.space_cs_3_top;
      Space spaceCs3Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs3Top == null) {
        break missingId;
      }

      id = R.id.space_cs_4_bottom;
      Space spaceCs4Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs4Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_4_to_5;
      Space spaceCs4To5 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs4To5 == null) {
        break missingId;
      }

      id = R.id.space_cs_4_top;
      Space spaceCs4Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs4Top == null) {
        break missingId;
      }

      id = R.id.space_cs_5_bottom;
      Space spaceCs5Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs5Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_5_to_6;
      Space spaceCs5To6 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs5To6 == null) {
        break missingId;
      }

      id = R.id.space_cs_5_top;
      Space spaceCs5Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs5Top == null) {
        break missingId;
      }

      id = R.id.space_cs_6_bottom;
      Space spaceCs6Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs6Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_6_to_7;
      Space spaceCs6To7 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs6To7 == null) {
        break missingId;
      }

      id = R.id.space_cs_6_top;
      Space spaceCs6Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs6Top == null) {
        break missingId;
      }

      id = R.id.space_cs_7_bottom;
      Space spaceCs7Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs7Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_7_to_8;
      Space spaceCs7To8 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs7To8 == null) {
        break missingId;
      }

      id = R.id.space_cs_7_top;
      Space spaceCs7Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs7Top == null) {
        break missingId;
      }

      id = R.id.space_cs_8_bottom;
      Space spaceCs8Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs8Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_8_to_9;
      Space spaceCs8To9 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs8To9 == null) {
        break missingId;
      }

      id = R.id.space_cs_8_top;
      Space spaceCs8Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs8Top == null) {
        break missingId;
      }

      id = R.id.space_cs_9_bottom;
      Space spaceCs9Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs9Bottom == null) {
        break missingId;
      }

      id = R.id.space_cs_9_to_10;
      Space spaceCs9To10 = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs9To10 == null) {
        break missingId;
      }

      id = R.id.space_cs_9_top;
      Space spaceCs9Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceCs9Top == null) {
        break missingId;
      }

      id = R.id.space_cs_left;
      Space spaceCsLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceCsLeft == null) {
        break missingId;
      }

      id = R.id.space_cs_right;
      Space spaceCsRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceCsRight == null) {
        break missingId;
      }

      id = R.id.space_separator_left;
      Space spaceSeparatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceSeparatorLeft == null) {
        break missingId;
      }

      id = R.id.space_separator_right;
      Space spaceSeparatorRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceSeparatorRight == null) {
        break missingId;
      }

      // The text lookups use the same text order as the fields: text_cs_1, then 10, 11 and 12,
      // then 2 through 9, then inner and outer.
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

      id = R.id.text_inner;
      TextView textInner = ViewBindings.findChildViewById(rootView, id);
      if (textInner == null) {
        break missingId;
      }

      id = R.id.text_outer;
      TextView textOuter = ViewBindings.findChildViewById(rootView, id);
      if (textOuter == null) {
        break missingId;
      }

      // Each ToothView lookup breaks out if the id is absent under rootView. It fails with a
      // ClassCastException if the view under that id is not a ToothView.
      id = R.id.view_cs_1;
      ToothView viewCs1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs1 == null) {
        break missingId;
      }

      id = R.id.view_cs_10;
      ToothView viewCs10 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs10 == null) {
        break missingId;
      }

      id = R.id.view_cs_11;
      ToothView viewCs11 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs11 == null) {
        break missingId;
      }

      id = R.id.view_cs_12;
      ToothView viewCs12 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs12 == null) {
        break missingId;
      }

      id = R.id.view_cs_2;
      ToothView viewCs2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs2 == null) {
        break missingId;
      }

      id = R.id.view_cs_3;
      ToothView viewCs3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs3 == null) {
        break missingId;
      }

      id = R.id.view_cs_4;
      ToothView viewCs4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs4 == null) {
        break missingId;
      }

      id = R.id.view_cs_5;
      ToothView viewCs5 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs5 == null) {
        break missingId;
      }

      id = R.id.view_cs_6;
      ToothView viewCs6 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs6 == null) {
        break missingId;
      }

      id = R.id.view_cs_7;
      ToothView viewCs7 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs7 == null) {
        break missingId;
      }

      id = R.id.view_cs_8;
      ToothView viewCs8 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs8 == null) {
        break missingId;
      }

      id = R.id.view_cs_9;
      ToothView viewCs9 = ViewBindings.findChildViewById(rootView, id);
      if (viewCs9 == null) {
        break missingId;
      }

      // The last required view. Passing this check means every id above resolved to a non-null
      // view of the declared class.
      id = R.id.view_cs_separator;
      View viewCsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewCsSeparator == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until here, so a root that is not a ConstraintLayout
      // passes every lookup and only fails at this point. The arguments must match the
      // constructor's parameter order exactly. Many share a type, so a swapped pair would still
      // compile and would bind the wrong view to a field.
      return new PartialCsTeethViewBinding((ConstraintLayout) rootView, groupForSynchronizedShift,
          groupTextCs, groupViewCs, groupViewCs11, groupViewCs12, spaceCs10Bottom, spaceCs10To11,
          spaceCs10Top, spaceCs11Bottom, spaceCs11To12, spaceCs11Top, spaceCs12Bottom,
          spaceCs12Top, spaceCs1To2, spaceCs2Bottom, spaceCs2To3, spaceCs2Top, spaceCs3Bottom,
          spaceCs3To4, spaceCs3Top, spaceCs4Bottom, spaceCs4To5, spaceCs4Top, spaceCs5Bottom,
          spaceCs5To6, spaceCs5Top, spaceCs6Bottom, spaceCs6To7, spaceCs6Top, spaceCs7Bottom,
          spaceCs7To8, spaceCs7Top, spaceCs8Bottom, spaceCs8To9, spaceCs8Top, spaceCs9Bottom,
          spaceCs9To10, spaceCs9Top, spaceCsLeft, spaceCsRight, spaceSeparatorLeft,
          spaceSeparatorRight, textCs1, textCs10, textCs11, textCs12, textCs2, textCs3, textCs4,
          textCs5, textCs6, textCs7, textCs8, textCs9, textInner, textOuter, viewCs1, viewCs10,
          viewCs11, viewCs12, viewCs2, viewCs3, viewCs4, viewCs5, viewCs6, viewCs7, viewCs8, viewCs9,
          viewCsSeparator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry), so the message identifies which view of the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended, and no
    // partial binding is created. Callers that must cope with a layout lacking one of these views
    // have to catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
