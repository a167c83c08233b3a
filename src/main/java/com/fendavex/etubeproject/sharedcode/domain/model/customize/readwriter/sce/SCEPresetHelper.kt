/*
 * Copies settings between an SC-E unit and a preset list of SettingValue entries. readSettings
 * reads each feature the unit supports through SCEUnitReadWriter, replaces INVALID readings with
 * defaults, and writes them into an SCEPresetReadWriter, whose accumulated settingValues become
 * the result. writeSettings goes the other way: it reads values from a preset built on the given
 * list and writes to the unit each value that is present, not INVALID, and flagged by needsApply.
 * getIniFileComment supplies the text shown beside each key in the ini [Setting] section.
 * setSCBackupSetting takes a DU shift limit from the current bike's latest preset and writes it
 * with LumpShiftLimit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce

import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightBrightnessLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayFontColor
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayLanguage
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.repository

/**
 * SC-E プリセット Helper
 */
class SCEPresetHelper(unit: UnitProtocol, units: Units) : PresetHelperBase(unit, units) {

    /**
     * 同車両にある DU-E用Backupデータを書き戻す
     */
    private suspend fun setSCBackupSetting(unit: UnitProtocol): Boolean {
        // With no current bike there is nothing to restore, and this counts as success.
        val bike = repository.currentBike ?: return true
        // If the bike has no preset, settingItems is null, duSettings becomes empty, and the
        // method returns true below.
        val settingItems = bike.loadLatestPreset()?.setting
        for(bikeUnit in bike.units){
            // DU only
            when(UnitCategory.DU){
                // The subject is the constant DU, so this branch is taken only when the unit's
                // category equals DU; every other unit falls through to continue.
                UnitProtocol.from(bikeUnit.modelNo).spec.category -> {
                    val duSettings = settingItems?.firstOrNull { it.modelNo == bikeUnit.modelNo }?.settingValues ?: emptyList()
                    val item = duSettings.firstOrNull { it.name == DUPresetItem.SHIFT_LIMIT.key }
                    // Only the first DU found is examined. If it has no SHIFT_LIMIT entry, the
                    // method returns true without looking at later DUs.
                    item ?: return true

                    //同車両にあるDUのシフトリミットを バックアップファイルから指定する
                    val frontLimit = item.value.toByte()
                    // The same byte goes into both limit arguments, and the write's Boolean result
                    // becomes this method's result.
                    return LumpShiftLimit.write(unit.slotNo, frontLimit, frontLimit, true)
                }
                else -> {
                    continue
                }
            }
        }
        return true
    }

    /**
     * The text is chosen only by the target's key name. Unknown keys, and keys not listed here,
     * get an empty string.
     */
    override fun getIniFileComment(spec: UnitSpec, target: SettingValue): String {
        // [Setting]のコメント
        return when (SCEPresetItem.fromKey(target.name)) {
            SCEPresetItem.DISTANCE_UNIT -> "DistanceUnit: km:0 mile:1"
            SCEPresetItem.BACK_LIGHT -> "BackLight OFF:0 ON:1 Manual:2"
            SCEPresetItem.BACK_LIGHT_BRIGHTNESS -> "BackLightBrightness Level1:20 Level2:40 Level3:60 Level4:80 Level5:100"
            SCEPresetItem.BEEP -> "Beep OFF:0 ON:1"
            SCEPresetItem.LANGUAGE -> "Language English:0 French:1 German:2 Dutch:3 Italian:4 Spanish:5"
            // Unlike the other entries, black is 1 and white is 0.
            SCEPresetItem.FONT_COLOR -> "FontColor FontColorBlack:1 FontColorWhite:0"
            // display contents
            SCEPresetItem.TRIP_TIME -> "TripTime OFF:0 ON:1"
            SCEPresetItem.AVERAGE_VELOCITY -> "AverageVelocity OFF:0 ON:1"
            SCEPresetItem.MAXIMUM_VELOCITY -> "MaximumVelocity OFF:0 ON:1"
            SCEPresetItem.RANGE_OVERVIEW -> "RangeOverview OFF:0 ON:1"
            SCEPresetItem.CADENCE -> "Cadence OFF:0 ON:1"
            SCEPresetItem.NOW_TIME -> "Nowtime OFF:0 ON:1"
            else -> ""
        }
    }

