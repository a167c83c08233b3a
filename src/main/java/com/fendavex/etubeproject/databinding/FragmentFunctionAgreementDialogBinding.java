/*
 * Binds the two image views of fragment_function_agreement_dialog, a back image and an agreement
 * picture, to final fields of one object. Callers create it through inflate, which inflates the
 * layout and delegates to bind, or call bind directly on an existing view tree. Both paths return
 * the same fully checked kind of instance.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_function_agreement_dialog.
 */
public final class FragmentFunctionAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView photoFunctionAgreement;

  private FragmentFunctionAgreementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView photoFunctionAgreement) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.photoFunctionAgreement = photoFunctionAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand afterwards,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_function_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionAgreementDialogBinding bind(@NonNull View rootView) {
    int id;
    // If image_back is absent, the block exits before photo_function_agreement is searched, so
    // only the first absent ID is reported even when both are missing.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.photo_function_agreement;
      ImageView photoFunctionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (photoFunctionAgreement == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new FragmentFunctionAgreementDialogBinding((ConstraintLayout) rootView, imageBack,
          photoFunctionAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
