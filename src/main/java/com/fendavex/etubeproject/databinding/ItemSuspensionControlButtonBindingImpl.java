/*
 * Concrete binding for the suspension control button item. It keeps two dirty bits in mDirtyFlags:
 * 0x1 when a new item is set, and 0x2 for a full invalidation, which the constructor sets.
 * setItem, reached directly or through setVariable, marks the item bit and schedules a rebind.
 * executeBindings snapshots the bits, clears them and, if either bit was set, copies the item's
 * value text into textValue. The image view is mapped, but no code here writes to it.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemSuspensionControlButtonBindingImpl extends ItemSuspensionControlButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_position, 1);
        sViewsWithIds.put(R.id.text_value, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSuspensionControlButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSuspensionControlButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; on its own it still passes the 0x3 test in
                // executeBindings, so the text is rebound even when the item did not change.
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
        // 9 is the only variable id this binding accepts, and it is the same id that setItem
        // reports to notifyPropertyChanged; any other id returns false without touching state.
        if (9 == variableId) {
            setItem((com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionSwitchButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionSwitchButtonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copying and then clearing under the lock means a setItem that arrives mid-pass sets
            // a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionSwitchButtonItem item = mItem;
        // Example: right after construction the flags are 0x2, setItem makes them 0x3, and 0x3 &
        // 0x3 is nonzero, so the text is set; with flags of 0 the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemValueText = null;
            // A null item leaves itemValueText null, so the view is given null text.
            if (item != null) {
                itemValueText = item.getValueText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, itemValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
