/*
 * Shows a list section's title in a header row's TextView. setSection stores the section, sets a
 * dirty bit and requests a rebind. executeBindings later takes a snapshot of the dirty bits and
 * clears them, reads the title and writes it to the text view. mDirtyFlags is the state shared
 * between the setters and the binding pass, and every access to it holds the instance lock.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterSectionBindingImpl extends AdapterSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending before its first pass. Bit 0x1
     * marks a new section and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public AdapterSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views into an array: index 0 is the root layout and index 1 is
        // the title TextView. The private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in. That bit is still inside the 0x3 mask, so
                // the next pass rewrites the title even if no section has been set.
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
        // Only variable id 14 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (14 == variableId) {
            setSection((com.fendavex.etubeproject.sharedcode.view.list.ListSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.fendavex.etubeproject.sharedcode.view.list.ListSection Section) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new value.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing under the lock means a setter that runs during this
            // pass sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        com.fendavex.etubeproject.sharedcode.view.list.ListSection section = mSection;
        java.lang.String sectionTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null section leaves sectionTitle null, so setText receives null.
                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either dirty bit. For example, after only setSection, dirtyFlags is 0x1 and
            // 0x1 & 0x3 is 0x1, so the title is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sectionTitle);
        }
    }
}
