/*
 * Binds a login form layout: a logo image, account and password EditText fields with their title
 * labels, and a login button. inflate creates the view tree and delegates to bind. bind resolves
 * all six children by id and either builds the binding or throws a NullPointerException naming the
 * first absent id. Every reference is final, so it stays tied to the tree that was inflated or
 * passed in.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentCorporateLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textAccountTitle;

  @NonNull
  public final TextView textPasswordTitle;

  private FragmentCorporateLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLogin, @NonNull EditText editAccount, @NonNull EditText editPassword,
      @NonNull ImageView imageLogo, @NonNull TextView textAccountTitle,
      @NonNull TextView textPasswordTitle) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.editAccount = editAccount;
    this.editPassword = editPassword;
    this.imageLogo = imageLogo;
    this.textAccountTitle = textAccountTitle;
    this.textPasswordTitle = textPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so that inflate returns the layout's own root rather
    // than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.fragment_corporate_login, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Checks run in field order, from button_login first to text_password_title last; the first
    // absent view ends the block and is the one named in the exception.
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_account_title;
      TextView textAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAccountTitle == null) {
        break missingId;
      }

      id = R.id.text_password_title;
      TextView textPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new FragmentCorporateLoginBinding((ConstraintLayout) rootView, buttonLogin, editAccount,
          editPassword, imageLogo, textAccountTitle, textPasswordTitle);
    }
    // For example, if edit_password is absent, id still holds R.id.edit_password here and the
    // message ends in ":id/edit_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
