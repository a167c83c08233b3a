/*
 * Declares the section-with-button item's update button and title text, plus three bindable
 * inputs: an enabled flag, a visibility flag and a ListSection. The getters return the stored
 * fields. The abstract setters are implemented by the Impl subclass so that each change is flagged
 * and applied on the next binding pass. The static factories inflate or bind the
 * item_section_with_button layout, falling back to DataBindingUtil's default component.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.view.list.ListSection;

/**
 * Data-binding base for item_section_with_button; its Impl fills the views and applies the variables.
 */
public abstract class ItemSectionWithButtonBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. The Impl toggles its enabled state and its visibility.
   */
  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final TextView textTitle;

  /**
   * The Impl applies this flag to both textTitle and buttonUpdate.
   */
  @Bindable
  protected boolean mIsEnabled;

  /**
   * Starts false, so after the first binding pass the button is GONE until setIsVisible(true) is
   * called.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Null is allowed; the title is then set from a null string.
   */
  @Bindable
  protected ListSection mSection;

  /**
   * The views arrive already resolved. The bindable fields keep their Java defaults of false and
   * null.
   */
  protected ItemSectionWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUpdate, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdate = buttonUpdate;
    this.textTitle = textTitle;
  }

  public abstract void setIsEnabled(boolean isEnabled);

  public boolean getIsEnabled() {
    return mIsEnabled;
  }

  /**
   * Implementations must mark the change dirty and request a rebind, or the button's visibility
   * will not follow.
   */
  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setSection(@Nullable ListSection section);

  @Nullable
  public ListSection getSection() {
    return mSection;
  }

  @NonNull
  public static ItemSectionWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new row to root; false lets root only supply layout parameters.
    return ViewDataBinding.<ItemSectionWithButtonBinding>inflateInternal(inflater, R.layout.item_section_with_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionWithButtonBinding>inflateInternal(inflater, R.layout.item_section_with_button, null, false, component);
  }

  public static ItemSectionWithButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionWithButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_section_with_button.
    return (ItemSectionWithButtonBinding)bind(component, view, R.layout.item_section_with_button);
  }
}
