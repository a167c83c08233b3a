/*
 * Gives typed access to the image, seek bar, two text views and divider of the item_cell_seek_bar
 * layout, and provides static factories to inflate or wrap that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_cell_seek_bar, and every bind
 * overload ends in ViewDataBinding.bind with that id. The library then builds the generated Impl,
 * which fills these fields. Overloads without a component use DataBindingUtil's default one, so
 * every variant yields the same binding type.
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
import com.fendavex.etubeproject.view.AutoShiftSeekBar;

/**
 * Data-binding base for item_cell_seek_bar; its Impl fills the views and applies the variables.
 */
public abstract class ItemCellSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRecommendRange;

  /**
   * Typed as the project's AutoShiftSeekBar, so callers can reach its own methods without casting.
   */
  @NonNull
  public final AutoShiftSeekBar seekBar;

  @NonNull
  public final TextView textRecommendRange;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The subclass supplies the views already cast, in the same order as these fields.
   */
  protected ItemCellSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRecommendRange, AutoShiftSeekBar seekBar, TextView textRecommendRange,
      TextView textTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecommendRange = imageRecommendRange;
    this.seekBar = seekBar;
    this.textRecommendRange = textRecommendRange;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemCellSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params; with true, the inflated view
    // becomes its child.
    return ViewDataBinding.<ItemCellSeekBarBinding>inflateInternal(inflater, R.layout.item_cell_seek_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ItemCellSeekBarBinding>inflateInternal(inflater, R.layout.item_cell_seek_bar, null, false, component);
  }

  public static ItemCellSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellSeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_cell_seek_bar layout for the cast to hold.
    return (ItemCellSeekBarBinding)bind(component, view, R.layout.item_cell_seek_bar);
  }
}
