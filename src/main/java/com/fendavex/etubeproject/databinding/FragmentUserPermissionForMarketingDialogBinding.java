/*
 * Inflates the fragment_user_permission_for_marketing_dialog layout and exposes its required child
 * views: one button, two image views and four text views. The inflate overloads create the view
 * hierarchy and hand it to bind, which resolves each id in order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find. bind
 * also works on an existing view whose layout has these ids. Each reference is final and set once.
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

public final class FragmentUserPermissionForMarketingDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot; every public field refers to a view inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The two image views and the text views sharing the con950 and con960 suffixes are separate
   * fields; the binding itself does not link them.
   */
  @NonNull
  public final ImageView imageCheckCon950;

  @NonNull
  public final ImageView imageCheckCon960;

  @NonNull
  public final TextView textBelow;

  @NonNull
  public final TextView textCon950;

  @NonNull
  public final TextView textCon960;

  @NonNull
  public final TextView textDetail;

  /**
   * Private, so the only route to an instance is bind, which guarantees every argument is
   * non-null.
   */
  private FragmentUserPermissionForMarketingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView imageCheckCon950,
      @NonNull ImageView imageCheckCon960, @NonNull TextView textBelow,
      @NonNull TextView textCon950, @NonNull TextView textCon960, @NonNull TextView textDetail) {
    this.rootView = rootView;
    this.button = button;
    this.imageCheckCon950 = imageCheckCon950;
    this.imageCheckCon960 = imageCheckCon960;
    this.textBelow = textBelow;
    this.textCon950 = textCon950;
    this.textCon960 = textCon960;
    this.textDetail = textDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPermissionForMarketingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPermissionForMarketingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below runs only for attachToParent true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_user_permission_for_marketing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPermissionForMarketingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups start with the button and follow field order; the id of the first failure is the
      // one reported.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_check_con950;
      ImageView imageCheckCon950 = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckCon950 == null) {
        break missingId;
      }

      id = R.id.image_check_con960;
      ImageView imageCheckCon960 = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckCon960 == null) {
        break missingId;
      }

      id = R.id.text_below;
      TextView textBelow = ViewBindings.findChildViewById(rootView, id);
      if (textBelow == null) {
        break missingId;
      }

      id = R.id.text_con950;
      TextView textCon950 = ViewBindings.findChildViewById(rootView, id);
      if (textCon950 == null) {
        break missingId;
      }

      id = R.id.text_con960;
      TextView textCon960 = ViewBindings.findChildViewById(rootView, id);
      if (textCon960 == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a layout with another top element throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentUserPermissionForMarketingDialogBinding((ConstraintLayout) rootView,
          button, imageCheckCon950, imageCheckCon960, textBelow, textCon950, textCon960, textDetail);
    }
    // Maps the id to a name such as package:id/text_detail for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
