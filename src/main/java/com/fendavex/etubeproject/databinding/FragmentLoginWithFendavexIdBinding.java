/*
 * Binds the four buttons of the login layout (back, corporate-user, login and new-registration) to
 * public final fields. Both inflate overloads end in bind, which looks up the buttons in that
 * order and calls the private constructor only when all are present. So no field of a returned
 * binding is null, and getRoot hands back the ConstraintLayout that holds them.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_login_with_fendavex_id.
 */
public final class FragmentLoginWithFendavexIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonForCorporateUser;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonNewRegistration;

  private FragmentLoginWithFendavexIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonForCorporateUser,
      @NonNull Button buttonLogin, @NonNull Button buttonNewRegistration) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonForCorporateUser = buttonForCorporateUser;
    this.buttonLogin = buttonLogin;
    this.buttonNewRegistration = buttonNewRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithFendavexIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithFendavexIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that attaching happens in one place below; with
    // attachToParent true, a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login_with_fendavex_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithFendavexIdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each null lookup breaks out with id still
    // naming the button just searched. For example, if the first two buttons are found but the
    // login button is not, id is R.id.button_login.
    missingId: {
      id = R.id.button_back;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_for_corporate_user;
      Button buttonForCorporateUser = ViewBindings.findChildViewById(rootView, id);
      if (buttonForCorporateUser == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_new_registration;
      Button buttonNewRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewRegistration == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws.
      return new FragmentLoginWithFendavexIdBinding((ConstraintLayout) rootView, buttonBack,
          buttonForCorporateUser, buttonLogin, buttonNewRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
