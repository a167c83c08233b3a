/*
 * Defers handling of a selected menu item. Invoking it passes the item and the fragment to a
 * static fragment handler and returns that handler's result.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.view.MenuItem

class CustomizeSwitchMenuItemAction(val menuItem: MenuItem, val fragment: CustomizeSwitchFragment) : () -> Any? {
    override fun invoke(): Any? {
        return CustomizeSwitchFragment.onMenuItemSelected(menuItem, fragment)
    }
}
