/*
 * Maps the inflated views into the right base fields and keeps a dirty bit set that limits each
 * update to the inputs that changed. Setting the item marks 0x1 and setting the localization marks
 * 0x2, while a full invalidation marks 0x4, and each then requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then writes the header and the title only when
 * their mask matches. Nested changes in the item or the localization are not observed.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Same as the left variant, except the header reads commonsRight. Writes that header and the
 * display name of the item's swUnit.
 */
public class ItemSwitchAssistShiftRightBindingImpl extends ItemSwitchAssistShiftRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold the views that have only an id. The root and the two text views take
        // slots 0 to 2 without this map, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_switch_background, 3);
        sViewsWithIds.put(R.id.image_switch, 4);
        sViewsWithIds.put(R.id.space_center, 5);
        sViewsWithIds.put(R.id.recycler_switch_button, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSwitchAssistShiftRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, and the casts below read them by index. Reordering the map
        // entries would put the wrong view into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSwitchAssistShiftRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to locate these views during mapping, and afterwards they are set
        // to null.
        this.mboundView0.setTag(null);
        this.textHeader.setTag(null);
        this.textSwitchTitle.setTag(null);
        setRootTag(root);
        // Forces an initial pass. The 0x4 bit matches both masks in executeBindings, so the header
        // and the title are written even if no variable has been set yet, and then they become
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough, because 0x4 by itself triggers every
                // write.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever some bit is set and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9 or 11, and in that case neither field is touched.
        boolean variableSet = true;
        // 9: item, 11: localization
        if (9 == variableId) {
            setItem((com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.AssistShiftSwitchItem) variable);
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
    public void setItem(@Nullable com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.AssistShiftSwitchItem Item) {
        // The value is stored first and the bit second, so the pass that reads the bits also sees
        // this item. The property notification and the rebind request follow the update.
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
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            // The bits are read and reset atomically, so a setter that races with this pass queues
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localizationCommonsRight = null;
        com.fendavex.etubeproject.sharedcode.localization.Localization localization = mLocalization;
        com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.AssistShiftSwitchItem item = mItem;
        java.lang.String itemSwUnit_2CustomizeDisplayName = null;
        com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit itemSwUnit_2 = null;

        // The header inputs are read before the title inputs here. The two blocks share no
        // variables, so this order does not change the result.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read localization.commonsRight
                    localizationCommonsRight = ((localization != null) ? localization.getCommonsRight() : null);
        }
        // 0x5 means item changed or a full refresh. A null item or null swUnit leaves the name
        // null, which clears the title.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read item.swUnit
                    itemSwUnit_2 = ((item != null) ? item.getSwUnit() : null);


                    if (itemSwUnit_2 != null) {
                        // read item.swUnit.customizeDisplayName
                        itemSwUnit_2CustomizeDisplayName = itemSwUnit_2.getCustomizeDisplayName();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // If localization is null, the header is set to null and its text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, localizationCommonsRight);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 matches an item change or a full refresh. With only setItem called, the flags
            // are 0x1: 0x1 & 0x5 is 1, so the title updates, and 0x1 & 0x6 is 0, so the header is
            // left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwitchTitle, itemSwUnit_2CustomizeDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): localization
        flag 2 (0x4L): null
    flag mapping end*/
}
