/*
 * Offers the five TextViews of item_power_accuracy_pair_rd_have_bike, which are ANT ID, bike name,
 * date, serial number and title, and static ways to build or attach the layout. All inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout ID, and the bind overloads end
 * in ViewDataBinding.bind with a cast. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and gives them to the
 * protected constructor.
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
 * Data-binding base for item_power_accuracy_pair_rd_have_bike; its Impl fills the views and applies the variables.
 */
public abstract class ItemPowerAccuracyPairRdHaveBikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAntId;

  @NonNull
  public final TextView textBikeName;

  @NonNull
  public final TextView textRdInfoDate;

  @NonNull
  public final TextView textRdProductSerialNo;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass must pass the views in this parameter order. _localFieldCount is handed straight
   * to ViewDataBinding.
   */
  protected ItemPowerAccuracyPairRdHaveBikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textAntId, TextView textBikeName, TextView textRdInfoDate,
      TextView textRdProductSerialNo, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAntId = textAntId;
    this.textBikeName = textBikeName;
    this.textRdInfoDate = textRdInfoDate;
    this.textRdProductSerialNo = textRdProductSerialNo;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemPowerAccuracyPairRdHaveBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyPairRdHaveBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, and it is given to the binding for adapter lookup.
    return ViewDataBinding.<ItemPowerAccuracyPairRdHaveBikeBinding>inflateInternal(inflater, R.layout.item_power_accuracy_pair_rd_have_bike, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerAccuracyPairRdHaveBikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is inflated detached, and the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerAccuracyPairRdHaveBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerAccuracyPairRdHaveBikeBinding>inflateInternal(inflater, R.layout.item_power_accuracy_pair_rd_have_bike, null, false, component);
  }

  public static ItemPowerAccuracyPairRdHaveBikeBinding bind(@NonNull View view) {
    // Throws if view is not the root of a layout that carries binding information.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerAccuracyPairRdHaveBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout ID mapping to this binding class.
    return (ItemPowerAccuracyPairRdHaveBikeBinding)bind(component, view, R.layout.item_power_accuracy_pair_rd_have_bike);
  }
}
