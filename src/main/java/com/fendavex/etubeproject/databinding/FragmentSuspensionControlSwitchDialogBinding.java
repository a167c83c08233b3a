/*
 * Binds a RelativeLayout-rooted dialog layout with nine required child views: cancel and OK
 * buttons, their footer container, left and right images, three RecyclerViews and a
 * NestedScrollView. inflate builds the tree and passes its root to bind. bind resolves each child
 * by id in a fixed order, and only when all nine are found does it call the private constructor,
 * so every public field of a built binding refers to a real view. If any one lookup fails, bind
 * throws instead of returning a partial binding.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentSuspensionControlSwitchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ConstraintLayout footerButton;

  @NonNull
  public final ImageView imageSwitchLeft;

  @NonNull
  public final ImageView imageSwitchRight;

  @NonNull
  public final RecyclerView recyclerSuspension;

  @NonNull
  public final RecyclerView recyclerSwitchButtonLeft;

  @NonNull
  public final RecyclerView recyclerSwitchButtonRight;

  @NonNull
  public final NestedScrollView scrollSuspension;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so it must stay
   * private for the non-null guarantee on the fields to hold.
   */
  private FragmentSuspensionControlSwitchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk,
      @NonNull ConstraintLayout footerButton, @NonNull ImageView imageSwitchLeft,
      @NonNull ImageView imageSwitchRight, @NonNull RecyclerView recyclerSuspension,
      @NonNull RecyclerView recyclerSwitchButtonLeft,
      @NonNull RecyclerView recyclerSwitchButtonRight,
      @NonNull NestedScrollView scrollSuspension) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.footerButton = footerButton;
    this.imageSwitchLeft = imageSwitchLeft;
    this.imageSwitchRight = imageSwitchRight;
    this.recyclerSuspension = recyclerSuspension;
    this.recyclerSwitchButtonLeft = recyclerSwitchButtonLeft;
    this.recyclerSwitchButtonRight = recyclerSwitchButtonRight;
    this.scrollSuspension = scrollSuspension;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuspensionControlSwitchDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container; prefer the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuspensionControlSwitchDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, which is
    // the view bind expects; attaching, when asked for, happens on the next step.
    View root = inflater.inflate(R.layout.fragment_suspension_control_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuspensionControlSwitchDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the lookup that failed. Only
    // the first failure is reported: if both button_ok and image_switch_left are absent, the
    // checks stop at button_ok and the message names only that id.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.footer_button;
      ConstraintLayout footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.image_switch_left;
      ImageView imageSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitchLeft == null) {
        break missingId;
      }

      id = R.id.image_switch_right;
      ImageView imageSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitchRight == null) {
        break missingId;
      }

      id = R.id.recycler_suspension;
      RecyclerView recyclerSuspension = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuspension == null) {
        break missingId;
      }

      id = R.id.recycler_switch_button_left;
      RecyclerView recyclerSwitchButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSwitchButtonLeft == null) {
        break missingId;
      }

      id = R.id.recycler_switch_button_right;
      RecyclerView recyclerSwitchButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSwitchButtonRight == null) {
        break missingId;
      }

      id = R.id.scroll_suspension;
      NestedScrollView scrollSuspension = ViewBindings.findChildViewById(rootView, id);
      if (scrollSuspension == null) {
        break missingId;
      }

      // Runs only after all nine checks pass. The cast requires the layout's root to be a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentSuspensionControlSwitchDialogBinding((RelativeLayout) rootView, buttonCancel,
          buttonOk, footerButton, imageSwitchLeft, imageSwitchRight, recyclerSuspension,
          recyclerSwitchButtonLeft, recyclerSwitchButtonRight, scrollSuspension);
    }
    // Reached only through one of the breaks; the labelled block otherwise always returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
