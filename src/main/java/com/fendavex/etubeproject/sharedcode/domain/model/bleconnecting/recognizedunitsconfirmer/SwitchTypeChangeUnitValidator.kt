/*
 * Picks out connected switch units that match a switch-type condition, and reports them in a
 * Result with an error code, the matching units and, in the assist case, their count. The single
 * validate call reads compatibility genres from units.removedSTSW. It checks the Di2 case first
 * and returns as soon as that case finds matches. Only otherwise, and only when DU80 is present,
 * does it check the shift case. A null error in the Result means no unit matched.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubeproject.wizardview.customize.SwitchUnitCommon
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit

/**
 * The private constructor allows no instances, so callers use only the companion's validate.
 */
internal class SwitchTypeChangeUnitValidator private constructor() {
    /**
     * Each field stays null unless its branch sets it, and only the Di2 branch fills
     * forAssistCount.
     */
    data class Result(
        var error: RecognizedUnitsConfirmerError? = null,
        var forAssistCount: Int? = null,
        var changeSwitchTypeUnits: List<UnitProtocol>? = null,
    )

    companion object {
        suspend fun validate(
            units: Units,
        ): Result {
            val result = Result()

            val compatibilityGenres: CompatibilityGenres = units.removedSTSW.compatibilityGenres
            val containsDi2 = compatibilityGenres.containsDi2
            if (containsDi2) {
                // Switch units whose type is 2, either as reported or as loaded from their conditions
                val otherTypes = units.filter {
                    (
                        it is STSWUnit &&
                            (
                                it.switchType?.toInt() == 2 ||
                                    (it is SwitchTypeVariableUnit && (it.getSwitchTypeByConditionsWithLoad()?.toInt() == 2))
                                )
                        ) &&
                        SwitchUnitCommon.isSupportedChangeType(it)
                }

                // This is set even when the list is empty, so a Di2 pass with no matches leaves an
                // empty list rather than null.
                result.changeSwitchTypeUnits = otherTypes
                val otherTypesCount = otherTypes.count()
                if (otherTypesCount > 0) {
                    result.forAssistCount = otherTypesCount
                    result.error =
                        if (otherTypesCount == 1) {
                            RecognizedUnitsConfirmerError.SINGLE_CONNECTED_FOR_ASSIST
                        } else {
                            RecognizedUnitsConfirmerError.MULTIPLE_CONNECTED_FOR_ASSIST
                        }

                    // Returning here means the DU80 shift check never runs once assist matches are
                    // found.
                    return result
                }
            }

            val containsDU80 = compatibilityGenres.containsDU80
            if (!containsDU80) {
                return result
            }

            // Variable-type units that cannot do assist and shift together and currently load type 0
            val otherTypes = units.filter {
                (
                    it is SwitchTypeVariableUnit &&
                        !it.canSetAssistAndShift &&
                        it.getSwitchTypeByConditionsWithLoad()?.toInt() == 0 &&
                        SwitchUnitCommon.isSupportedChangeType(it)
                    )
            }

            val otherTypesCount = otherTypes.count()

            if (otherTypesCount > 0) {
                // Unlike the Di2 branch, this list is assigned only when it is non-empty.
                result.changeSwitchTypeUnits = otherTypes
                result.error =
                    if (otherTypesCount == 1) {
                        RecognizedUnitsConfirmerError.SINGLE_CONNECTED_FOR_SHIFT
                    } else {
                        RecognizedUnitsConfirmerError.MULTIPLE_CONNECTED_FOR_SHIFT
                    }
            }

            return result
        }
    }
}
