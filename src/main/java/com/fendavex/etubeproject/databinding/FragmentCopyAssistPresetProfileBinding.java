/*
 * Holds direct references to the views of the fragment_copy_assist_preset_profile layout, so
 * callers do not repeat id lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find; if
 * all are found it passes every view to the private constructor. All fields are final, so a
 * binding stays tied to the one view tree it was built from, which getRoot returns as a
 * ConstraintLayout.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.NoSavedStateViewPager;

public final class FragmentCopyAssistPresetProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final NoSavedStateViewPager pager;

  @NonNull
  public final Space spacePagerToTextCopyMessage;

  @NonNull
  public final Space spaceTextCopyMessageToButtonOk;

  @NonNull
  public final Space spaceTextProfileToGraph;

  @NonNull
  public final Space spaceTextProfileTop;

  @NonNull
  public final TextView textCopyMessage;

  @NonNull
  public final TextView textProfile;

  private FragmentCopyAssistPresetProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOk, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull NoSavedStateViewPager pager, @NonNull Space spacePagerToTextCopyMessage,
      @NonNull Space spaceTextCopyMessageToButtonOk, @NonNull Space spaceTextProfileToGraph,
      @NonNull Space spaceTextProfileTop, @NonNull TextView textCopyMessage,
      @NonNull TextView textProfile) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.pager = pager;
    this.spacePagerToTextCopyMessage = spacePagerToTextCopyMessage;
    this.spaceTextCopyMessageToButtonOk = spaceTextCopyMessageToButtonOk;
    this.spaceTextProfileToGraph = spaceTextProfileToGraph;
    this.spaceTextProfileTop = spaceTextProfileTop;
    this.textCopyMessage = textCopyMessage;
    this.textProfile = textProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopyAssistPresetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into layout
    // params, and the view comes back detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyAssistPresetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. The parent, if given, still supplies
    // layout params for the root. Inflating with attach set to true would return the parent
    // instead of the layout's own root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_copy_assist_preset_profile, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyAssistPresetProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each failed lookup breaks out to the error path below this block; a run where every lookup
    // succeeds returns from inside and never reaches it. Lookups run in a fixed order, so if both
    // button_ok and text_profile were absent, only button_ok would be reported.
    missingId: {
      id = R.id.button_ok;
      // findChildViewById searches the root's descendants, so the root's own id cannot satisfy any
      // of these lookups.
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.pager;
      NoSavedStateViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.space_pager_to_text_copy_message;
      Space spacePagerToTextCopyMessage = ViewBindings.findChildViewById(rootView, id);
      if (spacePagerToTextCopyMessage == null) {
        break missingId;
      }

      id = R.id.space_text_copy_message_to_button_ok;
      Space spaceTextCopyMessageToButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextCopyMessageToButtonOk == null) {
        break missingId;
      }

      id = R.id.space_text_profile_to_graph;
      Space spaceTextProfileToGraph = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextProfileToGraph == null) {
        break missingId;
      }

      id = R.id.space_text_profile_top;
      Space spaceTextProfileTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextProfileTop == null) {
        break missingId;
      }

      id = R.id.text_copy_message;
      TextView textCopyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textCopyMessage == null) {
        break missingId;
      }

      id = R.id.text_profile;
      TextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // makes it throw a ClassCastException.
      return new FragmentCopyAssistPresetProfileBinding((ConstraintLayout) rootView, buttonOk,
          imageLeft, imageRight, pager, spacePagerToTextCopyMessage, spaceTextCopyMessageToButtonOk,
          spaceTextProfileToGraph, spaceTextProfileTop, textCopyMessage, textProfile);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing pager yields a
    // message ending in ":id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
