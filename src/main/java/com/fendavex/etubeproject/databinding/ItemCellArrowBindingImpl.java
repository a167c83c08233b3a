/*
 * Concrete item_cell_arrow binding that turns the isEnabled flag into the disclosure image and the
 * enabled state of both text views. setIsEnabled stores the value, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the flags under the lock. When either the variable bit
 * or the initial invalidate bit is set, it reloads the drawable and applies the flag to both
 * texts.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemCellArrowBindingImpl extends ItemCellArrowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider is found by id, at slot 4; the root and slots 1 to 3 are the views whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.view_divider, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCellArrowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, title 1, value 2, image 3, divider 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCellArrowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.imageDisclosure.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    this.textValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 makes the first rebind apply isEnabled even if setIsEnabled was never called, so the
        // default false shows the disabled arrow.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (2 == variableId) {
        // The value is unboxed, so it must be a non-null Boolean; other ids return false.
        setIsEnabled((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsEnabled(boolean IsEnabled) {
    this.mIsEnabled = IsEnabled;
    synchronized(this) {
      // 0x1 is the isEnabled bit, covered by the 0x3 mask in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean isEnabled = mIsEnabled;
    android.graphics.drawable.Drawable imageDisclosureAndroidDrawableIcDisclosureArrowEnabledImageDisclosureAndroidDrawableIcDisclosureArrowDisabled = null;

    // Mask 0x3 covers both bits, so either setIsEnabled or invalidateAll updates all three views.
    // Example: setIsEnabled(true) gives dirtyFlags 0x1, 0x1 & 0x3 is 1, and the enabled arrow is
    // loaded through AppCompatResources using the image's own context.
    if ((dirtyFlags & 0x3L) != 0) {



            // read isEnabled ? @drawable/ic_disclosure_arrow_enabled : @drawable/ic_disclosure_arrow_disabled
        imageDisclosureAndroidDrawableIcDisclosureArrowEnabledImageDisclosureAndroidDrawableIcDisclosureArrowDisabled = ((isEnabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageDisclosure.getContext(), R.drawable.ic_disclosure_arrow_enabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageDisclosure.getContext(), R.drawable.ic_disclosure_arrow_disabled)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageDisclosure, imageDisclosureAndroidDrawableIcDisclosureArrowEnabledImageDisclosureAndroidDrawableIcDisclosureArrowDisabled);
      // Only the two texts and the image change; the root and divider keep their state.
      this.textTitle.setEnabled(isEnabled);
      this.textValue.setEnabled(isEnabled);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isEnabled
      flag 1 (0x2L): null
    flag mapping end*/
}
