/*
 * Holds the broken-unit firmware data together with a callback that receives firmware-update
 * status changes.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData

/**
 * Data-class equality also compares the callback, and separately created lambdas are unequal.
 */
data class RestoreUnitDetectionErrorArgs(
    val firmwareBrokenUnit: FirmwareBrokenUnitData,
    val onChangeFWUpdateStatus: (ConnectionFwUpdateStatus) -> Unit,
)
