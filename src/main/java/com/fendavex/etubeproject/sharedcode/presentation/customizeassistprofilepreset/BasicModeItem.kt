/*
 * Wraps a basic-mode assist profile preset of three mode settings (eco, trail, boost) plus an
 * assist mode type, and converts it to and from the unit, data-set and setting-file forms.
 * Matching compares names with the default "Profile1"/"Profile2" labels normalised to empty, then
 * checks each mode's data and the assist mode type. Graph data is built from the three modes in
 * eco, trail, boost order. A missing file name makes the data-set and setting-file conversions
 * throw.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileFileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicAssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * The mutable fields can be changed in place, while profileModeType defaults to BASIC_MODE unless
 * a caller passes another value.
 */
data class BasicModeItem(
    override var fileName: String?,
    override var displayName: String,
    override val profileModeType: ProfileModeType = ProfileModeType.BASIC_MODE,
    override val createdAt: Long?,
    override var isSetProfile1: Boolean = false,
    override var isSetProfile2: Boolean = false,
    override var isSameSettingFile: Boolean = false,
    var eco: BasicModeProfileData,
    var trail: BasicModeProfileData,
    var boost: BasicModeProfileData,
    var assistMode: AssistModeType,
): AssistProfilePresetItem {

    // 一致判定
    override fun match(item: AssistProfilePresetItem, isAssistStartFixed: Boolean, canSetAssistCarryOver: Boolean, canSetAssistCutOff: Boolean): Boolean {
        // Presets of any other item type never match, so this comparison only runs between
        // basic-mode items.
        if (item !is BasicModeItem) {
            return false
        }
        return match(
            item.displayName,
            item.eco,
            item.trail,
            item.boost,
            item.assistMode,
            isAssistStartFixed,
            canSetAssistCarryOver,
            canSetAssistCutOff,
        )
    }

    // 比較時は "Profile1" / "Profile2" のプロファイル名を空文字として扱う
    private fun correctDisplayName(displayName: String): String {
        if( displayName == "Profile1" ) return ""
        if( displayName == "Profile2" ) return ""
        return displayName
    }

    private fun match(
        displayName: String,
        eco: BasicModeProfileData,
        trail: BasicModeProfileData,
        boost: BasicModeProfileData,
        assistMode: AssistModeType,
        isAssistStartFixed: Boolean,
        canSetAssistCarryOver: Boolean,
        canSetAssistCutOff: Boolean,
    ): Boolean {
        // Names are compared after normalisation, so "Profile1" against "Profile2", or "Profile1"
        // against "", counts as equal, while "Commute" against "" does not.
        if(this.correctDisplayName(this.displayName) != this.correctDisplayName(displayName)) return false
        // Each mode is checked with the caller's capability flags, and the first mismatch ends the
        // comparison: eco, then trail, then boost, then the assist mode type.
        if (!this.eco.isMatch(isAssistStartFixed, eco, canSetAssistCarryOver, canSetAssistCutOff)) return false
        if (!this.trail.isMatch(isAssistStartFixed, trail, canSetAssistCarryOver, canSetAssistCutOff)) return false
        if (!this.boost.isMatch(isAssistStartFixed, boost, canSetAssistCarryOver, canSetAssistCutOff)) return false
        if (this.assistMode != assistMode) return false
        return true
    }

    override fun copyProfileItem(): AssistProfilePresetItem {
        // A data class copy is shallow, so the copy shares the same eco, trail and boost objects
        // as this item.
        return this.copy();
    }

    // グラフ用データ取得
    override fun makeGraphData(maxTorqueMinMax: MaxTorqueMinMax, isAssistStartFixed: Boolean, canSetAssistCarryOver: Boolean): BasicAssistGraphData {
        val assistDataSet = listOf(
            this.eco,
            this.trail,
            this.boost
        )
        // The torque scale comes from the unit's min/max range, while the per-mode lists below
        // hold level indexes against it.
        val maxTorqueList = MaxTorqueLevel.getMaxTorqueLevels(maxTorqueMinMax)
        // Each list has three entries in eco, trail, boost order, so index 0 is eco; enum ordinals
        // are used, so reordering the level enums shifts the graph values.
        val characterLevelList = assistDataSet.map { it.assistCharacterLevel.ordinal }
        val maxTorqueLevelList = assistDataSet.map { it.maxTorqueLevel.ordinal }
        val startLevelFacList = assistDataSet.map { it.assistStartLevel.value }
        val carryOverText = getAssistCarryOverText()

        return BasicAssistGraphData(
            maxTorqueList,
            characterLevelList,
            isAssistStartFixed,
            maxTorqueLevelList,
            startLevelFacList,
            canSetAssistCarryOver,
            carryOverText
        )
    }

    // ローカライズ対応する
    fun getAssistCarryOverText(): String {
        // Only eco's carry-over level sets the label, and a missing level falls back to SHORT.
        val accelAssistLevel = this.eco.assistCarryOverLevel ?: AssistCarryOverLevel.SHORT
        return localization.m7AssistCarryOver.localize(AssistCarryOverLevel.getAssistCarryOverText(accelAssistLevel.value))
    }

    // BasicModeProfileDataSetに変換
    fun toBasicModeDataSet(isNew: Boolean = false): BasicModeProfileDataSet {
        // When isNew is true the creation time is set to now; otherwise the existing createdAt is
        // kept, even if it is null. The mode data is copied, so edits to the data set do not reach
        // this item.
        return BasicModeProfileDataSet(
            this.fileName ?: throw NullPointerException("ファイル名は必須"),
            this.profileModeType,
            this.displayName,
            if (isNew) CommonDate.nowUnix() else this.createdAt,
            this.eco.copy(),
            this.trail.copy(),
            this.boost.copy(),
            this.assistMode
        )
    }

    // BasicModeUnitDataに変換
    fun toBasicModeUnitData(profileNo: DccPrmProfileNo): BasicModeUnitData {
        // Unlike toBasicModeDataSet, the mode data objects are passed on without copying, and the
        // file name and creation time are dropped.
        return BasicModeUnitData(
            this.displayName,
            this.profileModeType,
            profileNo,
            this.assistMode,
            this.eco,
            this.trail,
            this.boost,
        )
    }

    // 設定ファイル用データに変換
    override fun toSettingFileData(): AssistProfileFileData {
        // A null creation time is filled with the current time, so the file data always carries a
        // timestamp.
        return AssistProfileFileData(
            this.fileName ?: throw NullPointerException("ファイル名は必須"),
            this.displayName,
            this.profileModeType,
            this.assistMode,
            this.eco,
            this.trail,
            this.boost,
            createdAt = this.createdAt ?: CommonDate.nowUnix(),
        )
    }

    companion object {
        /**
         * The result is always marked as not the same setting file, and its profile mode type
         * comes from the unit data rather than the BASIC_MODE default.
         */
        fun fromBasicModeUnitData(fileName: String?, createdAt: Long?, isSetProfile1: Boolean, isSetProfile2: Boolean, data: BasicModeUnitData): BasicModeItem {
            return BasicModeItem(
                fileName,
                data.displayName,
                data.profileMode,
                createdAt,
                isSetProfile1,
                isSetProfile2,
                false,
                data.eco,
                data.trail,
                data.boost,
                data.assistModeType
            )
        }
    }
}
