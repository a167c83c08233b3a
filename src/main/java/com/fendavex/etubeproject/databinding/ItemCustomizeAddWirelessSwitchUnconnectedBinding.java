/*
 * Gives typed access to the unconnected variant of the add-wireless-switch item: a button, a
 * description text and a title text under a ConstraintLayout root. inflate loads the layout with
 * its parent only for layout params, attaches it by hand if asked, and passes the root to bind.
 * bind checks the three children in a fixed order and returns a holder only when all of them
 * exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class ItemCustomizeAddWirelessSwitchUnconnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonItem;

  @NonNull
  public final AppCompatTextView textDescriptionUnconnected;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemCustomizeAddWirelessSwitchUnconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonItem, @NonNull AppCompatTextView textDescriptionUnconnected,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonItem = buttonItem;
    this.textDescriptionUnconnected = textDescriptionUnconnected;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeAddWirelessSwitchUnconnectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeAddWirelessSwitchUnconnectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView avoids attaching twice. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_customize_add_wireless_switch_unconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeAddWirelessSwitchUnconnectedBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. If
    // text_description_unconnected is missing, that name appears in the message even though
    // button_item was found.
    missingId: {
      id = R.id.button_item;
      Button buttonItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonItem == null) {
        break missingId;
      }

      id = R.id.text_description_unconnected;
      AppCompatTextView textDescriptionUnconnected = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionUnconnected == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException. The holder
      // keeps references to the found views and does not copy them.
      return new ItemCustomizeAddWirelessSwitchUnconnectedBinding((ConstraintLayout) rootView,
          buttonItem, textDescriptionUnconnected, textTitle);
    }
    // Converts the failing id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
