/*
 * Exposes the one TextView of the item_feedback_cautionary_note layout as a final field and offers
 * static factories that return this binding type. The inflate overloads create the view tree from
 * R.layout.item_feedback_cautionary_note through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a view that has already been inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
 * Data-binding base for item_feedback_cautionary_note; its Impl fills the views and applies the variables.
 */
public abstract class ItemFeedbackCautionaryNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCautionaryNote;

  protected ItemFeedbackCautionaryNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textCautionaryNote) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.textCautionaryNote = textCautionaryNote;
  }

  @NonNull
  public static ItemFeedbackCautionaryNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which the deprecated four-argument form would otherwise need
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackCautionaryNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params, as with LayoutInflater.
    return ViewDataBinding.<ItemFeedbackCautionaryNoteBinding>inflateInternal(inflater, R.layout.item_feedback_cautionary_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackCautionaryNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackCautionaryNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is left detached.
    return ViewDataBinding.<ItemFeedbackCautionaryNoteBinding>inflateInternal(inflater, R.layout.item_feedback_cautionary_note, null, false, component);
  }

  public static ItemFeedbackCautionaryNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackCautionaryNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for view against this layout id and narrows it to this type.
    return (ItemFeedbackCautionaryNoteBinding)bind(component, view, R.layout.item_feedback_cautionary_note);
  }
}
