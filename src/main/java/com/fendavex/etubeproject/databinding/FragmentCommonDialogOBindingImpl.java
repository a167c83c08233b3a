/*
 * Copies the item's message and link text into the two text views whenever the item changes. Each
 * change sets a bit in mDirtyFlags under the object lock and asks for a rebind; executeBindings
 * later takes and clears those bits in one step and does only the work they mark. Bit 0x1 marks a
 * new item and 0x4 marks a full invalidation, so the mask 0x5 covers both. The listener is only
 * stored.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendavex.etubeproject.presentation.commondialog.o.CommonDialogOListener;
import com.fendavex.etubeproject.presentation.commondialog.o.item.CommonDialogOItem;

public class FragmentCommonDialogOBindingImpl extends FragmentCommonDialogOBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCommonDialogOBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views in layout order: index 0 the root ConstraintLayout, 1
        // textMessage and 2 textLink, which the private constructor passes to the superclass in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommonDialogOBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped; setRootTag then marks the root with this
        // binding so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.textLink.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass fills the text views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x4 falls inside the 0x5 mask, so a full
                // rebind reruns both text assignments.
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
        // 9 is the id of the "item" variable, 10 the id of the "listener" variable
        if (9 == variableId) {
            setItem((CommonDialogOItem) variable);
        }
        else if (10 == variableId) {
            setListener((CommonDialogOListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CommonDialogOItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses to read and clear
            // mDirtyFlags keeps a change made during a rebind from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Property id 9 matches the item id handled in setVariable, so observers of this binding
        // are told of the new item.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setListener(@Nullable CommonDialogOListener Listener) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field whose change needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step: bits set after this point start a new pending
            // rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonDialogOItem item = mItem;
        String itemMessage = null;
        String itemLinkText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, so the views receive null text; for
                // example setItem(null) sets 0x1 and the next pass empties both views.
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.linkText
                    itemLinkText = item.getLinkText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textLink, itemLinkText);
            TextViewBindingAdapter.setText(this.textMessage, itemMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
