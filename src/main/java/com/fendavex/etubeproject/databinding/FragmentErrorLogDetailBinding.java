/*
 * Gives typed access to the five TextViews of fragment_error_log_detail. The inflate overloads
 * build the tree and call bind. bind resolves text_error_detail, text_remedy, text_remedy_detail,
 * text_restrictions and text_restrictions_description in that order, stopping at the first absent
 * one and throwing with its resource name. Only when all five are found is the holder built around
 * the root ConstraintLayout.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_error_log_detail.
 */
public final class FragmentErrorLogDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textErrorDetail;

  @NonNull
  public final TextView textRemedy;

  @NonNull
  public final TextView textRemedyDetail;

  @NonNull
  public final TextView textRestrictions;

  @NonNull
  public final TextView textRestrictionsDescription;

  private FragmentErrorLogDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textErrorDetail, @NonNull TextView textRemedy,
      @NonNull TextView textRemedyDetail, @NonNull TextView textRestrictions,
      @NonNull TextView textRestrictionsDescription) {
    this.rootView = rootView;
    this.textErrorDetail = textErrorDetail;
    this.textRemedy = textRemedy;
    this.textRemedyDetail = textRemedyDetail;
    this.textRestrictions = textRestrictions;
    this.textRestrictionsDescription = textRestrictionsDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only contributes layout parameters.
    // addView below attaches when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_error_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorLogDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is updated before each, so a break always leaves
    // the failing ID in id. For example, with the first three present and text_restrictions
    // missing, text_restrictions_description is never looked up and the message names
    // text_restrictions.
    missingId: {
      id = R.id.text_error_detail;
      TextView textErrorDetail = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDetail == null) {
        break missingId;
      }

      id = R.id.text_remedy;
      TextView textRemedy = ViewBindings.findChildViewById(rootView, id);
      if (textRemedy == null) {
        break missingId;
      }

      id = R.id.text_remedy_detail;
      TextView textRemedyDetail = ViewBindings.findChildViewById(rootView, id);
      if (textRemedyDetail == null) {
        break missingId;
      }

      id = R.id.text_restrictions;
      TextView textRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (textRestrictions == null) {
        break missingId;
      }

      id = R.id.text_restrictions_description;
      TextView textRestrictionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textRestrictionsDescription == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. All five are TextViews,
      // so a swap would still compile.
      return new FragmentErrorLogDetailBinding((ConstraintLayout) rootView, textErrorDetail,
          textRemedy, textRemedyDetail, textRestrictions, textRestrictionsDescription);
    }
    // getResourceName yields the package:type/entry form of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
