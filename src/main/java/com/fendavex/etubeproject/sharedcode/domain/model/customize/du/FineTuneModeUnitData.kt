/*
 * Holds one fine-tune assist profile as the unit stores it and converts it into the forms used
 * elsewhere. toFineTuneData builds the screen model: it turns each level into its enum ordinal,
 * shows a null cutoff as NATURAL, and takes the file name and creation time from the given
 * BasicModeProfileDataSet. toFineTuneModeProfileData passes the raw values on unchanged, without
 * displayName or profileNo. The companion object builds the default profile for the two user
 * profile slots. equals, hashCode and toString are written out by hand over all nine constructor
 * fields.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * DU上のFineTuneプロファイルデータ
 * @property FineTuneModeUnitData.displayName プロファイルの表示用の名前
 * @property FineTuneModeUnitData.profileMode プロファイルのタイプ
 * @property FineTuneModeUnitData.profileNo プロファイルのDCCプロトコルProfile No.
 * @property FineTuneModeUnitData.assistCharacter DU上でのアシスト特性のbit表現
 * @property FineTuneModeUnitData.minTorqueLevel 最小トルク閾値
 * @property FineTuneModeUnitData.maxTorqueLevel 最大トルク閾値
 * @property FineTuneModeUnitData.assistStartLevel アシスト制御領域のスタートレベル
 * @property FineTuneModeUnitData.assistCarryOverLevel 足つき性の傾き
 * @property FineTuneModeUnitData.assistCutOff アシストカットオフ
 */


