/*
 * Binds a layout whose root is a ConstraintLayout to typed fields for twenty child views: five
 * ImageViews, five TextViews and ten plain Views, each found by resource id. Both inflate
 * overloads build the tree from R.layout.partial_power_meter_registration_completion and pass its
 * root to bind. bind is the only caller of the private constructor. It looks up every id in a
 * fixed order and either returns a fully populated binding or throws, so no instance is ever
 * created half filled. Code that already has an inflated view can call bind directly.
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

/**
 * パワーメーター登録完了
 */
public final class PartialPowerMeterRegistrationCompletionBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root before constructing, and
   * getRoot is its only outlet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and cannot be null, because bind checks
   * every lookup before calling it.
   */
  @NonNull
  public final ImageView imageCheckCircle;

  @NonNull
  public final ImageView imageCircleCenter;

  @NonNull
  public final ImageView imageCircleLeft;

  @NonNull
  public final ImageView imageCircleRight;

  @NonNull
  public final ImageView imageSwipeHand;

  @NonNull
  public final TextView textCustomize;

  @NonNull
  public final TextView textMonitor;

  @NonNull
  public final TextView textRegistrationIsCompleted;

  @NonNull
  public final TextView textSwipe;

  @NonNull
  public final TextView textUpdate;

  @NonNull
  public final View viewActionBar;

  @NonNull
  public final View viewArrowLeftWrapper;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTabCenter;

  @NonNull
  public final View viewTabCenterTopLine;

  @NonNull
  public final View viewTabLeft;

  @NonNull
  public final View viewTabLeftTopLine;

  @NonNull
  public final View viewTabRight;

  @NonNull
  public final View viewTabRightTopLine;

  @NonNull
  public final View viewTabWrapper;

  /**
   * The constructor stores the references as given without checks of its own; it relies on bind
   * having rejected any null view.
   */
  private PartialPowerMeterRegistrationCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheckCircle, @NonNull ImageView imageCircleCenter,
      @NonNull ImageView imageCircleLeft, @NonNull ImageView imageCircleRight,
      @NonNull ImageView imageSwipeHand, @NonNull TextView textCustomize,
      @NonNull TextView textMonitor, @NonNull TextView textRegistrationIsCompleted,
      @NonNull TextView textSwipe, @NonNull TextView textUpdate, @NonNull View viewActionBar,
      @NonNull View viewArrowLeftWrapper, @NonNull View viewBg, @NonNull View viewTabCenter,
      @NonNull View viewTabCenterTopLine, @NonNull View viewTabLeft, @NonNull View viewTabLeftTopLine,
      @NonNull View viewTabRight, @NonNull View viewTabRightTopLine, @NonNull View viewTabWrapper) {
    this.rootView = rootView;
    this.imageCheckCircle = imageCheckCircle;
    this.imageCircleCenter = imageCircleCenter;
    this.imageCircleLeft = imageCircleLeft;
    this.imageCircleRight = imageCircleRight;
    this.imageSwipeHand = imageSwipeHand;
    this.textCustomize = textCustomize;
    this.textMonitor = textMonitor;
    this.textRegistrationIsCompleted = textRegistrationIsCompleted;
    this.textSwipe = textSwipe;
    this.textUpdate = textUpdate;
    this.viewActionBar = viewActionBar;
    this.viewArrowLeftWrapper = viewArrowLeftWrapper;
    this.viewBg = viewBg;
    this.viewTabCenter = viewTabCenter;
    this.viewTabCenterTopLine = viewTabCenterTopLine;
    this.viewTabLeft = viewTabLeft;
    this.viewTabLeftTopLine = viewTabLeftTopLine;
    this.viewTabRight = viewTabRight;
    this.viewTabRightTopLine = viewTabRightTopLine;
    this.viewTabWrapper = viewTabWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static PartialPowerMeterRegistrationCompletionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout params
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPowerMeterRegistrationCompletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The parent,
    // when given, is used only to build layout params.
    View root = inflater.inflate(R.layout.partial_power_meter_registration_completion, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPowerMeterRegistrationCompletionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any null lookup breaks out of this block past the return and falls through to the throw
    // below.
    missingId: {
      // The lookup order decides which id is reported. For example, if both text_swipe (ninth) and
      // view_bg (thirteenth) are absent, only text_swipe is named, because the ninth lookup breaks
      // out before view_bg is tried.
      id = R.id.image_check_circle;
      ImageView imageCheckCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckCircle == null) {
        break missingId;
      }

      id = R.id.image_circle_center;
      ImageView imageCircleCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCircleCenter == null) {
        break missingId;
      }

      id = R.id.image_circle_left;
      ImageView imageCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageCircleLeft == null) {
        break missingId;
      }

      id = R.id.image_circle_right;
      ImageView imageCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (imageCircleRight == null) {
        break missingId;
      }

      id = R.id.image_swipe_hand;
      ImageView imageSwipeHand = ViewBindings.findChildViewById(rootView, id);
      if (imageSwipeHand == null) {
        break missingId;
      }

      id = R.id.text_customize;
      TextView textCustomize = ViewBindings.findChildViewById(rootView, id);
      if (textCustomize == null) {
        break missingId;
      }

      id = R.id.text_monitor;
      TextView textMonitor = ViewBindings.findChildViewById(rootView, id);
      if (textMonitor == null) {
        break missingId;
      }

      id = R.id.text_registration_is_completed;
      TextView textRegistrationIsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textRegistrationIsCompleted == null) {
        break missingId;
      }

      id = R.id.text_swipe;
      TextView textSwipe = ViewBindings.findChildViewById(rootView, id);
      if (textSwipe == null) {
        break missingId;
      }

      id = R.id.text_update;
      TextView textUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdate == null) {
        break missingId;
      }

      id = R.id.view_action_bar;
      View viewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar == null) {
        break missingId;
      }

      id = R.id.view_arrow_left_wrapper;
      View viewArrowLeftWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowLeftWrapper == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_tab_center;
      View viewTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewTabCenter == null) {
        break missingId;
      }

      id = R.id.view_tab_center_top_line;
      View viewTabCenterTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabCenterTopLine == null) {
        break missingId;
      }

      id = R.id.view_tab_left;
      View viewTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLeft == null) {
        break missingId;
      }

      id = R.id.view_tab_left_top_line;
      View viewTabLeftTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLeftTopLine == null) {
        break missingId;
      }

      id = R.id.view_tab_right;
      View viewTabRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTabRight == null) {
        break missingId;
      }

      id = R.id.view_tab_right_top_line;
      View viewTabRightTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabRightTopLine == null) {
        break missingId;
      }

      id = R.id.view_tab_wrapper;
      View viewTabWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewTabWrapper == null) {
        break missingId;
      }

      // The cast is unchecked until here. A root that is not a ConstraintLayout raises
      // ClassCastException, but only after all twenty lookups succeed.
      return new PartialPowerMeterRegistrationCompletionBinding((ConstraintLayout) rootView,
          imageCheckCircle, imageCircleCenter, imageCircleLeft, imageCircleRight, imageSwipeHand,
          textCustomize, textMonitor, textRegistrationIsCompleted, textSwipe, textUpdate,
          viewActionBar, viewArrowLeftWrapper, viewBg, viewTabCenter, viewTabCenterTopLine,
          viewTabLeft, viewTabLeftTopLine, viewTabRight, viewTabRightTopLine, viewTabWrapper);
    }
    // Turns the numeric id into its readable resource name, in the form package:id/entry, for
    // example com.fendavex.etubeproject:id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
