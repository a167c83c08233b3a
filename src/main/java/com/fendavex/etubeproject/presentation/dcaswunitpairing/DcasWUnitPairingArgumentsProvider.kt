package com.fendavex.etubeproject.presentation.dcaswunitpairing

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

// Supplies the fragment's arguments bundle for navArgs, failing when none were set.
class DcasWUnitPairingArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    /**
     * Throws IllegalStateException naming the fragment, never returning null to navArgs.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
