/*
 * Holds typed references to the root and three child views of a page layout containing an
 * AssistGraphView, an image and a cover view. Both inflate overloads build the layout and hand its
 * root to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.AssistGraphView;

public final class ContentAssistGraphViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssistGraphView graph;

  @NonNull
  public final ImageView imageAddition;

  @NonNull
  public final View viewCover;

  private ContentAssistGraphViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssistGraphView graph, @NonNull ImageView imageAddition, @NonNull View viewCover) {
    this.rootView = rootView;
    this.graph = graph;
    this.imageAddition = imageAddition;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAssistGraphViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAssistGraphViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the returned view is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.content_assist_graph_view_pager, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAssistGraphViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the failing id, so the code
    // after the block reports exactly that view.
    missingId: {
      id = R.id.graph;
      AssistGraphView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.image_addition;
      ImageView imageAddition = ViewBindings.findChildViewById(rootView, id);
      if (imageAddition == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ContentAssistGraphViewPagerBinding((ConstraintLayout) rootView, graph,
          imageAddition, viewCover);
    }
    // Converts the numeric id into its resource name, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
