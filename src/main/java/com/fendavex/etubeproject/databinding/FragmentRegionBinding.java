/*
 * Declares the typed views of the fragment_region layout for Android data binding: continent and
 * country texts, each with a select button, a country image, a region message and an OK button.
 * The class is abstract, and its inflate and bind helpers go through ViewDataBinding to get the
 * binding for R.layout.fragment_region. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes one.
 * Unlike the ViewBinding classes, nothing here checks for missing views; the subclass supplies
 * them already resolved.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class FragmentRegionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonSelectContinent;

  @NonNull
  public final Button buttonSelectCountry;

  @NonNull
  public final ImageView imageSelectCountry;

  @NonNull
  public final TextView textContinent;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textRegionMessage;

  /**
   * The view arguments are stored without any null check, so a subclass must pass them in exactly
   * this parameter order. _bindingComponent, _root and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  protected FragmentRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOk, Button buttonSelectContinent, Button buttonSelectCountry,
      ImageView imageSelectCountry, TextView textContinent, TextView textCountry,
      TextView textRegionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.buttonSelectContinent = buttonSelectContinent;
    this.buttonSelectCountry = buttonSelectCountry;
    this.imageSelectCountry = imageSelectCountry;
    this.textContinent = textContinent;
    this.textCountry = textCountry;
    this.textRegionMessage = textRegionMessage;
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no component given, this inflates the layout detached and uses the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflateInternal, together with this layout's
    // id.
    return ViewDataBinding.<FragmentRegionBinding>inflateInternal(inflater, R.layout.fragment_region, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the inflated layout
    // is not attached to anything.
    return ViewDataBinding.<FragmentRegionBinding>inflateInternal(inflater, R.layout.fragment_region, null, false, component);
  }

  public static FragmentRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for a view that is already inflated, matched against
    // R.layout.fragment_region, and returns it typed as this class.
    return (FragmentRegionBinding)bind(component, view, R.layout.fragment_region);
  }
}
