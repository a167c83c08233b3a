/*
 * Reads the fragment's arguments bundle as a no-argument function, fresh on each call.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Throws IllegalStateException if the arguments are unset.
        return fragment.arguments ?: error("Fragment $fragment has null arguments")
    }
}
