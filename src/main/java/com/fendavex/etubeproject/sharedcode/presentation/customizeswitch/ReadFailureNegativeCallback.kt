/*
 * Captures a presenter, a unit and a pairing byte, so that a later suspending execute call asks
 * the presenter to show the read confirmation dialog for them.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit

class ReadFailureNegativeCallback(
    private val presenter: CustomizeSwitchPresenter,
    private val unit: DcasWSwitchUnit,
    private val pairingField: Byte,
) {
    suspend fun execute() {
        presenter.showReadConfirmDialog(
            unit = unit,
            pairingField = pairingField
        )
    }
}
