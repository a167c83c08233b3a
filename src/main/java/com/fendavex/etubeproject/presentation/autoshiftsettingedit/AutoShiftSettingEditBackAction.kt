/*
 * Wraps the fragment's onBack handler as a reusable no-argument function object.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

class AutoShiftSettingEditBackAction(private val fragment: AutoShiftSettingEditFragment): () -> Unit {
    override fun invoke() {
        fragment.onBack() }
}
