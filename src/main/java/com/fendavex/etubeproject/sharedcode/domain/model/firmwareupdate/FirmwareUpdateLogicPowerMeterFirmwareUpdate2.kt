/*
 * Reads the power meter unit at index 0 and copies its version onto the master unit, returning
 * SUCCESS, but only once the unit is recognised, its chips' versions agree and it holds data; any
 * failed check returns an error event and leaves the master unit untouched.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Reads the power meter unit and copies its firmware version to the master unit.
 */
internal suspend fun FirmwareUpdateLogic.powerMeterFirmwareUpdate2(): FirmwareUpdateEvent {
    // A missing unit and a unit of another type both end here as a recognition error.
    val unit = EtubeDataLinksDccCommand.getUnit(0) as? PowerMeterUnit
        ?: return FirmwareUpdateEvent.ERROR_RECOGNIZE_UNIT_WHEN_NRF_NEED_TO_BE_WRITTEN_AND_FW_VERSION_NOT_MATCH

    if (unit.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement) {
        return FirmwareUpdateEvent.ERROR_GET_FW_VERSION_WHEN_NRF_NEED_TO_BE_WRITTEN
    }

    // A unit with no data gives the same error event as a version disagreement, so the caller
    // cannot tell the two apart.
    if (unit.isNoData) {
        return FirmwareUpdateEvent.ERROR_GET_FW_VERSION_WHEN_NRF_NEED_TO_BE_WRITTEN
    }

    unitManager.masterUnit!!.version = unit.version
    
    return FirmwareUpdateEvent.SUCCESS
}
