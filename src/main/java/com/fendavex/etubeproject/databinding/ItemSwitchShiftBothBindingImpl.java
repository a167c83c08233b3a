/*
 * Maps each view id in the layout to a slot in a bindings array, casts those slots into the
 * parent's view fields, and applies the ShiftSwitchItem and Localization to the views. Each setter
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The field starts with all
 * bits set, and the constructor's invalidateAll call narrows it to 0x4 so the first pass binds
 * every view.
 */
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

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is reserved for the root layout, so the ids use slots 1 to 9; together that makes the
    // 10 slots requested from mapBindings.
    sViewsWithIds.put(R.id.image_switch_background, 6);
    sViewsWithIds.put(R.id.image_switch, 7);
    sViewsWithIds.put(R.id.space_center, 8);
    sViewsWithIds.put(R.id.recycler_switch_button, 9);
    sViewsWithIds.put(R.id.image_sprinter_switch_background, 1);
    sViewsWithIds.put(R.id.text_switch_title, 2);
    sViewsWithIds.put(R.id.text_switch_serial, 3);
    sViewsWithIds.put(R.id.text_sprinter_title, 4);
    sViewsWithIds.put(R.id.text_sprinter_value, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSwitchShiftBothBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree and puts each view whose id appears in sViewsWithIds
    // at its mapped index, giving the array the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemSwitchShiftBothBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.Space) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag; setRootTag then tags the root with this binding so a later
    // bind call on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 passes both masks in executeBindings (0x4 & 0x5 = 0x4, 0x4 & 0x6 = 0x4), so a
        // full invalidate refreshes every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is still set, for example after setItem and before the rebind has
      // run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 9 and 11 match the values passed to notifyPropertyChanged in setItem and
    // setLocalization; any other id returns false to tell the caller the variable is not part of
    // this layout.
    if (9 == variableId) {
      setItem((com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem) variable);
    }
    else if (11 == variableId) {
      setLocalization((com.fendavex.etubeproject.sharedcode.localization.Localization) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps bits from other pending changes, so setting the item does not cancel a pending
      // localization update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLocalization(@Nullable com.fendavex.etubeproject.sharedcode.localization.Localization Localization) {
    this.mLocalization = Localization;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a setter that runs during binding sets a
      // new bit for the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem item = mItem;
    com.fendavex.etubeproject.sharedcode.localization.Localization localization = mLocalization;
    // The GONE and null defaults apply when item is null, which hides the sprinter and serial
    // views and clears their texts.
    int itemContainsSprinterSwitchViewVISIBLEViewGONE = View.GONE;
    int itemIsSerialNoVisibleViewVISIBLEViewGONE = View.GONE;
    com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit itemSwUnit = null;
    java.lang.String itemSwUnitCustomizeDisplayName = null;
    java.lang.String itemSprinterValue = null;
    java.lang.String itemProductSerialNo = null;
    java.lang.String localizationCommonsSprinterSwitch = null;
    // Mask 0x5 covers the item bit and the invalidate bit; after only setLocalization the flags
    // are 0x2, and 0x2 & 0x5 = 0, so the item views are left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        itemContainsSprinterSwitchViewVISIBLEViewGONE = item.getContainsSprinterSwitch() ? View.VISIBLE : View.GONE;
        itemIsSerialNoVisibleViewVISIBLEViewGONE = item.isSerialNoVisible() ? View.VISIBLE : View.GONE;
        itemSwUnit = item.getSwUnit();
        itemSprinterValue = item.getSprinterValue();
        itemProductSerialNo = item.getProductSerialNo();
      }
      // itemSwUnit is null either when item is null or when getSwUnit returns null; in both cases
      // the switch title text is cleared.
      if (itemSwUnit != null) {
        itemSwUnitCustomizeDisplayName = itemSwUnit.getCustomizeDisplayName();
      }
      this.imageSprinterSwitchBackground.setVisibility(itemContainsSprinterSwitchViewVISIBLEViewGONE);
      // This view's visibility follows the item, but its text comes from the localization block
      // below, so the two update under different flags.
      this.textSprinterTitle.setVisibility(itemContainsSprinterSwitchViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSprinterValue, itemSprinterValue);
      this.textSprinterValue.setVisibility(itemContainsSprinterSwitchViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwitchSerial, itemProductSerialNo);
      this.textSwitchSerial.setVisibility(itemIsSerialNoVisibleViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwitchTitle, itemSwUnitCustomizeDisplayName);
    }
    // Mask 0x6 covers the localization bit and the invalidate bit, so only these cases reset the
    // sprinter title text.
    if ((dirtyFlags & 0x6L) != 0) {
      if (localization != null) {
        localizationCommonsSprinterSwitch = localization.getCommonsSprinterSwitch();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSprinterTitle, localizationCommonsSprinterSwitch);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): localization
      flag 2 (0x4L): null
  flag mapping end*/
}
