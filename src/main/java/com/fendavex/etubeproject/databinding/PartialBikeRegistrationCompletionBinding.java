/*
 * Binds the views of the partial_bike_registration_completion layout to typed fields, so callers
 * reach them without looking them up one by one. A caller either calls inflate, which builds the
 * layout from R.layout.partial_bike_registration_completion and hands its root to bind, or calls
 * bind on a root view it already holds. bind finds each of the twenty child views by resource ID
 * in a fixed order. It builds the object only when every view is present; otherwise it throws with
 * the name of the first ID that was not found. The fields are final, so they keep the views found
 * at that moment for the life of the object.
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
 * Instances come only from bind, because the constructor is private; inflate also ends in bind.
 */
public final class PartialBikeRegistrationCompletionBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which getRoot returns; it is the same view that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view that bind has already found and checked for null, so
   * callers can use any of them without their own null checks.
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
  public final TextView textMaintenance;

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
   * Only stores the references it is given; all lookups and null checks happen in bind, its only
   * caller.
   */
  private PartialBikeRegistrationCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheckCircle, @NonNull ImageView imageCircleCenter,
      @NonNull ImageView imageCircleLeft, @NonNull ImageView imageCircleRight,
      @NonNull ImageView imageSwipeHand, @NonNull TextView textCustomize,
      @NonNull TextView textMaintenance, @NonNull TextView textRegistrationIsCompleted,
      @NonNull TextView textSwipe, @NonNull TextView textUpdate, @NonNull View viewActionBar,
      @NonNull View viewArrowLeftWrapper, @NonNull View viewBg, @NonNull View viewTabCenter,
      @NonNull View viewTabCenterTopLine, @NonNull View viewTabLeft,
      @NonNull View viewTabLeftTopLine, @NonNull View viewTabRight,
      @NonNull View viewTabRightTopLine, @NonNull View viewTabWrapper) {
    this.rootView = rootView;
    this.imageCheckCircle = imageCheckCircle;
    this.imageCircleCenter = imageCircleCenter;
    this.imageCircleLeft = imageCircleLeft;
    this.imageCircleRight = imageCircleRight;
    this.imageSwipeHand = imageSwipeHand;
    this.textCustomize = textCustomize;
    this.textMaintenance = textMaintenance;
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

  /**
   * Returns ConstraintLayout rather than plain View, which Java allows because an override may
   * narrow the return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container, and nothing
   * attaches it; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static PartialBikeRegistrationCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBikeRegistrationCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind expects. When parent is given, it still supplies the root's layout parameters.
    // Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.partial_bike_registration_completion, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order they are declared; the first missing one ends the search, so
   * only one missing ID is reported even when several are absent.
   */
  @NonNull
  public static PartialBikeRegistrationCompletionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup. When a break leaves this labelled block, id still holds the
    // ID whose view came back null, and the code after the block turns that ID into the error
    // message.
    missingId: {
      id = R.id.image_check_circle;
      // findChildViewById searches the views inside rootView, not rootView itself. The result is
      // cast to the type of the variable, so a view of another type that carries this ID fails
      // with ClassCastException.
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

      id = R.id.text_maintenance;
      TextView textMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (textMaintenance == null) {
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

      // Reached only when all twenty lookups succeeded. rootView is cast to ConstraintLayout here,
      // so the layout's root must be of that type or this line throws.
      return new PartialBikeRegistrationCompletionBinding((ConstraintLayout) rootView,
          imageCheckCircle, imageCircleCenter, imageCircleLeft, imageCircleRight, imageSwipeHand,
          textCustomize, textMaintenance, textRegistrationIsCompleted, textSwipe, textUpdate,
          viewActionBar, viewArrowLeftWrapper, viewBg, viewTabCenter, viewTabCenterTopLine,
          viewTabLeft, viewTabLeftTopLine, viewTabRight, viewTabRightTopLine, viewTabWrapper);
    }
    // getResourceName turns the numeric ID into its full name. For example, a missing text_swipe
    // gives "com.fendavex.etubeproject:id/text_swipe", which can be matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding object never exists with a missing view; the
    // message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
