/*
 * Gives typed access to the title text of the section-without-divider item and to its two bindable
 * inputs: an enabled flag and a ListSection. The getters read the stored fields, while the setters
 * are abstract and left to a subclass. The static factories inflate or attach
 * item_section_without_divider, using DataBindingUtil's default component when none is passed.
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
import com.fendavex.etubeproject.sharedcode.view.list.ListSection;

/**
 * Data-binding base for item_section_without_divider; its Impl fills the views and applies the variables.
 */
public abstract class ItemSectionWithoutDividerBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; set once in the constructor.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * false until a subclass setter stores a value.
   */
  @Bindable
  protected boolean mIsEnabled;

  /**
   * May be null. getSection returns whatever was last stored.
   */
  @Bindable
  protected ListSection mSection;

  /**
   * The title view is resolved before this call and passed in.
   */
  protected ItemSectionWithoutDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * Abstract; storing the value into mIsEnabled is left to the subclass.
   */
  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setSection(@Nullable ListSection section);

  @Nullable
  public ListSection getSection() {
    return mSection;
  }

  @NonNull
  public static ItemSectionWithoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionWithoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionWithoutDividerBinding>inflateInternal(inflater, R.layout.item_section_without_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionWithoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionWithoutDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with no parent layout parameters.
    return ViewDataBinding.<ItemSectionWithoutDividerBinding>inflateInternal(inflater, R.layout.item_section_without_divider, null, false, component);
  }

  public static ItemSectionWithoutDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionWithoutDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // For views already inflated from this layout.
    return (ItemSectionWithoutDividerBinding)bind(component, view, R.layout.item_section_without_divider);
  }
}
