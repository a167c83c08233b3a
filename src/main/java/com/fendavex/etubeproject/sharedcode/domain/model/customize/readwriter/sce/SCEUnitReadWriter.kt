/*
 * Reads and writes the display settings of one unit. Most settings are read by fetching a raw
 * value from ScUnitDataLink by the unit's slot number and mapping it to a domain type. Writes pass
 * the chosen value back through the same link and return its Boolean result. A read returns null
 * when the link yields no value, and the device name goes through bleManager instead of a slot.
 * The DU unit kept by setUnits decides the default distance unit, so that call must come first or
 * the default stays kilometres; the companion factory returns a mock read-writer when bleManager
 * runs in mock mode.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightBrightnessLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayFontColor
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayLanguage
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink

class SCEUnitReadWriter(override val unit: UnitProtocol) : SCEReadWriter {

    /**
     * Null until setUnits stores units.duUnit; while it is null, getDefaultDistanceUnit always
     * returns KM.
     */
    var duUnit: DUUnit? = null

    override suspend fun setUnits(units: Units) {
        // Runs the interface's own handling of the units before the DU unit is kept here.
        super.setUnits(units)
        duUnit = units.duUnit
    }

    // Utility
    override suspend fun getDefaultDistanceUnit(): DistanceUnit {
        val duUnit = duUnit ?: return DistanceUnit.KM
        // The destination is read from the DU unit's slot with argument 1; a missing value also
        // falls back to KM.
        val defaultLandscapeDestination = DUUnitDataLink.getDestination(duUnit.slotNo, 1) ?: return DistanceUnit.KM
        return when(defaultLandscapeDestination) {
            // Only a US destination code gives miles; any other code gives KM.
            DestinationType.US.value -> DistanceUnit.MILE
            else -> DistanceUnit.KM
        }
    }

    // Backlight Brightness.
    override suspend fun readBackLightBrightness(): BackLightBrightnessLevel? {
        val backLightBrightnessValue = ScUnitDataLink.getBackLightBrightness(unit.slotNo) ?: return null
        // The raw value is read as an unsigned byte before lookup, so a stored -1 becomes 255
        // instead of a negative level.
        return BackLightBrightnessLevel.fromValue(backLightBrightnessValue.toUByte().toShort())
    }

    override suspend fun writeBackLightBrightness(
        backLightBrightnessLevel: BackLightBrightnessLevel,
        isApplied: Boolean
    ): Boolean {
        return ScUnitDataLink.setBackLightBrightness(slotNo = unit.slotNo, backLightBrightnessLevel)
    }

    // Backlight Mode.
    override suspend fun readBackLightMode(): BackLightMode? {
        val backLightModeValue = ScUnitDataLink.getBackLightMode(unit.slotNo) ?: return null
        return BackLightMode.fromValue(backLightModeValue)
    }

    override suspend fun writeBackLightMode(
        backLightMode: BackLightMode,
        isApplied: Boolean
    ): Boolean {
        return ScUnitDataLink.setBackLightMode(unit.slotNo, backLightMode)
    }

    // Buzzer Mode.
    override suspend fun readBuzzerMode(): BuzzerMode? {
        val buzzerModeValue = ScUnitDataLink.getBuzzerMode(unit.slotNo) ?: return null
        return BuzzerMode.fromValue(buzzerModeValue)
    }

    override suspend fun writeBuzzerMode(buzzerMode: BuzzerMode, isApplied: Boolean): Boolean {
        return ScUnitDataLink.setBuzzerMode(unit.slotNo, buzzerMode)
    }

    // Device Name.
    override suspend fun readDeviceName(): String? {
        // The name comes from bleManager rather than from this unit's slot, so it does not depend
        // on unit.
        return bleManager.deviceNameWithoutNullCharacter
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        return bleManager.updateDeviceName(newDeviceName)
    }

    // Display Contents.
    override suspend fun readDisplayContents(): DisplayContents? {
        val displayContentsValue = ScUnitDataLink.getDisplayContents(unit.slotNo) ?: return null
        // Going through UByte keeps the bit mask positive: a stored byte of -128 becomes bits 128,
        // not a sign-extended negative Long.
        return DisplayContents(displayContentsValue.toUByte().toLong())
    }

    override suspend fun writeDisplayContents(displayContents: DisplayContents, isApplied: Boolean): Boolean {
        // Only the low eight bits of the mask are sent, so 128 goes out as the byte -128, which
        // readDisplayContents turns back into 128.
        return ScUnitDataLink.setDisplayContents(unit.slotNo, displayContents.bits.toInt().toByte())
    }

    // DisplayContents Advance.
    override suspend fun readDisplayContentsAdvances(shouldConvertToWritingData: Boolean): List<DisplayContentsAdvance>? {
        // All advances are fetched as one list in a single call on scEUnit, matching
        // writeDisplayContentsAdvances, which sends the whole list back through that unit's slot.
        return ScUnitDataLink.getAllDisplayContentsAdvances(scEUnit)
    }

    override suspend fun writeDisplayContentsAdvances(
        advances: List<DisplayContentsAdvance>,
        isApplied: Boolean,
    ): Boolean {
        // The full list is written in one call, so the caller passes every advance, not only the
        // changed ones.
        return ScUnitDataLink.setDisplayContentsSetting(scEUnit.slotNo, advances)
    }

    // Distance Unit.
    override suspend fun readDistanceUnit(): DistanceUnit? {
        val distanceUnitValue = ScUnitDataLink.getDisplayDistanceUnit(unit.slotNo) ?: return null
        return DistanceUnit.fromValue(distanceUnitValue)
    }

    override suspend fun writeDistanceUnit(distanceUnit: DistanceUnit, isApplied: Boolean): Boolean {
        return ScUnitDataLink.setDisplayDistanceUnit(unit.slotNo, distanceUnit)
    }

    // Display Font Color.
    override suspend fun readFontColor(): DisplayFontColor? {
        val fontColorValue = ScUnitDataLink.getFontColor(unit.slotNo) ?: return null
        return DisplayFontColor.fromValue(fontColorValue)
    }

    override suspend fun writeFontColor(fontColor: DisplayFontColor, isApplied: Boolean): Boolean {
        return ScUnitDataLink.setFontColor(unit.slotNo, fontColor)
    }

    // Display Language.
    override suspend fun readLanguage(): DisplayLanguage? {
        val languageValue = ScUnitDataLink.getDisplayLanguage(unit.slotNo) ?: return null
        return DisplayLanguage.fromValue(languageValue)
    }

    override suspend fun writeLanguage(language: DisplayLanguage, isApplied: Boolean): Boolean {
        return ScUnitDataLink.setDisplayLanguage(unit.slotNo, language)
    }

    // Factory Method.
    companion object {
        fun new(unit: UnitProtocol): SCEReadWriter {
            // Mock mode is checked only when the read-writer is created, so an existing instance
            // keeps its type if the mode later changes.
            return if (bleManager.isMock) {
                SCEMockReadWriter(unit)
            } else {
                SCEUnitReadWriter(unit)
            }
        }
    }
}
