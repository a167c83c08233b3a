/*
 * Ties the assist seek bar layout to typed fields: call inflate to build the layout and pass its
 * root to bind, or call bind on a view that already exists. bind looks up the required children by
 * id in a fixed order and stops at the first one it cannot find. A binding object is therefore
 * created only when the background, seek bar and both labels are all present. The root is not
 * looked up; it also fills the constraintLayout field.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.customizeassistprofile.view.AssistSeekBarBackgroundView;

public final class PartialAssistSeekBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssistSeekBarBackgroundView background;

  /**
   * This holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textMax;

  @NonNull
  public final TextView textMin;

  private PartialAssistSeekBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssistSeekBarBackgroundView background,
      @NonNull ConstraintLayout constraintLayout, @NonNull SeekBar seekBar,
      @NonNull TextView textMax, @NonNull TextView textMin) {
    this.rootView = rootView;
    this.background = background;
    this.constraintLayout = constraintLayout;
    this.seekBar = seekBar;
    this.textMax = textMax;
    this.textMin = textMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAssistSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAssistSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater gets false, so parent only supplies layout params and the attach happens
    // through addView below; a null parent with attachToRoot true throws NullPointerException at
    // that call.
    View root = inflater.inflate(R.layout.partial_assist_seek_bar, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAssistSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view;
    // if seek_bar is absent, for example, text_max and text_min are never searched and the message
    // names seek_bar.
    missingId: {
      id = R.id.background;
      AssistSeekBarBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // only after background was found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_max;
      TextView textMax = ViewBindings.findChildViewById(rootView, id);
      if (textMax == null) {
        break missingId;
      }

      id = R.id.text_min;
      TextView textMin = ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      return new PartialAssistSeekBarBinding((ConstraintLayout) rootView, background,
          constraintLayout, seekBar, textMax, textMin);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, and
    // throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
