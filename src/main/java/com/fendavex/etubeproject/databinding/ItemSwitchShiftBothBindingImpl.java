package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemSwitchShiftBothBindingImpl extends ItemSwitchShiftBothBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of these four views to slots 6 to 9 of the view array built from the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_switch_background, 6);
    sViewsWithIds.put(R.id.image_switch, 7);
    sViewsWithIds.put(R.id.space_center, 8);
    sViewsWithIds.put(R.id.recycler_switch_button, 9);
  }
  // views
  @NonNull
  private final ConstraintLayoutHolder.Type mboundView0Placeholder = null;
}
