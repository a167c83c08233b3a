/*
 * Data binding base for the item_switch_button_40 layout, holding one AppCompatTextView and no
 * bindable variables. The static inflate and bind overloads fill in the default component when
 * none is given, and all of them reach the same layout id. The concrete subclass is chosen by the
 * data binding runtime from that id.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ItemSwitchButton40Binding extends ViewDataBinding {
  /**
   * This is the only view the base exposes. Callers set its text directly, because the binding
   * declares no variables to drive it.
   */
  @NonNull
  public final AppCompatTextView textValue;

  protected ItemSwitchButton40Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textValue = textValue;
  }

  /**
   * Forwards with DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only
   * supplies layout params.
   */
  @NonNull
  public static ItemSwitchButton40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchButton40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchButton40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with item_switch_button_40, so every path
    // yields the same subclass.
    return ViewDataBinding.<ItemSwitchButton40Binding>inflateInternal(inflater, R.layout.item_switch_button_40, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchButton40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchButton40Binding>inflateInternal(inflater, R.layout.item_switch_button_40, null, false, component);
  }

  public static ItemSwitchButton40Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchButton40Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_switch_button_40, since the runtime picks
    // the class by that layout id.
    return (ItemSwitchButton40Binding)bind(component, view, R.layout.item_switch_button_40);
  }
}
