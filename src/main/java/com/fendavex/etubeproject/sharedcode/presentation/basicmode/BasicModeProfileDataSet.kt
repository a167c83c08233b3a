/*
 * Holds one editable Basic Mode assist preset: a display name, an assist mode type and three
 * per-mode profile entries (eco, trail, boost), behind the AssistProfilePresetData interface.
 * Editing starts from setDefaultDataIfNeeded, which overwrites the editable fields from
 * BasicModeUnitData, and copy() gives callers a set whose three mode entries are separately
 * copied. The two comparison methods and validateAssistStartLevel all walk the modes in eco,
 * trail, boost order. The two converters hand the current fields to BasicModeItem or
 * AssistProfileFileData.
 */
package com.fendavex.etubeproject.sharedcode.presentation.basicmode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileFileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.BasicModeItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Basic Mode Profile data set
 *
 */
data class BasicModeProfileDataSet(
    override var fileName: String,
    override val profileModeType: ProfileModeType = ProfileModeType.BASIC_MODE,
    override var displayName: String,

    override val createdAt: Long? = null,
    var eco: BasicModeProfileData,
    var trail: BasicModeProfileData,
    var boost: BasicModeProfileData,
    var assistMode: AssistModeType,
): AssistProfilePresetData {

    /**
     * Create a deep copy of this instance.
     */
    override fun copy(): BasicModeProfileDataSet {
        // The named arguments select the data-class copy generated from the constructor, not this
        // zero-argument override, so there is no recursion. Fields left unnamed keep their current
        // values, and only the three mode entries are replaced by their own copy() results.
        return copy(
            eco = eco.copy(),
            trail = trail.copy(),
            boost = boost.copy()
        )
    }

    /**
     * Get the Basic Mode Profile data by assist mode.
     */
    fun getProfileData(assistMode: DccPrmProfileAssistMode): BasicModeProfileData {
        // OFF has no profile entry and throws IllegalArgumentException, so callers must pass only
        // ECO, TRAIL or BOOST.
        return when(assistMode) {
            DccPrmProfileAssistMode.ECO -> eco
            DccPrmProfileAssistMode.TRAIL -> trail
            DccPrmProfileAssistMode.BOOST -> boost
            DccPrmProfileAssistMode.OFF -> throw IllegalArgumentException("$assistMode is not supported")
        }
    }

    /**
     * Check whether this preset is same as the default preset.
     */
    fun isDefaultSetting(
        isAssistStartFixed: Boolean,
        defaultSetting: BasicModeUnitData,
        canSetAssistCarryOver: Boolean,
        canSetAssistCutOff: Boolean
    ): Boolean {
        // Each check returns false on the first mismatch. The name and assist mode are compared
        // before the per-mode isMatch calls, and the three flags are forwarded unchanged to each
        // isMatch.
        if (displayName != defaultSetting.displayName) {
            return false
        }
        if (assistMode != defaultSetting.assistModeType) {
            return false
        }
        if (!eco.isMatch(isAssistStartFixed, defaultSetting.eco, canSetAssistCarryOver, canSetAssistCutOff)) {
            return false
        }
        if (!trail.isMatch(isAssistStartFixed, defaultSetting.trail, canSetAssistCarryOver, canSetAssistCutOff)) {
            return false
        }
        if (!boost.isMatch(isAssistStartFixed, defaultSetting.boost, canSetAssistCarryOver, canSetAssistCutOff)) {
            return false
        }
        return true
    }

    /**
     * Check whether this preset is same as the initial preset.
     */
    fun isInitialSetting(
        isAssistStartFixed: Boolean,
        initialSetting: BasicModeProfileDataSet,
        canSetAssistCarryOver: Boolean,
        canSetAssistCutOff: Boolean
    ): Boolean {
        // Same sequence as isDefaultSetting, but the target is another BasicModeProfileDataSet,
        // whose assist mode is read from assistMode rather than assistModeType.
        if (displayName != initialSetting.displayName) {
            return false
        }
        if (assistMode != initialSetting.assistMode) {
            return false
        }
        if (!eco.isMatch(isAssistStartFixed, initialSetting.eco, canSetAssistCarryOver, canSetAssistCutOff)) {
            return false
        }
        if (!trail.isMatch(isAssistStartFixed, initialSetting.trail, canSetAssistCarryOver, canSetAssistCutOff)) {
            return false
        }
        if (!boost.isMatch(isAssistStartFixed, initialSetting.boost, canSetAssistCarryOver, canSetAssistCutOff)) {
            return false
        }
        return true
    }

    /**
     * Set the default value for editing preset.
     */
    override fun setDefaultDataIfNeeded(data: AssistProfileUnitData) {
        // Any other AssistProfileUnitData type is ignored and leaves this preset unchanged. The
        // mode entries are taken through copy() rather than stored directly.
        if (data is BasicModeUnitData) {
            displayName = data.displayName
            assistMode = data.assistModeType
            eco = data.eco.copy()
            trail = data.trail.copy()
            boost = data.boost.copy()
        }
    }

    /**
     * Convert to the Basic Mode Item
     */
    fun toBasicModeItem(): BasicModeItem {
        // fileName, displayName, profileModeType and createdAt are passed by position, so their
        // order must match BasicModeItem's parameters. The mode entries are passed without calling
        // copy().
        return BasicModeItem(
            fileName,
            displayName,
            profileModeType,
            createdAt,
            eco = eco,
            trail = trail,
            boost = boost,
            assistMode = assistMode
        )
    }

    /**
     * Convert to the [AssistProfileFileData] for saving
     */
    override fun toSettingFileData(): AssistProfileFileData {
        // profileModeType is stored under profileMode and assistMode under assistModeType, so a
        // rename on either side must keep this mapping.
        return AssistProfileFileData(
            fileName = fileName,
            displayName = displayName,
            profileMode = profileModeType,
            assistModeType = assistMode,
            eco = eco,
            trail = trail,
            boost = boost,
            createdAt = createdAt
        )
    }

    /**
     * Check if all assist start levels in this preset are within the range defined for [DUUnit] and
     * [BasicModeUnitData].
     */
    override fun validateAssistStartLevel(defaultSetting: AssistProfileUnitData, duUnit: DUUnit): Boolean{
        // Unlike setDefaultDataIfNeeded, this is an unchecked cast, so a non-BasicModeUnitData
        // argument throws ClassCastException.
        val magnitude = defaultSetting as BasicModeUnitData
        // These three lists run in parallel in eco, trail, boost order, so index i refers to the
        // same mode in each.
        val profileStartLevels = listOf(eco.assistStartLevel, trail.assistStartLevel, boost.assistStartLevel)
        val presetModes = listOf(eco.assistMode, trail.assistMode, boost.assistMode)
        val defaultStartLevels = listOf(magnitude.eco.assistStartLevel, magnitude.trail.assistStartLevel, magnitude.boost.assistStartLevel)
        for (i: Int in presetModes.indices) {
            // The allowed range depends on both the preset's own mode and the default start level.
            // If eco's start level is missing from its list, the method returns false at i = 0
            // without checking trail or boost. It returns true only when all three pass.
            val selectableRange = duUnit.getSelectableAssistStartLevelRange(
                presetModes[i], defaultStartLevels[i]
            ).list
            if(!selectableRange.contains(profileStartLevels[i])) {
                return false
            }
        }
        return true
    }
}
