/*
 * Binds a ConstraintLayout-rooted dialog layout holding a RecyclerView and a header border view.
 * inflate builds the tree and passes its root to bind. bind looks up both children in order and
 * returns a binding only when each one exists; otherwise it throws with the name of the first id
 * it failed to find.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentSuspensionCtdConditionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCtdSetting;

  @NonNull
  public final View viewHeaderBorder;

  private FragmentSuspensionCtdConditionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCtdSetting, @NonNull View viewHeaderBorder) {
    this.rootView = rootView;
    this.recyclerCtdSetting = recyclerCtdSetting;
    this.viewHeaderBorder = viewHeaderBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuspensionCtdConditionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuspensionCtdConditionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_suspension_ctd_condition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuspensionCtdConditionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_ctd_setting;
      RecyclerView recyclerCtdSetting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCtdSetting == null) {
        break missingId;
      }

      id = R.id.view_header_border;
      // The lookup is typed as plain View, so any view class carrying this id passes the check;
      // only its absence fails.
      View viewHeaderBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBorder == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentSuspensionCtdConditionDialogBinding((ConstraintLayout) rootView,
          recyclerCtdSetting, viewHeaderBorder);
    }
    // id still holds the lookup that broke out; if both views are absent, recycler_ctd_setting is
    // checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
