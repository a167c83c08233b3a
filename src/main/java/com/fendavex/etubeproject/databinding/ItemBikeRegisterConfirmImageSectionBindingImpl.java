/*
 * Binds a section header row whose one TextView shows the title of the ListSection given through
 * setSection or setVariable. Setting the section marks bit 0x1 and requests a rebind, and the
 * constructor's invalidateAll marks 0x2. executeBindings takes and clears the bits, and when
 * either was set it reads the title and writes it to the text view.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBikeRegisterConfirmImageSectionBindingImpl extends ItemBikeRegisterConfirmImageSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: both bound views, the root and the title text, reach slots 0
        // and 1 through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemBikeRegisterConfirmImageSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 matches the two slots, 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBikeRegisterConfirmImageSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only id 14 is accepted. A value that is not a ListSection throws ClassCastException,
        // while null is allowed and leads to a null title.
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
        this.mSection = Section;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so right after construction the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 14, the same id that setVariable accepts.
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
            mDirtyFlags = 0;
        }
        // The section is read once after the flags are taken, so the title comes from the section
        // that is current in this pass.
        com.fendavex.etubeproject.sharedcode.view.list.ListSection section = mSection;
        java.lang.String sectionTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null section skips the getter, so sectionTitle stays null and the adapter
                // receives null.
                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for either bit, so invalidateAll rewrites the text even when the section
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
