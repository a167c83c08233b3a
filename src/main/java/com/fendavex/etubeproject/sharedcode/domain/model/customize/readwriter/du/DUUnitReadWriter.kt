package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.shr

open class DUUnitReadWriter(val unit: UnitProtocol) : DUReadWriter {

    companion object {
        /**
         * The mock reader is returned whenever the BLE manager reports mock mode.
         */
        fun new(unit: UnitProtocol): DUUnitReadWriter = if (getBleManager().isMock()) DUMockReadWriter(unit) else DUUnitReadWriter(unit)
    }

    private var customizeOptions = DUCustomizeOptions()

    /**
     * Low byte first, the same order that makeFineTuneModeProfileData reads, so 0x1234 becomes
     * [0x34, 0x12].
     */
    private fun convertAssistCharacter(assistCharacter: Int): ByteArray {
        return byteArrayOf(
            assistCharacter.toByte(),
            (assistCharacter shr 8).toByte(),
            )
    }

    /**
     * Reads parameters[2] to [5], so the array needs at least 6 bytes.
     */
    private suspend fun makeBasicModeProfileData(
        parameters: ByteArray,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax,
        profileNo: DccPrmProfileNo
    ): BasicModeProfileData? {
        val destinationType = readDestinationType()
        val maxTorqueLevel = duUnit.correctBasicModeMaxTorqueLevel(
            mode = assistMode, maxTorque = MaxTorqueLevel.fromValueOrNull(parameters[2].toInt(), maxTorqueMinMax), profileNo =  profileNo
        )
        val assistCharacter = duUnit.correctBasicModeAssistCharacterLevel(
            mode = assistMode,
            assistCharacter = BasicModeAssistCharacterLevel.fromValueOrNull(parameters[3].toInt()),
            profileNo =  profileNo,
        )
        // An unreadable start level falls back to LV1 for user profiles only; for any other
        // profile the whole result is null.
        val assistStartLevel = when(profileNo.isUserProfile()) {
            true -> AssistStartLevel.fromValueOrNull(parameters[4].toInt()) ?: AssistStartLevel.LV1
            else -> (AssistStartLevel.fromValueOrNull(parameters[4].toInt()) ?: return null)
        }
        // The same split as the fine-tune reader: the high digit holds cut-off and the low digit
        // holds carry-over.
        val cutOffModeAndCarryOverModeChar = mapToCutoffModeAndCarryOverModeCharList(parameters[5].toUByte())

        // A null destination still allows carry-over here, unlike cut-off below. Excluded
        // destinations fall back to SHORT.
        val assistCarryOverLevel = if (duUnit.canSetAssistCarryOver && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
            duUnit.correctBasicModeAssistCarryOverLevel(
                assistCarryOverLevel = AssistCarryOverLevel.fromValueOrNull(cutOffModeAndCarryOverModeChar[1].toString().toInt()),
                mode = assistMode,
                profileNo =  profileNo,
            )
        } else AssistCarryOverLevel.SHORT

        // Cut-off needs a known destination other than US_CLASS3 or JP; otherwise it is NATURAL.
        val assistCutOff = if (duUnit.canSetAssistCutOff && destinationType != null && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
            duUnit.correctBasicModeAssistCutOff(
                assistCutOff = AssistCutOff.fromValueOrNull(cutOffModeAndCarryOverModeChar[0].toString().toInt()),
                mode = assistMode,
                profileNo =  profileNo,
            )
        } else AssistCutOff.NATURAL

        return BasicModeProfileData(
            assistStartLevel = assistStartLevel,
            assistMode = assistMode,
            assistMaxTorquePosition = maxTorqueLevel,
            assistCharacterLevel = assistCharacter,
            assistCarryOver = assistCarryOverLevel,
            assistCutOff = assistCutOff,
        )
    }

    /**
     * Reads parameters[1] to [6], so the array needs at least 7 bytes.
     */
    private suspend fun makeFineTuneModeProfileData(parameters: ByteArray, maxTorqueMinMax: MaxTorqueMinMax, profileNo: DccPrmProfileNo): FineTuneModeProfileData? {
        val destinationType = readDestinationType()

        // Little-endian 16-bit value: parameters[1] is the low byte and parameters[2] the high
        // byte. Masking with 0xFF stops a negative byte from sign-extending. For example, 0x34 and
        // 0x12 give 0x1234 (4660).
        val assistCharacterValue = parameters[2].toInt() and 0xFF shl 8 or (parameters[1].toInt() and 0xFF)

        val assistCharacter = duUnit.correctFineTuneModeAssistCharacter(assistCharacterValue, profileNo)

        val minTorquePosition = MaxTorqueLevel.fromValueOrNull(parameters[4].toInt(), maxTorqueMinMax)
        val correctMinTorquePosition = duUnit.correctMinTorquePosition(minTorquePosition, profileNo)
        // The max position is corrected after the min and receives the corrected min, so these two
        // steps must stay in this order.
        val maxTorquePosition = duUnit.correctMaxTorquePosition(MaxTorqueLevel.fromValueOrNull(parameters[3].toInt(), maxTorqueMinMax), correctMinTorquePosition, profileNo)

        val assistStartLevel = when(profileNo.isUserProfile()) {
            true -> AssistStartLevel.fromValueOrNull(parameters[5].toInt()) ?: AssistStartLevel.LV1
            else -> (AssistStartLevel.fromValueOrNull(parameters[5].toInt()) ?: return null)
        }
        // Index 0 is the high hex digit (cut-off) and index 1 is the low digit (carry-over). For
        // example, 0x21 gives cut-off 2 and carry-over 1, while 0x35 gives 0 and 0.
        val byte = mapToCutoffModeAndCarryOverModeCharList(parameters[6].toUByte())

        // Assist Carryover level

        val assistCarryOverLevel = if (duUnit.canSetAssistCarryOver && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
            duUnit.correctAssistCarryOverPosition(
                assistCarryOverLevel = AssistCarryOverLevel.fromValueOrNull(byte[1].toString().toInt()),
                profileNo = profileNo
            )
        } else AssistCarryOverLevel.SHORT

        // Assist cutoff level
        val assistCutOff = if (duUnit.canSetAssistCutOff && destinationType != null && destinationType != DestinationType.US_CLASS3 && destinationType != DestinationType.JP) {
            // The cut-off value comes from the upper four bits of parameters[6] rather than from
            // the filtered digit list.
            duUnit.correctAssistCutOffPosition(AssistCutOff.fromValueOrNull(parameters[6].shr(4)), profileNo)
        } else AssistCutOff.NATURAL

        return FineTuneModeProfileData(
            assistStartLevel = assistStartLevel,
            assistCharacter = assistCharacter,
            maxTorquePosition = maxTorquePosition,
            minTorquePosition = correctMinTorquePosition,
            assistCarryOver = assistCarryOverLevel,
            assistCutOff = assistCutOff,
        )
    }

    // Two hex digits of the byte (zero-padded); digits outside 0..2 become '0'.
    private fun mapToCutoffModeAndCarryOverModeCharList(parameter: UByte): List<Char> {
        var hexString = parameter.toString(16)
        if (hexString.length == 1) hexString = "0$hexString"
        return hexString.takeLast(2).map { char ->
            when (char) {
                '0', '1', '2' -> char
                else -> '0'
            }
        }
    }

    override suspend fun readAssistModeBoost(): DuAssistModeSetting {
        return DUUnitDataLink.getAssistModeOutput(unit.slotNo, 0x03)
    }


}
