/*
 * Implements the footer binding. setItem stores the item, marks it dirty and asks for a rebind,
 * and the rebind copies the item's poweredBy and version strings into the two text views. A long
 * bit mask records what changed: 0x1 for a new item and 0x2 for a full invalidation.
 * executeBindings reads and clears the mask under the object's lock before touching any view. The
 * constructor maps three views, clears their tags and forces an initial full bind.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemApplicationSettingFooterBindingImpl extends ItemApplicationSettingFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemApplicationSettingFooterBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills an array of 3 views: index 0 is the root ConstraintLayout, 1 the
        // version text and 2 the powered-by text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemApplicationSettingFooterBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPoweredBy.setTag(null);
        this.textVersion.setTag(null);
        // setRootTag attaches this binding to the root view, so a later bind on that view can find
        // it.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings fills both texts even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which folds any pending item bit into the full rebind;
                // both bits fall under the 0x3 mask anyway.
                mDirtyFlags = 2L;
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
        // 9 is the variable id this binding routes to setItem; any other id returns false so the
        // caller knows the variable was not taken.
        if (9 == variableId) {
            setItem((com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingFooterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps an outstanding invalidate bit, and the item is stored before the flag so
            // the rebind reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means a setItem that arrives during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemGetPoweredBy = null;
        java.lang.String javaLangStringItemGetVersionText = null;
        com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item.ApplicationSettingFooterItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so both text views are cleared rather
                // than keeping their old text.
                if (Item != null) {
                    // read Item.poweredBy
                    javaLangStringItemGetPoweredBy = Item.getPoweredBy();
                    // read Item.versionText
                    javaLangStringItemGetVersionText = Item.getVersionText();
                }
        }
        // Either a new item or a full invalidation rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoweredBy, javaLangStringItemGetPoweredBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVersion, javaLangStringItemGetVersionText);
        }
    }
}
