/*
 * Captures a presenter and unit, so that a later suspending execute call asks the presenter to
 * cancel button condition reading for that unit.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit

class ReadFailurePositiveCallback(
    private val presenter: CustomizeSwitchPresenter,
    private val unit: DcasWSwitchUnit
) {
    suspend fun execute() {
        presenter.cancelButtonConditionReading(unit)
    }
}
