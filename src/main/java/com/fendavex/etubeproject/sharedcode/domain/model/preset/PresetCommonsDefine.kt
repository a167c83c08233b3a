/*
 * Holds shared preset constants: integer bounds named for maximum assist speed, and a string
 * marking a missing maintenance alert distance.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

object PresetCommonsDefine {
    const val MIN_MAX_ASSIST_SPEED_9: Int = 9
    const val MAX_MAX_ASSIST_SPEED_32: Int = 32
    const val MIN_MAX_ASSIST_SPEED_19: Int = 19
    const val MAX_MAX_ASSIST_SPEED_15: Int = 15
    const val MAINTENANCE_ALERT_DISTANCE_DISTANCE_NO_DATA: String = "FFFFFFFF"
}
