/*
 * Implements the isEnabled binding for the two-detail arrow row. Changing the flag sets a dirty
 * bit, and executeBindings then enables or disables four text views, picks colors for the two
 * value texts and tints the disclosure image. Bit 0x1 marks an isEnabled change and 0x2 a full
 * invalidation. Either one triggers the same update, so a single code path serves both the first
 * bind and later changes. The flags are swapped out under the lock on this, so setIsEnabled can be
 * called while an update is running.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.fendavex.etubeproject.R;

public class ItemCellTwoDetailArrowBindingImpl extends ItemCellTwoDetailArrowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider needs an id entry. The other five views are found through their binding
        // tags, in slots 1 to 5, and the root takes slot 0.
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCellTwoDetailArrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 covers the root and six children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCellTwoDetailArrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here differs from parameter order: image 5, bottom title 3, bottom value 4,
        // upper title 1, upper value 2, divider 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags on the tagged views. The divider, found by id, keeps its tag.
        this.imageDisclosure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBottomTitle.setTag(null);
        this.textBottomValue.setTag(null);
        this.textUpperTitle.setTag(null);
        this.textUpperValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone falls inside the 0x3 mask that executeBindings tests, so it rebuilds
                // every view.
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
        // 2 is the isEnabled variable id, the same id passed to notifyPropertyChanged. The cast
        // unboxes, so passing null throws a NullPointerException.
        if (2 == variableId) {
            setIsEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(boolean IsEnabled) {
        // The field is written before the lock is taken. executeBindings reads it after taking its
        // own snapshot of the flags.
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 hear about the change right away. The view update waits for the
        // requested rebind.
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
        // Copying and clearing the flags in one locked step means a setIsEnabled that arrives
        // during this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEnabled = mIsEnabled;
        int colorTextBottomValue = 0;
        int colorTextUpperValue = 0;
        int colorImageDisclosure = 0;

        // Example: after setIsEnabled(false) the flags are 0x1, and 0x1 & 0x3 is nonzero. Both
        // value texts and the image then get cell_text_disabled, and all four texts are disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isEnabled) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }


                // read getColorFromResource(textBottomValue, isEnabled ? @color/white_alpha_70 : @color/cell_text_disabled)
                colorTextBottomValue = getColorFromResource(textBottomValue, isEnabled ? R.color.white_alpha_70 : R.color.cell_text_disabled);
                // read getColorFromResource(textUpperValue, isEnabled ? @color/white_alpha_70 : @color/cell_text_disabled)
                colorTextUpperValue = getColorFromResource(textUpperValue, isEnabled ? R.color.white_alpha_70 : R.color.cell_text_disabled);
                // read getColorFromResource(imageDisclosure, isEnabled ? @color/white : @color/cell_text_disabled)
                colorImageDisclosure = getColorFromResource(imageDisclosure, isEnabled ? R.color.white : R.color.cell_text_disabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists only from API 21 on. Below that the image keeps its tint,
            // while the text updates that follow run at any level.
            if(getBuildSdkInt() >= 21) {
            // api target 21
            this.imageDisclosure.setImageTintList(Converters.convertColorToColorStateList(colorImageDisclosure));
        }
            // api target 1

            this.textBottomTitle.setEnabled(isEnabled);
            // The value texts get both an enabled state and an explicit color. The titles get only
            // the enabled state.
            this.textBottomValue.setEnabled(isEnabled);
            this.textBottomValue.setTextColor(colorTextBottomValue);
            this.textUpperTitle.setEnabled(isEnabled);
            this.textUpperValue.setEnabled(isEnabled);
            this.textUpperValue.setTextColor(colorTextUpperValue);
        }
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
