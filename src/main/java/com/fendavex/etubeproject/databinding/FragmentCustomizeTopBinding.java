/*
 * Binds the fragment_customize_top layout to typed fields for a disconnect Button, a RecyclerView
 * and an included caution section that gets its own PartialCautionBinding. Inflating funnels into
 * bind, which checks the three children in order: button, include, recycler. On success it builds
 * the binding through the private constructor; otherwise it throws with the resource name of the
 * first missing ID.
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

public final class FragmentCustomizeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDisconnect;

  @NonNull
  public final PartialCautionBinding includeCaution;

  @NonNull
  public final RecyclerView recycler;

  private FragmentCustomizeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDisconnect, @NonNull PartialCautionBinding includeCaution,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buttonDisconnect = buttonDisconnect;
    this.includeCaution = includeCaution;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customize_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeTopBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_disconnect;
      Button buttonDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisconnect == null) {
        break missingId;
      }

      id = R.id.include_caution;
      // Fetched as a plain View because the include is wrapped in its own binding just below, not
      // stored directly.
      View includeCaution = ViewBindings.findChildViewById(rootView, id);
      if (includeCaution == null) {
        break missingId;
      }
      // Built before recycler is looked up, so an exception thrown inside this bind leaves the
      // method before recycler is checked.
      PartialCautionBinding binding_includeCaution = PartialCautionBinding.bind(includeCaution);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The include's binding object, not its root view, is what the constructor receives; the
      // root must be a ConstraintLayout or the cast fails.
      return new FragmentCustomizeTopBinding((ConstraintLayout) rootView, buttonDisconnect,
          binding_includeCaution, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
