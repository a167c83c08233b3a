/*
 * Wraps the application setting fragment layout, whose only looked-up child is a RecyclerView.
 * inflate builds the view tree and passes it to bind, which finds the RecyclerView below the root
 * and throws a NullPointerException naming the ID if it is absent.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

public final class FragmentApplicationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.recycler and non-null on any constructed binding, because bind checks it first.
   */
  @NonNull
  public final RecyclerView recycler;

  private FragmentApplicationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root. The parent, if given, only
    // shapes its layout params before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_application_setting, parent, false);
    while (attachToParent) {
      parent.addView(root);
      break;
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentApplicationSettingBinding((ConstraintLayout) rootView, recycler);
    }
    // Reached only through the break, with id still set to R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
