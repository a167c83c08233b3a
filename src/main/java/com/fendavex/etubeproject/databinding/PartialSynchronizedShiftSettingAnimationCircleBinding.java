/*
 * Binds a layout whose root is a ConstraintLayout to four plain child Views found by id. The
 * inflate overloads build R.layout.partial_synchronized_shift_setting_animation_circle and hand
 * its root to bind, which alone calls the private constructor. As a result, every instance holds
 * four non-null views, or none is created.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class PartialSynchronizedShiftSettingAnimationCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewCircleDown;

  @NonNull
  public final View viewCircleSelected;

  @NonNull
  public final View viewCircleUp;

  private PartialSynchronizedShiftSettingAnimationCircleBinding(
      @NonNull ConstraintLayout rootView, @NonNull View viewCircle, @NonNull View viewCircleDown,
      @NonNull View viewCircleSelected, @NonNull View viewCircleUp) {
    this.rootView = rootView;
    this.viewCircle = viewCircle;
    this.viewCircleDown = viewCircleDown;
    this.viewCircleSelected = viewCircleSelected;
    this.viewCircleUp = viewCircleUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSynchronizedShiftSettingAnimationCircleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSynchronizedShiftSettingAnimationCircleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root. Attachment is
    // done by hand below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_synchronized_shift_setting_animation_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSynchronizedShiftSettingAnimationCircleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order view_circle, view_circle_down, view_circle_selected,
    // view_circle_up. For example, if only view_circle_up is absent, three lookups succeed, the
    // fourth breaks out, and id still holds view_circle_up's id.
    missingId: {
      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.view_circle_down;
      View viewCircleDown = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleDown == null) {
        break missingId;
      }

      id = R.id.view_circle_selected;
      View viewCircleSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleSelected == null) {
        break missingId;
      }

      id = R.id.view_circle_up;
      View viewCircleUp = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleUp == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout. This is
      // reached only after all four views were found.
      return new PartialSynchronizedShiftSettingAnimationCircleBinding((ConstraintLayout) rootView,
          viewCircle, viewCircleDown, viewCircleSelected, viewCircleUp);
    }
    // Reached only through a break. The readable resource name of the first missing id goes into
    // the exception message, so a failing bind never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
