/*
 * Binds a RelativeLayout-rooted dialog layout with nine required children: cancel and OK buttons
 * in a footer container, an image with firmer and softer text labels, two RecyclerViews and a
 * NestedScrollView. The inflate methods create the tree and delegate to bind. bind checks each id
 * in turn and builds the binding only when every view is present; otherwise it throws a
 * NullPointerException naming the first id it could not find. As a result, callers never see a
 * binding with a null field.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentSuspensionControllableShiftSwitchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ConstraintLayout footerButton;

  @NonNull
  public final ImageView imageFirmerSofter;

  @NonNull
  public final RecyclerView recyclerSuspension;

  @NonNull
  public final RecyclerView recyclerSwitchButton;

  @NonNull
  public final NestedScrollView scrollSuspension;

  @NonNull
  public final TextView textFirmer;

  @NonNull
  public final TextView textSofter;

  /**
   * Private and unchecked: instances must come from bind, which has already verified each argument
   * is non-null.
   */
  private FragmentSuspensionControllableShiftSwitchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk,
      @NonNull ConstraintLayout footerButton, @NonNull ImageView imageFirmerSofter,
      @NonNull RecyclerView recyclerSuspension, @NonNull RecyclerView recyclerSwitchButton,
      @NonNull NestedScrollView scrollSuspension, @NonNull TextView textFirmer,
      @NonNull TextView textSofter) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.footerButton = footerButton;
    this.imageFirmerSofter = imageFirmerSofter;
    this.recyclerSuspension = recyclerSuspension;
    this.recyclerSwitchButton = recyclerSwitchButton;
    this.scrollSuspension = scrollSuspension;
    this.textFirmer = textFirmer;
    this.textSofter = textSofter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuspensionControllableShiftSwitchDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout parameters are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuspensionControllableShiftSwitchDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false keeps the returned view the layout's own root, so bind searches the
    // right tree; attaching is done by hand afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_suspension_controllable_shift_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuspensionControllableShiftSwitchDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in field order and the first absent view ends the block with id pointing at
    // it. For example, if recycler_switch_button and text_softer are both missing, only
    // recycler_switch_button is named in the exception.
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

      id = R.id.image_firmer_softer;
      ImageView imageFirmerSofter = ViewBindings.findChildViewById(rootView, id);
      if (imageFirmerSofter == null) {
        break missingId;
      }

      id = R.id.recycler_suspension;
      RecyclerView recyclerSuspension = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuspension == null) {
        break missingId;
      }

      id = R.id.recycler_switch_button;
      RecyclerView recyclerSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSwitchButton == null) {
        break missingId;
      }

      id = R.id.scroll_suspension;
      NestedScrollView scrollSuspension = ViewBindings.findChildViewById(rootView, id);
      if (scrollSuspension == null) {
        break missingId;
      }

      id = R.id.text_firmer;
      TextView textFirmer = ViewBindings.findChildViewById(rootView, id);
      if (textFirmer == null) {
        break missingId;
      }

      id = R.id.text_softer;
      TextView textSofter = ViewBindings.findChildViewById(rootView, id);
      if (textSofter == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another root type fails with
      // ClassCastException here even though every child was found.
      return new FragmentSuspensionControllableShiftSwitchDialogBinding((RelativeLayout) rootView,
          buttonCancel, buttonOk, footerButton, imageFirmerSofter, recyclerSuspension,
          recyclerSwitchButton, scrollSuspension, textFirmer, textSofter);
    }
    // Only reachable by a break; getResourceName converts the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
