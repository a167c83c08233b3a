package com.fendavex.etubeproject.presentation.dcaswunitpairing

import kotlin.jvm.functions.Function0

/**
 * Keeps the fragment so its handler can run later; returns that handler's result unchanged.
 */
class DcasWUnitPairingFragmentLambda3(val fragment: DcasWUnitPairingFragment) : Function0<Any?> {
    override operator fun invoke() = DcasWUnitPairingFragment.`$r8$lambda$6tKkjh2jUcFcAMtPwJ7Pvb8LIGU`(fragment)
}
