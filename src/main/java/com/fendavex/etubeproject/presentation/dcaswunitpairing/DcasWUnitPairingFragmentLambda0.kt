package com.fendavex.etubeproject.presentation.dcaswunitpairing

import kotlin.jvm.functions.Function0

/**
 * Keeps the fragment so its handler can run later; returns that handler's result unchanged.
 */
class DcasWUnitPairingFragmentLambda0(val fragment: DcasWUnitPairingFragment) : Function0<Any?> {
    override operator fun invoke() = DcasWUnitPairingFragment.`$r8$lambda$PIgJmWp8j4u8tGdAs3XDW_c5PW8`(fragment)
}
