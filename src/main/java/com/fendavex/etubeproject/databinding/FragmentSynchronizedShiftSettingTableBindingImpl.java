/*
 * Data-binding implementation for a synchronized-shift settings table layout that sets the texts
 * of an up button and a down button from a Localization object. The constructor maps the inflated
 * layout into a 16-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 15 are the
 * views listed in the ID map. These slots are passed to the superclass, and the constructor then
 * schedules a first rebind. setLocalization stores the object and sets a dirty bit.
 * executeBindings later reads and clears the bits under a lock and writes the two button texts
 * when either bit is set. Dirty bits therefore have to be set before a rebind for text changes to
 * reach the views.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * Only the Localization variable drives any view; the other mapped views are passed to the
 * superclass and are never written here.
 */
public class FragmentSynchronizedShiftSettingTableBindingImpl extends FragmentSynchronizedShiftSettingTableBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to the slot it gets in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 are assigned here; slot 0 is kept for the root, which is why mapBindings
        // is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_down, 1);
        sViewsWithIds.put(R.id.button_up, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.image_up_down_arrow, 4);
        sViewsWithIds.put(R.id.space_button_down_left, 5);
        sViewsWithIds.put(R.id.space_button_down_right, 6);
        sViewsWithIds.put(R.id.space_button_top, 7);
        sViewsWithIds.put(R.id.space_button_up_left, 8);
        sViewsWithIds.put(R.id.space_button_up_right, 9);
        sViewsWithIds.put(R.id.space_constraint_bottom, 10);
        sViewsWithIds.put(R.id.space_constraint_left, 11);
        sViewsWithIds.put(R.id.space_constraint_right, 12);
        sViewsWithIds.put(R.id.space_constraint_top, 13);
        sViewsWithIds.put(R.id.space_image_bottom, 14);
        sViewsWithIds.put(R.id.space_image_top, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSynchronizedShiftSettingTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-entry array by the slot numbers in
        // sViewsWithIds; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSynchronizedShiftSettingTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none tracked, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[15]
            );
        // Slot 0 holds the root view, cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, so the tag is not left on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces an initial pass so the button texts are written once, even before any
        // Localization is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which replaces any earlier value; 0x2 falls inside the
                // 0x3 mask checked in executeBindings, so the first pass writes the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work left; the read happens under the same lock
        // used by the writers.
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
        // Variable ID 11 is the one routed to setLocalization; any other ID leaves variableSet
        // false so the caller knows it was ignored.
        if (11 == variableId) {
            setLocalization((com.fendavex.etubeproject.sharedcode.localization.Localization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalization(@Nullable com.fendavex.etubeproject.sharedcode.localization.Localization Localization) {
        // Stores the new value first, then marks bit 0x1, so the next executeBindings sees the new
        // object; the views are not changed until that pass runs.
        this.mLocalization = Localization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID 11 that setVariable matches, telling listeners this property changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside one lock means a bit set by another thread after
        // this point starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fendavex.etubeproject.sharedcode.localization.Localization localization = mLocalization;
        // Either bit triggers the text update. For example, after setLocalization alone dirtyFlags
        // is 0x1, 0x1 & 0x3 is 1, so both buttons get new texts; when dirtyFlags is 0 nothing is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String localizationCustomizeShiftModeBtn1 = null;
            java.lang.String localizationCustomizeShiftModeBtn2 = null;
            // With a null Localization both strings stay null and null is passed to both buttons.
            if (localization != null) {
                localizationCustomizeShiftModeBtn1 = localization.getCustomizeShiftModeBtn1();
                localizationCustomizeShiftModeBtn2 = localization.getCustomizeShiftModeBtn2();
            }
            // Text from getCustomizeShiftModeBtn1 goes to buttonUp and text from
            // getCustomizeShiftModeBtn2 goes to buttonDown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonUp, localizationCustomizeShiftModeBtn1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonDown, localizationCustomizeShiftModeBtn2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localization
        flag 1 (0x2L): null
    flag mapping end*/
}
