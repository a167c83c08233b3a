/*
 * Keeps the title's enabled state tied to the nullable isEnabled variable. setIsEnabled, reached
 * directly or through setVariable with id 2, stores the value, sets dirty bit 0x1, notifies
 * property 2 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock, unboxes the value with false for null, and applies it
 * to textTitle when either bit was set.
 */
package com.fendavex.etubeproject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCellLinkWrapContentBindingImpl extends ItemCellLinkWrapContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // With no id table, the root and the title are both found by tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    
    public ItemCellLinkWrapContentBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots, where 0 is the root and 1 is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private ItemCellLinkWrapContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find these views during mapping.
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than merges, so the initial all-ones value becomes 0x2 before
                // the first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // A null variable passes through as null, unlike the primitive setter in the edit cell
            // binding, and any other id returns false with state unchanged.
            setIsEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 2 are notified before the rebind is queued.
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
            // Reading and clearing happen under one lock, so a bit set by a concurrent setter
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnabled = mIsEnabled;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // a null isEnabled unboxes to false
            androidXDatabindingViewDataBindingSafeUnboxIsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
        }
        // Example: setIsEnabled(null) leaves the flags at 0x1, 0x1 & 0x3 is nonzero, the value
        // unboxes to false, and the title is disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textTitle.setEnabled(androidXDatabindingViewDataBindingSafeUnboxIsEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
