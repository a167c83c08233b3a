/*
 * Base binding for layout item_bike_register_confirm_image_section, keeping the bound ListSection
 * in mSection. Subclasses implement setSection to store the value and rebind, and getSection reads
 * it back. The inflate and bind overloads return this type and fall back to the default binding
 * component when none is given.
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

public abstract class ItemBikeRegisterConfirmImageSectionBinding extends ViewDataBinding {
  /**
   * The field is marked bindable so listeners can be told when the section changes; the subclass
   * setter writes it.
   */
  @Bindable
  protected ListSection mSection;

  protected ItemBikeRegisterConfirmImageSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mSection, or getSection will not return it.
   */
  public abstract void setSection(@Nullable ListSection section);

  @Nullable
  public ListSection getSection() {
    // Returns null until a section is set, and again after setSection(null).
    return mSection;
  }

  @NonNull
  public static ItemBikeRegisterConfirmImageSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeRegisterConfirmImageSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBikeRegisterConfirmImageSectionBinding>inflateInternal(inflater, R.layout.item_bike_register_confirm_image_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBikeRegisterConfirmImageSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeRegisterConfirmImageSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so the caller must add it to a container.
    return ViewDataBinding.<ItemBikeRegisterConfirmImageSectionBinding>inflateInternal(inflater, R.layout.item_bike_register_confirm_image_section, null, false, component);
  }

  @NonNull
  public static ItemBikeRegisterConfirmImageSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeRegisterConfirmImageSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ItemBikeRegisterConfirmImageSectionBinding)bind(component, view, R.layout.item_bike_register_confirm_image_section);
  }
}
