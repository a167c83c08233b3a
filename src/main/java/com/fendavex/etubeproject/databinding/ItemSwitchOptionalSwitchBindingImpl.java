/*
 * Concrete binding for item_switch_optional_switch that keeps the button's text in step with the
 * Localization. setLocalization stores the value, ORs 0x1 into mDirtyFlags and requests a rebind,
 * while invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads the satellite-shifter text from the localization
 * and puts it on the button.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemSwitchOptionalSwitchBindingImpl extends ItemSwitchOptionalSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button goes to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.button, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSwitchOptionalSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSwitchOptionalSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the button field is set before the first rebind. The 0x2 it sets then
        // forces the text to be written even with no localization, leaving it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit. It replaces any bits that are pending instead of adding
                // to them.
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
        // 11 matches the id setLocalization passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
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
        this.mLocalization = Localization;
        synchronized(this) {
            // ORed so a pending 0x2 is kept: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change callbacks on this binding before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter that runs during binding leaves its
            // own bit for the next pass.
            mDirtyFlags = 0;
        }
        com.fendavex.etubeproject.sharedcode.localization.Localization localization = mLocalization;
        // 0x3 covers both the localization bit and the full-refresh bit. For example, flags of 0x1
        // give 0x1 & 0x3 = 1, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String localizationCommonAddSatelliteshifterText = null;
            // A null localization yields null text rather than an exception.
            if (localization != null) {
                localizationCommonAddSatelliteshifterText = localization.getCommonAddSatelliteshifterText();
            }
            // The adapter calls setText only when the text differs from the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, localizationCommonAddSatelliteshifterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localization
        flag 1 (0x2L): null
    flag mapping end*/
}
