/*
 * Suspend hook given a DcasWSwitchUnit and an onDone callback; the body never calls onDone.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit

private suspend fun notifyUnitChanged(unit: DcasWSwitchUnit, onDone: () -> Unit) {
    // Intentionally does nothing.
}
