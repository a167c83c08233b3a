/*
 * Binds the fragment_write_settings layout: an apply button, a RecyclerView, and an included
 * section wrapped in its own PartialCautionBinding. bind checks button_apply, include_caution and
 * recycler in that order and throws a NullPointerException naming the first absent id. It nests
 * the included section's binding inside this one, so callers reach those views through
 * includeCaution.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentWriteSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  /**
   * A nested binding object rather than a view. It is built by PartialCautionBinding.bind from the
   * included root.
   */
  @NonNull
  public final PartialCautionBinding includeCaution;

  @NonNull
  public final RecyclerView recycler;

  private FragmentWriteSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApply, @NonNull PartialCautionBinding includeCaution,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.includeCaution = includeCaution;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_write_settings, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.include_caution;
      // Looked up as plain View because only its root is needed here. Its own children are bound
      // in the next step.
      View includeCaution = ViewBindings.findChildViewById(rootView, id);
      if (includeCaution == null) {
        break missingId;
      }
      // Runs before recycler is checked, so if this call throws, that exception surfaces even when
      // recycler is also absent.
      PartialCautionBinding binding_includeCaution = PartialCautionBinding.bind(includeCaution);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root class throws ClassCastException.
      return new FragmentWriteSettingsBinding((ConstraintLayout) rootView, buttonApply,
          binding_includeCaution, recycler);
    }
    // id still holds whichever of the three ids failed, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
