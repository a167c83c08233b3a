/*
 * Holds typed references to the views of the fragment_terms_of_agreement layout: four Buttons, a
 * CheckBox and five TextViews under a ConstraintLayout root. The three link TextViews are paired
 * with the legal-notice, data-protection and terms buttons, and a next Button and a check box are
 * included as well. inflate builds the view tree and passes its root to bind, which finds the ten
 * children by ID in a fixed order. bind returns a binding only if every child exists; otherwise it
 * throws a NullPointerException naming the first ID that was missing. All fields are final and
 * keep the views found at bind time.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_terms_of_agreement.
 */
public final class FragmentTermsOfAgreementBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts it to ConstraintLayout, so the layout must use
   * that root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLegalNotice;

  @NonNull
  public final Button buttonLinkDataProtectionNotice;

  @NonNull
  public final Button buttonLinkTerms;

  @NonNull
  public final Button buttonNext;

  /**
   * A CheckBox field; its checked state is not read or set here, so callers handle it themselves.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textDetail;

  /**
   * The field name matches the text_link_data_protecton_notice ID looked up in bind, so renaming
   * the ID in the layout would also change this field's name.
   */
  @NonNull
  public final TextView textLinkDataProtectonNotice;

  @NonNull
  public final TextView textLinkLegalNotice;

  @NonNull
  public final TextView textLinkTerms;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private FragmentTermsOfAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLegalNotice, @NonNull Button buttonLinkDataProtectionNotice,
      @NonNull Button buttonLinkTerms, @NonNull Button buttonNext, @NonNull CheckBox checkBox,
      @NonNull TextView textDetail, @NonNull TextView textLinkDataProtectonNotice,
      @NonNull TextView textLinkLegalNotice, @NonNull TextView textLinkTerms,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonLegalNotice = buttonLegalNotice;
    this.buttonLinkDataProtectionNotice = buttonLinkDataProtectionNotice;
    this.buttonLinkTerms = buttonLinkTerms;
    this.buttonNext = buttonNext;
    this.checkBox = checkBox;
    this.textDetail = textDetail;
    this.textLinkDataProtectonNotice = textLinkDataProtectonNotice;
    this.textLinkLegalNotice = textLinkLegalNotice;
    this.textLinkTerms = textLinkTerms;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsOfAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsOfAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root instead of the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_terms_of_agreement, parent, false);
    // attachToParent true calls addView on parent directly, so a parent must be supplied in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsOfAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order; each writes its ID into id before searching, so a break leaves id
    // on the failing view. For example, if check_box and text_title are both missing, the message
    // names check_box because it is checked fifth and text_title tenth.
    missingId: {
      id = R.id.button_legal_notice;
      Button buttonLegalNotice = ViewBindings.findChildViewById(rootView, id);
      if (buttonLegalNotice == null) {
        break missingId;
      }

      id = R.id.button_link_data_protection_notice;
      Button buttonLinkDataProtectionNotice = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinkDataProtectionNotice == null) {
        break missingId;
      }

      id = R.id.button_link_terms;
      Button buttonLinkTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinkTerms == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      // This ID is separate from button_link_data_protection_notice above; both must exist for
      // bind to succeed.
      id = R.id.text_link_data_protecton_notice;
      TextView textLinkDataProtectonNotice = ViewBindings.findChildViewById(rootView, id);
      if (textLinkDataProtectonNotice == null) {
        break missingId;
      }

      id = R.id.text_link_legal_notice;
      TextView textLinkLegalNotice = ViewBindings.findChildViewById(rootView, id);
      if (textLinkLegalNotice == null) {
        break missingId;
      }

      id = R.id.text_link_terms;
      TextView textLinkTerms = ViewBindings.findChildViewById(rootView, id);
      if (textLinkTerms == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, so every NonNull field is
      // filled.
      return new FragmentTermsOfAgreementBinding((ConstraintLayout) rootView, buttonLegalNotice,
          buttonLinkDataProtectionNotice, buttonLinkTerms, buttonNext, checkBox, textDetail,
          textLinkDataProtectonNotice, textLinkLegalNotice, textLinkTerms, textTitle);
    }
    // Only reached through a break; the ID is turned into its resource name so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
