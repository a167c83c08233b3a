package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent

/**
 * Nothing to do in this step, always succeeds.
 */
internal suspend fun FirmwareUpdateLogic.powerMeterFirmwareUpdate4(): FirmwareUpdateEvent = FirmwareUpdateEvent.SUCCESS
