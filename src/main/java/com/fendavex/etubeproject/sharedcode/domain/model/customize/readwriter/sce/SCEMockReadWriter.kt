/*
 * Stands in for the SCE display-unit reader/writer when the BLE layer is mocked. Every read
 * answers with a fixed value, and every write reports success without touching any device. Only
 * readDisplayContentsAdvances consults the wrapped unit, through the scEUnit cast inherited from
 * SCEReadWriter, so that call needs the unit to be an SCEUnit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce

import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightBrightnessLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayFontColor
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayLanguage
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * SCEReadWriter.new builds this whenever bleManager.isMock is set, whatever the unit's connection
 * state, and it ignores any bikeSettings.
 */
class SCEMockReadWriter(override val unit: UnitProtocol): SCEReadWriter {
    override suspend fun readBackLightMode(): BackLightMode = BackLightMode.MANUAL

    override suspend fun readBackLightBrightness(): BackLightBrightnessLevel = BackLightBrightnessLevel.LEVEL1

    override suspend fun readFontColor(): DisplayFontColor = DisplayFontColor.BLACK

    /**
     * The fixed KM here agrees with getDefaultDistanceUnit, so mock reads and the default do not
     * disagree.
     */
    override suspend fun readDistanceUnit(): DistanceUnit = DistanceUnit.KM

    override suspend fun readLanguage(): DisplayLanguage = DisplayLanguage.ENGLISH

    override suspend fun readDisplayContents(): DisplayContents = DisplayContents.AVG_SPD

    /**
     * shouldConvertToWritingData is ignored. The list is the unit's default advance set for the
     * ELECTRIC shift power type.
     */
    override suspend fun readDisplayContentsAdvances(shouldConvertToWritingData: Boolean): List<DisplayContentsAdvance>? {
        return this.scEUnit.getDisplayContentsAdvanceDefault(ShiftPowerType.ELECTRIC)
    }

    override suspend fun readBuzzerMode(): BuzzerMode = BuzzerMode.OFF

    /**
     * No device name exists in mock mode, so this read returns null rather than a placeholder
     * name.
     */
    override suspend fun readDeviceName(): String? = null

    /**
     * Every write ignores both the value and isApplied and returns true, so callers' success paths
     * run while no state changes. A later read still returns the same fixed value.
     */
    override suspend fun writeBackLightMode(backLightMode: BackLightMode, isApplied: Boolean): Boolean = true

    override suspend fun writeBackLightBrightness(backLightBrightnessLevel: BackLightBrightnessLevel, isApplied: Boolean): Boolean = true

    override suspend fun writeDisplayContents(displayContents: DisplayContents, isApplied: Boolean): Boolean = true

    override suspend fun writeDisplayContentsAdvances(advances: List<DisplayContentsAdvance>, isApplied: Boolean): Boolean = true

    override suspend fun writeLanguage(language: DisplayLanguage, isApplied: Boolean): Boolean = true

    override suspend fun writeFontColor(fontColor: DisplayFontColor, isApplied: Boolean): Boolean = true

    override suspend fun writeDistanceUnit(distanceUnit: DistanceUnit, isApplied: Boolean): Boolean = true

    override suspend fun writeBuzzerMode(buzzerMode: BuzzerMode, isApplied: Boolean): Boolean = true

    override suspend fun writeDeviceName(newDeviceName: String): Boolean = true
}
