package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchConditionData
import domain.model.unit.core.switch_.SwitchConditionCommons

/**
 * The conditions a switch button can be set to.
 */
object SupportedSwitchConditionsMap {
    /**
     * The conditions of pattern's kinds, less D-FLY channels when D-FLY is not available, front
     * shifting without a front derailleur and assist outside a STEPS system; when the button's own
     * SwitchCustomizeSpec (keyed by its key name), or else the unit's, lists condition labels, only
     * those. No pattern gives no conditions.
     */
    fun getSupportedConditions(
        compatibilityGenres: CompatibilityGenres,
        pattern: SwitchConditionsPattern?,
        isDFlyAvailable: Boolean,
        isFdConnected: Boolean,
        unit: STSWUnit,
        buttonKey: String,
    ): List<SwitchConditionData> {
        val valueTypes = pattern?.valueTypes ?: return emptyList()
        val unitLabels = (unit.spec.swCustomizeSpecs?.firstOrNull { it.key == buttonKey }
            ?: unit.spec.customizeSpecs?.firstOrNull { it is SwitchCustomizeSpec } as? SwitchCustomizeSpec)
            ?.supportConditions
            ?.map { it.second }
            ?.takeIf { it.isNotEmpty() }
        return SwitchConditionCommons.findConditions(*valueTypes.toTypedArray()).filter { data ->
            val isAvailable = when (SwitchCondition.fromValueOrNull(data.parameter)) {
                SwitchCondition.D_FLY_CH1,
                SwitchCondition.D_FLY_CH2,
                SwitchCondition.D_FLY_CH3,
                SwitchCondition.D_FLY_CH4 -> isDFlyAvailable
                SwitchCondition.FD_UP,
                SwitchCondition.FD_DW -> isFdConnected
                SwitchCondition.MODEUP,
                SwitchCondition.MODEDW -> compatibilityGenres.containsSteps
                else -> true
            }
            isAvailable && (unitLabels == null || unitLabels.contains(data.displayText))
        }
    }
}
