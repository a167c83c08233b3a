/*
 * Decides whether a connected SCMUnit that can customize its suspension switch reports a switch
 * error for the front or rear suspension. validate picks the first such unit from unitManager and
 * reads its climb, trail and descend states through getSCSuspensionValue. It then asks getFSusMode
 * and getRSusMode for each suspension's mode. Only a suspension in mode 1 has its marks checked,
 * and any flagged mark sets MTB_SUS_SWITCH_CD. Every early exit returns a Result with both fields
 * null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCMUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.SusUnitDataLink

class SCConditionValidator(
    val unitManager: UnitManager,
) {

    /**
     * Both fields stay null when no check ran; scMUnit is set once every read succeeds, even when
     * error stays null.
     */
    data class Result(
        var error: ConnectedUnitStatusCheckError? = null,

        var scMUnit: UnitProtocol? = null
    )

    /**
     * Holds the front and rear mark read for each switch state; isSuccess turns true only after
     * all three reads return a value, so partly filled marks are never checked.
     */
    private data class SCSuspensionValue (
        var isSuccess: Boolean = false,

        var fSusClimbMark: Byte = 0,
        var rSusClimbMark: Byte = 0,

        var fSusTrailMark: Byte = 0,
        var rSusTrailMark: Byte = 0,

        var fSusDescendMark: Byte = 0,
        var rSusDescendMark: Byte = 0,
    )

    // Models other than 820-09-002 are treated as mode 1
    private suspend fun getFSusMode(): Byte? {

        /**
         * A missing front suspension unit yields null, which validate treats as nothing to check
         * on that side.
         */
        unitManager[UnitCategory.FSUS]?.let{ fSusUnit ->
            if (fSusUnit.spec.modelNo != "820-09-002")
                return 1
            else {
                return SusUnitDataLink.getSuspensionMode(fSusUnit.slotNo)
            }
        }

        return null
    }

    // Models other than 820-09-010 are treated as mode 1
    private suspend fun getRSusMode(): Byte? {
        // Same rule as the front: no rear suspension unit gives null.
        unitManager[UnitCategory.RSUS]?.let{ rSusUnit ->

            if (rSusUnit.spec.modelNo != "820-09-010")
                return 1
            else {
                return SusUnitDataLink.getSuspensionMode(rSusUnit.slotNo)
            }
        }

        return null
    }

    // Reads the climb (2), trail (1) and descend (0) states; stops at the first missing one
    private suspend fun getSCSuspensionValue(scMUnit : UnitProtocol) : SCSuspensionValue {
        val scSuspensionValue = SCSuspensionValue()

        // Each read returns early on null, leaving the later marks at their default 0, which never
        // equals Byte.MIN_VALUE.
        ScUnitDataLink.getSusState(scMUnit.slotNo, 2)?.let {
            scSuspensionValue.fSusClimbMark = it.fSusState
            scSuspensionValue.rSusClimbMark = it.rSusState
        }?: return scSuspensionValue

        ScUnitDataLink.getSusState(scMUnit.slotNo, 1)?.let {
            scSuspensionValue.fSusTrailMark = it.fSusState
            scSuspensionValue.rSusTrailMark = it.rSusState
        }?: return scSuspensionValue

        ScUnitDataLink.getSusState(scMUnit.slotNo, 0)?.let {
            scSuspensionValue.fSusDescendMark = it.fSusState
            scSuspensionValue.rSusDescendMark = it.rSusState
        }?: return scSuspensionValue

        scSuspensionValue.isSuccess = true
        return scSuspensionValue
    }

    suspend fun validate(): Result {
        val result = Result();
        val scmUnit =
            unitManager.connectedUnits.filterIsInstance<SCMUnit>().firstOrNull { it.canCustomizeSusSwitch }

        // Without a customizable SCMUnit the check is skipped and the empty Result comes back.
        scmUnit?: return result

        val scMUnitSusSwitchStatus = getSCSuspensionValue(scmUnit)
        val fSusMode : Byte? = getFSusMode()
        val rSusMode : Byte? = getRSusMode()

        if (!scMUnitSusSwitchStatus.isSuccess) return result
        // One missing suspension is fine: its null mode never equals 1, so only the present side
        // is checked.
        if (fSusMode == null && rSusMode == null) return result

        // A mark of Byte.MIN_VALUE flags the switch error for that suspension
        var errorCode : ConnectedUnitStatusCheckError? = null
        // Example: fSusMode 1 with fSusTrailMark at Byte.MIN_VALUE (-128) sets the error, while
        // any other front mode skips the front marks entirely.
        if (fSusMode == 1.toByte()) {
            if (scMUnitSusSwitchStatus.fSusClimbMark == Byte.MIN_VALUE ||
                scMUnitSusSwitchStatus.fSusTrailMark == Byte.MIN_VALUE ||
                scMUnitSusSwitchStatus.fSusDescendMark == Byte.MIN_VALUE
            ) errorCode = ConnectedUnitStatusCheckError.MTB_SUS_SWITCH_CD
        }

        // Both sides assign the same error, so a rear match after a front match leaves the outcome
        // unchanged.
        if (rSusMode == 1.toByte()) {
            if (scMUnitSusSwitchStatus.rSusClimbMark == Byte.MIN_VALUE ||
                scMUnitSusSwitchStatus.rSusTrailMark == Byte.MIN_VALUE ||
                scMUnitSusSwitchStatus.rSusDescendMark == Byte.MIN_VALUE
            ) errorCode = ConnectedUnitStatusCheckError.MTB_SUS_SWITCH_CD
        }

        result.error = errorCode
        result.scMUnit = scmUnit


        return result;
    }


}
