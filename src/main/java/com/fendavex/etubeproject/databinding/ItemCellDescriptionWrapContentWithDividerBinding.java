/*
 * Wraps the wrap-content-with-divider layout with plain view binding, with no variables and no
 * rebinding. inflate builds the view tree and hands it to bind. bind looks up the title TextView
 * once and stores the root and the title in final fields. A missing view makes bind throw an
 * exception that names the resource id.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Binds item_cell_description_wrap_content_with_divider.
 */
public final class ItemCellDescriptionWrapContentWithDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle;

  private ItemCellDescriptionWrapContentWithDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellDescriptionWrapContentWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellDescriptionWrapContentWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent supplies layout params without the
    // root being attached, then attaches by hand. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cell_description_wrap_content_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellDescriptionWrapContentWithDividerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: if the lookup fails, the code breaks out to the error path below, and id
    // still holds the resource that was looked up.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemCellDescriptionWrapContentWithDividerBinding((ConstraintLayout) rootView,
          textTitle);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
