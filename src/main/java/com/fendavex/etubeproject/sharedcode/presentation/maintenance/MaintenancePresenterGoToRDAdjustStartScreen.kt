/*
 * Chooses the maximum adjustment position for an RD unit, then sends the view to the RD adjust
 * selector screen with it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit

/**
 * RDの歯数パターン(取得できなければユニットの調整最大位置)から最大位置を決め、RDAdjust選択画面に遷移する
 */
internal suspend fun goToRDAdjustStartScreenAsync(
    rdUnit:RDUnit,
    presenter:MaintenancePresenter,
){
    val rd = RDMUPresetReadWriter(
        rdUnit,
        presenter.preset,
    )
    // The presenter's units are handed to the reader before the teeth pattern is read below.
    rd.setUnits(presenter.units)

    // A null teeth pattern falls back to the unit's own adjustment max position value.
    val maxPosition = rd.readRdTeethPattern()
        ?: rdUnit.adjustmentMaxPosition.value
    val adjustmentMaxPosition = RDAdjustmentMaxPosition.fromValue(maxPosition)
    // With no view attached, no navigation happens.
    presenter.view?.goToRDAdjustSelectorScreen(
        adjustmentMaxPosition
    )
}
