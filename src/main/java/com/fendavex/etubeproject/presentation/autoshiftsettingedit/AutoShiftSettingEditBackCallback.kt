/*
 * Sends system back presses to the fragment's onBack through onSafeClick instead of the default
 * back handling.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import androidx.activity.OnBackPressedCallback

import com.fendavex.etubeproject.extensions.onSafeClick

class AutoShiftSettingEditBackCallback: OnBackPressedCallback {

    private val fragment: AutoShiftSettingEditFragment

    /**
     * Passing true to super makes the callback enabled from creation, so it intercepts back
     * presses once registered.
     */
    internal constructor(fragment: AutoShiftSettingEditFragment) : super(true){
        this.fragment = fragment
    }
    override fun handleOnBackPressed() {
        onSafeClick(AutoShiftSettingEditBackAction(fragment))
    }
}
