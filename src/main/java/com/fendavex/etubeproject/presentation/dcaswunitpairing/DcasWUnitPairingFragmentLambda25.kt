package com.fendavex.etubeproject.presentation.dcaswunitpairing

import kotlin.jvm.functions.Function0

/**
 * Keeps the fragment so its handler can run later; returns that handler's result unchanged.
 */
class DcasWUnitPairingFragmentLambda25(val fragment: DcasWUnitPairingFragment) : Function0<Any?> {
    override operator fun invoke() = DcasWUnitPairingFragment.`$r8$lambda$3QTd31Pv_64rOo08cCRKGRljSD4`(fragment)
}
