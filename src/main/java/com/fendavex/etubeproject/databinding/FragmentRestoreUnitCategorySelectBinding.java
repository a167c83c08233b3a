/*
 * Binds the fragment_restore_unit_category_select layout: an OK button, a RecyclerView and a
 * message TextView under a ConstraintLayout root. inflate creates the layout and passes its root
 * to bind. bind looks up the three children by id and throws on the first absent one, so a
 * returned binding never holds a null view. No adapter or layout manager is set on recycler here.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentRestoreUnitCategorySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textMessage;

  private FragmentRestoreUnitCategorySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOk, @NonNull RecyclerView recycler, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.recycler = recycler;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreUnitCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreUnitCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout's own root for bind;
    // the parent only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_restore_unit_category_select, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreUnitCategorySelectBinding bind(@NonNull View rootView) {
    // A missing view jumps past the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order. The first miss breaks out with its id still in id, so only one
      // missing view is ever reported.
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

      // The root is cast, not looked up, so a top view that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentRestoreUnitCategorySelectBinding((ConstraintLayout) rootView, buttonOk,
          recycler, textMessage);
    }
    // id holds the failed lookup's id; getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
