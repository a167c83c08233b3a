/*
 * One list section of power meter bike items; as a data class, two sections compare equal when
 * their item lists match.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterchangebike

import com.fendavex.etubeproject.sharedcode.presentation.powermeterchangebike.item.PowerMeterChangeBikeItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class PowerMeterChangeBikeSection(
    override val items: List<PowerMeterChangeBikeItem>,
) : ListSection {
    override val title: String get() = ""
}
