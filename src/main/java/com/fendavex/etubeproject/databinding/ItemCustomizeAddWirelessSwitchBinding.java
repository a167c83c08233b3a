/*
 * Gives typed access to the add-wireless-switch item layout. inflate loads the layout under a
 * parent without attaching it, adds it by hand when asked, and then hands the root to bind. bind
 * looks up the button, the plus image and the title text by id under the root, and builds the
 * holder only if all three are present; otherwise it throws, naming the first id that was not
 * found.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class ItemCustomizeAddWirelessSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonItem;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemCustomizeAddWirelessSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonItem, @NonNull ImageView imagePlus,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonItem = buttonItem;
    this.imagePlus = imagePlus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeAddWirelessSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeAddWirelessSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets the parent shape the layout params.
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_customize_add_wireless_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeAddWirelessSwitchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing view. For example,
    // if image_plus is absent, the error names image_plus, not button_item.
    missingId: {
      id = R.id.button_item;
      Button buttonItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonItem == null) {
        break missingId;
      }

      id = R.id.image_plus;
      ImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ItemCustomizeAddWirelessSwitchBinding((ConstraintLayout) rootView, buttonItem,
          imagePlus, textTitle);
    }
    // getResourceName turns the numeric id into readable package, type and entry text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