    /**
     * read settings
     */
    override suspend fun readSettings(): ReadSettingsResult {
        // The source talks to the unit and the destination collects preset values. Both must have
        // units set before any read or write.
        val _srcReader = SCEUnitReadWriter.new(unit)
        val _destReader = SCEPresetReadWriter(unit)
        _srcReader.setUnits(units)
        _destReader.setUnits(units)

        // Throws ClassCastException if the unit is not an SCEUnit, before anything is read.
        val sceUnit = unit as SCEUnit
        // device name (wireless version only)
        if (sceUnit.isWirelessUnit) {
            // Any source read that returns null aborts the whole read with makeReadError, and
            // values already written to the destination are dropped.
            val deviceName = _srcReader.readDeviceName() ?: return makeReadError()
            _destReader.writeDeviceName(deviceName)
        }
        // distance unit
        val distanceUnit = _srcReader.readDistanceUnit() ?: return makeReadError()
        val loadedDistanceUnit = if (distanceUnit == DistanceUnit.INVALID)
            // Distance unit alone tries the unit-specific default first and uses the enum default
            // only when that is null.
            _srcReader.getDefaultDistanceUnit() ?: DistanceUnit.default()
        else distanceUnit
        _destReader.writeDistanceUnit(loadedDistanceUnit)

        // Display contents
        if (sceUnit.canSetDisplayContents) {
            val displayContents = _srcReader.readDisplayContents() ?: return makeReadError()
            _destReader.writeDisplayContents(displayContents)
        }
        if (sceUnit.canSetDisplayContentsAdvance) {
            // readSettings passes false here while writeSettings passes true to its preset reader.
            val extendContents = _srcReader.readDisplayContentsAdvances(false) ?: return makeReadError()
            _destReader.writeDisplayContentsAdvances(extendContents)
        }

        // Beep
        if (sceUnit.canCustomizeBeep) {
            val beep = _srcReader.readBuzzerMode() ?: return makeReadError()
            val loadedBeep = if (beep == BuzzerMode.INVALID)
                // Like the other display options below, an INVALID value falls straight back to
                // the enum default, with no unit-specific lookup.
                BuzzerMode.default()
            else beep
            _destReader.writeBuzzerMode(loadedBeep)
        }
        // back light
        if (sceUnit.canCustomizeBackLight) {
            val backLight = _srcReader.readBackLightMode() ?: return makeReadError()
            val loadedBackLightMode = if (backLight == BackLightMode.INVALID)
                BackLightMode.default()
            else backLight
            _destReader.writeBackLightMode(loadedBackLightMode)
        }
        // back light brightness level
        if (sceUnit.canCustomizeBackLightBrightness) {
            val brightness = _srcReader.readBackLightBrightness() ?: return makeReadError()
            val loadedBrightness = if (brightness == BackLightBrightnessLevel.INVALID)
                BackLightBrightnessLevel.default()
            else brightness
            _destReader.writeBackLightBrightness(loadedBrightness)
        }
        // language
        if (sceUnit.canCustomizeLanguage) {
            val language = _srcReader.readLanguage() ?: return makeReadError()
            val loadedLanguage = if (language == DisplayLanguage.INVALID)
                DisplayLanguage.default()
            else language
            _destReader.writeLanguage(loadedLanguage)
        }
        // font color
        if (sceUnit.canCustomizeFontColor) {
            val fontColor = _srcReader.readFontColor() ?: return makeReadError()
            val loadedFontColor = if (fontColor == DisplayFontColor.INVALID)
                DisplayFontColor.default()
            else fontColor
            _destReader.writeFontColor(loadedFontColor)
        }
        // device name
        _destReader.readDeviceName()
        // done
        val values = _destReader.settingValues
        // The accumulated values are copied into a new list, so later changes to the destination
        // do not alter the result.
        return ReadSettingsResult.Success(values.toList())
    }

