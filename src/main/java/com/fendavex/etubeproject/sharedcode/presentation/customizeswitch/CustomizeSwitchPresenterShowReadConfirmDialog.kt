/*
 * Stops dcasWInformationReceiver first, then cancels the given unit's pending button condition
 * read.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit

/**
 * 受信を停止し、ボタン条件の読み出しを中止する。
 */
suspend fun CustomizeSwitchPresenter.stopAndCancelButtonConditionReading(unit:DcasWSwitchUnit) {
    dcasWInformationReceiver.onStop()
    cancelButtonConditionReading(unit)
}
