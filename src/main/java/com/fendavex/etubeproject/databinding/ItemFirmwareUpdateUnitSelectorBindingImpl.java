/*
 * Connects the selector row's views to its item and localization variables through dirty flags.
 * Each setter stores its value, ORs in its own bit (0x1 for the item, 0x2 for localization),
 * notifies its property id and requests a rebind. invalidateAll sets 0x4 to force a full refresh.
 * executeBindings takes and clears the flags under the lock, then reads only what the set bits
 * call for: the unit name from the item, and the wired and update-available strings from the
 * localization. Only three text views receive values; the other views are only located and
 * exposed.
 */
package com.fendavex.etubeproject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendavex.etubeproject.R;

public class ItemFirmwareUpdateUnitSelectorBindingImpl extends ItemFirmwareUpdateUnitSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 14 of the bindings array. Slots 0 to 3 hold the root and the
     * three bound text views, which mapBindings finds by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_progress, 4);
        sViewsWithIds.put(R.id.image_progress, 5);
        sViewsWithIds.put(R.id.view_item, 6);
        sViewsWithIds.put(R.id.image_unit, 7);
        sViewsWithIds.put(R.id.image_info, 8);
        sViewsWithIds.put(R.id.guideline_text_start, 9);
        sViewsWithIds.put(R.id.text_release_date, 10);
        sViewsWithIds.put(R.id.text_version, 11);
        sViewsWithIds.put(R.id.text_nordic_version, 12);
        sViewsWithIds.put(R.id.image_selected, 13);
        sViewsWithIds.put(R.id.text_update_percentage, 14);
    }

    public ItemFirmwareUpdateUnitSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, used by the id table and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemFirmwareUpdateUnitSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, so slot 0 becomes layoutWrapper and slot 1 becomes
        // textUpdateAvailable. The order must match the base constructor's parameter list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The tags are cleared on the four views that carried binding tags: the root and the three
        // bound text views.
        this.layoutWrapper.setTag(null);
        this.textUnitName.setTag(null);
        this.textUpdateAvailable.setTag(null);
        this.textWired.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that no setter uses. Because 0x4 & 0x5 and 0x4 & 0x6 are both
                // nonzero, the next pass refreshes all three text views.
                mDirtyFlags = 0x4L;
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
        // 9 and 11 are the property ids for item and localization; the setters pass the same
        // numbers to notifyPropertyChanged. A value of the wrong type fails here with
        // ClassCastException.
        if (9 == variableId) {
            setItem((com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem) variable);
        }
        else if (11 == variableId) {
            setLocalization((com.fendavex.etubeproject.sharedcode.localization.Localization) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag changes under the lock that executeBindings uses to read and clear it, so
            // an update made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules executeBindings rather than running it at once, so setter calls
        // made together are applied in one pass.
        super.requestRebind();
    }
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
            // Copying and then zeroing under the lock means each change is applied by exactly one
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the item or localization is null, the matching strings stay null and the text views
        // below are left empty.
        com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem item = mItem;
        java.lang.String stringItemUnitName = null;
        com.fendavex.etubeproject.sharedcode.localization.Localization localization = mLocalization;
        java.lang.String stringLocalizationCommonWired = null;
        java.lang.String stringLocalizationM4UpdateAvailable = null;

        // 0x5 covers the item bit (0x1) and the full-refresh bit (0x4). A setLocalization call
        // alone gives 0x2, and 0x2 & 0x5 is 0, so the unit name is not read again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.unitName
                    stringItemUnitName = item.getUnitName();
                }
        }
        // 0x6 covers the localization bit (0x2) and the full-refresh bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (localization != null) {
                    // read localization.commonWired
                    stringLocalizationCommonWired = localization.getCommonWired();
                    // read localization.m4UpdateAvailable
                    stringLocalizationM4UpdateAvailable = localization.getM4UpdateAvailable();
                }
        }
        // The views are written only after every value has been read, using the same masks as the
        // reads.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUnitName, stringItemUnitName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpdateAvailable, stringLocalizationM4UpdateAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWired, stringLocalizationCommonWired);
        }
    }

    /* Flag for ViewDataBinding.executeBindings */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
