/*
 * A no-argument callback: each invoke passes the captured fragment to onClickSecondPairedId and
 * returns its result.
 */
package com.fendavex.etubeproject.presentation.dcaswunitpairing

import kotlin.jvm.functions.Function0

class DcasWUnitPairingSecondPairedIdAction(val fragment: DcasWUnitPairingFragment) : Function0<Any?> {
    override operator fun invoke() = DcasWUnitPairingFragment.onClickSecondPairedId(fragment)
}
