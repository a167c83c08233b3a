package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.ETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BleFirmwareUpdateLogic.CheckUpdateDcasModulesResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class FirmwareRestorator(
    private val firmwareBrokenData: FirmwareBrokenUnitData,
    private var writeFileSet: UpdateFirmwareFileSet,
    private val listener: FirmwareRestoratorListener
) :
    CoroutineScope {
    interface FirmwareRestoratorListener {
        fun onFirmwareRestoreError(event: FirmwareUpdateEvent?)
        fun onFirmwareRestoreStart()
        fun onFirmwareRestoreUpDate(progress: Float, unitProgressData: UnitProgressData?)
        fun onFirmwareRestoreSuccess(completedUnit: UnitProtocol?)
    }

    private var isDoneMasterUnitUpdate = false
    private var tmpRecognizedUnit: UnitProtocol? = null
    private var sentByteCount = 0
    private var invalidFWFiles: List<FirmwareFile>? = null
    private var terminatedFirmupInfo: FirmwareUpdatingData? = null
    private var isUpdateRetry = false
    private var restoredPercent = 0f
    private var currentPercent = 0f
    private var isFailedRenesusRestore = false

    private val job: CompletableJob = Job()
    /**
     * A getter, not an initializer, so exceptionHandler (declared below) is read only on use and
     * is never null here; cancelling job cancels every coroutine launched in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job + exceptionHandler
    /**
     * Uncaught exceptions from coroutines in this scope are dropped without any listener callback.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
    private val datalink: ETubeDataLinksMain = eTubeDataLinksMain
    private var shouldShowFWUpdateSWRL70Dialog = false
    private var progressData: UnitProgressData? = null

    /**
     * Keeps only the running total of bytes sent.
     */
    private fun calculateProgress(written: Int, totalWritten: Int, size: Int) {
        sentByteCount = totalWritten
    }

    /**
     * Records the invalid files and the unit for later steps; invalid firmware files take
     * precedence over any DCAS result.
     */
    private suspend fun checkAndFixInvalidFirmwareFiles(recognizedUnit: UnitProtocol): FirmwareUpdateEvent {
        invalidFWFiles = getInvalidFirmwareFiles(firmwareBrokenData, recognizedUnit, writeFileSet)
        tmpRecognizedUnit = recognizedUnit
        // DCAS files are only checked when no firmware file was found invalid
        if (invalidFWFiles.isNullOrEmpty()) {
            if (isValidDcasFirmwareFiles()) {
                return FirmwareUpdateEvent.SUCCESS
            } else {
                return FirmwareUpdateEvent.ERROR_UNIT_VERSION_IS_HIGHER_THAN_FIRMWARE_FILE_DCAS_VERSION
            }
        } else {
            return FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_WHEN_COMPARISON_CHECK
        }
    }

    private suspend fun checkUpdateDcasModules(wirelessUnit: UnitProtocol): CheckUpdateDcasModulesResult {
        // Without a DCAS file set the unit is not queried at all.
        if (getDcasFileSet() == null) {
            return CheckUpdateDcasModulesResult(
                FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_WHEN_CHECKING_FOR_UPDATE_NECESSITY,
                false
            )
        }
        val dcasFwVersionResult =
            deps.firmwareFileUtil.getDcasFirmwareVersion(wirelessUnit.slotNo)
        // On a failed read, shouldUpdate is false, so callers must check the event first.
        if (!dcasFwVersionResult.result.isSuccess()) {
            return CheckUpdateDcasModulesResult(
                FirmwareUpdateEvent.ERROR_GET_UNIT_INFO_WHEN_DCAS_FW_BROKEN,
                false
            )
        }
        Log.communicationLog(
            wirelessUnit.name,
            "DCAS FW compare ${dcasFwVersionResult.version?.toStringFull()} file=${getDcasFileSet()?.version?.toStringFull()}"
        )
        // An update is needed only when the unit's DCAS version is strictly lower than the file's;
        // equal versions need none. Example: unit 3, file 4 gives true.
        val shouldUpdate = dcasFwVersionResult.version!!.toInteger() < getDcasFileSet()!!.version.toInteger()
        return CheckUpdateDcasModulesResult(
            FirmwareUpdateEvent.SUCCESS,
            shouldUpdate
        )
    }

}
