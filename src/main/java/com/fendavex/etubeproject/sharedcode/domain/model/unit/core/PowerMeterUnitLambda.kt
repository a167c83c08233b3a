/*
 * Wraps a PowerMeterUnit as a no-argument callback that passes the unit and its cadence interval
 * to unitLongLambda.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

class PowerMeterUnitLambda(private val unit: PowerMeterUnit) : () -> Unit {
    override fun invoke() {
        // Nothing runs when unitLongLambda is null, and a null magnetBrakeData passes a null
        // interval.
        unit.unitLongLambda?.invoke(unit, unit.magnetBrakeData?.cadenceInterval)
    }
}
