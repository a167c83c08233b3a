/*
 * Binds a crop screen built around a CropImageView from the canhub cropper library. Around it sit
 * a toolbar, back controls, two radio buttons, two FrameLayouts, a reset text view and an OK
 * button. inflate produces the view tree and hands it to bind. bind looks up all ten children by
 * id in a fixed order: any absent one stops binding with a NullPointerException naming its
 * resource, and otherwise every view goes to the private constructor.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.fendavex.etubeproject.R;

public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btn32;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RadioButton btnFree;

  @NonNull
  public final Button btnOk;

  /**
   * btnReset is typed as TextView, not Button, so only the TextView API is available through this
   * field.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout fl32;

  @NonNull
  public final FrameLayout flFree;

  @NonNull
  public final TextView textBack;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCropImageBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btn32,
      @NonNull ImageButton btnBack, @NonNull RadioButton btnFree, @NonNull Button btnOk,
      @NonNull TextView btnReset, @NonNull CropImageView cropImageView, @NonNull FrameLayout fl32,
      @NonNull FrameLayout flFree, @NonNull TextView textBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btn32 = btn32;
    this.btnBack = btnBack;
    this.btnFree = btnFree;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.cropImageView = cropImageView;
    this.fl32 = fl32;
    this.flFree = flFree;
    this.textBack = textBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's XML layout params and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout's own root for bind; attaching, when
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Every lookup breaks out of this block on failure; only a run where all ten succeed returns
    // from inside, and any failure falls through to the throw below.
    missingId: {
      id = R.id.btn_32;
      RadioButton btn32 = ViewBindings.findChildViewById(rootView, id);
      if (btn32 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_free;
      RadioButton btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // This id is written in camelCase in the layout, so the field keeps the same name with no
      // underscore conversion.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.fl_32;
      FrameLayout fl32 = ViewBindings.findChildViewById(rootView, id);
      if (fl32 == null) {
        break missingId;
      }

      id = R.id.fl_free;
      FrameLayout flFree = ViewBindings.findChildViewById(rootView, id);
      if (flFree == null) {
        break missingId;
      }

      id = R.id.text_back;
      TextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentCropImageBinding((ConstraintLayout) rootView, btn32, btnBack, btnFree,
          btnOk, btnReset, cropImageView, fl32, flFree, textBack, toolbar);
    }
    // getResourceName gives the "package:type/entry" form; a missing toolbar, for example, gives a
    // message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
