/*
 * Returns the result of createPresenter for the captured fragment, calling it anew on every
 * invoke.
 */
package com.fendavex.etubeproject.presentation.dcaswunitpairing

import kotlin.jvm.functions.Function0

class DcasWUnitPairingPresenterFactory(val fragment: DcasWUnitPairingFragment) : Function0<Any?> {
    override operator fun invoke() = DcasWUnitPairingFragment.createPresenter(fragment)
}
