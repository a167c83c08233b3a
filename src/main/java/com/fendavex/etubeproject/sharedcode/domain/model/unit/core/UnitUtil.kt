/*
 * Provides helpers for switch units and suspension switch settings. setSwitchCondition writes
 * button conditions to a switch unit. When the unit's switch type can vary, it first applies the
 * conditions in memory, derives the switch type from them and changes the type if needed, then
 * writes. If the write fails it rolls back both conditions and type; if it succeeds after a type
 * change it puts the unit into unitManager's connected list. validateSusSwitchSetConditions checks
 * that position settings pair suspension conditions and power values one-to-one, based on which
 * suspension categories unitManager reports as connected.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit
import com.fendavex.etubeproject.sharedcode.unitManager

class UnitUtil {
    companion object {
        fun getModelNoWithoutSwitchType(modelNo: String): String {
            val suffix = " for Assist"
            return if (modelNo.endsWith(suffix)) {
                // replace removes every occurrence of the suffix, so "X for Assist" becomes "X".
                modelNo.replace(suffix, "")
            } else {
                modelNo
            }
        }

        suspend fun setSwitchCondition(unit: STSWUnit, setData: Map<SwitchButtonType, Byte>, wirelessUnitSlotNo: Byte?): Boolean {
            var targetUnit: STSWUnit = unit
            val originalButtonSetting = mutableMapOf<SwitchButtonType, Byte>()
            val switchTypeVariableUnit = unit as? SwitchTypeVariableUnit

            val dcasSwitchUnit = targetUnit as? DcasWSwitchUnit
            val pairingField = dcasSwitchUnit?.pairingField

            // Units whose switch type cannot vary, or is still unknown, get a single direct write.
            // That write passes the pairing field only when the unit is a DcasWSwitchUnit, and
            // null otherwise.
            if (switchTypeVariableUnit == null || switchTypeVariableUnit.switchType == null) {
                return targetUnit.setSwitchCondition(setData, pairingField, wirelessUnitSlotNo)
            }

            val oldSwitchType: Byte? = switchTypeVariableUnit.switchType
            // Applying the conditions to the in-memory buttons first lets
            // getSwitchTypeByConditionsWithLoad derive the type from them. Entries with no
            // matching button are skipped and get no rollback record.
            setData.forEach { (btnType, cond) ->
                val btn = switchTypeVariableUnit.buttons.firstOrNull { it.buttonType == btnType }
                if (btn != null) {
                    val originalCondition = btn.conditionValue
                    btn.setCondition(cond, btn.useX2Y2)
                    // oldSwitchType is non-null here because of the early return above, so every
                    // matched button's previous condition is recorded.
                    oldSwitchType?.let {
                        originalButtonSetting[btn.buttonType] = originalCondition
                    }
                }
            }

            var setResult = true
            var typeChanged = false
            val newSwitchType = switchTypeVariableUnit.getSwitchTypeByConditionsWithLoad()
            if (newSwitchType != null && newSwitchType != oldSwitchType) {
                typeChanged = true
                // After a successful type change, the conditions are applied again to the buttons
                // as they stand after the change, so the write below sends them. If the type
                // change fails, no write is attempted and setResult stays false.
                if (switchTypeVariableUnit.setSwitchType(newSwitchType)) {
                    setData.forEach { (buttonType, condition) ->
                        val button = switchTypeVariableUnit.buttons.firstOrNull { it.buttonType == buttonType }
                        button?.setCondition(condition, button.useX2Y2)
                    }
                    switchTypeVariableUnit.isButtonConditionLoaded = true
                    targetUnit = switchTypeVariableUnit as STSWUnit
                } else {
                    setResult = false
                }
            }

            if (setResult) {
                setResult = targetUnit.setSwitchCondition(setData)
                if (setResult && typeChanged) {
                    // Replace the connected unit in the same slot with the updated unit
                    val units = unitManager.allConnectingAndEssentialUnits
                        .filter { it.slotNo != targetUnit.slotNo }
                        .toMutableList()
                    units.add(targetUnit)
                    unitManager.updateConnectedUnits(units)
                    unitManager.batteryMovementToSupportedUnitsIfNeeded()
                }
            }

            // Returns on success, or when no button matched setData, since there is then nothing
            // to restore.
            if (setResult || !originalButtonSetting.any()) {
                return setResult
            }

            // Only reached when the type was left unchanged. Just the saved button conditions are
            // restored locally.
            if (!typeChanged) {
                originalButtonSetting.forEach { (buttonType, condition) ->
                    val button = targetUnit.buttons.firstOrNull { it.buttonType == buttonType }
                    button?.setCondition(condition, button.useX2Y2)
                }
                return setResult
            }

            // Writing failed after the switch type was changed: restore the previous switch type
            switchTypeVariableUnit.setSwitchType(oldSwitchType!!)
            // This path also runs when setSwitchType(newSwitchType) itself returned false, because
            // typeChanged was set before that call.
            originalButtonSetting.forEach { (buttonType, condition) ->
                val button = switchTypeVariableUnit.buttons.firstOrNull { it.buttonType == buttonType }
                button?.setCondition(condition, button.useX2Y2)
            }
            switchTypeVariableUnit.isButtonConditionLoaded = true

            return setResult
        }

        /**
         * Returns true only if each condition identifier maps to exactly one power value and each
         * power value to exactly one identifier. An empty list yields true.
         */
        fun validateSusSwitchSetConditions(positionSettings: List<SwitchPositionSetting>): Boolean {
            val reversePowerValues = mutableMapOf<Int, Byte>()
            val reverseConditions = mutableMapOf<Byte, Int>()
            var dualShockIdentifier: Int

            val isFsusPresent = unitManager.isAnyUnitCategoryConnected(listOf(UnitCategory.FSUS))
            val isRsusPresent = unitManager.isAnyUnitCategoryConnected(listOf(UnitCategory.RSUS))

            for (item in positionSettings) {
                val rearValue = item.rearCondition
                val frontValue = item.frontCondition
                val powerValue = item.ctdCondition

                // When both or neither suspension category is connected, the front byte goes into
                // the high 8 bits and the rear byte into the low 8 bits. For example, front 0x01
                // and rear 0x02 give 0x0102 = 258; with front only, the same item gives 1.
                when {
                    isFsusPresent && !isRsusPresent -> { // Front only
                        dualShockIdentifier = frontValue.toInt() and 0xFF
                    }
                    !isFsusPresent && isRsusPresent -> { // Rear only
                        dualShockIdentifier = rearValue.toInt() and 0xFF
                    }
                    else -> { // 2 units
                        dualShockIdentifier = ((frontValue.toInt() and 0xFF) shl 8) or (rearValue.toInt() and 0xFF)
                    }
                }

                // Check condition
                if (reversePowerValues.containsKey(dualShockIdentifier)) {
                    val getPower = reversePowerValues[dualShockIdentifier]
                    if (getPower == null || getPower != powerValue) {
                        return false
                    }
                } else {
                    reversePowerValues[dualShockIdentifier] = powerValue
                }
                // check conditions that has the same power are not exist
                if (reverseConditions.containsKey(powerValue)) {
                    val getDualShockIdentifier = reverseConditions[powerValue] ?: return false
                    if (getDualShockIdentifier != dualShockIdentifier) {
                        return false
                    }
                } else {
                    reverseConditions[powerValue] = dualShockIdentifier
                }
            }
            return true
        }
    }
}
