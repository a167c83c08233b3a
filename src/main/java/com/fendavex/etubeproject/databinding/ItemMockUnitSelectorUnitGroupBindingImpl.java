/*
 * Resolves the five views of item_mock_unit_selector_unit_group and keeps textName and textDetail
 * matched to the bound item. setItem ORs in bit 0 of a dirty mask and invalidateAll sets bit 1,
 * and each then requests a rebind. executeBindings snapshots and clears the mask under the lock
 * and, when either bit was set, writes getName() and getDetail() into the two text views.
 * setVariable passes variable id 9 to setItem, the id that setItem also reports through
 * notifyPropertyChanged.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemMockUnitSelectorUnitGroupBindingImpl extends ItemMockUnitSelectorUnitGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers in the array from mapBindings: button_help 1, constraint_item 2,
        // text_detail 3, text_name 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_help, 1);
        sViewsWithIds.put(R.id.constraint_item, 2);
        sViewsWithIds.put(R.id.text_detail, 3);
        sViewsWithIds.put(R.id.text_name, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMockUnitSelectorUnitGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the root plus the four mapped ids; a smaller count would cut off the highest
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMockUnitSelectorUnitGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or the cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // By now the mDirtyFlags initializer has run, so invalidateAll below replaces its all-ones
        // value with 0x2.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full refresh; assigning it clears bit 0, but executeBindings
                // checks both bits, so both texts are still written.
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
        // Ids other than 9 return false and change nothing.
        if (9 == variableId) {
            // A value that is not a MockUnitSelectorItemUnitGroup throws ClassCastException here.
            setItem((com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemUnitGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemUnitGroup Item) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending bit 1 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change to id 9, and then the base class schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means a setItem arriving mid-write leaves a new
            // bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so it is the latest item even if its flag arrived after the
        // lock was released.
        com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemUnitGroup item = mItem;
        // Example: setItem gives 0x1 & 0x3 = 0x1 and invalidateAll gives 0x2 & 0x3 = 0x2, and both
        // write the texts; a mask of 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemName = null;
            java.lang.String itemDetail = null;
            // A null item leaves both strings null, so both views get null text instead of keeping
            // old values.
            if (item != null) {
                itemName = item.getName();
                itemDetail = item.getDetail();
            }
            // The adapter skips the write when the text is unchanged, so repeated rebinds with the
            // same item cost little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDetail, itemDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
