/*
 * Declares one window hook that sets whether the screen stays on.
 */
package com.fendavex.etubeproject.sharedcode.utils

interface WindowSetting {
    fun setKeepScreenOnEnabled(isDisabled: Boolean)
}
