/*
 * Holds typed references to the views of the fragment_maintenance_adjust_caution_dialog layout: a
 * button, two images, two text views, a plain view and five spacers. The inflate methods turn the
 * layout into views and pass the root to bind. bind looks up all eleven children in a fixed order
 * and constructs the holder only when each is found. Callers then read the public final fields,
 * and getRoot returns the ConstraintLayout that contains them.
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

public final class FragmentMaintenanceAdjustCautionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final Space spaceButtonBottom;

  @NonNull
  public final Space spaceImageBottom;

  @NonNull
  public final Space spaceImageTop;

  @NonNull
  public final Space spaceViewBottom;

  @NonNull
  public final Space spaceViewTop;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textNotAsk;

  /**
   * Typed as plain View, so any widget class under view_not_ask satisfies this lookup.
   */
  @NonNull
  public final View viewNotAsk;

  private FragmentMaintenanceAdjustCautionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView image, @NonNull ImageView imageCheck,
      @NonNull Space spaceButtonBottom, @NonNull Space spaceImageBottom,
      @NonNull Space spaceImageTop, @NonNull Space spaceViewBottom, @NonNull Space spaceViewTop,
      @NonNull TextView textMessage, @NonNull TextView textNotAsk, @NonNull View viewNotAsk) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.imageCheck = imageCheck;
    this.spaceButtonBottom = spaceButtonBottom;
    this.spaceImageBottom = spaceImageBottom;
    this.spaceImageTop = spaceImageTop;
    this.spaceViewBottom = spaceViewBottom;
    this.spaceViewTop = spaceViewTop;
    this.textMessage = textMessage;
    this.textNotAsk = textNotAsk;
    this.viewNotAsk = viewNotAsk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceAdjustCautionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, since
    // there is no container to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceAdjustCautionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the returned view is the layout root;
    // attaching happens afterwards and needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_maintenance_adjust_caution_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceAdjustCautionDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the id that failed, and
      // only the first missing view in this order is reported. For example, with button and image
      // present but image_check absent, the block exits at the third check and the message names
      // image_check.
      id = R.id.button;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // of another class under the id fails with ClassCastException when assigned to the declared
      // type.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.space_button_bottom;
      Space spaceButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceButtonBottom == null) {
        break missingId;
      }

      id = R.id.space_image_bottom;
      Space spaceImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceImageBottom == null) {
        break missingId;
      }

      id = R.id.space_image_top;
      Space spaceImageTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceImageTop == null) {
        break missingId;
      }

      id = R.id.space_view_bottom;
      Space spaceViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewBottom == null) {
        break missingId;
      }

      id = R.id.space_view_top;
      Space spaceViewTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceViewTop == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_not_ask;
      TextView textNotAsk = ViewBindings.findChildViewById(rootView, id);
      if (textNotAsk == null) {
        break missingId;
      }

      id = R.id.view_not_ask;
      View viewNotAsk = ViewBindings.findChildViewById(rootView, id);
      if (viewNotAsk == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast fails if the layout's top
      // element is not a ConstraintLayout.
      return new FragmentMaintenanceAdjustCautionDialogBinding((ConstraintLayout) rootView, button,
          image, imageCheck, spaceButtonBottom, spaceImageBottom, spaceImageTop, spaceViewBottom,
          spaceViewTop, textMessage, textNotAsk, viewNotAsk);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
