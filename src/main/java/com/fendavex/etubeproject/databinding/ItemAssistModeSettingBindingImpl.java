/*
 * Binds one assist-mode settings row so that its nine radio buttons are enabled or disabled
 * together and each gets one of two backgrounds, all from a single isEnabled value. setIsEnabled
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock. Only when bit 0x1 or 0x2 was set does it push the
 * value and the matching drawable to every button. The constructor calls invalidateAll so the
 * first pass applies mIsEnabled even if no setter runs.
 */
package com.fendavex.etubeproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.R;

/**
 * All mutable state is the isEnabled value kept by the superclass and the bits in mDirtyFlags.
 * mDirtyFlags starts all ones from its initializer and the constructor's invalidateAll replaces
 * that with 0x2.
 */
public class ItemAssistModeSettingBindingImpl extends ItemAssistModeSettingBinding {

    /**
     * The row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 10–15 of the bindings array: the three labels and the
        // three radio groups. Slot 0 is the root layout and slots 1–9 are the nine buttons, as the
        // casts below show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_boost, 10);
        sViewsWithIds.put(R.id.group_boost, 11);
        sViewsWithIds.put(R.id.text_trail, 12);
        sViewsWithIds.put(R.id.group_trail, 13);
        sViewsWithIds.put(R.id.text_eco, 14);
        sViewsWithIds.put(R.id.group_eco, 15);
    }
    /**
     * The root layout is held only so its tag can be cleared; executeBindings never writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAssistModeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 must cover the highest slot in use, 15 for group_eco; a smaller
        // count would leave no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemAssistModeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parameter order of the
        // ItemAssistModeSettingBinding constructor. A local field count of 0 means no observable
        // objects are watched.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // mapBindings has already placed each view in its slot, so the tags on the buttons and the
        // root are reset to null.
        this.buttonBoostHigh.setTag(null);
        this.buttonBoostLow.setTag(null);
        this.buttonBoostMedium.setTag(null);
        this.buttonEcoHigh.setTag(null);
        this.buttonEcoLow.setTag(null);
        this.buttonEcoMedium.setTag(null);
        this.buttonTrailHigh.setTag(null);
        this.buttonTrailLow.setTag(null);
        this.buttonTrailMedium.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the library's bind and getBinding lookups can
        // find it from the view.
        setRootTag(root);
        // This sets bit 0x2, so the first pass binds every button with the current mIsEnabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every pending bit with 0x2, the bit that makes the
                // next pass rebind all nine buttons.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings run instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this row has no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and it is routed through setIsEnabled so the flags are
        // marked and listeners are told. A null value throws NullPointerException when it is
        // unboxed to boolean, and a non-Boolean value throws ClassCastException. Any other id
        // returns false.
        if (2 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(boolean IsEnabled) {
        // The value is stored before bit 0x1 is marked; the pass reads it only after it has taken
        // the flags.
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so calling this right after invalidateAll leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 2 changed, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setter that runs during
            // this pass sets new bits for a later pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read once, so all nine buttons get the same state in one pass.
        boolean isEnabled = mIsEnabled;
        android.graphics.drawable.Drawable buttonBoostHighIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonBoostHighIsEnabledMboundView0AndroidDrawableBtnAssistSetting = null;
        android.graphics.drawable.Drawable buttonTrailMediumIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonTrailMediumIsEnabledMboundView0AndroidDrawableBtnAssistSetting = null;
        android.graphics.drawable.Drawable buttonTrailLowIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonTrailLowIsEnabledMboundView0AndroidDrawableBtnAssistSetting = null;
        android.graphics.drawable.Drawable buttonBoostLowIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonBoostLowIsEnabledMboundView0AndroidDrawableBtnAssistSetting = null;
        android.graphics.drawable.Drawable buttonTrailHighIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonTrailHighIsEnabledMboundView0AndroidDrawableBtnAssistSetting = null;
        android.graphics.drawable.Drawable buttonEcoMediumIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonEcoMediumIsEnabledMboundView0AndroidDrawableBtnAssistSetting = null;
        android.graphics.drawable.Drawable buttonBoostMediumIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonBoostMediumIsEnabledMboundView0AndroidDrawableBtnAssistSetting = null;
        android.graphics.drawable.Drawable buttonEcoHighIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonEcoHighIsEnabledMboundView0AndroidDrawableBtnAssistSetting = null;
        android.graphics.drawable.Drawable buttonEcoLowIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonEcoLowIsEnabledMboundView0AndroidDrawableBtnAssistSetting = null;

        // For example, setIsEnabled(false) leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero,
        // each button loads R.drawable.btn_assist_setting. When the flags are 0, a pass touches no
        // button.
        if ((dirtyFlags & 0x3L) != 0) {
                if (isEnabled) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L;
                }

                // each button gets the customize background while enabled, the plain one otherwise
                buttonBoostHighIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonBoostHighIsEnabledMboundView0AndroidDrawableBtnAssistSetting = AppCompatResources.getDrawable(buttonBoostHigh.getContext(), isEnabled ? R.drawable.btn_assist_setting_customize : R.drawable.btn_assist_setting);
                buttonTrailMediumIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonTrailMediumIsEnabledMboundView0AndroidDrawableBtnAssistSetting = AppCompatResources.getDrawable(buttonTrailMedium.getContext(), isEnabled ? R.drawable.btn_assist_setting_customize : R.drawable.btn_assist_setting);
                buttonTrailLowIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonTrailLowIsEnabledMboundView0AndroidDrawableBtnAssistSetting = AppCompatResources.getDrawable(buttonTrailLow.getContext(), isEnabled ? R.drawable.btn_assist_setting_customize : R.drawable.btn_assist_setting);
                buttonBoostLowIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonBoostLowIsEnabledMboundView0AndroidDrawableBtnAssistSetting = AppCompatResources.getDrawable(buttonBoostLow.getContext(), isEnabled ? R.drawable.btn_assist_setting_customize : R.drawable.btn_assist_setting);
                buttonTrailHighIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonTrailHighIsEnabledMboundView0AndroidDrawableBtnAssistSetting = AppCompatResources.getDrawable(buttonTrailHigh.getContext(), isEnabled ? R.drawable.btn_assist_setting_customize : R.drawable.btn_assist_setting);
                buttonEcoMediumIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonEcoMediumIsEnabledMboundView0AndroidDrawableBtnAssistSetting = AppCompatResources.getDrawable(buttonEcoMedium.getContext(), isEnabled ? R.drawable.btn_assist_setting_customize : R.drawable.btn_assist_setting);
                buttonBoostMediumIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonBoostMediumIsEnabledMboundView0AndroidDrawableBtnAssistSetting = AppCompatResources.getDrawable(buttonBoostMedium.getContext(), isEnabled ? R.drawable.btn_assist_setting_customize : R.drawable.btn_assist_setting);
                buttonEcoHighIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonEcoHighIsEnabledMboundView0AndroidDrawableBtnAssistSetting = AppCompatResources.getDrawable(buttonEcoHigh.getContext(), isEnabled ? R.drawable.btn_assist_setting_customize : R.drawable.btn_assist_setting);
                buttonEcoLowIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonEcoLowIsEnabledMboundView0AndroidDrawableBtnAssistSetting = AppCompatResources.getDrawable(buttonEcoLow.getContext(), isEnabled ? R.drawable.btn_assist_setting_customize : R.drawable.btn_assist_setting);
        }
        // This uses the same mask as the block above, so the drawables applied here were always
        // loaded in this pass and are never the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // setEnabled and setBackground are applied in pairs, so a button's enabled state and
            // its background always change together.
            this.buttonBoostHigh.setEnabled(isEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonBoostHigh, buttonBoostHighIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonBoostHighIsEnabledMboundView0AndroidDrawableBtnAssistSetting);
            this.buttonBoostLow.setEnabled(isEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonBoostLow, buttonBoostLowIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonBoostLowIsEnabledMboundView0AndroidDrawableBtnAssistSetting);
            this.buttonBoostMedium.setEnabled(isEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonBoostMedium, buttonBoostMediumIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonBoostMediumIsEnabledMboundView0AndroidDrawableBtnAssistSetting);
            this.buttonEcoHigh.setEnabled(isEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonEcoHigh, buttonEcoHighIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonEcoHighIsEnabledMboundView0AndroidDrawableBtnAssistSetting);
            this.buttonEcoLow.setEnabled(isEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonEcoLow, buttonEcoLowIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonEcoLowIsEnabledMboundView0AndroidDrawableBtnAssistSetting);
            this.buttonEcoMedium.setEnabled(isEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonEcoMedium, buttonEcoMediumIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonEcoMediumIsEnabledMboundView0AndroidDrawableBtnAssistSetting);
            this.buttonTrailHigh.setEnabled(isEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonTrailHigh, buttonTrailHighIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonTrailHighIsEnabledMboundView0AndroidDrawableBtnAssistSetting);
            this.buttonTrailLow.setEnabled(isEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonTrailLow, buttonTrailLowIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonTrailLowIsEnabledMboundView0AndroidDrawableBtnAssistSetting);
            this.buttonTrailMedium.setEnabled(isEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonTrailMedium, buttonTrailMediumIsEnabledMboundView0AndroidDrawableBtnAssistSettingCustomizeButtonTrailMediumIsEnabledMboundView0AndroidDrawableBtnAssistSetting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
