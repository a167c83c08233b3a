/*
 * Gives typed access to the image back button, the OK/complete button, the RecyclerView and the
 * title text of fragment_power_accuracy_pairing. inflate creates the hierarchy and passes it to
 * bind, which resolves the four IDs in sequence. bind builds the binding only when all four are
 * present and otherwise throws naming the first absent view, and getRoot exposes the root
 * ConstraintLayout.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds fragment_power_accuracy_pairing.
 */
public final class FragmentPowerAccuracyPairingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the Button fields, this is typed ImageButton, so the view with ID btn_back must be an
   * ImageButton or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button buttonOkComplete;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  private FragmentPowerAccuracyPairingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button buttonOkComplete,
      @NonNull RecyclerView recycler, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonOkComplete = buttonOkComplete;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerAccuracyPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerAccuracyPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent used only for layout parameters; the optional addView that
    // follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_power_accuracy_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerAccuracyPairingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_back, button_ok_complete, recycler, text_title, and id keeps the one that
    // failed, so a layout missing only the title yields R.id.text_title in the message.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_ok_complete;
      Button buttonOkComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkComplete == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new FragmentPowerAccuracyPairingBinding((ConstraintLayout) rootView, btnBack,
          buttonOkComplete, recycler, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
