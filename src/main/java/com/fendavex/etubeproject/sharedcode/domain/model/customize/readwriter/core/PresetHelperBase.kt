package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.preset.presethelper.ReadSettingsErrorType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

abstract class PresetHelperBase(open val unit: UnitProtocol, open val units: Units) {
    /**
     * A read yields either the full list of settings or one error type with a message, never both.
     */
    sealed class ReadSettingsResult {
        data class Failed(val errorType: ReadSettingsErrorType, val message: String) : ReadSettingsResult()
        data class Success(val settings: List<SettingValue>) : ReadSettingsResult()
    }

    companion object {
        const val UNKNOWN = "unknown"
        const val BIKE_BRAND_KEY = "BikeBrand"
        const val BIKE_MODEL_KEY = "BikeModel"
        const val BIKE_NAME_KEY = "BikeName"
        const val SERIAL_NUMBER = "SerialNumber"
        const val FIRMWARE_VERSION = "FirmwareVersion"
    }

    abstract suspend fun readSettings(): ReadSettingsResult
    abstract suspend fun writeSettings(settings: List<SettingValue>, customizeWriter: CustomizeReadWriter?): Boolean
    abstract suspend fun writeSettings(settings: List<SettingValue>): Boolean

    fun makeSettings(unit: UnitProtocol): List<SettingValue> {
        return ArrayList()
    }
    /**
     * True for the serial number, firmware version and the three bike keys, so these names are
     * exempt from value validation.
     */
    fun shouldSkipSettingValidation(target: SettingValue): Boolean {
        return target.name in listOf(
            SERIAL_NUMBER,
            FIRMWARE_VERSION,
            BIKE_BRAND_KEY,
            BIKE_MODEL_KEY,
            BIKE_NAME_KEY,
        )
    }

    /**
     * The message is the setting's name and value joined by ": ", e.g. a setting "Mode" with value
     * "3" gives "Mode: 3".
     */
    protected fun makeInvalidDataError(disabledSetting: SettingValue): PresetHelperBase.ReadSettingsResult {
        return PresetHelperBase.ReadSettingsResult.Failed(ReadSettingsErrorType.INVALID_DATA, disabledSetting.name + ": " + disabledSetting.value)
    }

    protected fun makeReadError(message: String = ""): PresetHelperBase.ReadSettingsResult {
        return PresetHelperBase.ReadSettingsResult.Failed(ReadSettingsErrorType.READ_ERROR, message)
    }

    /**
     * Returns null for the three bike keys, which drops them from the fixed result; every other
     * setting comes back unchanged, whatever the spec.
     */
    open fun fixValue(spec: UnitSpec, target: SettingValue): SettingValue? {
        if (target.name in listOf(BIKE_BRAND_KEY, BIKE_MODEL_KEY, BIKE_NAME_KEY)) {
            return null
        }
        return target
    }

    /**
     * The bike keys show a fixed label instead of their stored value.
     */
    open fun getDisplayText(spec: UnitSpec, settingValue: SettingValue): String {
        when (settingValue.name) {
            BIKE_BRAND_KEY -> { return "BikeBrandKey:" }
            BIKE_MODEL_KEY -> { return "BikeModelKey" }
            BIKE_NAME_KEY -> { return "BikeNameKey:" }
        }
        return settingValue.value
    }

    /**
     * Only the three bike keys get a comment; other names get null.
     */
    open fun getIniFileComment(spec: UnitSpec, target: SettingValue): String? {
        when (target.name) {
            BIKE_BRAND_KEY -> { return "BikeBrand: the brand of the bike" }
            BIKE_MODEL_KEY -> { return "BikeModel: the model year of the bike" }
            BIKE_NAME_KEY -> { return "BikeName: the model name of the bike" }
        }
        return null
    }
}
