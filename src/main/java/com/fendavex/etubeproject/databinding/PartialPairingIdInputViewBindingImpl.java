/*
 * Concrete binding for partial_pairing_id_input_view. It maps the inflated views into a five-slot
 * array, tracks pending work in the mDirtyFlags bit mask, and in executeBindings turns
 * isInputChecked into an icon drawable and two visibilities. Bit 0x1 marks a changed
 * isInputChecked and bit 0x2 marks a full invalidation; the mask 0x3 covers both. All reads and
 * writes of mDirtyFlags happen under the instance lock.
 */
package com.fendavex.etubeproject.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class PartialPairingIdInputViewBindingImpl extends PartialPairingIdInputViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only image_connected_icon_field is located by id, into slot 4; unlike slots 0 to 3, its
        // tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.image_connected_icon_field, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartialPairingIdInputViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 matches array indices 0 to 4 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialPairingIdInputViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so there are no observed fields; this is consistent with
        // onFieldChange always returning false. Slots map as 1 editPairingId, 3
        // imageConnectedIcon, 4 imageConnectedIconField, 2 textPairedId.
        super(bindingComponent, root, 0
            , (com.fendavex.etubeproject.view.EditEndDetectionEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.editPairingId.setTag(null);
        this.imageConnectedIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPairedId.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the initial false state to all three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which is harmless because 0x2 alone
                // already passes the 0x3 test.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id notified in setIsInputChecked. A null
        // argument fails on unboxing with a NullPointerException, and a non-Boolean argument
        // throws ClassCastException.
        if (5 == variableId) {
            setIsInputChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInputChecked(boolean IsInputChecked) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mIsInputChecked = IsInputChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested, so they can see the new value
        // before the views update.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setter that runs during this
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable imageConnectedIconDrawable = null;
        int editPairingIdVisibility = 0;
        boolean isInputChecked = this.mIsInputChecked;
        int textPairedIdVisibility = 0;

        // For example, after setIsInputChecked(true), dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero,
        // so the connected icon is chosen, the edit field becomes INVISIBLE (still taking space)
        // and the paired-id text becomes VISIBLE. With false, the QR icon is chosen, the edit
        // field becomes VISIBLE and the text becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if(isInputChecked) {
                imageConnectedIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageConnectedIcon.getContext(), com.fendavex.etubeproject.R.drawable.ic_bike_connection_state_connected);
            }
            else {
                imageConnectedIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageConnectedIcon.getContext(), com.fendavex.etubeproject.R.drawable.ic_qr);
            }
            if(isInputChecked) {
                editPairingIdVisibility = android.view.View.INVISIBLE;
            }
            else {
                editPairingIdVisibility = android.view.View.VISIBLE;
            }
            if(isInputChecked) {
                textPairedIdVisibility = android.view.View.VISIBLE;
            }
            else {
                textPairedIdVisibility = android.view.View.GONE;
            }
        }
        // The same mask test keeps the views untouched when nothing relevant was dirty, so the
        // zero defaults above are never applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.editPairingId.setVisibility(editPairingIdVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageConnectedIcon, imageConnectedIconDrawable);
            this.textPairedId.setVisibility(textPairedIdVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
