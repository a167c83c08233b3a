/*
 * String keys for battery log values: remaining capacity, full-charge capacity, cycle count.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

object BtLogItemKey {
    const val REMAINING_CAPACITY = "RemainingCapacity"
    const val FULL_CHARGE_CAPACITY = "FullChargeCapacity"
    const val CYCLE_COUNT = "CycleCount"
}
