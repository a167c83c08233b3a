/*
 * Inflates the fragment_auto_shift_setting_edit layout and keeps typed references to its root
 * ConstraintLayout, its button_apply Button and its recycler_view RecyclerView. Both inflate
 * overloads end in bind. bind looks up each child by ID and passes the results to the private
 * constructor, so an instance exists only when every required view was found.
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

public final class FragmentAutoShiftSettingEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAutoShiftSettingEditBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAutoShiftSettingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoShiftSettingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout parameters during
    // inflation, while attaching stays under the caller's own flag.
    View root = inflater.inflate(R.layout.fragment_auto_shift_setting_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoShiftSettingEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first lookup that returns null, so id then holds that
    // view's ID and the exception below names it. For example, a layout without recycler_view
    // gives a message ending in that resource name.
    missingId: {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAutoShiftSettingEditBinding((ConstraintLayout) rootView, buttonApply,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
