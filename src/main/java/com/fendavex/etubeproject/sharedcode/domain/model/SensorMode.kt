package com.fendavex.etubeproject.sharedcode.domain.model

/**
 * Sensor mode of a power meter, the number its sensor mode command answers with (see
 * PowerMeterDataLinks.getSensorMode). No file names the modes, so only the number is kept.
 */
data class SensorMode(val value: Int)
