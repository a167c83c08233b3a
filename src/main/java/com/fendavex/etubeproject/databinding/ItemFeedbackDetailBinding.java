/*
 * Exposes the layout's EditEndDetectionEditText editDetail and TextView textDetailCount as final
 * fields, filled once by the subclass constructor. The inflate overloads build
 * R.layout.item_feedback_detail through ViewDataBinding.inflateInternal, and the bind overloads
 * attach a binding to a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated forms.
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
import com.fendavex.etubeproject.view.EditEndDetectionEditText;

/**
 * Data-binding base for item_feedback_detail; its Impl fills the views and applies the variables.
 */
public abstract class ItemFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditEndDetectionEditText editDetail;

  @NonNull
  public final TextView textDetailCount;

  protected ItemFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditEndDetectionEditText editDetail, TextView textDetailCount) {
    // The superclass stores the root and the observable-field count; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // editDetail is typed as the app's EditEndDetectionEditText, so callers can use that class's
    // members directly.
    this.editDetail = editDetail;
    this.textDetailCount = textDetailCount;
  }

  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the view is added to
    // root.
    return ViewDataBinding.<ItemFeedbackDetailBinding>inflateInternal(inflater, R.layout.item_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the inflated root is returned detached.
    return ViewDataBinding.<ItemFeedbackDetailBinding>inflateInternal(inflater, R.layout.item_feedback_detail, null, false, component);
  }

  public static ItemFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Produces or finds the binding for view under this layout id and narrows it to this type.
    return (ItemFeedbackDetailBinding)bind(component, view, R.layout.item_feedback_detail);
  }
}
