/*
 * Binds the fragment_display_contents_customize layout: a ConstraintLayout root containing an
 * AppCompatCheckBox, a FrameLayout, a Guideline and a RecyclerView. inflate builds the tree
 * without attaching it, adds it to the parent only when asked, then delegates to bind. bind finds
 * the four children in declaration order and builds the object only if all are present. The first
 * child not found is reported by name through a NullPointerException.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentDisplayContentsCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A Guideline only positions other views inside the ConstraintLayout and draws nothing, yet bind
   * still requires it to exist.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so references enter only through bind once every lookup has succeeded.
   */
  private FragmentDisplayContentsCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guidelineCenter, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.frameLayout = frameLayout;
    this.guidelineCenter = guidelineCenter;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayContentsCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayContentsCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can derive fitting layout params, while false defers
    // attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_display_contents_customize, parent, false);
    // If this is true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayContentsCustomizeBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // The order check_box, frame_layout, guideline_center, recycler_view decides which id is
    // reported. With both frame_layout and recycler_view absent, the error names frame_layout.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new FragmentDisplayContentsCustomizeBinding((ConstraintLayout) rootView, checkBox,
          frameLayout, guidelineCenter, recyclerView);
    }
    // Turns the int id into its package:type/entry name, e.g. one ending in id/guideline_center,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
