/*
 * Binds the views of the partial_bike_top layout to typed fields, including a nested binding for
 * an included sub-layout. inflate builds the layout from R.layout.partial_bike_top and passes its
 * root to bind. bind finds each child by ID in a fixed order and wraps the included view in
 * PartialBikeConnectionStateBinding. It builds the object only if nothing was missing; otherwise
 * it throws with the resource name of the ID that failed.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.biketop.BikeTopViewPager;

public final class PartialBikeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnFirmwareLatestUpdate;

  @NonNull
  public final ImageButton btnMore;

  /**
   * Holds a binding object rather than a view. Its own fields reach into the included layout, and
   * PartialBikeConnectionStateBinding.bind creates it.
   */
  @NonNull
  public final PartialBikeConnectionStateBinding includeBikeConnectionState;

  @NonNull
  public final LinearLayoutCompat layoutUpdateVersionChange;

  /**
   * Typed as BikeTopViewPager, so the view with ID pager in the layout must be of that class, or
   * the cast in bind fails.
   */
  @NonNull
  public final BikeTopViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textNormal;

  @NonNull
  public final TextView textProto;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  private PartialBikeTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnFirmwareLatestUpdate, @NonNull ImageButton btnMore,
      @NonNull PartialBikeConnectionStateBinding includeBikeConnectionState,
      @NonNull LinearLayoutCompat layoutUpdateVersionChange, @NonNull BikeTopViewPager pager,
      @NonNull TabLayout tabLayout, @NonNull TextView textNormal, @NonNull TextView textProto,
      @NonNull Toolbar toolbar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFirmwareLatestUpdate = btnFirmwareLatestUpdate;
    this.btnMore = btnMore;
    this.includeBikeConnectionState = includeBikeConnectionState;
    this.layoutUpdateVersionChange = layoutUpdateVersionChange;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.textNormal = textNormal;
    this.textProto = textProto;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBikeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBikeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is this layout's root, not
    // parent. When parent is given, it only supplies layout parameters.
    View root = inflater.inflate(R.layout.partial_bike_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBikeTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_firmware_latest_update;
      ImageButton btnFirmwareLatestUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnFirmwareLatestUpdate == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.include_bike_connection_state;
      // The included layout is looked up first as a plain View by its include ID; its inner views
      // are bound in the next step.
      View includeBikeConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (includeBikeConnectionState == null) {
        break missingId;
      }
      // Builds the nested binding straight away, before the remaining lookups, with the included
      // view as its root, so its lookups run in the middle of this sequence.
      PartialBikeConnectionStateBinding binding_includeBikeConnectionState = PartialBikeConnectionStateBinding.bind(includeBikeConnectionState);

      id = R.id.layout_update_version_change;
      LinearLayoutCompat layoutUpdateVersionChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateVersionChange == null) {
        break missingId;
      }

      id = R.id.pager;
      BikeTopViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_normal;
      TextView textNormal = ViewBindings.findChildViewById(rootView, id);
      if (textNormal == null) {
        break missingId;
      }

      id = R.id.text_proto;
      TextView textProto = ViewBindings.findChildViewById(rootView, id);
      if (textProto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView is cast to ConstraintLayout here,
      // so the layout's root must be of that type.
      return new PartialBikeTopBinding((ConstraintLayout) rootView, btnBack, btnFirmwareLatestUpdate,
          btnMore, binding_includeBikeConnectionState, layoutUpdateVersionChange, pager, tabLayout,
          textNormal, textProto, toolbar, viewLine);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // btn_more gives a name ending in id/btn_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
