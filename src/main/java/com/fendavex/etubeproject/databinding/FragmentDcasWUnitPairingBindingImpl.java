/*
 * Binds a fragment layout holding a complete button and four repeated pairing-id input sections to
 * five boolean states, and pushes each state into the view it drives. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock and updates only the views whose bits are set. The four
 * included input bindings are registered as contained bindings, so invalidation, pending-binding
 * checks, the lifecycle owner and binding execution are all passed on to them.
 */
package com.fendavex.etubeproject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendavex.etubeproject.R;

public class FragmentDcasWUnitPairingBindingImpl extends FragmentDcasWUnitPairingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 13 binding slots holds four includes of the same pairing-id input layout,
        // which land in slots 3 to 6. The 13 matches the count given to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"partial_pairing_id_input_view", "partial_pairing_id_input_view", "partial_pairing_id_input_view", "partial_pairing_id_input_view"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.partial_pairing_id_input_view, R.layout.partial_pairing_id_input_view, R.layout.partial_pairing_id_input_view, R.layout.partial_pairing_id_input_view});
        // Views found by resource id go to slots 7 to 12. Slot 2, the complete button, has no
        // entry here and is still filled by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.button_back, 8);
        sViewsWithIds.put(R.id.button_skip_register, 9);
        sViewsWithIds.put(R.id.text_title, 10);
        sViewsWithIds.put(R.id.text_description, 11);
        sViewsWithIds.put(R.id.text_how_to_pairing, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // status bit map for stale bit storage
    private long mDirtyFlags = -1L;

    public FragmentDcasWUnitPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 13-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDcasWUnitPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 3 in onFieldChange. Slots map out of order: slot 3 is the first
        // include, 4 the second, 5 the third and 6 the fourth.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding) bindings[3]
            , (com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding) bindings[6]
            , (com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding) bindings[4]
            , (com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tag on each view held by a field of this class; the root view is tagged
        // separately by setRootTag below.
        this.buttonComplete.setTag(null);
        // Links each included binding to this one as its container, so this binding drives their
        // updates.
        setContainedBinding(this.includeFirstPairingIdInputArea);
        setContainedBinding(this.includeFourthPairingIdInputArea);
        setContainedBinding(this.includeSecondPairingIdInputArea);
        setContainedBinding(this.includeThirdPairingIdInputArea);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first executeBindings pushes all five current states into
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x200. Every mask in
                // executeBindings contains 0x200, so all five targets update on the next pass.
                mDirtyFlags = 0x200L;
        }
        // Includes keep their own dirty state, so each one is invalidated too before a single
        // rebind is requested.
        includeFirstPairingIdInputArea.invalidateAll();
        includeSecondPairingIdInputArea.invalidateAll();
        includeThirdPairingIdInputArea.invalidateAll();
        includeFourthPairingIdInputArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the includes are then asked in order, and
            // the first one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFirstPairingIdInputArea.hasPendingBindings()) {
            return true;
        }
        if (includeSecondPairingIdInputArea.hasPendingBindings()) {
            return true;
        }
        if (includeThirdPairingIdInputArea.hasPendingBindings()) {
            return true;
        }
        if (includeFourthPairingIdInputArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 6, 7, 4, 3 and 1 are the same ids each setter passes to notifyPropertyChanged.
            // Any other id returns false and changes nothing. The boolean cast unboxes, so a null
            // value throws NullPointerException and a non-Boolean value throws ClassCastException.
            if (6 == variableId) {
                setIsSecondPairingUnitPairedState((boolean) variable);
            }
            else if (7 == variableId) {
                setIsThirdPairingUnitPairedState((boolean) variable);
            }
            else if (4 == variableId) {
                setIsFourthPairingUnitPairedState((boolean) variable);
            }
            else if (3 == variableId) {
                setIsFirstPairingUnitPairedState((boolean) variable);
            }
            else if (1 == variableId) {
                setIsCompleteButtonEnabled((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFirstPairingIdInputArea.setLifecycleOwner(lifecycleOwner);
        includeSecondPairingIdInputArea.setLifecycleOwner(lifecycleOwner);
        includeThirdPairingIdInputArea.setLifecycleOwner(lifecycleOwner);
        includeFourthPairingIdInputArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below: 0 is the first include, 1 the fourth, 2 the
        // third and 3 the second. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFirstPairingIdInputArea((com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeFourthPairingIdInputArea((com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeThirdPairingIdInputArea((com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding) object, fieldId);
            case 3 :
                return onChangeIncludeSecondPairingIdInputArea((com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFirstPairingIdInputArea(com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding IncludeFirstPairingIdInputArea, int fieldId) {
        // Only fieldId 0 counts, meaning the whole include changed. It sets flag 0 (0x1) and
        // returns true; other fieldIds leave the flags alone and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeFourthPairingIdInputArea(com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding IncludeFourthPairingIdInputArea, int fieldId) {
        // Same rule as for the first include, using flag 1 (0x2).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeThirdPairingIdInputArea(com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding IncludeThirdPairingIdInputArea, int fieldId) {
        // Same rule, using flag 2 (0x4).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeSecondPairingIdInputArea(com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBinding IncludeSecondPairingIdInputArea, int fieldId) {
        // Same rule, using flag 3 (0x8).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIsSecondPairingUnitPairedState(boolean IsSecondPairingUnitPairedState) {
        // Stores the value, sets flag 4 (0x10), notifies observers of property id 6, then requests
        // a rebind. The view itself changes later, in executeBindings.
        this.mIsSecondPairingUnitPairedState = IsSecondPairingUnitPairedState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsThirdPairingUnitPairedState(boolean IsThirdPairingUnitPairedState) {
        // Flag 5 (0x20) and property id 7, in the same order of steps as the other setters.
        this.mIsThirdPairingUnitPairedState = IsThirdPairingUnitPairedState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsFourthPairingUnitPairedState(boolean IsFourthPairingUnitPairedState) {
        // Flag 6 (0x40) and property id 4.
        this.mIsFourthPairingUnitPairedState = IsFourthPairingUnitPairedState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsFirstPairingUnitPairedState(boolean IsFirstPairingUnitPairedState) {
        // Flag 7 (0x80) and property id 3.
        this.mIsFirstPairingUnitPairedState = IsFirstPairingUnitPairedState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsCompleteButtonEnabled(boolean IsCompleteButtonEnabled) {
        // Flag 8 (0x100) and property id 1. This state only drives whether buttonComplete is
        // enabled.
        this.mIsCompleteButtonEnabled = IsCompleteButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step. A setter that runs during the view updates
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals, so each check below uses one value per state even if a
        // setter runs meanwhile.
        boolean isSecondPairingUnitPairedState = mIsSecondPairingUnitPairedState;
        boolean isThirdPairingUnitPairedState = mIsThirdPairingUnitPairedState;
        boolean isFourthPairingUnitPairedState = mIsFourthPairingUnitPairedState;
        boolean isFirstPairingUnitPairedState = mIsFirstPairingUnitPairedState;
        boolean isCompleteButtonEnabled = mIsCompleteButtonEnabled;
        // Each mask pairs one state bit with the full-rebind bit 0x200. Example: after only
        // setIsFirstPairingUnitPairedState, dirtyFlags is 0x80. Then 0x80 & 0x280 is nonzero, so
        // the first include updates, while 0x80 & 0x300 is 0, so the button is left alone.
        if ((dirtyFlags & 0x300L) != 0) {

            this.buttonComplete.setEnabled(isCompleteButtonEnabled);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.includeFirstPairingIdInputArea.setIsInputChecked(isFirstPairingUnitPairedState);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.includeFourthPairingIdInputArea.setIsInputChecked(isFourthPairingUnitPairedState);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.includeSecondPairingIdInputArea.setIsInputChecked(isSecondPairingUnitPairedState);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.includeThirdPairingIdInputArea.setIsInputChecked(isThirdPairingUnitPairedState);
        }
        // Each include then runs its own pending bindings, which applies the setIsInputChecked
        // values passed in just above.
        executeBindingsOn(includeFirstPairingIdInputArea);
        executeBindingsOn(includeSecondPairingIdInputArea);
        executeBindingsOn(includeThirdPairingIdInputArea);
        executeBindingsOn(includeFourthPairingIdInputArea);
    }
    /* flag mapping
        flag 0 (0x1L): includeFirstPairingIdInputArea
        flag 1 (0x2L): includeFourthPairingIdInputArea
        flag 2 (0x4L): includeThirdPairingIdInputArea
        flag 3 (0x8L): includeSecondPairingIdInputArea
        flag 4 (0x10L): isSecondPairingUnitPairedState
        flag 5 (0x20L): isThirdPairingUnitPairedState
        flag 6 (0x40L): isFourthPairingUnitPairedState
        flag 7 (0x80L): isFirstPairingUnitPairedState
        flag 8 (0x100L): isCompleteButtonEnabled
        flag 9 (0x200L): null
    flag mapping end*/
}
