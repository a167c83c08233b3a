/*
 * Fills the title of a suspension-control switch row from the SwitchUnit held by its item, and
 * records what changed in a dirty-bit field. setItem sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings consumes those bits and writes the unit name to
 * textSwitchTitle. The Localization value is stored but never read during binding.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemSwitchSuspensionControlBindingImpl extends ItemSwitchSuspensionControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are looked up by id, in slots 2 to 4. Slot 0 is the root and slot 1 is the
        // tagged title, which gives mapBindings a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_switch_background, 2);
        sViewsWithIds.put(R.id.image_switch, 3);
        sViewsWithIds.put(R.id.recycler_switch_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSwitchSuspensionControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all five views in one pass and passes the array to the private constructor,
        // which casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSwitchSuspensionControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must line up with the superclass constructor parameters: image,
        // background, recycler, then title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSwitchTitle.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind,
        // replacing the all-ones initial flags with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them. 0x4 alone passes the 0x5 mask, so
                // the title is still rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, until executeBindings zeroes the flags.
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
            // Maps id 9 to setItem and id 11 to setLocalization through unchecked casts, and
            // returns false for any other id.
            if (9 == variableId) {
                setItem((com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem) variable);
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
    public void setItem(@Nullable com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem Item) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a concurrent setItem sets fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit itemUnit = null;
        com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem Item = mItem;
        java.lang.String itemUnitName = null;

        // Runs after setItem (0x1) or invalidateAll (0x4). Bit 0x2 is never set in this class, so
        // mask 0x5 covers every path that sets flags.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item or a null unit leaves itemUnitName null, which clears the title
                // text.
                if (Item != null) {
                    // read item.unit
                    itemUnit = Item.getUnit();
                }
                    // read (item.unit != null) ? item.unit.getName() : null
                    itemUnitName = ((itemUnit) != null) ? itemUnit.getName() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwitchTitle, itemUnitName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): localization
        flag 2 (0x4L): null
    flag mapping end*/
}
