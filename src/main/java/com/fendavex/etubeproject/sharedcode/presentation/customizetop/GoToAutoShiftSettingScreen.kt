/*
 * Opens the auto-shift select screen when the preset already holds an AUTO1 shift timing, and the
 * edit screen otherwise.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit

internal suspend fun CustomizeTopPresenter.goToAutoShiftSettingScreen(duUnit: DUUnit) {
    val presetReadWriter = DUPresetReadWriter(duUnit, preset)
    val value = presetReadWriter.readShiftTiming(ShiftingMode.AUTO1)
    // Both branches use a safe call, so nothing opens while the view is null.
    if (value != null) {
        view?.goToAutoShiftSettingSelectScreen()
    } else {
        view?.goToAutoShiftSettingEditScreen()
    }
}
