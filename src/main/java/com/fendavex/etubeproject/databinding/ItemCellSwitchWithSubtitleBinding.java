/*
 * Gives typed access to the three views of the item_cell_switch_with_subtitle layout and the
 * static entry points that create a binding for it. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload funnels into
 * ViewDataBinding.bind. The subclass matched to the layout looks up the views and hands them back
 * through the protected constructor. The forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_cell_switch_with_subtitle; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellSwitchWithSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchSetting;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the view references exactly as the subclass found them; _localFieldCount goes straight
   * to the base, which sizes its tracking of observed fields from it.
   */
  protected ItemCellSwitchWithSubtitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch switchSetting, TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchSetting = switchSetting;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the returned root is
   * left detached.
   */
  @NonNull
  public static ItemCellSwitchWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellSwitchWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCellSwitchWithSubtitleBinding>inflateInternal(inflater, R.layout.item_cell_switch_with_subtitle, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemCellSwitchWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellSwitchWithSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCellSwitchWithSubtitleBinding>inflateInternal(inflater, R.layout.item_cell_switch_with_subtitle, null, false, component);
  }

  public static ItemCellSwitchWithSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base returning the binding type registered for this layout id.
   */
  @Deprecated
  public static ItemCellSwitchWithSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCellSwitchWithSubtitleBinding)bind(component, view, R.layout.item_cell_switch_with_subtitle);
  }
}
