/*
 * Binds a caution dialog layout with a ConstraintLayout root to twelve final fields: a button,
 * three images, five spacers, two text views and a plain view. Callers inflate through either
 * inflate overload or call bind on a view inflated earlier; both paths resolve every child id in a
 * fixed order. A single missing id aborts binding with an exception naming that id, so a returned
 * instance always has every field set.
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

public final class FirmwareUpdateCautionDialog220Binding implements ViewBinding {
  /**
   * Root that getRoot returns; the remaining fields all reference views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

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
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewNotAsk;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private FirmwareUpdateCautionDialog220Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull ImageView imageCheck, @NonNull Space spaceButtonBottom,
      @NonNull Space spaceImageBottom, @NonNull Space spaceImageTop, @NonNull Space spaceViewBottom,
      @NonNull Space spaceViewTop, @NonNull TextView textMessage, @NonNull TextView textNotAsk,
      @NonNull View viewNotAsk) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.image2 = image2;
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

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it
   * itself.
   */
  @NonNull
  public static FirmwareUpdateCautionDialog220Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareUpdateCautionDialog220Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to the check below, so
    // the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.firmware_update_caution_dialog_220, parent, false);
    // Attaching with a null parent throws at addView, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a ConstraintLayout inflated from this layout, or the cast in the
   * return throws.
   */
  @NonNull
  public static FirmwareUpdateCautionDialog220Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id on the view that failed,
    // and no later view is searched.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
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

      // All twelve lookups have succeeded here; the arguments follow the constructor's parameter
      // order, where a swap between same-typed views would still compile.
      return new FirmwareUpdateCautionDialog220Binding((ConstraintLayout) rootView, button, image,
          image2, imageCheck, spaceButtonBottom, spaceImageBottom, spaceImageTop, spaceViewBottom,
          spaceViewTop, textMessage, textNotAsk, viewNotAsk);
    }
    // For example, if view_not_ask is the first view missing, id still holds R.id.view_not_ask and
    // the message ends in id/view_not_ask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
