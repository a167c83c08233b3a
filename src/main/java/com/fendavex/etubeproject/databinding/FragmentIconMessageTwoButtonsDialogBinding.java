/*
 * Gives fragment_icon_message_two_buttons_dialog typed fields for its two buttons, its icon image
 * and its message text. The static inflate methods build the view tree and pass it to bind, which
 * resolves each ID against that tree before calling the private constructor. A caller therefore
 * gets either every field non-null or an exception naming a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_icon_message_two_buttons_dialog.
 */
public final class FragmentIconMessageTwoButtonsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textMessage;

  private FragmentIconMessageTwoButtonsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull ImageView imageIcon,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.imageIcon = imageIcon;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconMessageTwoButtonsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconMessageTwoButtonsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater; a true value with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_icon_message_two_buttons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconMessageTwoButtonsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the four lookups, and the first null result breaks past the
    // constructor. The lines after the block then use the current id to build the exception
    // message, for example R.id.image_icon when only the icon is absent.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentIconMessageTwoButtonsDialogBinding((ConstraintLayout) rootView, button1,
          button2, imageIcon, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
