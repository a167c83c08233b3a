/*
 * Concrete binding for item_customize_unit: the constructor turns the inflated tree into a 16-slot
 * array and casts slots 1 to 15 to the expected widget types. It passes them to the base class,
 * keeps the root privately, tags the root with itself and schedules a bind. The bind cycle only
 * manages mDirtyFlags: invalidateAll sets flag 0, and executeBindings clears it without touching
 * any view. The flag is read and written under the instance lock.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemCustomizeUnitBindingImpl extends ItemCustomizeUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, for example R.id.text_serial_no maps to 10, so bindings[10]
        // becomes textSerialNo; slot 0 is the root.
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.image_rectangle, 3);
        sViewsWithIds.put(R.id.image_selected_icon1, 4);
        sViewsWithIds.put(R.id.image_selected_icon2, 5);
        sViewsWithIds.put(R.id.image_selected_icon3, 6);
        sViewsWithIds.put(R.id.text_label1, 7);
        sViewsWithIds.put(R.id.text_label2, 8);
        sViewsWithIds.put(R.id.text_model_no, 9);
        sViewsWithIds.put(R.id.text_serial_no, 10);
        sViewsWithIds.put(R.id.text_setting1, 11);
        sViewsWithIds.put(R.id.text_setting2, 12);
        sViewsWithIds.put(R.id.text_setting3, 13);
        sViewsWithIds.put(R.id.text_wired, 14);
        sViewsWithIds.put(R.id.view_item, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCustomizeUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots hold the root plus fifteen ids; the count must exceed the highest index, which
        // is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCustomizeUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the widget type in the layout; slots 11 to 13 must be
        // AppCompatTextView, and slot 15 accepts any View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // The private root is a ConstraintLayout distinct from the constraintLayout field, which
        // is slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding so that bind on the root returns this instance.
        setRootTag(root);
        // The first rebind is requested, and until executeBindings runs hasPendingBindings reports
        // true.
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
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
