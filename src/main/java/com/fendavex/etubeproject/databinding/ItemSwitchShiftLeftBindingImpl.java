/*
 * Concrete binding for the left layout: it locates the views of the inflated tree in a
 * fifteen-slot array, passes the slots to the base constructor, and renders item and localization
 * into the views. Each setter stores its value, sets a dirty bit (0x1 for item, 0x2 for
 * localization) and requests a rebind. executeBindings later takes and clears the bits under the
 * lock, reads only the sources whose bits are set, and writes visibility and text. invalidateAll
 * sets bit 0x4, which falls inside both masks 0x5 and 0x6, so a full pass refreshes every bound
 * view.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemSwitchShiftLeftBindingImpl extends ItemSwitchShiftLeftBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get slots 9 to 14; slots 0 to 8 are the
        // views the bindings write to, located through their tags by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_switch_background, 9);
        sViewsWithIds.put(R.id.image_switch, 10);
        sViewsWithIds.put(R.id.space_center, 11);
        sViewsWithIds.put(R.id.recycler_switch_button, 12);
        sViewsWithIds.put(R.id.image_add_satellite_shifter_switch_background, 13);
        sViewsWithIds.put(R.id.image_add_satellite_shifter, 14);
    }
    /**
     * Root ConstraintLayout from slot 0; kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSwitchShiftLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSwitchShiftLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order; for example, slot 14
        // becomes imageAddSatelliteShifter and slot 1 becomes imageSprinterSwitchBackground.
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
        // The tags were used only to find these views, so they are cleared once the references are
        // held.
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
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass, so views are set up even if no setter is ever called: with both
        // sources null, the sprinter views become GONE and all bound texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; 0x4 alone is enough, because both the item mask
                // 0x5 and the localization mask 0x6 include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9 and 11 match the ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false, and a value of the wrong type makes the cast throw.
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

    public void setItem(@Nullable com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item part dirty, so the next pass leaves the localized texts as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding first, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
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
        // Always false, since no observable fields are registered: changes inside an item or
        // localization object do not redraw anything until its setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass uses the same pair even if a setter replaces
        // them meanwhile.
        com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem Item = mItem;
        com.fendavex.etubeproject.sharedcode.localization.Localization Localization = mLocalization;

        int itemContainsSprinterSwitchViewVISIBLEViewGONE = 0;
        boolean itemContainsSprinterSwitch = false;
        java.lang.String commonAddSatelliteshifterText = null;
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit itemSwUnit = null;
        java.lang.String commonsLeft = null;
        java.lang.String itemSwUnitCustomizeDisplayName = null;
        java.lang.String commonsSprinterSwitch = null;
        java.lang.String itemSprinterValue = null;
        java.lang.String commonSprinterDeleteText = null;

        // 0x7 covers item, localization and invalidateAll; with none set, nothing is read or
        // written.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    // read item.containsSprinterSwitch
                    itemContainsSprinterSwitch = ((Item != null) ? (Item.getContainsSprinterSwitch()) : (false));
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemContainsSprinterSwitch) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read item.containsSprinterSwitch ? View.VISIBLE : View.GONE
                    itemContainsSprinterSwitchViewVISIBLEViewGONE = ((itemContainsSprinterSwitch) ? (View.VISIBLE) : (View.GONE));
                // With a null item, swUnit and sprinterValue stay null, so the value and title
                // texts are cleared.
                if (Item != null) {
                    // read item.swUnit
                    itemSwUnit = Item.getSwUnit();
                    // read item.sprinterValue
                    itemSprinterValue = Item.getSprinterValue();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemSwUnit != null) {
                        // read item.swUnit.customizeDisplayName
                        itemSwUnitCustomizeDisplayName = itemSwUnit.getCustomizeDisplayName();
                    }
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A null localization leaves all four strings null, which clears those texts.
                if (Localization != null) {
                    // read localization.commonsSprinterSwitch
                    commonsSprinterSwitch = Localization.getCommonsSprinterSwitch();
                    // read localization.commonAddSatelliteshifterText
                    commonAddSatelliteshifterText = Localization.getCommonAddSatelliteshifterText();
                    // read localization.commonsLeft
                    commonsLeft = Localization.getCommonsLeft();
                    // read localization.commonSprinterDeleteText
                    commonSprinterDeleteText = Localization.getCommonSprinterDeleteText();
                }
            }
        }
        // Example: setItem with containsSprinterSwitch false gives flags 0x1; 0x1 & 0x5 is
        // non-zero, so five views turn GONE and take no layout space, while 0x1 & 0x6 is zero, so
        // the localized texts are not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageSatelliteShifterSwitchIcon.setVisibility(itemContainsSprinterSwitchViewVISIBLEViewGONE);
            this.imageSprinterSwitchBackground.setVisibility(itemContainsSprinterSwitchViewVISIBLEViewGONE);
            this.textSatelliteShifterDelete.setVisibility(itemContainsSprinterSwitchViewVISIBLEViewGONE);
            this.textSprinterTitle.setVisibility(itemContainsSprinterSwitchViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSprinterValue, itemSprinterValue);
            this.textSprinterValue.setVisibility(itemContainsSprinterSwitchViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwitchTitle, itemSwUnitCustomizeDisplayName);
        }
        // textSatelliteShifterDelete and textSprinterTitle take their text from localization here
        // but their visibility from the item above, so each depends on both sources.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddSatelliteShifterTitle, commonAddSatelliteshifterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, commonsLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSatelliteShifterDelete, commonSprinterDeleteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSprinterTitle, commonsSprinterSwitch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): localization
        flag 2 (0x4L): null
        flag 3 (0x8L): item.containsSprinterSwitch ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.containsSprinterSwitch ? View.VISIBLE : View.GONE
    flag mapping end*/
}
