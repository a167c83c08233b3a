/*
 * Typed handle on the item_cell_link_wrap_content layout, holding its title view and one bindable,
 * nullable Boolean, isEnabled. The getter reads the protected field directly, while the setter is
 * abstract so the implementing class can record the change and schedule a rebind. The static
 * inflate and bind overloads forward to ViewDataBinding with R.layout.item_cell_link_wrap_content,
 * using DataBindingUtil's default component when none is given.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ItemCellLinkWrapContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  /**
   * This is a boxed Boolean, so null is a state distinct from false, and it holds null until a
   * setter runs.
   */
  @Bindable
  protected Boolean mIsEnabled;

  protected ItemCellLinkWrapContentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * Implementations must store the value in mIsEnabled, because getIsEnabled reads only that
   * field.
   */
  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    // Returns the last value set, possibly null, not the title's current enabled state.
    return mIsEnabled;
  }

  @NonNull
  public static ItemCellLinkWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellLinkWrapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCellLinkWrapContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCellLinkWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellLinkWrapContentBinding>inflateInternal(inflater, R.layout.item_cell_link_wrap_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellLinkWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ItemCellLinkWrapContentBinding>inflateInternal(inflater, R.layout.item_cell_link_wrap_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCellLinkWrapContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCellLinkWrapContentBinding)bind(component, view, R.layout.item_cell_link_wrap_content);
  }
}
