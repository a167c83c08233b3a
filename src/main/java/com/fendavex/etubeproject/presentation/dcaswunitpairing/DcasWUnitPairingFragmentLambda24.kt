package com.fendavex.etubeproject.presentation.dcaswunitpairing

import kotlin.jvm.functions.Function0

/**
 * Binds this fragment to its static handler; invoke passes the result straight back.
 */
class DcasWUnitPairingFragmentLambda24(val fragment: DcasWUnitPairingFragment) : Function0<Any?> {
    override operator fun invoke() = DcasWUnitPairingFragment.`$r8$lambda$4UzSOf0ua4F69Ms6BMymu3iWf1U`(fragment)
}
