package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

/**
 * Settings of one switch unit on the switch customize screen: read, edited, applied to the unit
 * and saved to the preset.
 */
abstract class SwitchSetting(open val unit: UnitProtocol, val units: Units, val preset: Preset?) {

    /**
     * Why applying or saving failed.
     */
    enum class ApplyErrorType {
        WRITE_ERROR,
        PRESET_SAVE_ERROR,
    }

    /**
     * Whether the settings could be read, and whether another device than the one known sits in
     * the unit's slot.
     */
    data class FetchSettingResult(val isSuccess: Boolean, val isNewDeviceConnecting: Boolean)

    /**
     * Whether the edited settings may be applied; dialogText says why not.
     */
    data class ValidSettingResult(val isValid: Boolean, val dialogText: String? = null)

    /**
     * Set once the settings were written, or their writing was given up, in this round of applying.
     */
    var isApplied: Boolean = false

    abstract val isApplyButtonEnabled: Boolean

    abstract val isDefaultSetting: Boolean

    abstract suspend fun fetchSettings(isUnconnectedCustomize: Boolean): FetchSettingResult

    /**
     * Writes the edited settings; null when all went well.
     */
    abstract suspend fun apply(isApplied: Boolean = true): ApplyErrorType?

    /**
     * Saves the preset file; null when all went well.
     */
    abstract suspend fun savePreset(): ApplyErrorType?

    abstract fun setDefaultValue()
}
