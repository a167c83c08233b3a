/*
 * Typed handle on the item_cell_link layout, exposing its title text, disclosure image and divider
 * as final fields set once in the constructor. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_cell_link and return the resulting
 * binding.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ItemCellLinkBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once, in the constructor, and cannot be replaced
   * afterwards.
   */
  @NonNull
  public final ImageView imageDisclosure;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDivider;

  protected ItemCellLinkBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageDisclosure, @NonNull TextView textTitle,
      @NonNull View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDisclosure = imageDisclosure;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemCellLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and when root is null attachToRoot has no parent to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellLinkBinding>inflateInternal(inflater, R.layout.item_cell_link, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemCellLinkBinding>inflateInternal(inflater, R.layout.item_cell_link, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast requires that view to come from item_cell_link.
    return (ItemCellLinkBinding)bind(component, view, R.layout.item_cell_link);
  }
}
