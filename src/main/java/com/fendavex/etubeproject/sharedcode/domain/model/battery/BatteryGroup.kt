package com.fendavex.etubeproject.sharedcode.domain.model.battery

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

/**
 * Adjacent versions: 3.9.9 is the last patch just below 4.0.0.
 */
internal val btFirmwareLowerThreshold = FirmwareVersion(3, 9, 9)
internal val btFirmwareUpperThreshold = FirmwareVersion(4, 0, 0)
