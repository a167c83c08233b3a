/*
 * Inflates the fragment_basic_mode layout and exposes typed references to 27 views under its root
 * ConstraintLayout. These are an AssistGraphView, an ImageView, five AssistSeekBars, a TabLayout,
 * five AppCompatTextViews, five TextViews and nine plain Views. Control goes from either inflate
 * overload into bind, which resolves every ID in field order and then calls the private
 * constructor once with all the results. A single missing view aborts the whole bind with a
 * NullPointerException naming that ID, so callers never get a binding with a null field.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fendavex.etubeproject.view.AssistGraphView;

public final class FragmentBasicModeBinding implements ViewBinding {
  /**
   * Private, and reachable by callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssistGraphView graph;

  @NonNull
  public final ImageView imageProfileSwap;

  /**
   * The five AssistSeekBar fields have that static type. If the layout puts a different widget
   * class under one of these IDs, bind fails with ClassCastException at the assignment rather than
   * at the null check.
   */
  @NonNull
  public final AssistSeekBar seekBarAssistCarryOver;

  @NonNull
  public final AssistSeekBar seekBarAssistCharacter;

  @NonNull
  public final AssistSeekBar seekBarAssistCutOff;

  @NonNull
  public final AssistSeekBar seekBarAssistStart;

  @NonNull
  public final AssistSeekBar seekBarMaxTorque;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textAssistCarryOver;

  @NonNull
  public final TextView textAssistCarryOverDetails;

  @NonNull
  public final AppCompatTextView textAssistCharacter;

  @NonNull
  public final AppCompatTextView textAssistCutOff;

  @NonNull
  public final TextView textAssistCutOffDetails;

  @NonNull
  public final AppCompatTextView textAssistStart;

  @NonNull
  public final TextView textAssistStartMessage;

  @NonNull
  public final AppCompatTextView textMaxTorque;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView textProfile;

  /**
   * The nine fields from here down are typed as plain View. Callers get only View methods on them
   * without a cast, and bind accepts any widget class under these IDs.
   */
  @NonNull
  public final View viewBorderGraphBottom;

  @NonNull
  public final View viewBorderTabEco;

  @NonNull
  public final View viewBorderTabHigh;

  @NonNull
  public final View viewBorderTabNormal;

  @NonNull
  public final View viewDividerAssistCharacter;

  @NonNull
  public final View viewDividerAssistCutOff;

  @NonNull
  public final View viewDividerAssistStart;

  @NonNull
  public final View viewDividerMaxTorque;

  @NonNull
  public final View viewToggleProfile;

  /**
   * Only stores references. Being private, it is reached solely from bind, after all 27 lookups
   * have succeeded.
   */
  private FragmentBasicModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssistGraphView graph, @NonNull ImageView imageProfileSwap,
      @NonNull AssistSeekBar seekBarAssistCarryOver, @NonNull AssistSeekBar seekBarAssistCharacter,
      @NonNull AssistSeekBar seekBarAssistCutOff, @NonNull AssistSeekBar seekBarAssistStart,
      @NonNull AssistSeekBar seekBarMaxTorque, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView textAssistCarryOver,
      @NonNull TextView textAssistCarryOverDetails, @NonNull AppCompatTextView textAssistCharacter,
      @NonNull AppCompatTextView textAssistCutOff, @NonNull TextView textAssistCutOffDetails,
      @NonNull AppCompatTextView textAssistStart, @NonNull TextView textAssistStartMessage,
      @NonNull AppCompatTextView textMaxTorque, @NonNull TextView textMode,
      @NonNull TextView textProfile, @NonNull View viewBorderGraphBottom,
      @NonNull View viewBorderTabEco, @NonNull View viewBorderTabHigh,
      @NonNull View viewBorderTabNormal, @NonNull View viewDividerAssistCharacter,
      @NonNull View viewDividerAssistCutOff, @NonNull View viewDividerAssistStart,
      @NonNull View viewDividerMaxTorque, @NonNull View viewToggleProfile) {
    this.rootView = rootView;
    this.graph = graph;
    this.imageProfileSwap = imageProfileSwap;
    this.seekBarAssistCarryOver = seekBarAssistCarryOver;
    this.seekBarAssistCharacter = seekBarAssistCharacter;
    this.seekBarAssistCutOff = seekBarAssistCutOff;
    this.seekBarAssistStart = seekBarAssistStart;
    this.seekBarMaxTorque = seekBarMaxTorque;
    this.tabLayout = tabLayout;
    this.textAssistCarryOver = textAssistCarryOver;
    this.textAssistCarryOverDetails = textAssistCarryOverDetails;
    this.textAssistCharacter = textAssistCharacter;
    this.textAssistCutOff = textAssistCutOff;
    this.textAssistCutOffDetails = textAssistCutOffDetails;
    this.textAssistStart = textAssistStart;
    this.textAssistStartMessage = textAssistStartMessage;
    this.textMaxTorque = textMaxTorque;
    this.textMode = textMode;
    this.textProfile = textProfile;
    this.viewBorderGraphBottom = viewBorderGraphBottom;
    this.viewBorderTabEco = viewBorderTabEco;
    this.viewBorderTabHigh = viewBorderTabHigh;
    this.viewBorderTabNormal = viewBorderTabNormal;
    this.viewDividerAssistCharacter = viewDividerAssistCharacter;
    this.viewDividerAssistCutOff = viewDividerAssistCutOff;
    this.viewDividerAssistStart = viewDividerAssistStart;
    this.viewDividerMaxTorque = viewDividerMaxTorque;
    this.viewToggleProfile = viewToggleProfile;
  }

  /**
   * Returns ConstraintLayout, narrower than the View that ViewBinding declares, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not turned into layout parameters. This
   * matters if the caller later adds the root to a ViewGroup itself.
   */
  @NonNull
  public static FragmentBasicModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_basic_mode, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. So when attachToParent is true and bind throws, the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBasicModeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: each of the 27 lookups writes its ID to
    // id first, then breaks on null. For example, if image_profile_swap is missing, graph has
    // already been found, id holds R.id.image_profile_swap, and the 25 later lookups are skipped.
    missingId: {
      id = R.id.graph;
      // findChildViewById looks up the ID under rootView. Its generic result is cast to the
      // declared variable type on assignment, so a wrong widget class surfaces here as
      // ClassCastException.
      AssistGraphView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.image_profile_swap;
      ImageView imageProfileSwap = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileSwap == null) {
        break missingId;
      }

      id = R.id.seek_bar_assist_carry_over;
      AssistSeekBar seekBarAssistCarryOver = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAssistCarryOver == null) {
        break missingId;
      }

      id = R.id.seek_bar_assist_character;
      AssistSeekBar seekBarAssistCharacter = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAssistCharacter == null) {
        break missingId;
      }

      id = R.id.seek_bar_assist_cut_off;
      AssistSeekBar seekBarAssistCutOff = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAssistCutOff == null) {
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

      // TabLayout comes from the Material components library, so the layout must place that class,
      // or a subclass, under tab_layout for this assignment to succeed.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_assist_carry_over;
      AppCompatTextView textAssistCarryOver = ViewBindings.findChildViewById(rootView, id);
      if (textAssistCarryOver == null) {
        break missingId;
      }

      id = R.id.text_assist_carry_over_details;
      TextView textAssistCarryOverDetails = ViewBindings.findChildViewById(rootView, id);
      if (textAssistCarryOverDetails == null) {
        break missingId;
      }

      id = R.id.text_assist_character;
      AppCompatTextView textAssistCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textAssistCharacter == null) {
        break missingId;
      }

      id = R.id.text_assist_cut_off;
      AppCompatTextView textAssistCutOff = ViewBindings.findChildViewById(rootView, id);
      if (textAssistCutOff == null) {
        break missingId;
      }

      id = R.id.text_assist_cut_off_details;
      TextView textAssistCutOffDetails = ViewBindings.findChildViewById(rootView, id);
      if (textAssistCutOffDetails == null) {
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

      id = R.id.text_max_torque;
      AppCompatTextView textMaxTorque = ViewBindings.findChildViewById(rootView, id);
      if (textMaxTorque == null) {
        break missingId;
      }

      id = R.id.text_mode;
      TextView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      id = R.id.text_profile;
      TextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      // From here on the variables only require View, so these lookups can fail only by returning
      // null, never by type.
      id = R.id.view_border_graph_bottom;
      View viewBorderGraphBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderGraphBottom == null) {
        break missingId;
      }

      id = R.id.view_border_tab_eco;
      View viewBorderTabEco = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTabEco == null) {
        break missingId;
      }

      id = R.id.view_border_tab_high;
      View viewBorderTabHigh = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTabHigh == null) {
        break missingId;
      }

      id = R.id.view_border_tab_normal;
      View viewBorderTabNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTabNormal == null) {
        break missingId;
      }

      id = R.id.view_divider_assist_character;
      View viewDividerAssistCharacter = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAssistCharacter == null) {
        break missingId;
      }

      id = R.id.view_divider_assist_cut_off;
      View viewDividerAssistCutOff = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAssistCutOff == null) {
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

      id = R.id.view_toggle_profile;
      View viewToggleProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewToggleProfile == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Neighbours share types,
      // such as the five AssistSeekBars or the nine Views, so a swap would still type-check and
      // would bind the wrong view to a field.
      return new FragmentBasicModeBinding((ConstraintLayout) rootView, graph, imageProfileSwap,
          seekBarAssistCarryOver, seekBarAssistCharacter, seekBarAssistCutOff, seekBarAssistStart,
          seekBarMaxTorque, tabLayout, textAssistCarryOver, textAssistCarryOverDetails,
          textAssistCharacter, textAssistCutOff, textAssistCutOffDetails, textAssistStart,
          textAssistStartMessage, textMaxTorque, textMode, textProfile, viewBorderGraphBottom,
          viewBorderTabEco, viewBorderTabHigh, viewBorderTabNormal, viewDividerAssistCharacter,
          viewDividerAssistCutOff, viewDividerAssistStart, viewDividerMaxTorque, viewToggleProfile);
    }
    // Reached only through a break, with id set to the first missing view's ID. getResourceName
    // gives that ID's full package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
