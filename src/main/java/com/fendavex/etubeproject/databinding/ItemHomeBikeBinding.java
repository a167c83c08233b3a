/*
 * Abstract data binding for the item_home_bike layout that exposes fourteen views as public final
 * fields, each set once by the protected constructor. Callers get an instance only through the
 * static overloads: the inflate ones inflate item_home_bike and the bind ones attach to an
 * existing view, each delegating to ViewDataBinding with a binding component. Overloads that take
 * no component use DataBindingUtil.getDefaultComponent(), while the deprecated overloads let a
 * caller pass a specific one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public abstract class ItemHomeBikeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBadge;

  @NonNull
  public final Button buttonConnectionState;

  @NonNull
  public final ImageView imageBikePhoto;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imagePowerMeterPhoto;

  @NonNull
  public final TextView textConnectionState;

  @NonNull
  public final TextView textLastConnection;

  @NonNull
  public final TextView textLastConnectionTitle;

  @NonNull
  public final AppCompatTextView textNickname;

  @NonNull
  public final View viewBikeInfo;

  @NonNull
  public final View viewConnection;

  @NonNull
  public final View viewItem;

  @NonNull
  public final ConstraintLayout viewItemParent;

  @NonNull
  public final View viewPhoto;

  /**
   * Arguments are matched to fields by position alone; views that share a type, such as the three
   * TextViews or the four plain Views, would land in the wrong field if a caller passed them out
   * of order.
   */
  protected ItemHomeBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBadge, Button buttonConnectionState, ImageView imageBikePhoto,
      ImageView imageCamera, ImageView imagePowerMeterPhoto, TextView textConnectionState,
      TextView textLastConnection, TextView textLastConnectionTitle,
      AppCompatTextView textNickname, View viewBikeInfo, View viewConnection, View viewItem,
      ConstraintLayout viewItemParent, View viewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBadge = buttonBadge;
    this.buttonConnectionState = buttonConnectionState;
    this.imageBikePhoto = imageBikePhoto;
    this.imageCamera = imageCamera;
    this.imagePowerMeterPhoto = imagePowerMeterPhoto;
    this.textConnectionState = textConnectionState;
    this.textLastConnection = textLastConnection;
    this.textLastConnectionTitle = textLastConnectionTitle;
    this.textNickname = textNickname;
    this.viewBikeInfo = viewBikeInfo;
    this.viewConnection = viewConnection;
    this.viewItem = viewItem;
    this.viewItemParent = viewItemParent;
    this.viewPhoto = viewPhoto;
  }

  @NonNull
  public static ItemHomeBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the XML root's layout attributes are not
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view comes back unattached and the caller places
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemHomeBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_bike under the given component and returns the binding
    // typed as this class.
    return ViewDataBinding.<ItemHomeBikeBinding>inflateInternal(inflater, R.layout.item_home_bike, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemHomeBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBikeBinding>inflateInternal(inflater, R.layout.item_home_bike, null, false, component);
  }

  @NonNull
  public static ItemHomeBikeBinding bind(@NonNull View view) {
    // Uses the default component, so it matches a view inflated through the overloads that also
    // use it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemHomeBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated item_home_bike view; the cast requires the
    // binding mapped for that layout to extend this type.
    return (ItemHomeBikeBinding)bind(component, view, R.layout.item_home_bike);
  }
}
