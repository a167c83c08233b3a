/*
 * Gives each cycle computer log value a fixed string key, returned by the overridden
 * LogItemKey.key; the string, not the entry name, is the key.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.LogItemKey

/**
 * Keys of the cycle computer values in the unit log.
 */
enum class ScLogItemKey(override val key: String) : LogItemKey {
    AVERAGE_VELOCITY("AverageVelocity"),
    BACKUP_DATETIME("BackupDatetime"),
    BACKUP_TIME("BackupTime"),
    BACK_LIGHT("BackLight"),
    BACK_LIGHT_BRIGHTNESS("BackLightBrightness"),
    BEEP("Beep"),
    CADENCE("Cadence"),
    DISPLAY_TIME("DisplayTime"),
    DISTANCE_UNIT("DistanceUnit"),
    DRIVING_TIME("DrivingTime"),
    /**
     * The serial number has four keys: one without a suffix, then 2, 3 and 4.
     */
    DU_PRODUCTION_SERIAL_NO("DuProductionSerialNo"),
    DU_PRODUCTION_SERIAL_NO_2("DuProductionSerialNo2"),
    DU_PRODUCTION_SERIAL_NO_3("DuProductionSerialNo3"),
    DU_PRODUCTION_SERIAL_NO_4("DuProductionSerialNo4"),
    FONT_COLOR("FontColor"),
    LANGUAGE("Language"),
    MAXIMUM_VELOCITY("MaximumVelocity"),
    NOW_TIME("NowTime"),
    RANGE_OVERVIEW("RangeOverview"),
    /**
     * Six suspension state keys follow: Climb, Descend and Trail, each for F and for R.
     */
    SUS_F_CLIMB_STATE("SusFClimbState"),
    SUS_F_DESCEND_STATE("SusFDescendState"),
    SUS_F_TRAIL_STATE("SusFTrailState"),
    SUS_R_CLIMB_STATE("SusRClimbState"),
    SUS_R_DESCEND_STATE("SusRDescendState"),
    SUS_R_TRAIL_STATE("SusRTrailState"),
}
