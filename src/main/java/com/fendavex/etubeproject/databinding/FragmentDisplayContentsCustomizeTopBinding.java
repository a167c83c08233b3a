/*
 * Binds the fragment_display_contents_customize_top layout, which has a ConstraintLayout root
 * holding a ViewPager and a Material TabLayout. inflate creates the tree, optionally attaches it
 * to a parent, and hands the root to bind. bind looks up pager, then tab_layout, and builds the
 * object only when both are found; otherwise it throws a NullPointerException naming the missing
 * id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fendavex.etubeproject.R;

public final class FragmentDisplayContentsCustomizeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind reaches this, with both children already confirmed non-null.
   */
  private FragmentDisplayContentsCustomizeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayContentsCustomizeTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayContentsCustomizeTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but the false flag keeps attaching under the
    // control of attachToParent.
    View root = inflater.inflate(R.layout.fragment_display_contents_customize_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayContentsCustomizeTopBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // pager is checked before tab_layout, so a layout missing both reports pager, and tab_layout
    // is never searched.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casting demands a ConstraintLayout root; any other root type raises ClassCastException
      // here.
      return new FragmentDisplayContentsCustomizeTopBinding((ConstraintLayout) rootView, pager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id is R.id.pager or R.id.tab_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
