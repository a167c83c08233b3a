/*
 * Typed view holder for fragment_power_meter_register: cancel and skip-register Buttons and a
 * RecyclerView under a ConstraintLayout root. The single-argument inflate delegates to the
 * three-argument form with no parent; that form inflates, optionally attaches, then calls bind.
 * bind resolves button_cancel, button_skip_register and recycler in that order and throws
 * NullPointerException naming the first one absent.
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

/**
 * Binds fragment_power_meter_register.
 */
public final class FragmentPowerMeterRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSkipRegister;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recycler;

  private FragmentPowerMeterRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSkipRegister,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSkipRegister = buttonSkipRegister;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerMeterRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerMeterRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that bind always receives the inflated root itself;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_power_meter_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerMeterRegisterBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id holds the id of the missing view, e.g. recycler when both buttons were
    // found.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_skip_register;
      Button buttonSkipRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipRegister == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentPowerMeterRegisterBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSkipRegister, recycler);
    }
    // The resource name of that id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
