/*
 * Binding base for item_suspension_control_switch_dialog_image_position_right. It has the same
 * shape as the left variant but inflates and binds its own layout resource. It exposes the
 * position ImageView and the value TextView and declares no variables, so the binding carries no
 * data and callers set the image and text directly. The plain inflate and bind overloads supply
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Data-binding base for item_suspension_control_switch_dialog_image_position_right; its Impl fills the views and applies the variables.
 */
public abstract class ItemSuspensionControlSwitchDialogImagePositionRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePosition;

  /**
   * Filled from slot 2 of the Impl's array, which holds the text_value id.
   */
  @NonNull
  public final TextView textValue;

  /**
   * Takes the views in the order image then text, matching the Impl's casts of slots 1 and 2.
   */
  protected ItemSuspensionControlSwitchDialogImagePositionRightBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imagePosition, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePosition = imagePosition;
    this.textValue = textValue;
  }

  @NonNull
  public static ItemSuspensionControlSwitchDialogImagePositionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionControlSwitchDialogImagePositionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, and each one names this
    // layout resource.
    return ViewDataBinding.<ItemSuspensionControlSwitchDialogImagePositionRightBinding>inflateInternal(inflater, R.layout.item_suspension_control_switch_dialog_image_position_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuspensionControlSwitchDialogImagePositionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuspensionControlSwitchDialogImagePositionRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSuspensionControlSwitchDialogImagePositionRightBinding>inflateInternal(inflater, R.layout.item_suspension_control_switch_dialog_image_position_right, null, false, component);
  }

  public static ItemSuspensionControlSwitchDialogImagePositionRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuspensionControlSwitchDialogImagePositionRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The library is given this layout's resource id, and its result is cast to this binding type.
    return (ItemSuspensionControlSwitchDialogImagePositionRightBinding)bind(component, view, R.layout.item_suspension_control_switch_dialog_image_position_right);
  }
}
