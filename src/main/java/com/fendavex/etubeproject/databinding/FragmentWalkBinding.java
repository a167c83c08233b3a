/*
 * Gives typed access to the views of the fragment_walk layout. Either inflate builds that layout
 * and hands its root to bind, or bind is given a root that is already inflated. bind looks up
 * twenty child views by id in a fixed order and stops at the first one that is absent, throwing an
 * exception. Otherwise it passes the root and all twenty views to the private constructor. The
 * object holds only final references, so it keeps the views that were found at bind time, and
 * getRoot returns the top ConstraintLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.fendavex.etubeproject.R;

public final class FragmentWalkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonForCorporateUser;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonNewRegistration;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final ImageView imageCurrent;

  @NonNull
  public final ImageView imageCurrentCenter;

  @NonNull
  public final ImageView imageLogin;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageNotCurrent;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Space spaceButtonForCorporateUserBottom;

  @NonNull
  public final Space spaceButtonLoginBottom;

  @NonNull
  public final Space spaceButtonNewRegistrationBottom;

  @NonNull
  public final Space spaceButtonSkipBottom;

  @NonNull
  public final Space spaceImageBottom;

  @NonNull
  public final Space spaceImageTop;

  @NonNull
  public final Space spaceViewBottom;

  @NonNull
  public final Space spaceViewTop;

  @NonNull
  public final TextView textPersonalSetting;

  /**
   * Typed as plain View, so bind accepts any widget class under this id.
   */
  @NonNull
  public final View viewCurrent;

  /**
   * Private, so instances come only from bind. It stores each reference unchanged and does no
   * checks of its own, because bind has already rejected every null.
   */
  private FragmentWalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonForCorporateUser, @NonNull Button buttonLogin,
      @NonNull Button buttonNewRegistration, @NonNull Button buttonSkip,
      @NonNull ImageView imageCurrent, @NonNull ImageView imageCurrentCenter,
      @NonNull ImageView imageLogin, @NonNull ImageView imageLogo,
      @NonNull ImageView imageNotCurrent, @NonNull ViewPager pager,
      @NonNull Space spaceButtonForCorporateUserBottom, @NonNull Space spaceButtonLoginBottom,
      @NonNull Space spaceButtonNewRegistrationBottom, @NonNull Space spaceButtonSkipBottom,
      @NonNull Space spaceImageBottom, @NonNull Space spaceImageTop,
      @NonNull Space spaceViewBottom, @NonNull Space spaceViewTop,
      @NonNull TextView textPersonalSetting, @NonNull View viewCurrent) {
    this.rootView = rootView;
    this.buttonForCorporateUser = buttonForCorporateUser;
    this.buttonLogin = buttonLogin;
    this.buttonNewRegistration = buttonNewRegistration;
    this.buttonSkip = buttonSkip;
    this.imageCurrent = imageCurrent;
    this.imageCurrentCenter = imageCurrentCenter;
    this.imageLogin = imageLogin;
    this.imageLogo = imageLogo;
    this.imageNotCurrent = imageNotCurrent;
    this.pager = pager;
    this.spaceButtonForCorporateUserBottom = spaceButtonForCorporateUserBottom;
    this.spaceButtonLoginBottom = spaceButtonLoginBottom;
    this.spaceButtonNewRegistrationBottom = spaceButtonNewRegistrationBottom;
    this.spaceButtonSkipBottom = spaceButtonSkipBottom;
    this.spaceImageBottom = spaceImageBottom;
    this.spaceImageTop = spaceImageTop;
    this.spaceViewBottom = spaceViewBottom;
    this.spaceViewTop = spaceViewTop;
    this.textPersonalSetting = textPersonalSetting;
    this.viewCurrent = viewCurrent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params to the
    // root. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_walk, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and a full run returns
    // from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if button_login and button_skip were both absent, the message names
      // button_login because it is checked first.
      id = R.id.button_for_corporate_user;
      // The generic result is cast to Button on assignment. A view with this id of another class
      // therefore throws ClassCastException instead of yielding null.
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

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.image_current;
      ImageView imageCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrent == null) {
        break missingId;
      }

      id = R.id.image_current_center;
      ImageView imageCurrentCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrentCenter == null) {
        break missingId;
      }

      id = R.id.image_login;
      ImageView imageLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageLogin == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_not_current;
      ImageView imageNotCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imageNotCurrent == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.space_button_for_corporate_user_bottom;
      Space spaceButtonForCorporateUserBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonForCorporateUserBottom == null) {
        break missingId;
      }

      id = R.id.space_button_login_bottom;
      Space spaceButtonLoginBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonLoginBottom == null) {
        break missingId;
      }

      id = R.id.space_button_new_registration_bottom;
      Space spaceButtonNewRegistrationBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonNewRegistrationBottom == null) {
        break missingId;
      }

      id = R.id.space_button_skip_bottom;
      Space spaceButtonSkipBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonSkipBottom == null) {
        break missingId;
      }

      id = R.id.space_image_bottom;
      Space spaceImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceImageBottom == null) {
        break missingId;
      }

      id = R.id.space_image_top;
      Space spaceImageTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceImageTop == null) {
        break missingId;
      }

      id = R.id.space_view_bottom;
      Space spaceViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewBottom == null) {
        break missingId;
      }

      id = R.id.space_view_top;
      Space spaceViewTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewTop == null) {
        break missingId;
      }

      id = R.id.text_personal_setting;
      TextView textPersonalSetting = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalSetting == null) {
        break missingId;
      }

      id = R.id.view_current;
      // Declared as View, so no class check applies to this lookup.
      View viewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrent == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new FragmentWalkBinding((ConstraintLayout) rootView, buttonForCorporateUser,
          buttonLogin, buttonNewRegistration, buttonSkip, imageCurrent, imageCurrentCenter,
          imageLogin, imageLogo, imageNotCurrent, pager, spaceButtonForCorporateUserBottom,
          spaceButtonLoginBottom, spaceButtonNewRegistrationBottom, spaceButtonSkipBottom,
          spaceImageBottom, spaceImageTop, spaceViewBottom, spaceViewTop, textPersonalSetting,
          viewCurrent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is raised whichever of the twenty views is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
