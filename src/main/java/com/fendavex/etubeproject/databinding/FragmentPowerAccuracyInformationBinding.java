/*
 * Binds the fragment_power_accuracy_information layout: a ConstraintLayout root with an appcompat
 * Toolbar, an ImageButton, two Buttons, a title TextView and a RecyclerView. inflate creates the
 * tree and bind resolves the six ids in order, building the binding only when all are present. The
 * binding supplies references only and sets no adapter, listener or text.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentPowerAccuracyInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonOkComplete;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout must use that class under this id. A
   * framework android.widget.Toolbar would fail the implied cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private. bind supplies the six views only after each has passed its null check.
   */
  private FragmentPowerAccuracyInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button buttonDelete, @NonNull Button buttonOkComplete,
      @NonNull RecyclerView recycler, @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonDelete = buttonDelete;
    this.buttonOkComplete = buttonOkComplete;
    this.recycler = recycler;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerAccuracyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerAccuracyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and a non-null parent only provides layout
    // params. addView below attaches when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_power_accuracy_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerAccuracyInformationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // btn_back is searched across the root's whole subtree, so it is found even when nested
      // inside another child. The root view itself is never matched.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_ok_complete;
      Button buttonOkComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkComplete == null) {
        break missingId;
      }

      // The RecyclerView is only looked up here. The caller must attach an adapter and a layout
      // manager before the list shows any items.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs after all six lookups. A root of another class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPowerAccuracyInformationBinding((ConstraintLayout) rootView, btnBack,
          buttonDelete, buttonOkComplete, recycler, textTitle, toolbar);
    }
    // id holds whichever lookup failed first, e.g. R.id.toolbar when only the toolbar is absent,
    // and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
