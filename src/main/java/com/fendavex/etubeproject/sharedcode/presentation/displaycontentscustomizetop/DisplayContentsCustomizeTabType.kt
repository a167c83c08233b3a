package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomizetop

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.localization

/**
 * The page tabs of the display contents screen; index is the page number.
 */
enum class DisplayContentsCustomizeTabType(val index: Int) {
    FIELD1(0),
    FIELD2(1),
    FIELD3(2),
    FIELD4(3);

    companion object {
        /**
         * One title per tab. On a unit that sets a bar type, page 0 is the gauge page.
         */
        fun titles(unit: SCEUnit): List<String> {
            val views = listOf(
                localization.m7Screen1,
                localization.m7Screen2,
                localization.m7Screen3,
                localization.m7Screen4
            )
            return if (unit.isBarTypeSettingSupported) {
                listOf(localization.m7Gauge) + views.take(values().size - 1)
            } else {
                views
            }
        }
    }
}
