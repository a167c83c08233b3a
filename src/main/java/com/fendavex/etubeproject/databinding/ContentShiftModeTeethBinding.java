/*
 * Holds typed references to the views of the content_shift_mode_teeth layout so callers can reach
 * them without repeated id lookups. Both inflate overloads lead into bind, which looks up each of
 * the 56 required child views by id in a fixed order. It then either builds an instance from them
 * or throws, naming the first id it could not find. The root must be a ConstraintLayout, since
 * bind casts it. Every field is final and points into the one view tree passed to bind, so an
 * instance belongs to a single inflation and is never rebound.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Every public field is set once at construction and marked non-null. The constructor is private,
 * so instances come only from bind, directly or through inflate, and none can exist with a missing
 * view.
 */
public final class ContentShiftModeTeethBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding contract requires; it is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout helper views; this class never sets which views each group references, so
   * changing a group's visibility can affect views this class does not list.
   */
  @NonNull
  public final Group groupRd;

  @NonNull
  public final Group groupViewRd12;

  /**
   * Space views take up room but draw nothing. The Fd set has top, bottom and a 1-to-2 gap for
   * index 1, plus bottom, left and right, and no space is keyed to index 2.
   */
  @NonNull
  public final Space spaceFd1Bottom;

  @NonNull
  public final Space spaceFd1To2;

  @NonNull
  public final Space spaceFd1Top;

  @NonNull
  public final Space spaceFdBottom;

  @NonNull
  public final Space spaceFdLeft;

  @NonNull
  public final Space spaceFdRight;

  /**
   * Rd spaces follow a pattern that holds across every field: indices 2 through 11 each have
   * Bottom, Top and a To gap to the next index, index 1 has only spaceRd1To2, and index 12 has
   * Bottom and Top with no To gap, which gives 33 Rd spaces.
   */
  @NonNull
  public final Space spaceRd10Bottom;

  @NonNull
  public final Space spaceRd10To11;

  @NonNull
  public final Space spaceRd10Top;

  @NonNull
  public final Space spaceRd11Bottom;

  @NonNull
  public final Space spaceRd11To12;

  @NonNull
  public final Space spaceRd11Top;

  @NonNull
  public final Space spaceRd12Bottom;

  @NonNull
  public final Space spaceRd12Top;

  @NonNull
  public final Space spaceRd1To2;

  @NonNull
  public final Space spaceRd2Bottom;

  @NonNull
  public final Space spaceRd2To3;

  @NonNull
  public final Space spaceRd2Top;

  @NonNull
  public final Space spaceRd3Bottom;

  @NonNull
  public final Space spaceRd3To4;

  @NonNull
  public final Space spaceRd3Top;

  @NonNull
  public final Space spaceRd4Bottom;

  @NonNull
  public final Space spaceRd4To5;

  @NonNull
  public final Space spaceRd4Top;

  @NonNull
  public final Space spaceRd5Bottom;

  @NonNull
  public final Space spaceRd5To6;

  @NonNull
  public final Space spaceRd5Top;

  @NonNull
  public final Space spaceRd6Bottom;

  @NonNull
  public final Space spaceRd6To7;

  @NonNull
  public final Space spaceRd6Top;

  @NonNull
  public final Space spaceRd7Bottom;

  @NonNull
  public final Space spaceRd7To8;

  @NonNull
  public final Space spaceRd7Top;

  @NonNull
  public final Space spaceRd8Bottom;

  @NonNull
  public final Space spaceRd8To9;

  @NonNull
  public final Space spaceRd8Top;

  @NonNull
  public final Space spaceRd9Bottom;

  @NonNull
  public final Space spaceRd9To10;

  @NonNull
  public final Space spaceRd9Top;

  /**
   * The only text view. bind assigns the lookup result to this type, so a layout view of an
   * unrelated class under text_gear_diff would fail that cast.
   */
  @NonNull
  public final AppCompatTextView textGearDiff;

  /**
   * Plain View references, so any view class found under these ids is accepted.
   */
  @NonNull
  public final View viewFd1;

  @NonNull
  public final View viewFd2;

  /**
   * Twelve Rd views declared in lexical name order, so viewRd10 through viewRd12 sit between
   * viewRd1 and viewRd2; the constructor and bind use the same order.
   */
  @NonNull
  public final View viewRd1;

  @NonNull
  public final View viewRd10;

  @NonNull
  public final View viewRd11;

  @NonNull
  public final View viewRd12;

  @NonNull
  public final View viewRd2;

  @NonNull
  public final View viewRd3;

  @NonNull
  public final View viewRd4;

  @NonNull
  public final View viewRd5;

  @NonNull
  public final View viewRd6;

  @NonNull
  public final View viewRd7;

  @NonNull
  public final View viewRd8;

  @NonNull
  public final View viewRd9;

  /**
   * Stores views already resolved and does no lookups or null checks, relying on bind to have
   * rejected any null. Most parameters share the Space or View type, so swapping two still
   * compiles; the argument list in bind must match this order exactly.
   */
  private ContentShiftModeTeethBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupRd,
      @NonNull Group groupViewRd12, @NonNull Space spaceFd1Bottom, @NonNull Space spaceFd1To2,
      @NonNull Space spaceFd1Top, @NonNull Space spaceFdBottom, @NonNull Space spaceFdLeft,
      @NonNull Space spaceFdRight, @NonNull Space spaceRd10Bottom, @NonNull Space spaceRd10To11,
      @NonNull Space spaceRd10Top, @NonNull Space spaceRd11Bottom, @NonNull Space spaceRd11To12,
      @NonNull Space spaceRd11Top, @NonNull Space spaceRd12Bottom, @NonNull Space spaceRd12Top,
      @NonNull Space spaceRd1To2, @NonNull Space spaceRd2Bottom, @NonNull Space spaceRd2To3,
      @NonNull Space spaceRd2Top, @NonNull Space spaceRd3Bottom, @NonNull Space spaceRd3To4,
      @NonNull Space spaceRd3Top, @NonNull Space spaceRd4Bottom, @NonNull Space spaceRd4To5,
      @NonNull Space spaceRd4Top, @NonNull Space spaceRd5Bottom, @NonNull Space spaceRd5To6,
      @NonNull Space spaceRd5Top, @NonNull Space spaceRd6Bottom, @NonNull Space spaceRd6To7,
      @NonNull Space spaceRd6Top, @NonNull Space spaceRd7Bottom, @NonNull Space spaceRd7To8,
      @NonNull Space spaceRd7Top, @NonNull Space spaceRd8Bottom, @NonNull Space spaceRd8To9,
      @NonNull Space spaceRd8Top, @NonNull Space spaceRd9Bottom, @NonNull Space spaceRd9To10,
      @NonNull Space spaceRd9Top, @NonNull AppCompatTextView textGearDiff, @NonNull View viewFd1,
      @NonNull View viewFd2, @NonNull View viewRd1, @NonNull View viewRd10, @NonNull View viewRd11,
      @NonNull View viewRd12, @NonNull View viewRd2, @NonNull View viewRd3, @NonNull View viewRd4,
      @NonNull View viewRd5, @NonNull View viewRd6, @NonNull View viewRd7, @NonNull View viewRd8,
      @NonNull View viewRd9) {
    this.rootView = rootView;
    this.groupRd = groupRd;
    this.groupViewRd12 = groupViewRd12;
    this.spaceFd1Bottom = spaceFd1Bottom;
    this.spaceFd1To2 = spaceFd1To2;
    this.spaceFd1Top = spaceFd1Top;
    this.spaceFdBottom = spaceFdBottom;
    this.spaceFdLeft = spaceFdLeft;
    this.spaceFdRight = spaceFdRight;
    this.spaceRd10Bottom = spaceRd10Bottom;
    this.spaceRd10To11 = spaceRd10To11;
    this.spaceRd10Top = spaceRd10Top;
    this.spaceRd11Bottom = spaceRd11Bottom;
    this.spaceRd11To12 = spaceRd11To12;
    this.spaceRd11Top = spaceRd11Top;
    this.spaceRd12Bottom = spaceRd12Bottom;
    this.spaceRd12Top = spaceRd12Top;
    this.spaceRd1To2 = spaceRd1To2;
    this.spaceRd2Bottom = spaceRd2Bottom;
    this.spaceRd2To3 = spaceRd2To3;
    this.spaceRd2Top = spaceRd2Top;
    this.spaceRd3Bottom = spaceRd3Bottom;
    this.spaceRd3To4 = spaceRd3To4;
    this.spaceRd3Top = spaceRd3Top;
    this.spaceRd4Bottom = spaceRd4Bottom;
    this.spaceRd4To5 = spaceRd4To5;
    this.spaceRd4Top = spaceRd4Top;
    this.spaceRd5Bottom = spaceRd5Bottom;
    this.spaceRd5To6 = spaceRd5To6;
    this.spaceRd5Top = spaceRd5Top;
    this.spaceRd6Bottom = spaceRd6Bottom;
    this.spaceRd6To7 = spaceRd6To7;
    this.spaceRd6Top = spaceRd6Top;
    this.spaceRd7Bottom = spaceRd7Bottom;
    this.spaceRd7To8 = spaceRd7To8;
    this.spaceRd7Top = spaceRd7Top;
    this.spaceRd8Bottom = spaceRd8Bottom;
    this.spaceRd8To9 = spaceRd8To9;
    this.spaceRd8Top = spaceRd8Top;
    this.spaceRd9Bottom = spaceRd9Bottom;
    this.spaceRd9To10 = spaceRd9To10;
    this.spaceRd9Top = spaceRd9Top;
    this.textGearDiff = textGearDiff;
    this.viewFd1 = viewFd1;
    this.viewFd2 = viewFd2;
    this.viewRd1 = viewRd1;
    this.viewRd10 = viewRd10;
    this.viewRd11 = viewRd11;
    this.viewRd12 = viewRd12;
    this.viewRd2 = viewRd2;
    this.viewRd3 = viewRd3;
    this.viewRd4 = viewRd4;
    this.viewRd5 = viewRd5;
    this.viewRd6 = viewRd6;
    this.viewRd7 = viewRd7;
    this.viewRd8 = viewRd8;
    this.viewRd9 = viewRd9;
  }

  /**
   * Returns the ConstraintLayout bind received; if inflate was called without attaching, the
   * caller must add this view to a container for it to show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to derive the root's layout params from.
   */
  @NonNull
  public static ContentShiftModeTeethBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentShiftModeTeethBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the inflated root itself. Attaching happens separately below, so bind receives
    // the root rather than the parent.
    View root = inflater.inflate(R.layout.content_shift_mode_teeth, parent, false);
    // Adding after inflation keeps the layout params built from parent; addView places the root as
    // the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing id surfaces as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * Accepts a view tree built by any means, as long as every required id exists beneath rootView
   * and rootView is a ConstraintLayout.
   */
  @NonNull
  public static ContentShiftModeTeethBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The views are declared inside the block, so they are out of scope after a break and only id
    // remains for the error path.
    missingId: {
      // id is set before each lookup, so on a break it already names the lookup that failed;
      // putting the lookup first would report the previous id instead.
      id = R.id.group_rd;
      // findChildViewById returns null when nothing under rootView carries the id. Its generic
      // result is cast at this assignment, so a view of another class with this id throws
      // ClassCastException rather than being reported as missing.
      Group groupRd = ViewBindings.findChildViewById(rootView, id);
      if (groupRd == null) {
        break missingId;
      }

      // Checks run in constructor parameter order and the first miss wins: if both
      // group_view_rd_12 and view_rd_9 were absent, only group_view_rd_12 would be named.
      id = R.id.group_view_rd_12;
      Group groupViewRd12 = ViewBindings.findChildViewById(rootView, id);
      if (groupViewRd12 == null) {
        break missingId;
      }

      id = R.id.space_fd_1_bottom;
      Space spaceFd1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceFd1Bottom == null) {
        break missingId;
      }

      id = R.id.space_fd_1_to_2;
      Space spaceFd1To2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceFd1To2 == null) {
        break missingId;
      }

      id = R.id.space_fd_1_top;
      Space spaceFd1Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceFd1Top == null) {
        break missingId;
      }

      id = R.id.space_fd_bottom;
      Space spaceFdBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceFdBottom == null) {
        break missingId;
      }

      id = R.id.space_fd_left;
      Space spaceFdLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceFdLeft == null) {
        break missingId;
      }

      id = R.id.space_fd_right;
      Space spaceFdRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceFdRight == null) {
        break missingId;
      }

      // Lookups follow lexical id order, so the space_rd_10 and space_rd_11 entries come before
      // space_rd_1_to_2. A layout lacking both space_rd_10_top and space_rd_2_top reports
      // space_rd_10_top.
      id = R.id.space_rd_10_bottom;
      Space spaceRd10Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd10Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_10_to_11;
      Space spaceRd10To11 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd10To11 == null) {
        break missingId;
      }

      id = R.id.space_rd_10_top;
      Space spaceRd10Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd10Top == null) {
        break missingId;
      }

      id = R.id.space_rd_11_bottom;
      Space spaceRd11Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd11Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_11_to_12;
      Space spaceRd11To12 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd11To12 == null) {
        break missingId;
      }

      id = R.id.space_rd_11_top;
      Space spaceRd11Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd11Top == null) {
        break missingId;
      }

      id = R.id.space_rd_12_bottom;
      Space spaceRd12Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd12Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_12_top;
      Space spaceRd12Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd12Top == null) {
        break missingId;
      }

      id = R.id.space_rd_1_to_2;
      Space spaceRd1To2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd1To2 == null) {
        break missingId;
      }

      id = R.id.space_rd_2_bottom;
      Space spaceRd2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd2Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_2_to_3;
      Space spaceRd2To3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd2To3 == null) {
        break missingId;
      }

      id = R.id.space_rd_2_top;
      Space spaceRd2Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd2Top == null) {
        break missingId;
      }

      id = R.id.space_rd_3_bottom;
      Space spaceRd3Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd3Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_3_to_4;
      Space spaceRd3To4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd3To4 == null) {
        break missingId;
      }

      id = R.id.space_rd_3_top;
      Space spaceRd3Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd3Top == null) {
        break missingId;
      }

      id = R.id.space_rd_4_bottom;
      Space spaceRd4Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd4Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_4_to_5;
      Space spaceRd4To5 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd4To5 == null) {
        break missingId;
      }

      id = R.id.space_rd_4_top;
      Space spaceRd4Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd4Top == null) {
        break missingId;
      }

      id = R.id.space_rd_5_bottom;
      Space spaceRd5Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd5Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_5_to_6;
      Space spaceRd5To6 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd5To6 == null) {
        break missingId;
      }

      id = R.id.space_rd_5_top;
      Space spaceRd5Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd5Top == null) {
        break missingId;
      }

      id = R.id.space_rd_6_bottom;
      Space spaceRd6Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd6Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_6_to_7;
      Space spaceRd6To7 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd6To7 == null) {
        break missingId;
      }

      id = R.id.space_rd_6_top;
      Space spaceRd6Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd6Top == null) {
        break missingId;
      }

      id = R.id.space_rd_7_bottom;
      Space spaceRd7Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd7Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_7_to_8;
      Space spaceRd7To8 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd7To8 == null) {
        break missingId;
      }

      id = R.id.space_rd_7_top;
      Space spaceRd7Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd7Top == null) {
        break missingId;
      }

      id = R.id.space_rd_8_bottom;
      Space spaceRd8Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd8Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_8_to_9;
      Space spaceRd8To9 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd8To9 == null) {
        break missingId;
      }

      id = R.id.space_rd_8_top;
      Space spaceRd8Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd8Top == null) {
        break missingId;
      }

      id = R.id.space_rd_9_bottom;
      Space spaceRd9Bottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd9Bottom == null) {
        break missingId;
      }

      id = R.id.space_rd_9_to_10;
      Space spaceRd9To10 = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd9To10 == null) {
        break missingId;
      }

      id = R.id.space_rd_9_top;
      Space spaceRd9Top = ViewBindings.findChildViewById(rootView, id);
      if (spaceRd9Top == null) {
        break missingId;
      }

      // Checked after all 39 spaces and before the 14 plain views; reaching this point means every
      // Group and Space above was found.
      id = R.id.text_gear_diff;
      AppCompatTextView textGearDiff = ViewBindings.findChildViewById(rootView, id);
      if (textGearDiff == null) {
        break missingId;
      }

      id = R.id.view_fd_1;
      View viewFd1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFd1 == null) {
        break missingId;
      }

      id = R.id.view_fd_2;
      View viewFd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFd2 == null) {
        break missingId;
      }

      // view_rd_1 is followed by view_rd_10 through view_rd_12 and only then by view_rd_2,
      // matching the field order.
      id = R.id.view_rd_1;
      View viewRd1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd1 == null) {
        break missingId;
      }

      id = R.id.view_rd_10;
      View viewRd10 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd10 == null) {
        break missingId;
      }

      id = R.id.view_rd_11;
      View viewRd11 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd11 == null) {
        break missingId;
      }

      id = R.id.view_rd_12;
      View viewRd12 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd12 == null) {
        break missingId;
      }

      id = R.id.view_rd_2;
      View viewRd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd2 == null) {
        break missingId;
      }

      id = R.id.view_rd_3;
      View viewRd3 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd3 == null) {
        break missingId;
      }

      id = R.id.view_rd_4;
      View viewRd4 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd4 == null) {
        break missingId;
      }

      id = R.id.view_rd_5;
      View viewRd5 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd5 == null) {
        break missingId;
      }

      id = R.id.view_rd_6;
      View viewRd6 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd6 == null) {
        break missingId;
      }

      id = R.id.view_rd_7;
      View viewRd7 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd7 == null) {
        break missingId;
      }

      id = R.id.view_rd_8;
      View viewRd8 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd8 == null) {
        break missingId;
      }

      // The last check; passing it means all 56 required views are non-null.
      id = R.id.view_rd_9;
      View viewRd9 = ViewBindings.findChildViewById(rootView, id);
      if (viewRd9 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root class throws
      // ClassCastException here even after every child id was found.
      return new ContentShiftModeTeethBinding((ConstraintLayout) rootView, groupRd, groupViewRd12,
          spaceFd1Bottom, spaceFd1To2, spaceFd1Top, spaceFdBottom, spaceFdLeft, spaceFdRight,
          spaceRd10Bottom, spaceRd10To11, spaceRd10Top, spaceRd11Bottom, spaceRd11To12,
          spaceRd11Top, spaceRd12Bottom, spaceRd12Top, spaceRd1To2, spaceRd2Bottom, spaceRd2To3,
          spaceRd2Top, spaceRd3Bottom, spaceRd3To4, spaceRd3Top, spaceRd4Bottom, spaceRd4To5,
          spaceRd4Top, spaceRd5Bottom, spaceRd5To6, spaceRd5Top, spaceRd6Bottom, spaceRd6To7,
          spaceRd6Top, spaceRd7Bottom, spaceRd7To8, spaceRd7Top, spaceRd8Bottom, spaceRd8To9,
          spaceRd8Top, spaceRd9Bottom, spaceRd9To10, spaceRd9Top, textGearDiff, viewFd1, viewFd2,
          viewRd1, viewRd10, viewRd11, viewRd12, viewRd2, viewRd3, viewRd4, viewRd5, viewRd6,
          viewRd7, viewRd8, viewRd9);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always throws, so no partially filled binding is ever returned; if the first lookup
    // fails, the message ends in id/group_rd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
