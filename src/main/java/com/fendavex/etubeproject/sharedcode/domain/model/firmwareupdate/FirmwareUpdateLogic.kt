package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit

class FirmwareUpdateLogic {

    private var currentProgress: Float = 0f
    private var currentWorkingProgressMaximum: Long = 0L
    private var currentWritingFWIndex: Int = 0
    private var fwFileCount: Int = 0
    private var isInitialized: Boolean = false
    private var isPnpFailed: Boolean = false
    private var isSendResetPnp: Boolean = false
    lateinit var progressData: UpdateProgressData
    private var progressValueGetter: (() -> Long)? = null
    private var targetPeripheral: String = ""
    private val targetFWFiles: MutableList<FirmwareFile> = ArrayList()

    // Runs the post-update steps for a unit (PC link mode for the master unit, slave handling otherwise),
    // marks the current progress as completed and runs the improper modification detection.
    private suspend fun afterFWUpdate(
        updateUnit: FirmwareWorkingData,
        isRestore: Boolean = false
    ): FirmwareUpdateEvent? {
        val defaultUnit = updateUnit.unit

        // Since && binds tighter than ||, isSendResetPnp alone is enough to run the post-update
        // steps, and so is any unit that is not HavingMultipleFirmwareUnit.
        if (defaultUnit !is HavingMultipleFirmwareUnit || (defaultUnit is HavingMultipleFirmwareWirelessChipUnit && defaultUnit.multipleFirmwareWirelessChipUnit.isBleConnected || isSendResetPnp)) {
            // A null isMaster takes the slave path.
            if (updateUnit.unit.isMaster == true) {
                val result = setPCLinkModeAfterUpdateForMasterUnit(updateUnit)
                if (result.not()) {
                    // The same PC link failure is reported as exceeding the retry count once PnP
                    // has failed, and isInitialized is then cleared.
                    if (isPnpFailed.not()) {
                        updateUnit.result =
                            FirmwareUpdateEvent.ERROR_SET_PC_CONNECT_MODE_FAILED
                        return updateUnit.result
                    } else {
                        isInitialized = false
                        updateUnit.result =
                            FirmwareUpdateEvent.ERROR_OVER_RETRY_COUNT_OF_PC_CONNECTION_MODE
                        return updateUnit.result
                    }
                }
            } else {
                val errorEvent = afterUpdateForSlaveUnit(updateUnit)
                // Returned without being stored in updateUnit.result.
                if (errorEvent.isError) {
                    return errorEvent
                }
            }
        }

        // Reached only when no error returned early. progressData must already be set, and a null
        // current is skipped.
        progressData.current?.state = FirmwareUpdateProgressState.COMPLETED
        ImproperModificationDetectionManager.improperModificationDetection(defaultUnit, isRestore)
        return updateUnit.result
    }
}
