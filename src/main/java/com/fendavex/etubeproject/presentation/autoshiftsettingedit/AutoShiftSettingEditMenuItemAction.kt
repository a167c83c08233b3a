/*
 * Binds one menu item to the fragment's menuItemAction, so the call can run later without
 * arguments.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import android.view.MenuItem

class AutoShiftSettingEditMenuItemAction(private val item: MenuItem,private val fragment: AutoShiftSettingEditFragment): () -> Unit {
    override fun invoke() {
        fragment.menuItemAction(item) }
}
