/*
 * Gives each suspension switch log value a fixed string key, returned by the overridden
 * LogItemKey.key.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.LogItemKey

/**
 * Keys of the suspension switch values in the unit log.
 */
enum class SusLogItemKey(override val key: String) : LogItemKey {
    /**
     * Positions 1 to 3 each have a Ctd, a Front and a Rear key.
     */
    SUS_POS_1_CTD("SusPos1Ctd"),
    SUS_POS_1_FRONT("SusPos1Front"),
    SUS_POS_1_REAR("SusPos1Rear"),
    SUS_POS_2_CTD("SusPos2Ctd"),
    SUS_POS_2_FRONT("SusPos2Front"),
    SUS_POS_2_REAR("SusPos2Rear"),
    SUS_POS_3_CTD("SusPos3Ctd"),
    SUS_POS_3_FRONT("SusPos3Front"),
    SUS_POS_3_REAR("SusPos3Rear"),
    SUS_TYPE("SusType"),
}
