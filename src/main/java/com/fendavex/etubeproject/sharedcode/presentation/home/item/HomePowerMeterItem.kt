/*
 * A home-list row for a power meter that reuses HomeBikeItem's display logic but takes its
 * connection state from the bike's power meter unit. The badge count defaults to 1 when canUpdate
 * is true and 0 otherwise. This count overrides the superclass's default of 0, which is why bike
 * is passed up without a count. When there is no unit, the row counts as blank and the inherited
 * texts are hidden.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit

class HomePowerMeterItem(
    override val bike: MyBike,
    private val canUpdate: Boolean,
    override val badgeCount: Int = if (canUpdate) 1 else 0
) : HomeBikeItem(bike) {
    // VIEW VARIABLE VALUE
    val displayName: String
        get() = localization.m11PowerMeter

    val powerMeterUnit: MyBikeUnit?
        get() = bike.powerMeterUnit

    val screenImage: CommonFile?
        get() = powerMeterUnit?.unit?.unitImageFile

    override val connectionState: BikeConnectionState
        get() {
            val powerMeterUnit = powerMeterUnit
            // With no power meter unit, the result is UNPAIRED, which makes isBlankBike true.
            return if (powerMeterUnit != null) BikeConnectionState.forPowerMeter(myBikeUnit = powerMeterUnit, isRegistered = true) else BikeConnectionState.UNPAIRED
        }

    /**
     * The badge shows only when an update is possible and the row is not blank.
     */
    val shouldShowPowerMeterButtonBadge: Boolean
        get() = canUpdate && !isBlankBike
}
