/*
 * Keeps direct references to the views of the fragment_bike_connecting_dialog layout so callers
 * skip repeated id lookups. Either inflate overload builds the tree from that layout and passes
 * its root to bind. bind finds each required child by id and only then runs the private
 * constructor, so no instance exists with a field unset. bind can also wrap a tree inflated
 * elsewhere, and the object stays tied to that one view tree.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentBikeConnectingDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout whose root
   * has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBikePhotoBg;

  @NonNull
  public final ImageView imageSuccess;

  /**
   * The layout entry with id progress_bar must be a MaterialProgressBar, or the typed assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextView textBikeName;

  @NonNull
  public final TextView textMessage;

  /**
   * Typed as plain View, so any widget class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewBg;

  private FragmentBikeConnectingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBikePhotoBg, @NonNull ImageView imageSuccess,
      @NonNull MaterialProgressBar progressBar, @NonNull TextView textBikeName,
      @NonNull TextView textMessage, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageBikePhotoBg = imageBikePhotoBg;
    this.imageSuccess = imageSuccess;
    this.progressBar = progressBar;
    this.textBikeName = textBikeName;
    this.textMessage = textMessage;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikeConnectingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeConnectingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the check below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bike_connecting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikeConnectingDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first
      // one, image_bike_photo_bg ahead of image_success.
      id = R.id.image_bike_photo_bg;
      ImageView imageBikePhotoBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBikePhotoBg == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_bike_name;
      TextView textBikeName = ViewBindings.findChildViewById(rootView, id);
      if (textBikeName == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new FragmentBikeConnectingDialogBinding((ConstraintLayout) rootView, imageBikePhotoBg,
          imageSuccess, progressBar, textBikeName, textMessage, viewBg);
    }
    // Resolves the int id to its qualified name, e.g. com.fendavex.etubeproject:id/view_bg when
    // only the background view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
