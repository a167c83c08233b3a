/*
 * Holds typed references to the views of the fragment_shift_mode layout: an apply Button, two
 * title TextViews and two ViewPager2 widgets under a ConstraintLayout root. The title and pager
 * fields come in pairs suffixed S1 and S2. inflate builds the view tree and hands its root to
 * bind, which resolves the five children by ID in declaration order and returns a binding only
 * when all five exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_shift_mode.
 */
public final class FragmentShiftModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final TextView textTitleS1;

  @NonNull
  public final TextView textTitleS2;

  /**
   * The S1 pager and the S2 pager are separate fields, so any state such as adapter or current
   * page must be set on each one.
   */
  @NonNull
  public final ViewPager2 viewPagerS1;

  @NonNull
  public final ViewPager2 viewPagerS2;

  private FragmentShiftModeBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonApply,
      @NonNull TextView textTitleS1, @NonNull TextView textTitleS2, @NonNull ViewPager2 viewPagerS1,
      @NonNull ViewPager2 viewPagerS2) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.textTitleS1 = textTitleS1;
    this.textTitleS2 = textTitleS2;
    this.viewPagerS1 = viewPagerS1;
    this.viewPagerS2 = viewPagerS2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees the returned view is the layout's own root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.fragment_shift_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftModeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order apply button, S1 title, S2 title, S1 pager, S2 pager; the first
    // one that returns null decides which ID ends up in the exception.
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.text_title_s1;
      TextView textTitleS1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleS1 == null) {
        break missingId;
      }

      id = R.id.text_title_s2;
      TextView textTitleS2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleS2 == null) {
        break missingId;
      }

      id = R.id.view_pager_s1;
      ViewPager2 viewPagerS1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerS1 == null) {
        break missingId;
      }

      id = R.id.view_pager_s2;
      ViewPager2 viewPagerS2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerS2 == null) {
        break missingId;
      }

      // At this point all five lookups returned non-null views, which keeps the NonNull contract
      // on every public field.
      return new FragmentShiftModeBinding((ConstraintLayout) rootView, buttonApply, textTitleS1,
          textTitleS2, viewPagerS1, viewPagerS2);
    }
    // The numeric ID is converted to its resource name for the message. If a name cannot be found,
    // getResourceName itself throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
