/*
 * Binds the multi-shift tutorial layout. mapBindings runs once over the root and fills a 26-slot
 * array, in which slot 0 holds the root and slots 1 to 25 hold the views listed in sViewsWithIds.
 * The private constructor casts each slot and passes it to
 * FragmentMultiShiftSettingTutorialBinding in that class's parameter order. The class keeps only a
 * lock-guarded dirty flag, and executeBindings clears that flag and updates no view.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

public class FragmentMultiShiftSettingTutorialBindingImpl extends FragmentMultiShiftSettingTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put gives a view id its slot index, numbered 1 to 25 in the order listed here. The
        // root takes slot 0, so 26 is the array size used below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.button_ok, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.view_bar, 4);
        sViewsWithIds.put(R.id.text_multi_shift_tutorial, 5);
        sViewsWithIds.put(R.id.button_swap, 6);
        sViewsWithIds.put(R.id.view_bar_under_multi_shift_tutorial, 7);
        sViewsWithIds.put(R.id.view_swap_range, 8);
        sViewsWithIds.put(R.id.image_oval, 9);
        sViewsWithIds.put(R.id.text_very_fast, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.image_oval_under_text_very_fast, 12);
        sViewsWithIds.put(R.id.text_fast, 13);
        sViewsWithIds.put(R.id.view_line_under_text_fast, 14);
        sViewsWithIds.put(R.id.image_oval_under_text_fast, 15);
        sViewsWithIds.put(R.id.text_normal, 16);
        sViewsWithIds.put(R.id.view_line_under_text_normal, 17);
        sViewsWithIds.put(R.id.image_oval_under_text_normal, 18);
        sViewsWithIds.put(R.id.text_slow, 19);
        sViewsWithIds.put(R.id.view_line_under_text_slow, 20);
        sViewsWithIds.put(R.id.image_oval_under_text_slow, 21);
        sViewsWithIds.put(R.id.text_very_slow, 22);
        sViewsWithIds.put(R.id.text_tutorial_main, 23);
        sViewsWithIds.put(R.id.image_arrow, 24);
        sViewsWithIds.put(R.id.text_tutorial_sub, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMultiShiftSettingTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings expands no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMultiShiftSettingTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by id and not by position. For example, text_fast was put at index
        // 13, so bindings[13] is cast to TextView and passed in the textFast parameter, which is
        // ninth in the list.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[24]
            , (ImageView) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is always the root. Its tag is cleared after mapBindings has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set the flag to all ones. This call sets it to 0x1 and schedules
        // the first rebind.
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
        // Stores nothing, and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the shared lock. Afterwards hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
