/*
 * Supplies the fragment's arguments bundle on demand, throwing IllegalStateException if the
 * fragment was created without any arguments.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit

import android.os.Bundle

import androidx.fragment.app.Fragment

class AutoShiftSettingEditArgumentsProvider(private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments") }
}
