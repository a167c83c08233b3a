/*
 * Binds a suspension-switch item and a localization object to a constraint-layout row. The title
 * text shows the display name of the item's switch unit, and the button shows a localized
 * switch-position label. Each setter stores its variable, raises its dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the object lock and updates only
 * the views whose inputs changed. Bit 0x4 is set only by invalidateAll and makes both texts
 * refresh, which is how the first pass after construction fills both views.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class ItemSwitchSuspensionControllableShiftBindingImpl extends ItemSwitchSuspensionControllableShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids
        // take slots 1 to 7 and mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_switch, 1);
        sViewsWithIds.put(R.id.image_switch, 2);
        sViewsWithIds.put(R.id.image_switch_background, 3);
        sViewsWithIds.put(R.id.recycler_switch_button, 4);
        sViewsWithIds.put(R.id.space_center, 5);
        sViewsWithIds.put(R.id.text_header, 6);
        sViewsWithIds.put(R.id.text_switch_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSwitchSuspensionControllableShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the array that the private
        // constructor casts slot by slot. If the layout reorders or retypes these views, both the
        // table and the casts must change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSwitchSuspensionControllableShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked here, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once its views are found; setRootTag then stores this binding
        // on the root so later lookups from the view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so both texts are filled
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x6 masks in
                // executeBindings, so both views refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings, and again after any setter
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 11 match the ids the two setters pass to notifyPropertyChanged. An object of
        // the wrong type throws ClassCastException at the cast, and any other id returns false.
        if (9 == variableId) {
            setItem((com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem) variable);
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
    public void setItem(@Nullable com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem Item) {
        // The field is stored before the flag is raised, so a pass that sees the flag reads the
        // new item. A null item is accepted and leads to a null title text.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // requestRebind folds into any request already pending. Setting item and then localization
        // in a row gives one executeBindings with flags 0x3.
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
        // Flags are read and cleared in one locked step. A setter that runs during the view update
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem item = mItem;
        com.fendavex.etubeproject.sharedcode.localization.Localization localization = mLocalization;
        // Mask 0x5 means item changed or full invalidate. After setItem alone the flags are 0x1,
        // so only the title is set and the button keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit itemSwUnit = null;
            java.lang.String itemSwUnitCustomizeDisplayName = null;
            // A null item or a null switch unit leaves the display name null, so the adapter
            // receives null instead of the call chain throwing.
            if (item != null) {
                itemSwUnit = item.getSwUnit();
            }
            if (itemSwUnit != null) {
                itemSwUnitCustomizeDisplayName = itemSwUnit.getCustomizeDisplayName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSwitchTitle, itemSwUnitCustomizeDisplayName);
        }
        // Mask 0x6 means localization changed or full invalidate. Flags 0x2 refresh only the
        // button label.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String localizationM8CustomizeSusSwitchPosition = null;
            if (localization != null) {
                localizationM8CustomizeSusSwitchPosition = localization.getM8CustomizeSusSwitchPosition();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSwitch, localizationM8CustomizeSusSwitchPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): localization
        flag 2 (0x4L): null
    flag mapping end*/
}