data class FineTuneModeUnitData(
    override val displayName: String,
    override val profileMode: ProfileModeType = ProfileModeType.FINE_TUNE_MODE,
    override val profileNo: DccPrmProfileNo,
    val assistCharacter: Int,
    val minTorqueLevel: MaxTorqueLevel,
    val maxTorqueLevel: MaxTorqueLevel,
    val assistStartLevel: AssistStartLevel,
    val assistCarryOverLevel: AssistCarryOverLevel,
    val assistCutOff: AssistCutOff? = null
) : AssistProfileUnitData {

    /**
     * アシスト特性を内部保持しているInt型のbit表現から、立っているbit位置(1〜15)をリストにして返す
     * @param assistCharacter アシスト特性のbit表現
     */
    private fun convertAssistCharacterToAssistCharacterPositions(assistCharacter: Int): List<Int> {
        val positions = mutableListOf<Int>()

        val max = 15
        // Only bits 1 through 15 are checked, so bit 0 and any bit above 15 never appear in the
        // result. Positions come out in ascending order. For example, an assistCharacter of 10
        // (binary 1010) gives [1, 3].
        for (i in 1..max) {
            val check = 1 shl i
            // The infix `and` binds tighter than `!=`, so the mask is applied before the
            // comparison with zero.
            if (check and assistCharacter != 0) {
                positions.add(i)
            }
        }
        return positions
    }

    /**
     * Every field except displayName is kept. Because equals compares displayName, the renamed
     * copy is not equal to the original.
     */
    override fun copyWithDisplayName(displayName: String): FineTuneModeUnitData {
        return copy(displayName = displayName)
    }

    /**
     * Combines the same nine fields that equals compares, each step multiplying by 31. A null
     * assistCutOff adds 0, so objects that are equal always get the same hash. Any field added to
     * equals must also be added here.
     */
    override fun hashCode(): Int {
        var hash = displayName.hashCode()
        hash = hash * 31 + profileMode.hashCode()
        hash = hash * 31 + profileNo.hashCode()
        hash = hash * 31 + assistCharacter.hashCode()
        hash = hash * 31 + minTorqueLevel.hashCode()
        hash = hash * 31 + maxTorqueLevel.hashCode()
        hash = hash * 31 + assistStartLevel.hashCode()
        hash = hash * 31 + assistCarryOverLevel.hashCode()
        hash = hash * 31 + (assistCutOff?.hashCode() ?: 0)
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching is by type only, with no exact class check, so any other FineTuneModeUnitData
        // instance is compared field by field.
        if (other !is FineTuneModeUnitData) return false

        return this.displayName == other.displayName
                && this.profileMode == other.profileMode
                && this.profileNo == other.profileNo
                && this.assistCharacter == other.assistCharacter
                && this.minTorqueLevel == other.minTorqueLevel
                && this.maxTorqueLevel == other.maxTorqueLevel
                && this.assistStartLevel == other.assistStartLevel
                && this.assistCarryOverLevel == other.assistCarryOverLevel
                && this.assistCutOff == other.assistCutOff
    }

    /**
     * 内部に保持しているデータを、画面表示するのに適した[FineTuneData]に変換して返す
     *
     * @param setting : BasicModeProfileDataSetから情報を取得する
     *
     * @return : 内部情報から変換したFineTuneData
     */
    fun toFineTuneData(setting: BasicModeProfileDataSet): FineTuneData =
        FineTuneData(
            fileName = setting.fileName,
            profileModeType = this.profileMode,
            displayName = this.displayName,
            createdAt = setting.createdAt,
            assistCharacterPositions = this.convertAssistCharacterToAssistCharacterPositions(assistCharacter).toMutableList(),
            torqueMinPos = this.minTorqueLevel.ordinal,
            torqueMaxPos = this.maxTorqueLevel.ordinal,
            assistStartPosition = this.assistStartLevel.ordinal,
            assistCarryOverPosition = this.assistCarryOverLevel.ordinal,
            assistCutOffPosition = (this.assistCutOff ?: AssistCutOff.NATURAL).ordinal
        )

    /**
     * [FineTuneModeUnitData]内部のデータから、[FineTuneModeProfileData]を組み立てて返す
     *
     * @return : 変換したFineTuneModeProfileData
     */
    fun toFineTuneModeProfileData(): FineTuneModeProfileData {
        // The arguments are passed by position, and max torque comes before min torque here. Both
        // have type MaxTorqueLevel, so swapping them would still compile but change the meaning. A
        // null assistCutOff is passed through as null, not replaced with NATURAL.
        return FineTuneModeProfileData(
            this.profileMode,
            this.assistStartLevel,
            this.assistCharacter,
            this.maxTorqueLevel,
            this.minTorqueLevel,
            this.assistCarryOverLevel,
            this.assistCutOff
        )
    }

    /**
     * Lists the same fields in the same order as equals and hashCode.
     */
    override fun toString(): String {
        return "FineTuneModeUnitData(displayName=$displayName, profileMode=$profileMode, " +
                "profileNo=$profileNo, assistCharacter=$assistCharacter, " +
                "minTorqueLevel=$minTorqueLevel, maxTorqueLevel=$maxTorqueLevel, " +
                "assistStartLevel=$assistStartLevel, assistCarryOverLevel=$assistCarryOverLevel, " +
                "assistCutOff=$assistCutOff)"
    }

    companion object {
        /**
         * Only the assist start level and the slot come from the caller. All other fields are
         * fixed defaults.
         */
        fun makeFendavexDefault(
            profileNo: DccPrmProfileNo,
            assistStartLevel: AssistStartLevel
        ): FineTuneModeUnitData {

            // Only USER_PROFILE_1 and USER_PROFILE_2 are accepted. Any other profile number throws
            // IllegalArgumentException before an object is built.
            val profileName = when (profileNo) {
                DccPrmProfileNo.USER_PROFILE_1 -> "Profile1"
                DccPrmProfileNo.USER_PROFILE_2 -> "Profile2"
                else -> {
                    throw IllegalArgumentException("$profileNo is not supported")
                }
            }

            // With this assistCharacter value, toFineTuneData reports the positions [2, 4, 6, 8,
            // 10, 12, 14]. The torque range covers LV1 to LV10.
            return FineTuneModeUnitData(
                displayName = profileName,
                profileMode = ProfileModeType.FINE_TUNE_MODE,
                profileNo = profileNo,
                // bit 2,4,6,...,14 を立てたアシスト特性 (0x5554)
                assistCharacter = 21844,
                minTorqueLevel = MaxTorqueLevel.LV1,
                maxTorqueLevel = MaxTorqueLevel.LV10,
                assistStartLevel = assistStartLevel,
                assistCarryOverLevel = AssistCarryOverLevel.SHORT,
                assistCutOff = AssistCutOff.NATURAL
            )
        }
    }
}