    /**
     * write setting valuses.
     */
    override suspend fun writeSettings(settings: List<SettingValue>, customizeWriter: CustomizeReadWriter?): Boolean {
        // Throws if customizeWriter is null or not an SCEReadWriter. The Boolean write methods are
        // called on this object.
        val _destReader = customizeWriter as SCEReadWriter
        // The source serves values from the given settings list, so the preset being applied comes
        // from the caller.
        val _srcReader = SCEPresetReadWriter(unit, settingValues = settings)
        _srcReader.setUnits(units)
        _destReader.setUnits(units)

        val sceUnit = unit as SCEUnit

        // result only ever changes from true to false. A failed write does not stop later writes,
        // so the caller learns only that at least one failed.
        var result = true
        // distance unit
        val distanceUnit = _srcReader.readDistanceUnit()
        // A value is written only if it exists in the preset, is not INVALID, and needsApply
        // reports it for this key. If any check fails, the item is skipped without affecting
        // result.
        if ((distanceUnit != null) && (distanceUnit != DistanceUnit.INVALID) &&
            (_srcReader.needsApply(SCEPresetItem.DISTANCE_UNIT.key))) {
            if (!_destReader.writeDistanceUnit(distanceUnit))
                result = false
        }
        // back light
        val backLight = _srcReader.readBackLightMode()
        if ((backLight != null) && (backLight != BackLightMode.INVALID) &&
            (_srcReader.needsApply(SCEPresetItem.BACK_LIGHT.key))) {
            if (!_destReader.writeBackLightMode(backLight))
                result = false
        }
        // back light brightness level
        val backLightBrightness = _srcReader.readBackLightBrightness()
        if ((backLightBrightness != null) && (backLightBrightness != BackLightBrightnessLevel.INVALID) &&
            (_srcReader.needsApply(SCEPresetItem.BACK_LIGHT_BRIGHTNESS.key))) {
            if (!_destReader.writeBackLightBrightness(backLightBrightness))
                result = false
        }
        // Beep
        val beep = _srcReader.readBuzzerMode()
        if ((beep != null) && (beep != BuzzerMode.INVALID) &&
            (_srcReader.needsApply(SCEPresetItem.BEEP.key))) {
            if (!_destReader.writeBuzzerMode(beep))
                result = false
        }
        // language
        val language = _srcReader.readLanguage()
        if ((language != null) && (language != DisplayLanguage.INVALID) &&
            (_srcReader.needsApply(SCEPresetItem.LANGUAGE.key))) {
            if (!_destReader.writeLanguage(language))
                result = false
        }
        // font color
        val fontColor = _srcReader.readFontColor()
        if ((fontColor != null) && (fontColor != DisplayFontColor.INVALID) &&
            (_srcReader.needsApply(SCEPresetItem.FONT_COLOR.key))) {
            if (!_destReader.writeFontColor(fontColor))
                result = false
        }
        // Display contents with advance
        if (sceUnit.canSetDisplayContentsAdvance) {
            // This block runs before plain display contents, which the code keeps for last.
            val extendContents = _srcReader.readDisplayContentsAdvances(true)
            // Advanced contents use their own needsApply check instead of a key lookup.
            if ((extendContents != null) && _srcReader.needsApplyDisplayContentsAdvances()) {
                if (!_destReader.writeDisplayContentsAdvances(extendContents))
                    result = false
            }
        }
        // display contents, processed last
        if (sceUnit.canSetDisplayContents) {
            // see if need to write at all
            if ((_srcReader.readDisplayContents() == null) ||
                !_srcReader.needsApplyDisplayContents()) {
                // Returning early is safe because display contents are the last step; it still
                // reports failures from earlier writes.
                return result
            }
            // write display contents
            val displayContents = _srcReader.readDisplayContents() ?: return result
            if (!_destReader.writeDisplayContents(displayContents))
                result = false
        }

        // Also reached when the unit cannot set display contents, so it reports only the earlier
        // writes.
        return result
    }

    /**
     * write settings.
     */
    override suspend fun writeSettings(settings: List<SettingValue>): Boolean = writeSettings(settings, SCEUnitReadWriter(unit))


}
