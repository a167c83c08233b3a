package com.fendavex.etubeproject.sharedcode.domain.model.powermeter

/**
 * File-private flag, so only code in this file can read or change it; starts false.
 */
private var isPowerMeterPCConnectMode: Boolean = false
