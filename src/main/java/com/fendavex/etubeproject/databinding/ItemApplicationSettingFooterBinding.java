/*
 * Declares the data-binding holder for the item_application_setting_footer layout: two text views
 * and a bindable footer item that supplies their text. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with this layout id, and the default binding component is used when the
 * caller gives none. The subclass supplies setItem and the actual view updates, while getItem only
 * returns the value last stored.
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
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingFooterItem;

public abstract class ItemApplicationSettingFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPoweredBy;

  @NonNull
  public final TextView textVersion;

  /**
   * Holds the item last passed to setItem; it is null until then and can be set back to null.
   */
  @Bindable
  protected ApplicationSettingFooterItem mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemApplicationSettingFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textPoweredBy, TextView textVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPoweredBy = textPoweredBy;
    this.textVersion = textVersion;
  }

  public abstract void setItem(@Nullable ApplicationSettingFooterItem item);

  @Nullable
  public ApplicationSettingFooterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemApplicationSettingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemApplicationSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached view.
    return ViewDataBinding.<ItemApplicationSettingFooterBinding>inflateInternal(inflater, R.layout.item_application_setting_footer, null, false, component);
  }

  @NonNull
  public static ItemApplicationSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemApplicationSettingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must be given in that
    // case.
    return ViewDataBinding.<ItemApplicationSettingFooterBinding>inflateInternal(inflater, R.layout.item_application_setting_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplicationSettingFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemApplicationSettingFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding for a view already inflated from this layout; the cast relies on the view
    // having come from item_application_setting_footer.
    return (ItemApplicationSettingFooterBinding)bind(component, view, R.layout.item_application_setting_footer);
  }
}
