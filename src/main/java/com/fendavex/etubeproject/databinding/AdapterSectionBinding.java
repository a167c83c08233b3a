/*
 * Binding type for one section row of a list, holding the ListSection it displays. Callers inflate
 * or bind through the static methods, and each non-deprecated overload forwards with the default
 * binding component to a deprecated overload that hands the adapter_section layout to the
 * ViewDataBinding helpers. The section is set through the abstract setSection, and getSection
 * reads it back.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.view.list.ListSection;

/**
 * Data-binding base for adapter_section; its Impl fills the views and applies the variables.
 */
public abstract class AdapterSectionBinding extends ViewDataBinding {
  @Bindable
  protected ListSection mSection;

  protected AdapterSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses own both storing the section and refreshing the views; a null section is allowed by
   * the annotation.
   */
  public abstract void setSection(@Nullable ListSection section);

  @Nullable
  public ListSection getSection() {
    // Returns the field as stored, including null when no section has been set.
    return mSection;
  }

  @NonNull
  public static AdapterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSectionBinding>inflateInternal(inflater, R.layout.adapter_section, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the row's root is returned on its own and the caller must
    // add it to a list.
    return ViewDataBinding.<AdapterSectionBinding>inflateInternal(inflater, R.layout.adapter_section, null, false, component);
  }

  public static AdapterSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from adapter_section.
    return (AdapterSectionBinding)bind(component, view, R.layout.adapter_section);
  }
}
