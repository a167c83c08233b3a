/*
 * Reads the shift-mode settings from an FD and an RD reader and packs them into one result. Both
 * units are marked as processing, then each setting is read in turn, with defaults swapped in for
 * empty or unusable values. If either synchro table cannot be read, null is returned. Otherwise
 * both units go back to normal and the result is built.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus

class ShiftModeLoadUnitTask (
) {
    suspend fun execute(
        fdReader: FDReadWriter,
        rdReader: RDMUReadWriter,
    ): ShiftModeLoadUnitResult? {
        fdReader.unit.status = UnitStatus.PROCESSING
        rdReader.unit.status = UnitStatus.PROCESSING

        // The RD-specific type supplies the default prohibition area and CS teeth pattern used
        // below.
        val rdUnit = rdReader.unit as RDUnit
        //禁止設定読み込み
        val prohibitionArea = rdReader.readProhibitionData().let {
            // An empty read counts as no setting, so the unit's default area is used.
            if (it.isNotEmpty()) {
                return@let it
            }
            else {
                return@let rdUnit.defaultProhibitionArea
            }
        }


        val gearPositionControl = rdReader.readGearPositionControl() ?: GearPositionControlType.NONE
        val shiftLimit = fdReader.readShiftLimit().let {
            // The value is checked only on units that can set a shift limit. There, null or any
            // value other than 2, 1 or 0 becomes INVALID. Otherwise the read value, null included,
            // passes through.
            if (fdReader.fdUnit.canSetShiftLimit) {
                if (it == null || !byteArrayOf(0x02, 0x01, 0x00).contains(it.value.toByte())) {
                    return@let ShiftLimit.INVALID
                }
            }
            return@let it
        }

        val fdSynchroMode1 = fdReader.readSynchroData(SynchroMode.MODE1)
        val fdSynchroMode2 = fdReader.readSynchroData(SynchroMode.MODE2)
        // Both synchro modes are required. Missing either one marks the RD unit as error and ends
        // without a result.
        if (fdSynchroMode1 == null || fdSynchroMode2 == null) {
            rdReader.unit.status = UnitStatus.ERROR
            return null
        }

        //FCティースパターンの読み込み
        val fcTeethPattern = fdReader.readFCTeethPattern().let {
            // A null pattern is kept as null. Only a pattern that was read but can't be used on
            // this unit is replaced by the unit's default.
            if (it != null && !SynchroCommons.canUseFCTeethPattern(fdReader.fdUnit, it)) {
                return@let fdReader.fdUnit.defaultFCTeethPattern
            }
            return@let it
        }

        val csTeethPattern = rdReader.readCSTeethPattern().let {
            // Null and INVALID are kept as read. Only another pattern that this RD unit can't use
            // falls back to its default.
            if (it != null && it != CSTeethPattern.INVALID && !SynchroCommons.canUseCSTeethPattern(rdUnit, it)) {
                return@let rdUnit.defaultCSTeethPattern
            }
            return@let it
        }

        // Both statuses are reset only on this success path.
        rdReader.unit.status = UnitStatus.NORMAL
        fdReader.unit.status = UnitStatus.NORMAL

        return ShiftModeLoadUnitResult(
            synchroMode1 = fdSynchroMode1,
            synchroMode2 = fdSynchroMode2,
            fcTeethPattern = fcTeethPattern,
            prohibitionArea = prohibitionArea,
            csTeethPattern = csTeethPattern,
            gearPositionControlType = gearPositionControl,
            shiftLimit = shiftLimit,
            customizeScreenImageFile = fdReader.unit.customizeScreenImageFile
        )
    }
}
