/*
 * Base for switch units that can act either for shifting or for assist. It always reports that
 * assist can be set and adds " for Assist" to the display name of the assist minor category. It
 * also sends a new switch type to the unit over BLE. isForAssist is derived from
 * switchTypeByConditions, and oppositionSwitchValue uses that result to pick the switch type for
 * the other role.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory

abstract class SwitchTypeVariableUnit(
    slotNo: Byte = -1,
) : STSWUnit(slotNo) {
    override val canSetAssist: Boolean = true

    abstract val assistConditionValues: List<Byte>

    override val customizeDisplayName: String
        get() {
            // The suffix depends only on the minor category, not on isForAssist.
            if (minorCategory == UnitMinorCategory.SW_E6000_FOR_ASSIST) {
                return modelNo + " for Assist"
            }
            return modelNo
        }

    // On an E-MTB: true when some, but not all, of the assist conditions are present
    protected open fun isMixedAssistShiftConditions(conditions: List<Byte>): Boolean {
        // On any bike type other than E-MTB, this check always returns false.
        if (unitManager.bikeType == BikeType.E_MTB) {
            return assistConditionValues.all {
                conditions.contains(it)
            }.not() && assistConditionValues.any {
                conditions.contains(it)
            }
        }
        return false
    }

    /**
     * Returns only whether the BLE call succeeded; this base version changes no local state.
     */
    open suspend fun setSwitchType(switchType: Byte): Boolean = bleManager.setSwitchType(slotNo, switchType).isSuccess
    /**
     * Example: an assist unit gets 0x00 and any other unit gets 0x02, so the value always names
     * the role the unit is not in.
     */
    val oppositionSwitchValue: Byte
        get() = if (isForAssist) {
            0x00u
        } else {
            0x02u
        }.toByte()

    /**
     * True only when switchTypeByConditions equals 0x02, the same value oppositionSwitchValue
     * gives a non-assist unit.
     */
    override val isForAssist: Boolean
        get() = if (switchTypeByConditions == 0x02u.toByte()) {
            true
        } else {
            false
        }
}
