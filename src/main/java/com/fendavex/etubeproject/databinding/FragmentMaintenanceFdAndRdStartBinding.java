/*
 * Holds typed references to the views of the fragment_maintenance_fd_and_rd_start layout so
 * callers reach them without repeated lookups. Callers either go through an inflate overload,
 * which always ends in bind, or hand an already inflated view straight to bind. bind looks up
 * every required child by id and wraps the two included sub-layouts in their own binding objects.
 * It throws on the first absent id, so a returned binding has every public field set to a real
 * view.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentMaintenanceFdAndRdStartBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout, so this is always that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a view that bind has
   * already checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final Button buttonStart;

  @NonNull
  public final ImageView imageCs;

  @NonNull
  public final ImageView imageFc;

  /**
   * Unlike the plain view fields, the two include fields hold nested binding objects rather than
   * views, so the included layouts' inner views are reached through these objects.
   */
  @NonNull
  public final PartialCsTeethViewBinding includeCsTeeth;

  @NonNull
  public final PartialFcTeethViewBinding includeFcTeeth;

  @NonNull
  public final Space spaceCsBottom;

  @NonNull
  public final Space spaceCsTop;

  @NonNull
  public final Space spaceFcBottom;

  @NonNull
  public final Space spaceFcTop;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textStep;

  @NonNull
  public final View viewDivision;

  @NonNull
  public final View viewMessageBackground;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that every
   * argument was found.
   */
  private FragmentMaintenanceFdAndRdStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStart, @NonNull ImageView imageCs, @NonNull ImageView imageFc,
      @NonNull PartialCsTeethViewBinding includeCsTeeth,
      @NonNull PartialFcTeethViewBinding includeFcTeeth, @NonNull Space spaceCsBottom,
      @NonNull Space spaceCsTop, @NonNull Space spaceFcBottom, @NonNull Space spaceFcTop,
      @NonNull TextView textDetail, @NonNull TextView textMessage, @NonNull TextView textStep,
      @NonNull View viewDivision, @NonNull View viewMessageBackground) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.imageCs = imageCs;
    this.imageFc = imageFc;
    this.includeCsTeeth = includeCsTeeth;
    this.includeFcTeeth = includeFcTeeth;
    this.spaceCsBottom = spaceCsBottom;
    this.spaceCsTop = spaceCsTop;
    this.spaceFcBottom = spaceFcBottom;
    this.spaceFcTop = spaceFcTop;
    this.textDetail = textDetail;
    this.textMessage = textMessage;
    this.textStep = textStep;
    this.viewDivision = viewDivision;
    this.viewMessageBackground = viewMessageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceFdAndRdStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceFdAndRdStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching is requested lets parent supply layout params while
    // the returned view stays the layout's own root, which bind needs; with true, inflate would
    // return parent instead. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_maintenance_fd_and_rd_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceFdAndRdStartBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // The lookups run in the listed order and break out at the first null, so when several views
    // are missing only the first one in this order is named in the exception.
    missingId: {
      id = R.id.button_start;
      // findChildViewById is generic, and its result is cast to the declared type on assignment,
      // so a view that exists under this id but has a different class fails with
      // ClassCastException rather than the missing-id error.
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.image_cs;
      ImageView imageCs = ViewBindings.findChildViewById(rootView, id);
      if (imageCs == null) {
        break missingId;
      }

      id = R.id.image_fc;
      ImageView imageFc = ViewBindings.findChildViewById(rootView, id);
      if (imageFc == null) {
        break missingId;
      }

      id = R.id.include_cs_teeth;
      View includeCsTeeth = ViewBindings.findChildViewById(rootView, id);
      if (includeCsTeeth == null) {
        break missingId;
      }
      // The include's root is found as a plain View and then handed to
      // PartialCsTeethViewBinding.bind, whose result is what the includeCsTeeth field stores.
      PartialCsTeethViewBinding binding_includeCsTeeth = PartialCsTeethViewBinding.bind(includeCsTeeth);

      id = R.id.include_fc_teeth;
      View includeFcTeeth = ViewBindings.findChildViewById(rootView, id);
      if (includeFcTeeth == null) {
        break missingId;
      }
      PartialFcTeethViewBinding binding_includeFcTeeth = PartialFcTeethViewBinding.bind(includeFcTeeth);

      id = R.id.space_cs_bottom;
      Space spaceCsBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCsBottom == null) {
        break missingId;
      }

      id = R.id.space_cs_top;
      Space spaceCsTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceCsTop == null) {
        break missingId;
      }

      id = R.id.space_fc_bottom;
      Space spaceFcBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceFcBottom == null) {
        break missingId;
      }

      id = R.id.space_fc_top;
      Space spaceFcTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceFcTop == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_step;
      TextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewDivision == null) {
        break missingId;
      }

      id = R.id.view_message_background;
      View viewMessageBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageBackground == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with
      // ClassCastException even when every child was found.
      return new FragmentMaintenanceFdAndRdStartBinding((ConstraintLayout) rootView, buttonStart,
          imageCs, imageFc, binding_includeCsTeeth, binding_includeFcTeeth, spaceCsBottom,
          spaceCsTop, spaceFcBottom, spaceFcTop, textDetail, textMessage, textStep, viewDivision,
          viewMessageBackground);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing text_step is reported by that name instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
