/*
 * Provides the four TextViews of item_power_accuracy_pair_rd, which are ANT ID, date, serial
 * number and title, plus factories that inflate or bind that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind. Overloads
 * without a component supply DataBindingUtil's default component. A subclass finds the views and
 * passes them to the protected constructor in a fixed order.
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
 * Data-binding base for item_power_accuracy_pair_rd; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracyPairRdBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAntId;

  @NonNull
  public final TextView textRdInfoDate;

  @NonNull
  public final TextView textRdProductSerialNo;

  @NonNull
  public final TextView textTitle;

  /**
   * The order is textAntId, textRdInfoDate, textRdProductSerialNo, textTitle, and the subclass
   * must pass the views in exactly this order.
   */
  protected ItemPowerAccuracyPairRdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textAntId, TextView textRdInfoDate,
      TextView textRdProductSerialNo, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAntId = textAntId;
    this.textRdInfoDate = textRdInfoDate;
    this.textRdProductSerialNo = textRdProductSerialNo;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemPowerAccuracyPairRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view becomes a child of root, otherwise root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyPairRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixed here is what lets inflateInternal return this binding type.
    return ViewDataBinding.<ItemPowerAccuracyPairRdBinding>inflateInternal(inflater, R.layout.item_power_accuracy_pair_rd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerAccuracyPairRdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the result is not in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyPairRdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyPairRdBinding>inflateInternal(inflater, R.layout.item_power_accuracy_pair_rd, null, false, component);
  }

  public static ItemPowerAccuracyPairRdBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_power_accuracy_pair_rd.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracyPairRdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only because this layout ID belongs to this class.
    return (ItemPowerAccuracyPairRdBinding)bind(component, view, R.layout.item_power_accuracy_pair_rd);
  }
}
