/*
 * Provides the single title TextView of item_customize_teeth_pattern_setting_section together with
 * the usual inflate and bind factories. The overloads without a component argument look up
 * DataBindingUtil's default component and delegate to the deprecated forms. Those forms ask
 * ViewDataBinding to inflate or bind the layout by its resource id. The only state is the final
 * textTitle reference, which the subclass fills in the constructor.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_customize_teeth_pattern_setting_section; its Impl fills the views and applies the variables.
 */
public abstract class ItemCustomizeTeethPatternSettingSectionBinding extends ViewDataBinding {
  /**
   * The only child view this binding exposes; the root stays reachable through getRoot().
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Stores the title view once; _localFieldCount is passed to ViewDataBinding to size its observer
   * bookkeeping.
   */
  protected ItemCustomizeTeethPatternSettingSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemCustomizeTeethPatternSettingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizeTeethPatternSettingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true; otherwise root can be null
    // or serve only for layout parameters.
    return ViewDataBinding.<ItemCustomizeTeethPatternSettingSectionBinding>inflateInternal(inflater, R.layout.item_customize_teeth_pattern_setting_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomizeTeethPatternSettingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizeTeethPatternSettingSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; adding the root to a container is left to the
    // caller.
    return ViewDataBinding.<ItemCustomizeTeethPatternSettingSectionBinding>inflateInternal(inflater, R.layout.item_customize_teeth_pattern_setting_section, null, false, component);
  }

  public static ItemCustomizeTeethPatternSettingSectionBinding bind(@NonNull View view) {
    // Passes the default component on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizeTeethPatternSettingSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding associated with a view of this layout, narrowed by the cast to this
    // class.
    return (ItemCustomizeTeethPatternSettingSectionBinding)bind(component, view, R.layout.item_customize_teeth_pattern_setting_section);
  }
}
