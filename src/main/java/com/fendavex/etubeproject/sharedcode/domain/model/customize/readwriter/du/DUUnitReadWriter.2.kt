package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType

/**
 * Open so that DUMockReadWriter can subclass it, since new() returns either one as a
 * DUUnitReadWriter.
 */
open class DUUnitReadWriter: DUReadWriter {

    companion object {
        // Returns the mock read/writer when the BLE manager runs in mock mode
        fun new(unit: UnitProtocol): DUUnitReadWriter {
            return if (bleManager.isMock) {
                DUMockReadWriter(unit)
            } else {
                DUUnitReadWriter(unit)
            }
        }
    }


    /**
     * Null when the boost setting can't be read; only its assist ratio is used for the display
     * value.
     */
    override suspend fun readAssistModeBoostValue(): String? = readAssistModeBoost()?.let {
        DUSettingDefine.getAssistModeBoostValue(assistRatio = it.assistRatio)
    }

    /**
     * The second argument picks the assist mode: 1 here, 2 for Trail.
     */
    override suspend fun readAssistModeEco(): DuAssistModeSetting? =
        DUUnitDataLink.getAssistModeOutput(slotNo = unit.slotNo, 1)

    override suspend fun readAssistModeEcoValue(): String? = readAssistModeEco()?.let {
        DUSettingDefine.getAssistModeEcoValue(assistRatio = it.assistRatio)
    }

    override suspend fun readAssistModeTrail(): DuAssistModeSetting? =
        DUUnitDataLink.getAssistModeOutput(slotNo = unit.slotNo, 2)

    override suspend fun readAssistModeTrailValue(): String?  = readAssistModeTrail()?.let {
        DUSettingDefine.getAssistModeTrailValue(assistRatio = it.assistRatio)
    }

    override suspend fun readAssistModeType(no: DccPrmProfileNo): AssistModeType? =
        DUUnitDataLink.getAssistModeType(slotNo = duUnit.slotNo, dccPrmProfileNo = no)


    // Riding Characteristic

    override suspend fun readAssistPatternOrDefault(): RidingCharacteristicType =
        readAssistPattern() ?: RidingCharacteristicType.DEFAULT

    /**
     * Null when the unit returns no pattern, which lets readAssistPatternOrDefault fall back to
     * DEFAULT.
     */
    override suspend fun readAssistPattern(): RidingCharacteristicType? =
        DUUnitDataLink
            .getAssistPattern(unit.slotNo)
            ?.let { RidingCharacteristicType.fromValue(it) }
}
