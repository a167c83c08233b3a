/*
 * Keeps references to the views of the fragment_bike_setting_change_passkey layout: a button, two
 * text inputs, four labels and four dividers. Either inflate overload inflates that layout and
 * passes the root to bind. bind checks all eleven ids in field order and constructs the binding
 * only when every one resolves. Because all fields are final and filled in that one constructor
 * call, a returned binding never has a null view. A single absent view makes bind throw instead.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentBikeSettingChangePasskeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  /**
   * Both EditText fields require their layout entries to be EditText or a subclass, or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final EditText editInvisibleFocusHolder;

  @NonNull
  public final EditText editNewPasskey;

  /**
   * The three title and caption TextViews and textCurrentPasskey share one type, so any TextView
   * subclass in the layout satisfies them.
   */
  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textCurrentPasskey;

  @NonNull
  public final TextView textCurrentPasskeyTitle;

  @NonNull
  public final TextView textNewPasskeyTitle;

  /**
   * The four dividers are typed as plain View, so their lookups only check that the id is present,
   * not the widget class.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  private FragmentBikeSettingChangePasskeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOk, @NonNull EditText editInvisibleFocusHolder,
      @NonNull EditText editNewPasskey, @NonNull TextView textCaption,
      @NonNull TextView textCurrentPasskey, @NonNull TextView textCurrentPasskeyTitle,
      @NonNull TextView textNewPasskeyTitle, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull View viewDivider3, @NonNull View viewDivider4) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.editInvisibleFocusHolder = editInvisibleFocusHolder;
    this.editNewPasskey = editNewPasskey;
    this.textCaption = textCaption;
    this.textCurrentPasskey = textCurrentPasskey;
    this.textCurrentPasskeyTitle = textCurrentPasskeyTitle;
    this.textNewPasskeyTitle = textNewPasskeyTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikeSettingChangePasskeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller attaches getRoot to its host itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeSettingChangePasskeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_bike_setting_change_passkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikeSettingChangePasskeyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Eleven lookups run in this fixed order and stop at the first absent id. With
      // edit_new_passkey and view_divider4 both missing, the error names edit_new_passkey.
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.edit_invisible_focus_holder;
      EditText editInvisibleFocusHolder = ViewBindings.findChildViewById(rootView, id);
      if (editInvisibleFocusHolder == null) {
        break missingId;
      }

      id = R.id.edit_new_passkey;
      EditText editNewPasskey = ViewBindings.findChildViewById(rootView, id);
      if (editNewPasskey == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_current_passkey;
      TextView textCurrentPasskey = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPasskey == null) {
        break missingId;
      }

      id = R.id.text_current_passkey_title;
      TextView textCurrentPasskeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPasskeyTitle == null) {
        break missingId;
      }

      id = R.id.text_new_passkey_title;
      TextView textNewPasskeyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNewPasskeyTitle == null) {
        break missingId;
      }

      // The four divider ids are checked last, so a missing divider is reported only after all
      // inputs and labels are found.
      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.view_divider4;
      View viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all eleven children are found.
      return new FragmentBikeSettingChangePasskeyBinding((ConstraintLayout) rootView, buttonOk,
          editInvisibleFocusHolder, editNewPasskey, textCaption, textCurrentPasskey,
          textCurrentPasskeyTitle, textNewPasskeyTitle, viewDivider1, viewDivider2, viewDivider3,
          viewDivider4);
    }
    // Turns the numeric id into a qualified name, e.g. com.fendavex.etubeproject:id/text_caption
    // when only the caption is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
