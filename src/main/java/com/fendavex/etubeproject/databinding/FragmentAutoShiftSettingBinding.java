/*
 * Wraps the auto shift setting fragment layout, holding its apply button and RecyclerView. inflate
 * inflates the layout resource, can add the result to a parent, and then delegates to bind. bind
 * finds button_apply and then recycler_view under the root and builds the binding, or throws a
 * NullPointerException naming the first view found missing.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentAutoShiftSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAutoShiftSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApply, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoShiftSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoShiftSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_shift_setting, parent, false);
    while (attachToParent) {
      parent.addView(root);
      break;
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoShiftSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing button stops the search here, so recycler_view is not checked at all.
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAutoShiftSettingBinding((ConstraintLayout) rootView, buttonApply,
          recyclerView);
    }
    // Reachable only through a break from the labelled block, so id names a view for which
    // findChildViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
