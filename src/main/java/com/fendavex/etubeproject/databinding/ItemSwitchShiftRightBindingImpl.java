/*
 * Binds a ShiftSwitchItem and a Localization onto the views of one right-shift switch row, holding
 * fixed view references and refreshing them lazily. setItem and setLocalization store their value,
 * OR a bit into mDirtyFlags and request a rebind, while invalidateAll sets a separate bit that
 * forces a full refresh. executeBindings later takes and clears those bits under the object lock,
 * reads only the sources whose bits are set, and writes text and visibility to the matching views.
 * Item data drives the switch title, the sprinter value and sprinter-related visibility, and
 * Localization supplies four labels.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemSwitchShiftRightBindingImpl extends ItemSwitchShiftRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag go in slots 9 through 14 of the bindings
        // array. Slots 0 through 8 hold the root and the tagged views, so mapBindings is sized at
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_switch_background, 9);
        sViewsWithIds.put(R.id.image_switch, 10);
        sViewsWithIds.put(R.id.space_center, 11);
        sViewsWithIds.put(R.id.recycler_switch_button, 12);
        sViewsWithIds.put(R.id.image_add_satellite_shifter_switch_background, 13);
        sViewsWithIds.put(R.id.image_add_satellite_shifter, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSwitchShiftRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view of the inflated layout into a 15-slot array in one pass, then hands
        // that array to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSwitchShiftRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The order of the
        // cast slots must match the superclass constructor's parameter order, or views land in the
        // wrong fields or a cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup markers once the views are held in fields.
        this.imageSatelliteShifterSwitchIcon.setTag(null);
        this.imageSprinterSwitchBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAddSatelliteShifterTitle.setTag(null);
        this.textHeader.setTag(null);
        this.textSatelliteShifterDelete.setTag(null);
        this.textSprinterTitle.setTag(null);
        this.textSprinterValue.setTag(null);
        this.textSwitchTitle.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view. invalidateAll then
        // schedules the first full bind, replacing the all-ones initial value of mDirtyFlags with
        // 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSwSUnitCustomizeDisplayName = null;
        int itemContainsSprinterSwitchViewGONEViewVISIBLE = 0;
        com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem Item = mItem;
        java.lang.String localizationCommonSprinterDeleteText = null;
        java.lang.String localizationCommonsSprinterSwitch = null;
        java.lang.String localizationCommonAddSatelliteshifterText = null;
        java.lang.String localizationCommonsRight = null;
        java.lang.String itemSprinterValue = null;
        com.fendavex.etubeproject.sharedcode.localization.Localization Localization = mLocalization;
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit itemSwSUnit = null;
        boolean itemContainsSprinterSwitch = false;

        // Mask 0x5 means an item change (0x1) or a full invalidation (0x4). For example, after
        // setItem alone the flags are 0x1: 0x1 & 0x5 is nonzero, so this block runs, while 0x1 &
        // 0x6 is zero, so the localization block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every local keeps its default. The title and the sprinter value
                // are then cleared to null, and the sprinter views become VISIBLE because the flag
                // stays false.
                if (Item != null) {
                    // read item.swUnit
                    itemSwSUnit = Item.getSwUnit();
                    // read item.sprinterValue
                    itemSprinterValue = Item.getSprinterValue();
                    // read item.containsSprinterSwitch
                    itemContainsSprinterSwitch = Item.getContainsSprinterSwitch();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemContainsSprinterSwitch) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read (item.swUnit != null) ? item.swUnit.getCustomizeDisplayName() : null
                    itemSwSUnitCustomizeDisplayName = ((itemSwSUnit) != null) ? itemSwSUnit.getCustomizeDisplayName() : null;
                // read item.containsSprinterSwitch ? View.GONE : View.VISIBLE
                itemContainsSprinterSwitchViewGONEViewVISIBLE = ((itemContainsSprinterSwitch) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x6 means a localization change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null Localization leaves all four labels null, which clears their text when
                // the block below applies them.
                if (Localization != null) {
                    // read localization.commonsSprinterSwitch
                    localizationCommonsSprinterSwitch = Localization.getCommonsSprinterSwitch();
                    // read localization.commonAddSatelliteshifterText
                    localizationCommonAddSatelliteshifterText = Localization.getCommonAddSatelliteshifterText();
                    // read localization.commonsRight
                    localizationCommonsRight = Localization.getCommonsRight();
                    // read localization.commonSprinterDeleteText
                    localizationCommonSprinterDeleteText = Localization.getCommonSprinterDeleteText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // One visibility value drives the five sprinter-related views. A row whose item
            // reports containsSprinterSwitch hides them with GONE, and every other row shows them.
            this.imageSatelliteShifterSwitchIcon.setVisibility(itemContainsSprinterSwitchViewGONEViewVISIBLE);
            this.imageSprinterSwitchBackground.setVisibility(itemContainsSprinterSwitchViewGONEViewVISIBLE);
            this.textSatelliteShifterDelete.setVisibility(itemContainsSprinterSwitchViewGONEViewVISIBLE);
            this.textSprinterTitle.setVisibility(itemContainsSprinterSwitchViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSprinterValue, itemSprinterValue);
            this.textSprinterValue.setVisibility(itemContainsSprinterSwitchViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwitchTitle, itemSwSUnitCustomizeDisplayName);
        }
        // Kept apart from the item block so that a language change alone does not touch item data.
        // textSatelliteShifterDelete and textSprinterTitle get their text here and their
        // visibility from the item block.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddSatelliteShifterTitle, localizationCommonAddSatelliteshifterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, localizationCommonsRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSatelliteShifterDelete, localizationCommonSprinterDeleteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSprinterTitle, localizationCommonsSprinterSwitch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): localization
        flag 2 (0x4L): null
        flag 3 (0x8L): item.containsSprinterSwitch ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.containsSprinterSwitch ? View.GONE : View.VISIBLE
    flag mapping end*/
}
