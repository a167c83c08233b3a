/*
 * Exposes the views of the fragment_policy layout as final fields: three Buttons, three ImageViews
 * and three TextViews under a ConstraintLayout root. Their ids share the stems
 * data_protection_notice, legal_notice and term_of_policy. inflate builds the tree and forwards it
 * to bind, which resolves the nine ids one after another. bind invokes the private constructor
 * only if none is missing, so a caller holding a binding can treat every field as present.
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

public final class FragmentPolicyBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. getRoot is its only accessor and narrows the
   * ViewBinding return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDataProtectionNotice;

  @NonNull
  public final Button buttonLegalNotice;

  @NonNull
  public final Button buttonTermOfPolicy;

  @NonNull
  public final ImageView imageDataProtectionNotice;

  @NonNull
  public final ImageView imageLegalNotice;

  @NonNull
  public final ImageView imageTermOfPolicyArrow;

  @NonNull
  public final TextView textDataProtectionNotice;

  @NonNull
  public final TextView textLegalNotice;

  @NonNull
  public final TextView textTermOfPolicy;

  /**
   * All nine views arrive already null-checked by bind, which is the only caller of this private
   * constructor.
   */
  private FragmentPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDataProtectionNotice, @NonNull Button buttonLegalNotice,
      @NonNull Button buttonTermOfPolicy, @NonNull ImageView imageDataProtectionNotice,
      @NonNull ImageView imageLegalNotice, @NonNull ImageView imageTermOfPolicyArrow,
      @NonNull TextView textDataProtectionNotice, @NonNull TextView textLegalNotice,
      @NonNull TextView textTermOfPolicy) {
    this.rootView = rootView;
    this.buttonDataProtectionNotice = buttonDataProtectionNotice;
    this.buttonLegalNotice = buttonLegalNotice;
    this.buttonTermOfPolicy = buttonTermOfPolicy;
    this.imageDataProtectionNotice = imageDataProtectionNotice;
    this.imageLegalNotice = imageLegalNotice;
    this.imageTermOfPolicyArrow = imageTermOfPolicyArrow;
    this.textDataProtectionNotice = textDataProtectionNotice;
    this.textLegalNotice = textLegalNotice;
    this.textTermOfPolicy = textTermOfPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the caller to place getRoot() into
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so attaching is done by the explicit addView, which requires
    // a non-null parent when attachToParent is true. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Buttons are resolved first, then images, then texts. When several views are missing, only
      // the earliest in this order is reported.
      id = R.id.button_data_protection_notice;
      Button buttonDataProtectionNotice = ViewBindings.findChildViewById(rootView, id);
      if (buttonDataProtectionNotice == null) {
        break missingId;
      }

      id = R.id.button_legal_notice;
      Button buttonLegalNotice = ViewBindings.findChildViewById(rootView, id);
      if (buttonLegalNotice == null) {
        break missingId;
      }

      id = R.id.button_term_of_policy;
      Button buttonTermOfPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonTermOfPolicy == null) {
        break missingId;
      }

      // Each ImageView local implies a cast, so a view of another class under this id throws
      // ClassCastException instead of taking the null branch.
      id = R.id.image_data_protection_notice;
      ImageView imageDataProtectionNotice = ViewBindings.findChildViewById(rootView, id);
      if (imageDataProtectionNotice == null) {
        break missingId;
      }

      id = R.id.image_legal_notice;
      ImageView imageLegalNotice = ViewBindings.findChildViewById(rootView, id);
      if (imageLegalNotice == null) {
        break missingId;
      }

      id = R.id.image_term_of_policy_arrow;
      ImageView imageTermOfPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageTermOfPolicyArrow == null) {
        break missingId;
      }

      id = R.id.text_data_protection_notice;
      TextView textDataProtectionNotice = ViewBindings.findChildViewById(rootView, id);
      if (textDataProtectionNotice == null) {
        break missingId;
      }

      id = R.id.text_legal_notice;
      TextView textLegalNotice = ViewBindings.findChildViewById(rootView, id);
      if (textLegalNotice == null) {
        break missingId;
      }

      id = R.id.text_term_of_policy;
      TextView textTermOfPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textTermOfPolicy == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPolicyBinding((ConstraintLayout) rootView, buttonDataProtectionNotice,
          buttonLegalNotice, buttonTermOfPolicy, imageDataProtectionNotice, imageLegalNotice,
          imageTermOfPolicyArrow, textDataProtectionNotice, textLegalNotice, textTermOfPolicy);
    }
    // Entered only through a break, with id left at the failed lookup. If text_legal_notice is
    // absent but all earlier views exist, the message names text_legal_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
