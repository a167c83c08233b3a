/*
 * Holds typed references to the views of the fragment_restore_unit_select layout: a root
 * ConstraintLayout, a back ImageButton, an OK Button, a RecyclerView and two TextViews. Callers
 * either call inflate, which inflates the layout and passes its root to bind, or hand an
 * already-inflated root straight to bind. bind looks up each required child by ID in a fixed
 * order, then either builds the binding or throws with the name of the first ID it could not find.
 * All fields are final, so they keep pointing at the views found at bind time.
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
 * Binds fragment_restore_unit_select.
 */
public final class FragmentRestoreUnitSelectBinding implements ViewBinding {
  /**
   * The layout's top view; it is returned by getRoot and is the view a fragment would show.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textWarning;

  private FragmentRestoreUnitSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button buttonOk, @NonNull RecyclerView recycler,
      @NonNull TextView textMessage, @NonNull TextView textWarning) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonOk = buttonOk;
    this.recycler = recycler;
    this.textMessage = textMessage;
    this.textWarning = textWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, so bind always receives the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_restore_unit_select, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreUnitSelectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID. For example,
    // if btn_back is found but button_ok is not, id equals R.id.button_ok when the code below
    // runs.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_warning;
      TextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRestoreUnitSelectBinding((ConstraintLayout) rootView, btnBack, buttonOk,
          recycler, textMessage, textWarning);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
