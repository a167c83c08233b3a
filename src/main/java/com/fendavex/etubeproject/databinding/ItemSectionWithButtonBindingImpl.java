/*
 * Binds the section-with-button item by collecting changes as bits in mDirtyFlags and applying
 * them in executeBindings. Bit 0x1 is the enabled flag, 0x2 visibility, 0x4 the section and 0x8 a
 * full invalidate. Each setter stores its value, ORs its bit under the lock, notifies property
 * observers and requests a rebind. executeBindings takes and clears the bits in one locked step.
 * It then runs each of its three update blocks only when that block's own bit or the invalidate
 * bit is present, so the enabled state, the button visibility and the title text are refreshed
 * independently.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemSectionWithButtonBindingImpl extends ItemSectionWithButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 take button_update and text_title; slot 0 is the root.
        sViewsWithIds.put(R.id.button_update, 1);
        sViewsWithIds.put(R.id.text_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSectionWithButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 array slots, for the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionWithButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view is stored. It sets 0x8, so the first pass applies all three blocks
        // with the default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside all three variable bits, yet it is included in every block's
                // mask.
                mDirtyFlags = 0x8L;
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
        // Ids 2 and 8 expect non-null Booleans, which are unboxed before the setter runs. Any id
        // other than 2, 8 and 14 returns false and leaves state unchanged.
        boolean variableSet = true;
        if (2 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setSection((com.fendavex.etubeproject.sharedcode.view.list.ListSection) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // 0x2 affects only the visibility block; the enabled state and title are left as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSection(@Nullable com.fendavex.etubeproject.sharedcode.view.list.ListSection Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 14 matches the one setVariable routes to setSection.
        notifyPropertyChanged(14);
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
            // Reading and zeroing together means bits ORed in by a concurrent setter are handled
            // either now or by the pass that setter requested.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEnabled = mIsEnabled;
        boolean isVisible = mIsVisible;
        com.fendavex.etubeproject.sharedcode.view.list.ListSection section = mSection;
        // 0x9 is isEnabled plus invalidate; the one flag drives both the title and the button.
        if ((dirtyFlags & 0x9L) != 0) {
            this.textTitle.setEnabled(isEnabled);
            this.buttonUpdate.setEnabled(isEnabled);
        }
        // 0xa is isVisible or invalidate. Example: setIsVisible(false) alone leaves the flags at
        // 0x2. 0x2 & 0x9 and 0x2 & 0xc are both 0, so only this block runs. It hides the button
        // with GONE, which also frees the button's layout space.
        if ((dirtyFlags & 0xaL) != 0) {
            this.buttonUpdate.setVisibility(isVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xc is section or invalidate. A null section passes a null title.
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String sectionTitle = null;
            if (section != null) {
                sectionTitle = section.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, sectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEnabled
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): section
        flag 3 (0x8L): null
    flag mapping end*/
}
