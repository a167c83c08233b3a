/*
 * Passes an observed value, with the unit type fixed at construction, to
 * DcasWUnitPairingFragment.onQrReadingResult.
 */
package com.fendavex.etubeproject.presentation.dcaswunitpairing

import com.fendavex.etubeproject.domain.event.Event
import com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing.DcasWUnitPairingUnitType
import kotlin.jvm.functions.Function1

class DcasWUnitPairingQrReadingResultFunction(val fragment: DcasWUnitPairingFragment, val unitType: DcasWUnitPairingUnitType) : Function1<Any?, Any?> {
    /**
     * Null passes the cast; a non-Event value throws ClassCastException.
     */
    override operator fun invoke(event: Any?) = DcasWUnitPairingFragment.onQrReadingResult(fragment, unitType, event as Event<*>?)
}
