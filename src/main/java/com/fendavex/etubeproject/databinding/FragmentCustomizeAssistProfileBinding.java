/*
 * View binding for the fragment_customize_assist_profile layout. It inflates or wraps a view tree
 * and exposes twenty of its child views as public final fields, with the ConstraintLayout root
 * returned by getRoot. Both inflate overloads end in bind, which looks up each required id in a
 * fixed order and builds the binding only when every one is found. The first id that cannot be
 * found stops the lookup and is reported by resource name in a NullPointerException, so a caller
 * never receives a binding with a null field.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.customizeassistprofile.view.AssistSeekBar;

public final class FragmentCustomizeAssistProfileBinding implements ViewBinding {
  /**
   * This is the root that was inflated or bound. It is cast from the view given to bind, so that
   * view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final ImageView imageProfileSwap;

  /**
   * Three fields share this custom type. The layout element for each id must therefore be an
   * AssistSeekBar, or the assignment of the generic lookup result in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AssistSeekBar seekBarAssistCharacter;

  @NonNull
  public final AssistSeekBar seekBarAssistStart;

  @NonNull
  public final AssistSeekBar seekBarMaxTorque;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textAssistCharacter;

  @NonNull
  public final AppCompatTextView textAssistStart;

  @NonNull
  public final TextView textAssistStartMessage;

  @NonNull
  public final TextView textDisplayName;

  @NonNull
  public final AppCompatTextView textMaxTorque;

  @NonNull
  public final TextView textProfile;

  /**
   * Plain View fields need no cast beyond View, so a view of any class with the matching id
   * satisfies them.
   */
  @NonNull
  public final View viewBorderTabBoost;

  @NonNull
  public final View viewBorderTabEco;

  @NonNull
  public final View viewBorderTabTrail;

  @NonNull
  public final View viewDividerAssistCharacter;

  @NonNull
  public final View viewDividerAssistStart;

  @NonNull
  public final View viewDividerMaxTorque;

  @NonNull
  public final View viewTabLayoutBorder;

  @NonNull
  public final View viewToggleProfile;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentCustomizeAssistProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApply, @NonNull ImageView imageProfileSwap,
      @NonNull AssistSeekBar seekBarAssistCharacter, @NonNull AssistSeekBar seekBarAssistStart,
      @NonNull AssistSeekBar seekBarMaxTorque, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView textAssistCharacter, @NonNull AppCompatTextView textAssistStart,
      @NonNull TextView textAssistStartMessage, @NonNull TextView textDisplayName,
      @NonNull AppCompatTextView textMaxTorque, @NonNull TextView textProfile,
      @NonNull View viewBorderTabBoost, @NonNull View viewBorderTabEco,
      @NonNull View viewBorderTabTrail, @NonNull View viewDividerAssistCharacter,
      @NonNull View viewDividerAssistStart, @NonNull View viewDividerMaxTorque,
      @NonNull View viewTabLayoutBorder, @NonNull View viewToggleProfile) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.imageProfileSwap = imageProfileSwap;
    this.seekBarAssistCharacter = seekBarAssistCharacter;
    this.seekBarAssistStart = seekBarAssistStart;
    this.seekBarMaxTorque = seekBarMaxTorque;
    this.tabLayout = tabLayout;
    this.textAssistCharacter = textAssistCharacter;
    this.textAssistStart = textAssistStart;
    this.textAssistStartMessage = textAssistStartMessage;
    this.textDisplayName = textDisplayName;
    this.textMaxTorque = textMaxTorque;
    this.textProfile = textProfile;
    this.viewBorderTabBoost = viewBorderTabBoost;
    this.viewBorderTabEco = viewBorderTabEco;
    this.viewBorderTabTrail = viewBorderTabTrail;
    this.viewDividerAssistCharacter = viewDividerAssistCharacter;
    this.viewDividerAssistStart = viewDividerAssistStart;
    this.viewDividerMaxTorque = viewDividerMaxTorque;
    this.viewTabLayoutBorder = viewTabLayoutBorder;
    this.viewToggleProfile = viewToggleProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeAssistProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeAssistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params. Attachment is done separately so
    // that bind receives the layout root itself, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_customize_assist_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeAssistProfileBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // The block either returns a finished binding or is left by break at the first missing view.
    // The error code after it is reached only through a break.
    missingId: {
      id = R.id.button_apply;
      // Searches the descendants of rootView for the id. The lookups run in this fixed order,
      // which decides which id is reported when several are missing.
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.image_profile_swap;
      ImageView imageProfileSwap = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileSwap == null) {
        break missingId;
      }

      id = R.id.seek_bar_assist_character;
      AssistSeekBar seekBarAssistCharacter = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAssistCharacter == null) {
        break missingId;
      }

      id = R.id.seek_bar_assist_start;
      AssistSeekBar seekBarAssistStart = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAssistStart == null) {
        break missingId;
      }

      id = R.id.seek_bar_max_torque;
      AssistSeekBar seekBarMaxTorque = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMaxTorque == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Example: if the layout had no tab_layout, the five lookups above succeed, id is left at
      // R.id.tab_layout, and the exception message names that id.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_assist_character;
      AppCompatTextView textAssistCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textAssistCharacter == null) {
        break missingId;
      }

      id = R.id.text_assist_start;
      AppCompatTextView textAssistStart = ViewBindings.findChildViewById(rootView, id);
      if (textAssistStart == null) {
        break missingId;
      }

      id = R.id.text_assist_start_message;
      TextView textAssistStartMessage = ViewBindings.findChildViewById(rootView, id);
      if (textAssistStartMessage == null) {
        break missingId;
      }

      id = R.id.text_display_name;
      TextView textDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (textDisplayName == null) {
        break missingId;
      }

      id = R.id.text_max_torque;
      AppCompatTextView textMaxTorque = ViewBindings.findChildViewById(rootView, id);
      if (textMaxTorque == null) {
        break missingId;
      }

      id = R.id.text_profile;
      TextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      id = R.id.view_border_tab_boost;
      View viewBorderTabBoost = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTabBoost == null) {
        break missingId;
      }

      id = R.id.view_border_tab_eco;
      View viewBorderTabEco = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTabEco == null) {
        break missingId;
      }

      id = R.id.view_border_tab_trail;
      View viewBorderTabTrail = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTabTrail == null) {
        break missingId;
      }

      id = R.id.view_divider_assist_character;
      View viewDividerAssistCharacter = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAssistCharacter == null) {
        break missingId;
      }

      id = R.id.view_divider_assist_start;
      View viewDividerAssistStart = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAssistStart == null) {
        break missingId;
      }

      id = R.id.view_divider_max_torque;
      View viewDividerMaxTorque = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMaxTorque == null) {
        break missingId;
      }

      id = R.id.view_tab_layout_border;
      View viewTabLayoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLayoutBorder == null) {
        break missingId;
      }

      id = R.id.view_toggle_profile;
      View viewToggleProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewToggleProfile == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast throws a ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentCustomizeAssistProfileBinding((ConstraintLayout) rootView, buttonApply,
          imageProfileSwap, seekBarAssistCharacter, seekBarAssistStart, seekBarMaxTorque, tabLayout,
          textAssistCharacter, textAssistStart, textAssistStartMessage, textDisplayName,
          textMaxTorque, textProfile, viewBorderTabBoost, viewBorderTabEco, viewBorderTabTrail,
          viewDividerAssistCharacter, viewDividerAssistStart, viewDividerMaxTorque,
          viewTabLayoutBorder, viewToggleProfile);
    }
    // getResourceName returns the full package:type/entry name for the id, so the message
    // identifies which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers can treat every public field as
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
