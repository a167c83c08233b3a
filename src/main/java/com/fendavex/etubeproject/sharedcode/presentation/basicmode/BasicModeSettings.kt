/*
 * Keeps the rider's editable basic-mode profile alongside an initial preset and a default unit
 * setting, and decides whether the user setting matches either one. Both checks and both revert
 * methods act only when the reference object is the expected subtype (BasicModeProfileDataSet or
 * BasicModeUnitData). For any other subtype the check reads false and the revert leaves
 * userSetting untouched. The three flags are passed into each comparison, so userSetting's own
 * methods decide which fields count toward a match. Reverting overwrites userSetting's fields in
 * place instead of replacing userSetting itself.
 */
package com.fendavex.etubeproject.sharedcode.presentation.basicmode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax

internal data class BasicModeSettings(var userSetting: BasicModeProfileDataSet,
                                      val initialSetting: AssistProfilePresetData,
                                      val defaultSetting: AssistProfileUnitData,
                                      val maxTorqueMinMax: MaxTorqueMinMax = MaxTorqueMinMax(
                                              20,
                                              50),
                                      val isAssistStartFixed: Boolean,
                                      val canSetAssistCarryOver: Boolean,
                                      val canSetAssistCutOff: Boolean) {

    /**
     * Reads false when defaultSetting is not BasicModeUnitData, so revertToDefaultSetting gets
     * past its early return and then reaches the empty branch.
     */
    private val isDefaultSetting: Boolean
        get() = when (defaultSetting) {
            is BasicModeUnitData -> {
                userSetting.isDefaultSetting(isAssistStartFixed,
                                             defaultSetting,
                                             canSetAssistCarryOver,
                                             canSetAssistCutOff)
            }
            else -> false
        }

    private val isInitialSetting: Boolean
        get() = when (initialSetting) {
            is BasicModeProfileDataSet -> {
                userSetting.isInitialSetting(isAssistStartFixed,
                                             initialSetting,
                                             canSetAssistCarryOver,
                                             canSetAssistCutOff)
            }
            else -> false
        }

    /**
     * Disabled only when the user setting matches both the default and the initial setting. For
     * example, matching the default but not the initial keeps it enabled, and so does any mismatch
     * with the default.
     */
    fun isDefaultButtonEnabled(): Boolean = when {
        !isDefaultSetting -> true
        isInitialSetting -> false
        else -> true
    }

    fun revertToDefaultSetting() {
        if (isDefaultSetting) return
        when (defaultSetting) {
            is BasicModeUnitData -> {
                userSetting.displayName = defaultSetting.displayName
                userSetting.assistMode = defaultSetting.assistModeType
                // Uses the copy() result of each mode instead of the default's own eco, trail and
                // boost references.
                userSetting.eco = defaultSetting.eco.copy()
                userSetting.trail = defaultSetting.trail.copy()
                userSetting.boost = defaultSetting.boost.copy()
            }
            else -> {
            }
        }
    }

    fun revertToInitialSetting() {
        if (isInitialSetting) return
        when (initialSetting) {
            is BasicModeProfileDataSet -> {
                userSetting.displayName = initialSetting.displayName
                userSetting.assistMode = initialSetting.assistMode
                userSetting.eco = initialSetting.eco.copy()
                userSetting.trail = initialSetting.trail.copy()
                userSetting.boost = initialSetting.boost.copy()
            }
            else -> {
            }
        }
    }
}
