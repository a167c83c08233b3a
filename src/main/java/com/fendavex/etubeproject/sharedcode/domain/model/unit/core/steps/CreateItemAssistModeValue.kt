/*
 * Reads one assist-mode setting through DUUnitDataLink and returns the field a log key selects, as
 * a Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting

internal suspend fun createItemAssistModeValue(assistMode: Byte, forKey: DULogItemKey, childIndex: Byte): Long? {
    // The read happens before the key is checked, so unsupported keys still trigger it; a null
    // setting makes every branch return null.
    val setting: DuAssistModeSetting? = DUUnitDataLink.getAssistModeOutput(childIndex, assistMode)
    return when (forKey) {
        // Only assistMode picks the mode; the BOOST, TRAIL or ECO part of the key is ignored.
        DULogItemKey.ASSIST_MODE_BOOST_RATIO,
        DULogItemKey.ASSIST_MODE_TRAIL_RATIO,
        DULogItemKey.ASSIST_MODE_ECO_RATIO,
            -> setting
            ?.assistRatio
            ?.toLong()

        DULogItemKey.ASSIST_MODE_BOOST_TORQUE,
        DULogItemKey.ASSIST_MODE_TRAIL_TORQUE,
        DULogItemKey.ASSIST_MODE_ECO_TORQUE,
            -> setting
            ?.maxTorque
            ?.toLong()

        DULogItemKey.ASSIST_MODE_BOOST_POWER_LIMIT,
        DULogItemKey.ASSIST_MODE_TRAIL_POWER_LIMIT,
        DULogItemKey.ASSIST_MODE_ECO_POWER_LIMIT,
            -> setting
            ?.powerLimit
            ?.toLong()

        else -> null
    }
}
