/*
 * Binds a bike row whose ConstraintLayout root holds fourteen id'd views: two buttons, three image
 * views, three TextViews, an AppCompatTextView, four plain views and an inner ConstraintLayout.
 * mapBindings finds them in a single pass, and the private constructor casts each slot and passes
 * all of them to the base class. No value is ever bound into these views. The lone dirty bit is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings under the
 * instance lock.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemHomeBikeBindingImpl extends ItemHomeBikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow the order listed here, and each must match the cast at the same
        // index in the private constructor or the wrong view reaches the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_badge, 1);
        sViewsWithIds.put(R.id.button_connection_state, 2);
        sViewsWithIds.put(R.id.image_bike_photo, 3);
        sViewsWithIds.put(R.id.image_camera, 4);
        sViewsWithIds.put(R.id.image_power_meter_photo, 5);
        sViewsWithIds.put(R.id.text_connection_state, 6);
        sViewsWithIds.put(R.id.text_last_connection, 7);
        sViewsWithIds.put(R.id.text_last_connection_title, 8);
        sViewsWithIds.put(R.id.text_nickname, 9);
        sViewsWithIds.put(R.id.view_bike_info, 10);
        sViewsWithIds.put(R.id.view_connection, 11);
        sViewsWithIds.put(R.id.view_item, 12);
        sViewsWithIds.put(R.id.view_item_parent, 13);
        sViewsWithIds.put(R.id.view_photo, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeBikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is the root in slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are checked here at construction: if the view at text_nickname, slot 9, is not
        // an AppCompatTextView, or view_item_parent, slot 13, is not a ConstraintLayout, this call
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is the root, which is kept here instead of being passed to the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must follow every field assignment, because it moves the flag from all ones to 0x1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // This reports true for any variableId without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
