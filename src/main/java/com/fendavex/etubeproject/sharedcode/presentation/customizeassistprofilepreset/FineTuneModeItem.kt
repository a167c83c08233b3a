/*
 * Holds one fine-tune assist preset as editable UI positions and converts it to and from the other
 * forms the app uses. `fromFineTuneModeUnitData` builds an item from unit data by unpacking the
 * assist-character bitmask into bit positions and turning each level enum into its ordinal. The
 * opposite direction maps positions back through each level's `fromLevelIndex`:
 * `toFineTuneModeUnitData` packs the positions into a bitmask, while `toSettingFileData` and
 * `toFineTuneData` keep them as a list. `match` compares two presets, ignoring settings the caller
 * says cannot be set, and `makeGraphData` builds the chart input.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileFileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneAssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Every position is a level index rather than a raw value. The default assist character sets bits
 * 1, 3, 5 … 13, and torque runs from level 5 to level 8.
 */
internal data class FineTuneModeItem(
    override var fileName: String?,
    override var displayName: String,
    override val profileModeType: ProfileModeType = ProfileModeType.FINE_TUNE_MODE,
    override val createdAt: Long?,
    override var isSetProfile1: Boolean = false,
    override var isSetProfile2: Boolean = false,
    override var isSameSettingFile: Boolean = false,
    var assistCharacterPositions: List<Int> = mutableListOf(1, 3, 5, 7, 9, 11, 13),
    var torqueMinPos: Int = 5,
    var torqueMaxPos: Int = 8,
    var assistStartPosition: Int = 3,
    var assistCarryOverPosition: Int = 0,
    var assistCutOffPosition: Int = 2,
) : AssistProfilePresetItem {
    /**
     * Packs positions into a bitmask by setting bit `pos` for each entry. For example, [1, 3]
     * gives 2 or 8 = 10. Duplicate positions collapse into one bit, and only positions 1 to 15
     * come back out of the companion decoder.
     */
    private fun convertAssistCharacter(assistCharacterPositions: List<Int>): Int {
        var result = 0
        assistCharacterPositions.forEach { pos ->
            val value = 1 shl pos
            result = result or value
        }

        return result
    }

    /**
     * Both literal names map to the same value, so during comparison "Profile1", "Profile2" and an
     * empty name all count as equal.
     */
    private fun correctDisplayName(displayName: String): String {
        return when (displayName) {
            "Profile1" -> ""
            "Profile2" -> ""
            else -> displayName
        }
    }

    /**
     * Compares this item's fields with the given values. The three flags let a setting the unit
     * cannot change pass the check whatever its value.
     */
    private fun match(
        displayName: String,
        assistCharacterPositions: List<Int>,
        torqueMinPos: Int,
        torqueMaxPos: Int,
        assistStartPosition: Int,
        isAssistStartFixed: Boolean,
        assistCarryOverPosition: Int,
        canSetAssistCarryOver: Boolean,
        assistCutOffPosition: Int,
        canSetAssistCutOff: Boolean,
    ): Boolean {
        // When the assist start is fixed, the start positions are not compared. Carry-over and
        // cut-off are skipped when they cannot be set.
        val isCommonAssistStartFixed = isAssistStartFixed || this.assistStartPosition == assistStartPosition
        val isCommonAssistCarryOver = !canSetAssistCarryOver || this.assistCarryOverPosition == assistCarryOverPosition
        val isCommonAssistCutOff = !canSetAssistCutOff || this.assistCutOffPosition == assistCutOffPosition

        // List equality depends on order, so [1, 3] does not match [3, 1]. The decoder always
        // returns positions in ascending order.
        return isCommonAssistStartFixed &&
            isCommonAssistCarryOver &&
            isCommonAssistCutOff &&
            correctDisplayName(this.displayName) == correctDisplayName(displayName) &&
            this.assistCharacterPositions == assistCharacterPositions &&
            this.torqueMinPos == torqueMinPos &&
            this.torqueMaxPos == torqueMaxPos
    }

    companion object {
        /**
         * Scans bits 1 through 15 only, so bit 0 and any higher bits are dropped. The result is in
         * ascending order; for example, 10 gives [1, 3].
         */
        fun convertAssistCharacterToAssistCharacterPositions(assistCharacter: Int): List<Int> {
            val result = mutableListOf<Int>()
            for (pos in 1..15) {
                val value = 1 shl pos
                if ((assistCharacter and value) != 0) {
                    result.add(pos)
                }
            }

            return result
        }

        fun fromFineTuneModeUnitData(
            fileName: String?,
            createdAt: Long?,
            isSetProfile1: Boolean,
            isSetProfile2: Boolean,
            data: FineTuneModeUnitData,
        ): FineTuneModeItem {
            // The profile mode comes from the data, not from the class default. A missing cut-off
            // falls back to the ordinal of NATURAL.
            return FineTuneModeItem(
                fileName = fileName,
                createdAt = createdAt,
                displayName = data.displayName,
                profileModeType = data.profileMode,
                isSetProfile1 = isSetProfile1,
                isSetProfile2 = isSetProfile2,
                assistCharacterPositions = convertAssistCharacterToAssistCharacterPositions(data.assistCharacter),
                torqueMinPos = data.minTorqueLevel.ordinal,
                torqueMaxPos = data.maxTorqueLevel.ordinal,
                assistStartPosition = data.assistStartLevel.ordinal,
                assistCarryOverPosition = data.assistCarryOverLevel.ordinal,
                assistCutOffPosition = (data.assistCutOff ?: AssistCutOff.NATURAL).ordinal, // 未設定ならNATURAL
            )
        }
    }

    /**
     * Recomputed on every read, so it always reflects the current `assistCarryOverPosition`.
     */
    val assistCarryOverText: String
        get() = localize(
            localization.m7AssistCarryOver,
            AssistCarryOverLevel.getAssistCarryOverText(assistCarryOverPosition),
        )

    /**
     * The data-class copy is shallow. The copy shares the same `assistCharacterPositions` list
     * object until either item assigns a new list.
     */
    override fun copyProfileItem(): AssistProfilePresetItem {
        return this.copy()
    }

    override fun match(
        item: AssistProfilePresetItem,
        isAssistStartFixed: Boolean,
        canSetAssistCarryOver: Boolean,
        canSetAssistCutOff: Boolean,
    ): Boolean {
        // A preset of any other type never matches, whatever the flags are.
        if (item !is FineTuneModeItem) {
            return false
        }

        return match(
            displayName = item.displayName,
            assistCharacterPositions = item.assistCharacterPositions,
            torqueMinPos = item.torqueMinPos,
            torqueMaxPos = item.torqueMaxPos,
            assistStartPosition = item.assistStartPosition,
            isAssistStartFixed = isAssistStartFixed,
            assistCarryOverPosition = item.assistCarryOverPosition,
            canSetAssistCarryOver = canSetAssistCarryOver,
            assistCutOffPosition = item.assistCutOffPosition,
            canSetAssistCutOff = canSetAssistCutOff,
        )
    }

    override fun toSettingFileData(): AssistProfileFileData {
        // Saving requires a file name, so an item without one throws here instead of producing
        // file data.
        if (fileName == null) {
            throw NullPointerException("ファイル名は必須")
        }

        // Assist character is stored as the position list, not as the bitmask the unit data uses.
        // A null `createdAt` is stamped with the current time.
        return AssistProfileFileData(
            fileName = fileName!!,
            displayName = displayName,
            profileMode = profileModeType,
            assistStartLevel = AssistStartLevel.fromLevelIndex(this.assistStartPosition),
            assistCharacterPosition = assistCharacterPositions,
            minTorqueLevel = MaxTorqueLevel.fromLevelIndex(this.torqueMinPos),
            maxTorqueLevel = MaxTorqueLevel.fromLevelIndex(this.torqueMaxPos),
            assistCarryOverLevel = AssistCarryOverLevel.fromLevelIndex(this.assistCarryOverPosition),
            assistCutOff = AssistCutOff.fromLevelIndex(this.assistCutOffPosition),
            createdAt = this.createdAt ?: CommonDate.nowUnix(),
        )
    }

    /**
     * The caller supplies the profile number because the item does not store one. Assist character
     * is packed into a bitmask here.
     */
    fun toFineTuneModeUnitData(profileNo: DccPrmProfileNo): FineTuneModeUnitData {
        return FineTuneModeUnitData(
            displayName = displayName,
            profileMode = profileModeType,
            profileNo = profileNo,
            assistCharacter = convertAssistCharacter(this.assistCharacterPositions),
            minTorqueLevel = MaxTorqueLevel.fromLevelIndex(this.torqueMinPos),
            maxTorqueLevel = MaxTorqueLevel.fromLevelIndex(this.torqueMaxPos),
            assistStartLevel = AssistStartLevel.fromLevelIndex(this.assistStartPosition),
            assistCarryOverLevel = AssistCarryOverLevel.fromLevelIndex(this.assistCarryOverPosition),
            assistCutOff = AssistCutOff.fromLevelIndex(this.assistCutOffPosition),
        )
    }

    override fun makeGraphData(
        max: MaxTorqueMinMax,
        isAssistStartFixed: Boolean,
        canSetAssistCarryOver: Boolean,
    ): AssistGraphData {
        // Narrows to the fine-tune graph type by delegating, so both entry points produce
        // identical data.
        return this.makeFineTuneGraphData(max, isAssistStartFixed, canSetAssistCarryOver)
    }

    fun makeFineTuneGraphData(
        maxTorqueMinMax: MaxTorqueMinMax,
        isAssistStartFixed: Boolean,
        canSetAssistCarryOver: Boolean,
    ): FineTuneAssistGraphData {
        // The graph uses zero-based positions, so each entry is shifted down by one. For example,
        // the default [1, 3 … 13] becomes [0, 2 … 12], which fits the 0 to 14 range.
        return FineTuneAssistGraphData(
            maxTorqueValues = MaxTorqueLevel.getMaxTorqueLevels(maxTorqueMinMax),
            assistCharacterPositions = assistCharacterPositions.map { it - 1 }, // 0～14の値に変換
            torqueMinPos = torqueMinPos,
            torqueMaxPos = torqueMaxPos,
            isAssistStartFixed = isAssistStartFixed,
            assistStartPos = assistStartPosition,
            canSetAssistCarryOver = canSetAssistCarryOver,
            assistCarryOverText = assistCarryOverText,
        )
    }

    /**
     * Passing `isNew` replaces the stored timestamp with the current time, so a duplicated preset
     * gets a fresh creation time.
     */
    fun toFineTuneData(isNew: Boolean = false): FineTuneData {
        if (fileName == null) {
            throw NullPointerException("ファイル名は必須")
        }

        // Arguments are positional, so their order must follow the `FineTuneData` constructor. The
        // positions go in as a new mutable list, so later edits to it do not change this item.
        return FineTuneData(
            this.fileName!!,
            this.profileModeType,
            this.displayName,
            if (isNew) CommonDate.nowUnix() else this.createdAt,
            this.assistCharacterPositions.toMutableList(),
            this.torqueMinPos,
            this.torqueMaxPos,
            this.assistStartPosition,
            this.assistCarryOverPosition,
            this.assistCutOffPosition,
        )
    }
}
