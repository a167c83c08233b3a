/*
 * Wraps a layout whose children are not referenced. bind only checks the root and stores it, and
 * getRoot returns it as a plain View.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendavex.etubeproject.R;

public final class ContentBleConnectingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentBleConnectingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBleConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBleConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching happens separately when
    // requested.
    View root = inflater.inflate(R.layout.content_ble_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBleConnectingBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so this explicit check is the
    // only validation bind performs. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentBleConnectingBinding(rootView);
  }
}
