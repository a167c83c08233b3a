/*
 * Abstract data binding type for the item_giant_system layout that exposes six views as public
 * final fields. Its static inflate and bind overloads only pick a binding component and the layout
 * id and hand off to ViewDataBinding. ViewDataBinding then builds the concrete subclass registered
 * for that layout, which fills the fields through the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ItemGiantSystemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTextStart;

  @NonNull
  public final ImageView imageUnit;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final TextView textGiant;

  @NonNull
  public final TextView textSystem;

  @NonNull
  public final View viewItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemGiantSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTextStart, ImageView imageUnit, ConstraintLayout layoutWrapper,
      TextView textGiant, TextView textSystem, View viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTextStart = guidelineTextStart;
    this.imageUnit = imageUnit;
    this.layoutWrapper = layoutWrapper;
    this.textGiant = textGiant;
    this.textSystem = textSystem;
    this.viewItem = viewItem;
  }

  @NonNull
  public static ItemGiantSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component, so both paths inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiantSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemGiantSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_giant_system and adds it to root when attachToRoot is true;
    // the result comes back typed as this class.
    return ViewDataBinding.<ItemGiantSystemBinding>inflateInternal(inflater, R.layout.item_giant_system, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemGiantSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiantSystemBinding>inflateInternal(inflater, R.layout.item_giant_system, null, false, component);
  }

  @NonNull
  public static ItemGiantSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemGiantSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for item_giant_system on the given view; the cast assumes
    // that layout maps to a subclass of this type.
    return (ItemGiantSystemBinding)bind(component, view, R.layout.item_giant_system);
  }
}
