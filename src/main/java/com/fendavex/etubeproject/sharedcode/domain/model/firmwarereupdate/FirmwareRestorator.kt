/*
 * Restores firmware on a unit recorded as broken in a FirmwareBrokenUnitData, using the datalink
 * and BLE commands. execute first shows the Function Threshold agreement if needed, rejects a
 * wireless RD whose charger is connected, and checks the firmware files, then startRestoration
 * installs the progress callbacks and runs restoreFirmware. restoreFirmware writes the initial
 * DCAS firmware and sorts the resulting event. For a DU it then restores Renesas and DCAS, and for
 * a wireless-chip unit it restores the nRF bootloader and application; power meter bikes go
 * through restorePowerMeter instead. writeFileSet can be replaced during a run, and sentByteCount,
 * restoredPercent and currentPercent carry progress across stages for calculateProgress.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.connection.ChargingPortValidator
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.NordicFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.DfuFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType.MSP_IC_1
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType.MSP_IC_2
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Stm32UpdateProgress
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.ETubeDataLinksPort
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.ETubeDataLinksUnitCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.ERROR_BLE_CONNECT_AND_NOT_RETRYING_WHEN_IC1_RESTORE_FAILED
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.ERROR_GET_FW_FILE_FAILED
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.ERROR_GET_IC1_FW_FILE_SET_WHEN_IC1_RESTORE
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.ERROR_GET_IC2_FW_FILE_SET_WHEN_IC2_RESTORE
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.ERROR_PC_CONNECTION_MODE_COMMAND_FOR_POWER_METER_RESTORE
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent.SUCCESS
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUnitKind
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.ETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.exceptions.FirmwareVersionException
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BleFirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BleFirmwareUpdateLogic.CheckUpdateDcasModulesResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.CheckFunctionThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareWorkingData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.ImproperModificationDetectionManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState.MSP_IC1_WRITE
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState.MSP_IC2_WRITE
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR785LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit.ICType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateNrfFirmwareWithPlc
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateRenesasFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.unitinfo.BleDfuModules
import com.fendavex.etubeproject.sharedcode.domain.model.voltage.confirmation.DuUnitRestoreVoltageConfirmation
import com.fendavex.etubeproject.sharedcode.domain.sequences.CheckSMPce1Process
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.getDeps
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext

/**
 * Restores firmware on a unit recorded as broken. The byte count and percent fields carry progress
 * across the DCAS, bootloader and application writes.
 *
 * Restores firmware on a unit recorded in firmwareBrokenData through datalink, and sends transfer
 * progress to whichever UnitProgressData was selected.
 */
class FirmwareRestorator(
    private val firmwareBrokenData: FirmwareBrokenUnitData,
    var writeFileSet: UpdateFirmwareFileSet,
    private val listener: com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate.FirmwareRestoratorListener
) :
    CoroutineScope {
    /**
     * Callbacks for the UI: restore start, progress as a fraction with the unit's progress data,
     * an error event that may be null, and success with the completed unit, which may also be
     * null.
     */
    interface FirmwareRestoratorListener {
        fun onFirmwareRestoreError(event: FirmwareUpdateEvent?)
        fun onFirmwareRestoreStart()
        fun onFirmwareRestoreUpDate(progress: Float, unitProgressData: UnitProgressData?)
        fun onFirmwareRestoreSuccess(completedUnit: UnitProtocol?)
    }

    /**
     * Set true only in restoreFirmware's ERROR_PC_INTERFACE_IS_SLAVE branch, just before the
     * master unit is updated; nothing in this class sets it back to false.
     */
    var isDoneMasterUnitUpdate = false
    /**
     * Holds the unit given to the last checkAndFixInvalidFirmwareFiles call; that is null when the
     * call comes from execute.
     */
    private var tmpRecognizedUnit: UnitProtocol? = null
    /**
     * Running byte total that calculateProgress divides by getMaxByteCount. It is reset to 0 after
     * the DCAS master update, before each nRF write and by initProgress, so each stage counts its
     * own bytes.
     */
    private var sentByteCount = 0
    /**
     * Result of the last getInvalidFirmwareFiles call: null or an empty list lets the check pass,
     * and only a non-empty list means invalid files were found.
     */
    var invalidFWFiles: List<FirmwareFile>? = null
    /**
     * When non-null, needsShowAgreement decides from this record's model number alone and skips
     * the global agreement check.
     */
    var terminatedFirmupInfo: FirmwareUpdatingData? = null
    /**
     * When false, restoreFirmware turns unlisted error events into a generic error, and
     * restorePowerMeter reports an IC1 failure with BLE still connected as its own event instead
     * of the raw one.
     */
    internal var isUpdateRetry = false
    /**
     * Percent already reached when a later write stage starts; calculateProgress adds it to the
     * fraction of bytes sent in the current stage. The Renesas and DCAS stages capture it only
     * while it is 0, a failed DCAS restore resets it, and each nRF write overwrites it with
     * currentPercent.
     */
    private var restoredPercent = 0f
    /**
     * 進捗率用の変数
     */
    private var currentPercent = 0f
    /**
     * Set true when the Renesas write fails, when the DCAS restore that follows it fails, or when
     * the power meter IC2 write fails; no code here clears it.
     */
    var isFailedRenesusRestore = false
        private set

    /**
     * Parent job of this scope's context; cancelling it cancels every coroutine launched in this
     * scope.
     */
    private val job: CompletableJob = Job()
    /**
     * Builds a fresh context on each read. exceptionHandler is declared below, but the getter runs
     * only when the context is used after construction, so by then the handler is set.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job + exceptionHandler
    /**
     * Swallows uncaught exceptions from coroutines launched in this scope, so they neither crash
     * the process nor get logged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
    /**
     * Captured once from the global eTubeDataLinksMain when the object is built; other methods
     * here call the global directly.
     */
    private val datalink: ETubeDataLinksMain = eTubeDataLinksMain
    /**
     * Set true only after a successful initial write for the unit whose name matches the string
     * checked in restoreFirmware, and only when the DCAS file version reaches the compatibility
     * config's required version.
     */
    var shouldShowFWUpdateSWRL70Dialog = false
        private set
    /**
     * 進捗を表示するViewModel
     */
    private var progressData: UnitProgressData? = null

    /**
     * Overwrites sentByteCount with the running total rather than adding to it, unlike the
     * callback that calculateProgress registers.
     */
    private fun calculateProgress(written: Int, totalWritten: Int, size: Int) {
        sentByteCount = totalWritten
    }

    /**
     * Maps the invalid-file check and the DCAS version check onto one event. Example: no invalid
     * files and a unit that is not a DU being restored make isValidDcasFirmwareFiles return true,
     * so the result is SUCCESS.
     */
    private suspend fun checkAndFixInvalidFirmwareFiles(recognizedUnit: UnitProtocol?): FirmwareUpdateEvent {
        invalidFWFiles = getInvalidFirmwareFiles(firmwareBrokenData, recognizedUnit, writeFileSet)
        tmpRecognizedUnit = recognizedUnit
        // DCAS files are only checked when no firmware file was found invalid
        if (invalidFWFiles.isNullOrEmpty()) {
            if (isValidDcasFirmwareFiles()) {
                return FirmwareUpdateEvent.SUCCESS
            } else if (getDcasFileSet() == null) {
                return FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_SET_WHEN_DCAS_RESTORE
            } else {
                return FirmwareUpdateEvent.ERROR_UNIT_VERSION_IS_HIGHER_THAN_FIRMWARE_FILE_DCAS_VERSION
            }
        } else {
            return FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_WHEN_COMPARISON_CHECK
        }
    }

    /**
     * needUpdate is true only when the unit's DCAS version is strictly lower than the file set's
     * version; an equal version gives false. A missing file set or an unreadable unit version
     * returns an error with needUpdate false.
     */
    private suspend fun checkUpdateDcasModules(wirelessUnit: UnitProtocol): CheckUpdateDcasModulesResult {
        if (getDcasFileSet() == null) {
            return CheckUpdateDcasModulesResult(
                FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_WHEN_CHECKING_FOR_UPDATE_NECESSITY,
                false
            )
        }
        val dcasFwVersionResult =
            deps.firmwareFileUtil.getDcasFirmwareVersion(wirelessUnit.slotNo)
        // Past this point the version is dereferenced with !!, so a successful read is expected to
        // carry a version.
        if (!dcasFwVersionResult.result.isSuccess) {
            return CheckUpdateDcasModulesResult(
                FirmwareUpdateEvent.ERROR_GET_UNIT_INFO_WHEN_DCAS_FW_BROKEN,
                false
            )
        }
        Log.communicationLog(
            wirelessUnit.name,
            "DCAS FW compare ${dcasFwVersionResult.version?.toStringFull()} file=${getDcasFileSet()?.version?.toStringFull()}"
        )
        // Both sides are compared through toInteger() with no argument, unlike the toInteger(3)
        // comparisons used elsewhere in this class.
        val shouldUpdate = dcasFwVersionResult.version!!.toInteger() < getDcasFileSet()!!.version.toInteger()
        return CheckUpdateDcasModulesResult(
            FirmwareUpdateEvent.SUCCESS,
            shouldUpdate
        )
    }

    /**
     * アップデート対象のnRFモジュールを判定する
     *
     * @return アップデート判断結果と対象モジュール情報
     */
    private suspend fun checkUpdateNrfModules(wirelessUnit: UnitProtocol): BleFirmwareUpdateLogic.CheckUpdateModulesResult {
        // Precondition: the unit must be a HavingMultipleFirmwareWirelessChipUnit, or this cast
        // throws.
        val unit = wirelessUnit as HavingMultipleFirmwareWirelessChipUnit
        // Flag set that grows through +; NONE means there is nothing to update.
        var updateModules = BleDfuModules.NONE

        // Slot情報設定
        EtubeDataLinksPce.setProtocolMode(0, 0)
        // The target address is set after the protocol mode, so the chip version reads below go to
        // this unit's slot.
        EtubeDataLinksPce.setTargetAddress(wirelessUnit.slotNo)

        // PLC復旧でバージョンが取得できない場合はアップデート対象なしとする
        if (firmwareBrokenData.isWorkingNrfPlcRestore &&
            !firmwareBrokenData.isWorkingNrfFirmwareVersionDisagreement
        ) {
            // Only during a PLC restore without a version disagreement does this read the chip's
            // bootloader and SoftDevice versions. The values are not kept; a failed read of either
            // stops the check with ERROR_GET_NRF_CHIP_FIRMWARE_VERSION.
            val firmwareVersion = EtubeDataLinksDccCommand.getWirelessChipFirmwareVersion(
                wirelessUnit.slotNo,
                DfuFileType.BootLoader,
                true
            )
            // `?.isInvalid != false` is true both when the read returned null and when the version
            // is invalid.
            if (firmwareVersion?.isInvalid != false) {
                return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
                    FirmwareUpdateEvent.ERROR_GET_NRF_CHIP_FIRMWARE_VERSION, updateModules
                )
            }
            val softDeviceVersion = EtubeDataLinksDccCommand.getWirelessChipSoftDeviceFirmwareVersion(
                wirelessUnit.slotNo,
                true
            )
            if (softDeviceVersion == null ) {
                return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
                    FirmwareUpdateEvent.ERROR_GET_NRF_CHIP_FIRMWARE_VERSION, updateModules
                )
            }
        }

        // NRF52 Bootloader検査
        val bootloaderFw = writeFileSet[FirmwareFileType.BOOT_LOADER]
        // An unknown or invalid bootloader version always adds BOOT_LOADER, even without a
        // bootloader file; the file is required later in every path.
        if (unit.multipleFirmwareWirelessChipUnit.bootloaderVersion?.isInvalid != false) {
            // 取得失敗したらアップデート対象にする
            updateModules = (updateModules + BleDfuModules.BOOT_LOADER) as BleDfuModules
        } else if (bootloaderFw == null) {
            Log.communicationLog(null, "DFU Boot File not found")
        } else {
            // Strictly older only: an equal bootloader version is not added.
            if (unit.multipleFirmwareWirelessChipUnit.bootloaderVersion!! < bootloaderFw.version) {
                updateModules = (updateModules + BleDfuModules.BOOT_LOADER) as BleDfuModules
                Log.communicationLog(
                    null,
                    "btVer:${unit.multipleFirmwareWirelessChipUnit.bootloaderVersion}-FwVer:${bootloaderFw.version}"
                )
            }
        }

        // NRF52 Application検査
        val applicationFw = writeFileSet[FirmwareFileType.APPLICATION]
        // An unknown application version adds APPLICATION and then needs the application file, or
        // the check ends with no modules.
        if (unit.multipleFirmwareWirelessChipUnit.applicationVersion?.isInvalid != false) {
            // 取得失敗したらアップデート対象にする
            updateModules = (updateModules + BleDfuModules.APPLICATION) as BleDfuModules
            if (applicationFw == null) {
                return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
                    FirmwareUpdateEvent.ERROR_GET_AT_LEAST_ONE_NRF_FW_FILE, BleDfuModules.NONE
                )
            }
        } else if (applicationFw == null) {
            // A readable application version with no application file is also an error, even if
            // only the bootloader would need updating.
            Log.communicationLog(null, "DFU App File not found")
            return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
                FirmwareUpdateEvent.ERROR_GET_AT_LEAST_ONE_NRF_FW_FILE, BleDfuModules.NONE
            )
        } else {
            // Example: application version older than the file version adds APPLICATION; equal or
            // newer leaves it out.
            if (unit.multipleFirmwareWirelessChipUnit.applicationVersion!! < applicationFw.version) {
                updateModules = (updateModules + BleDfuModules.APPLICATION) as BleDfuModules
                Log.communicationLog(
                    null,
                    "appVer:${unit.multipleFirmwareWirelessChipUnit.applicationVersion}-FwVer:${applicationFw.version}"
                )
            }
        }

        // The bootloader file is needed in every path, even when only the application was chosen
        // for update.
        if (bootloaderFw == null) {
            return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
                FirmwareUpdateEvent.ERROR_GET_AT_LEAST_ONE_NRF_FW_FILE, BleDfuModules.NONE
            )
        }

        // bits is logged as the module set's raw value.
        Log.communicationLog(null, "GetUpdateModules=${updateModules.bits}")
        return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
            FirmwareUpdateEvent.SUCCESS, updateModules
        )
    }

    /**
     * Runs only after a SUCCESS event and only for the broken unit whose name equals the compared
     * model string. It refreshes the run mode and the connected-unit list with serial numbers,
     * sets the timer date, and then clears the list.
     */
    private suspend fun executeWroteFirmware(event: FirmwareUpdateEvent) {
        if (event != FirmwareUpdateEvent.SUCCESS) return

        if (firmwareBrokenData.name != "SC-E8000") return

        CheckSMPce1Process.checkSMPce1RunMode()
        unitManager.updateConnectedUnits(loadSerialNo = true)
        // Only the first connected SC-E8000 gets its timer set to the current date
        val scUnit = unitManager.connectedUnits.firstOrNull { it.spec.modelNo == "SC-E8000" }
        if (scUnit != null) {
            ScUnitDataLink.setTimerDate(scUnit.slotNo, CommonDate.now())
        }
        // The list is cleared only after the timer is set, because the slot number is taken from
        // an entry of that list.
        unitManager.clearConnectedUnitList()
    }

    /**
     * Called through FirmwareFileSelectedFunction. Each chosen file replaces the whole set of its
     * type in writeFileSet, with the set's version taken from the file and the substrate number
     * defaulting to 1 when none is recorded.
     */
    internal fun firmwareFileSelected(e: FirmwareBrokenUnitData.FirmwareFileEventArgs) {
        // Each chosen file becomes the set of its type, under the bootloader's substrate number.
        for ((fileType, file) in e.files) {
            writeFileSet[fileType] = SubstrateFirmwareFileSet().also {
                it.version = file.version
                it.add(firmwareBrokenData.substrateNo ?: 1.toByte(), file)
            }
        }
    }

    /**
     * Known connected units plus unsupported ones still connected; used to find a DU and to
     * exclude occupied slots.
     */
    private fun getAllConnectingUnits(): List<UnitProtocol> {
        return unitManager.connectedUnits + unitManager.unsupportedConnectingUnits
    }

    private fun getDcasFileSet(): SubstrateFirmwareFileSet? {
        return writeFileSet.get(FirmwareFileType.DCAS)
    }

    /**
     * 0 when there is no DCAS set, so getMaxByteCount simply leaves DCAS out of the total.
     */
    private fun getDcasFileSetMaxFileSize(): Int {
        return getDcasFileSet()?.maxFileSize?.toInt() ?: 0
    }

    // region Firmware file

    private fun getInvalidFirmwareFiles(
        brokenData: FirmwareBrokenUnitData,
        recognizedUnitSpec: UnitProtocol?,
        invalidFileSet: UpdateFirmwareFileSet,
    ): List<FirmwareFile>? {
        //
        // Gets spec of the unit.
        //
        val unitSpec =
            when {
                ((recognizedUnitSpec != null)) -> {
                    // A recognized unit's firmware spec always takes precedence over the selected
                    // units and the bootloader data.
                    recognizedUnitSpec.firmware
                }

                (!(brokenData.isLoadUnitInfoFromBootloader)) -> {
                    // If the target unit is going to be select

                    // Use a tentatively spec
                    if (brokenData.selectedUnits.isEmpty())
                        // checkAndFixInvalidFirmwareFiles treats an empty list the same as null,
                        // so having no selected unit lets the check pass.
                        return emptyList()

                    brokenData.selectedUnits.first().firmware
                }

                else -> {
                    // Otherwise
                    val reportedSeriesNo = brokenData.bootloaderSeriesNo!!
                    // A bootloader reporting the ST-R785L DCAS firmware series for the ST-R785L unit number
                    // is treated as the ST-R785L series
                    val bootloaderSeriesNo =
                        if( (brokenData.bootloaderSeriesNo?.toInt() ==  STR785LUnit().spec.firmware?.dcasFileSpec?.unitGenerationSpecs?.firstOrNull()?.firmwareSeriesNo?.value?.toInt())
                            && (brokenData.unit.unitNo?.toInt() == STR785LUnit().spec.unitNo?.toInt()) )
                            // The `?: return emptyList()` after this when applies to every branch:
                            // a null firmware spec from any source also lets the check pass.
                            STR785LUnit().spec.seriesNo.value
                        else
                            reportedSeriesNo

                    // unitNo is dereferenced with !!, so a bootloader-loaded record must carry
                    // both a series number and a unit number.
                    unitFrom(
                        seriesNo = bootloaderSeriesNo,
                        unitNo = brokenData.unit.unitNo!!
                    ).firmware
                }
            } ?: return emptyList()

        // Find invalid files
        val result = getDeps().firmwareFileUtil.checkFirmwareFiles(unitSpec, invalidFileSet, true)

        // Pair of (invalid files, whether any file type is missing). Outside the bootloader path,
        // both parts count only file types whose value is above 2.
        val hasInvalidFileTypes =
            if (!(brokenData.isLoadUnitInfoFromBootloader)) {
                // Only file types with a value above 2 are taken into account
                result.invalidFiles.filter { it.fileType.value > 2 } to result.notFoundFileTypes.any { it.value > 2 }
            } else {
                // On the bootloader path, having any valid file while the spec has no Renesas part
                // returns null, which passes the check.
                if (result.validFiles.any() && unitSpec.renesasSpec == null)
                    return null
                else if (getRepository().corporateUserType?.canUseProto == true)
                    return null
                else
                    result.invalidFiles to result.notFoundFileTypes.any()
            }

        // Example: one invalid file of a type whose value is 3 returns a one-item list, giving
        // ERROR_INVALID_FIRMWARE_WHEN_COMPARISON_CHECK. Missing types alone return an empty list,
        // and that passes the caller's check the same as null.
        return if (hasInvalidFileTypes.first.isNotEmpty())
            hasInvalidFileTypes.first
        else if (hasInvalidFileTypes.second)
            emptyList()
        else
            null
    }

    /**
     * Denominator of calculateProgress: the largest DCAS file, the largest Renesas file, and the
     * nRF bootloader and application lengths for substrate 1.
     */
    private fun getMaxByteCount(): Int {
        var byteCount = 0
        // dcas
        byteCount += getDcasFileSetMaxFileSize()
        // renesas
        byteCount += getRenesasFileSetMaxFileSize()
        // nrf
        byteCount += getNRFFileSetMaxFileSize()
        return byteCount
    }

    private fun getNRFBootFileSet(): SubstrateFirmwareFileSet? = writeFileSet.get(FirmwareFileType.BOOT_LOADER)

    /**
     * Only substrate 1 of the nRF bootloader and application sets counts here, matching the
     * substrate that restoreUnconnectedNrf writes.
     */
    private fun getNRFFileSetMaxFileSize(): Int =
        // Boot file size
        NordicFirmware.calculateBinLength(getNRFBootFileSet()?.get(1.toByte())?.binaryData) +
        // Application file size
        NordicFirmware.calculateBinLength(getNrFApplicationFileSet()?.get(1.toByte())?.binaryData)

    private fun getNrFApplicationFileSet(): SubstrateFirmwareFileSet? = writeFileSet.get(FirmwareFileType.APPLICATION)

    private fun getRenesasFileSet(): SubstrateFirmwareFileSet? = writeFileSet[FirmwareFileType.RENESAS]

    /**
     * Renesas のファイルセットの最大ファイルサイズを返します。
     * @return 最大ファイルサイズ、対象 Firmware がない場合は 0
     */
    private fun getRenesasFileSetMaxFileSize(): Int {
        // Returns 0 when there is no Renesas set, so it adds nothing to the progress total.
        val renesasFileSet = getRenesasFileSet() ?: return 0
        return renesasFileSet.getMaxFileSize().toInt()
    }

    /**
     * 対象ユニットの新しい Slot No. を取得します。
     *
     * 1. プロトコルモードを切り替える
     * 2. Connected Slot Nos で利用中のものを得る
     * 3. 2 で得られたものから DCC_CMD_SYS_SLOT_STOCK_NO_GET で自分の Unit No. と一致するものを探す
     */
    private suspend fun getRestoratorSuccessSlotNo(etubeUnit: UnitProtocol): UnitProtocol? {
        // masterSlaveDiv picks both the protocol mode's second byte and which command lists the
        // slots in use.
        val masterSlaveDiv = eTubeDataLinksMain.dataLinksMain.masterSlaveDiv
        val communicationResult =
            eTubeDataLinksMain
                .dataLinksMain
                .dataLinksPce
                .setProtocolMode(
                        0.toByte(),
                        (if (masterSlaveDiv == 32.toByte()) {
                            0x20
                        } else {
                            0x0
                        })
                                .toByte(),
                )
        // Any failure returns null, which restoreUnconnectedNrf reports as
        // ERROR_DIRECT_CONNECTIBLE_UNIT_NOT_RECOGNIZED.
        if (communicationResult != CommunicationResult.SUCCESS) {
            return null
        }

        val connectedSlotNos =
            if (masterSlaveDiv == 32.toByte()) {
                // Branch for a masterSlaveDiv of 32: the slot list comes from the PCE data link.
                val slotSetResult = EtubeDataLinksPce.getUseSlotNo()
                if (slotSetResult.result != CommunicationResult.SUCCESS) {
                    return null
                } else {
                    slotSetResult.slots
                }
            } else {
                // Otherwise the slot list comes from a DCC command; a null slot set is treated as
                // empty, which leads to null below.
                val slotSetResult = EtubeDataLinksDccCommand.getUnitConnectedSlotNo()
                if (slotSetResult.result != CommunicationResult.SUCCESS) {
                    return null
                } else {
                    slotSetResult.slots ?: emptySet()
                }
            }

        // 接続中の他ユニットが使用しているスロットを除外する
        val allConnectingUnits = getAllConnectingUnits().map { it.slotNo }
        // Example: slots {1,2,3} with known units on 1 and 2 leaves only 3 to try. If known units
        // occupy every slot, all three are tried.
        val mutableConnectedSlotNos = connectedSlotNos.filter { it !in allConnectingUnits }
        val connectedSlots = if (mutableConnectedSlotNos.isNotEmpty()) {
            mutableConnectedSlotNos
        } else {
            connectedSlotNos
        }

        for (slotNo in connectedSlots) {
            // One query per candidate slot. The reply must carry at least three parameters,
            // because indexes 1 and 2 are read below.
            val anotherUnitSettingCmd = UnitCommandSetting(
                0,
                2,
                20,
                byteArrayOf(slotNo)
            )
            anotherUnitSettingCmd.commandName = "DCC_CMD_SYS_SLOT_STOCK_NO_GET"
            anotherUnitSettingCmd.replyParamLength = 3

            // A failed query or a reply without parameters moves on to the next slot.
            val anotherUnitSettingReply = bleManager.sendReceiveUnitCommand(anotherUnitSettingCmd)
            if (anotherUnitSettingReply.result == CommunicationResult.SUCCESS) {
                val cmdParameters = anotherUnitSettingReply.parameters
                if (cmdParameters == null) {
                    continue
                }
                // Built from reply parameters 1 and 2 and compared only by unit number with the
                // unit being restored.
                val etubeRestoratorUnit = unitFrom(cmdParameters[1], cmdParameters[2])
                // Unit No. が一致→自分のものと確認
                if (etubeUnit.unitNo?.toInt() == etubeRestoratorUnit.unitNo?.toInt()) {
                    // スロットNoを設定する
                    etubeRestoratorUnit.slotNo = slotNo
                    // Side effect: firmwareBrokenData.unit is replaced by the newly found unit, so
                    // later reads of the broken unit see its slot.
                    firmwareBrokenData.unit = etubeRestoratorUnit
                    return etubeRestoratorUnit
                }
            }
        }
        // Reached when no slot answers with a matching unit number.
        return null
    }

    // ワイヤレス RD のチャージャーが接続されているかどうかをチェックする
    private suspend fun isChargerConnectedWirelessRdUnit(): Boolean {

        // 実機接続しているRDユニットを取得する
        val rdUnit = bleManager.getUnit(datalink.pcAppliSlotNo)

        // Only an RD category unit at the PC app slot is checked; any other category counts as
        // having no charger connected.
        if(rdUnit.category != UnitCategory.RD) {
            return false
        }

        // ワイヤレス RD のチャージャーが接続されているかどうかをチェックする
        return !ChargingPortValidator.isValidRd(rdUnit.slotNo)
    }

    // ブートローダファームウェアの速度向上版かどうかをチェックする
    private suspend fun isSpeedUpBootLoader(slotNo: Byte): Boolean {

        // ユニットのDCASファームウェアバージョンを取得する
        val result = deps.firmwareFileUtil.getDcasFirmwareVersion(slotNo)
        // A failed read or a missing version counts as a bootloader without the speed-up.
        if((result.result != CommunicationResult.SUCCESS) ||
           (result.version == null)) {
            return false
        }

        // 明示的にnon-null型にする
        val firmwareVersion = result.version ?: return false

        val versionValue = firmwareVersion.toInteger()
        // Inclusive: a version equal to NEW_SEQUENCE_FW_VERSION counts as the speed-up bootloader.
        return versionValue >= FirmwareFileUtil.NEW_SEQUENCE_FW_VERSION
    }

    // 復旧時のDCASファームウェアバージョンチェックを行う。
    private suspend fun isValidDcasFirmwareFiles(): Boolean {

        // 復旧対象がDUユニットでない場合は有効とする
        if(!firmwareBrokenData.isWorkingDURestore) {
            // Only a DU restore needs this check; every other restore passes.
            return true
        }

        // A DU restore with no connected or essential DU fails the check.
        val duProtocol = unitManager.allConnectingAndEssentialUnits
            .firstOrNull { it.category == UnitCategory.DU } ?: return false

        // DUユニットのDCASファームウェアバージョンを取得する
        val result = deps.firmwareFileUtil.getDcasFirmwareVersion(duProtocol.slotNo)
        // Only the presence of a version is tested here, not the result status; with no version
        // the check fails.
        val firmwareVersion = result.version ?: return false

        // プロトタイプの場合は有効とする
        if (firmwareVersion.isPrototype) {
            // Prototype unit versions pass whatever the file version is.
            return true
        }

        // 復旧対象ファイルセット（DCAS）のバージョンが
        //   DUユニットのDCASファームウェアバージョン以上であることを確認する
        val dcasFileSet = getDcasFileSet() ?: return false
        // Both versions go through toInteger(3). Example: a file version equal to the unit's
        // passes, and a lower one fails.
        val fileVersionDcas = dcasFileSet.version.toInteger(3)
        val unitVersionDcas = firmwareVersion.toInteger(3)

        return fileVersionDcas >= unitVersionDcas
    }

    /**
     * Updates one unit with the whole writeFileSet in restore mode; used for the DU DCAS restore
     * and for the master unit in the PC-interface-is-slave case.
     */
    private suspend fun masterUpdate(masterUnit: UnitProtocol): FirmwareUpdateResult {

        // マスターユニットのファームウェア更新ロジックを生成する
        val masterLogic = FirmwareUpdateLogic()

        // マスターユニットのファームウェア更新データを生成する
        val masterWorkingData = FirmwareWorkingData(
                unit = masterUnit,              // 更新対象ユニット
                updateFileSet = writeFileSet)   // ファームウェアファイルセット

        // マスターユニットのファームウェア更新データをリストで持つ
        val masterWorkingDataList = listOf(masterWorkingData)

        // マスターユニットのファームウェアを更新する
        val masterResult = masterLogic.updateFirmware(masterWorkingData, isRestore = true)

        return masterResult
    }

    // Decides whether the agreement must be shown, preferring the terminated firmware info
    // and otherwise falling back to the selected or broken unit.
    private suspend fun needsShowAgreement(): Boolean {
        // Copied into a local so the mutable property can be smart-cast to non-null.
        val terminatedFirmupInfo = terminatedFirmupInfo
        if (terminatedFirmupInfo != null) {
            // With terminated info, the global needUpdateAgreement check is skipped and the model
            // number from that info decides.
            return CheckFunctionThreshold.isFunctionThreshold(terminatedFirmupInfo.modelNo, firmwareBrokenData.unit.category)
        }
        // When no agreement is needed globally, no unit-specific rule is consulted.
        if (!CheckFunctionThreshold.needUpdateAgreement()) {
            return false
        }
        return if (firmwareBrokenData.selectedUnits.isNotEmpty()) {
            needsShowAgreementBySelectedUnit(firmwareBrokenData.selectedUnits.first())
        } else {
            needsShowAgreementByBrokenUnit(firmwareBrokenData.unit)
        }
    }

    /**
     * ST, SW and SWITCH units use the switch rule. Other categories use the series rule when the
     * bootloader gives no serial number, and the model-number threshold when it does.
     */
    private suspend fun needsShowAgreementByBrokenUnit(unit: UnitProtocol) =
        when {
            unit.category == UnitCategory.ST -> CheckFunctionThreshold.shouldCheckFunctionDecisionForSwitch(unit.category, unit.seriesNo)
            unit.category == UnitCategory.SW -> CheckFunctionThreshold.shouldCheckFunctionDecisionForSwitch(unit.category, unit.seriesNo)
            unit.category == UnitCategory.SWITCH -> CheckFunctionThreshold.shouldCheckFunctionDecisionForSwitch(unit.category, unit.seriesNo)
            else -> {
                // The serial number is read from firmwareBrokenData.unit, which is the same unit
                // needsShowAgreement passes in.
                val bootloaderSN = firmwareBrokenData.unit.getSerialNoFromBootLoader()
                when (bootloaderSN) {
                    null -> CheckFunctionThreshold.shouldCheckFunctionDecision(unit.category, unit.seriesNo)
                    else -> CheckFunctionThreshold.isFunctionThreshold(unit.modelNo, unit.category)
                }
            }
        }

    /**
     * Returns on the first selected unit in a switch category, but the decision uses the category
     * and series of selectedUnit (the first selected unit), not of the unit that matched.
     */
    private suspend fun needsShowAgreementBySelectedUnit(selectedUnit: UnitProtocol): Boolean {
        if (firmwareBrokenData.selectedUnits.isNotEmpty()) {
            firmwareBrokenData.selectedUnits.forEach { unit ->
                when (unit.category) {
                    in listOf(UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH) -> {
                        return CheckFunctionThreshold.shouldCheckFunctionDecisionForSwitch(selectedUnit.category, selectedUnit.seriesNo)
                    }
                    else -> Unit
                }
            }
        }
        // Even on the selected-unit path, the serial number comes from the broken unit's
        // bootloader.
        val bootloaderSN = firmwareBrokenData.unit.getSerialNoFromBootLoader()
        return when (bootloaderSN) {
            null -> CheckFunctionThreshold.shouldCheckFunctionDecision(selectedUnit.category, selectedUnit.seriesNo)
            else -> CheckFunctionThreshold.isFunctionThreshold(selectedUnit.modelNo, selectedUnit.category)
        }
    }

    companion object {
        /**
         * With retry starting at 1 in restoreDUDcasIfNeeded, this limit allows at most two
         * masterUpdate calls in total.
         */
        private const val MASTER_UPDATE_RETRY_MAX = 3
        private const val MASTER_UPDATE_RETRY_WAIT_MS = 100L
    }

    /**
     * Restores a connected DU's DCAS firmware when it is older than the file set or unreadable. It
     * returns the default result when no DU is connected or no restore is needed, and the update's
     * error when the update fails.
     */
    private suspend fun restoreDUDcasIfNeeded(
        isUpdateRenesas: Boolean
    ): FirmwareUpdateResult {

        // Default result returned when no connected unit is a DU.
        var masterUpdateResult = FirmwareUpdateResult()

        // 対象の機種のユニットを取得
        val unit = getAllConnectingUnits().firstOrNull { it.spec.category == UnitCategory.DU } as? DUUnit ?: return masterUpdateResult

        val fwVersionFromMainUnitResult =
            deps.firmwareFileUtil.getDcasFirmwareVersion(unit.slotNo)

        // Restore when the DCAS firmware on the unit is older than the bundled one,
        // or when its version could not be read and the unit version is invalid
        val restoreFirmware = if (
            fwVersionFromMainUnitResult.result == CommunicationResult.SUCCESS && fwVersionFromMainUnitResult.version != null
        ) {
            // Both versions go through toInteger(3) so they are compared in the same form. Without
            // a DCAS file set a restore counts as needed, so the missing file is reported below.
            this.getDcasFileSet()?.let { fwVersionFromMainUnitResult.version.toInteger(3) < it.version.toInteger(3) } ?: true
        } else {
            // When the unit's DCAS version cannot be read, a restore happens only if the unit's
            // own version equals INVALID; a null version gives false.
            unit.version?.compareTo(FirmwareVersion.INVALID) == 0
        }

        // Set before the decision, so it is true whether or not a restore follows.
        unit.isRxRestored = true

        // With no restore needed, a unit for which isDU22 is true waits 500 ms and runs the
        // modification detection; every other unit returns at once.
        if (!restoreFirmware) {
            if (unit.isDU22()) {
                // DU-22の場合は、改造検知を行う
                delay(500)
                ImproperModificationDetectionManager.improperModificationDetection(unit, true)
            }
            return FirmwareUpdateResult()
        }

        // restoreFirmware already checks the voltage before a Renesas write, so it is checked here
        // only when Renesas was not written.
        if (!isUpdateRenesas) {
            val voltageConfirmation = DuUnitRestoreVoltageConfirmation().getBatteryVoltageErrorType(
                DuUnitRestoreVoltageConfirmation.Stage.FIRMWARE_UPDATE)
            // Any voltage error type is reported as ERROR_BLE_DISCONNECTED.
            voltageConfirmation?.let {
                return FirmwareUpdateResult(
                    event = FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED)
            }
        }

        // Checked separately from the earlier comparison, which counted a missing set as needing a
        // restore so that this error is reported.
        val fileSet = this.writeFileSet[FirmwareFileType.DCAS]
        if (fileSet == null) {
            masterUpdateResult =
                FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_GET_DCAS_FIRMWARE_FILE_FAILED_WHEN_RX_RESTORE_AFTER)
        } else {
            // Keeps the percent reached so far, so DCAS progress continues from it instead of
            // starting at zero.
            if (restoredPercent == 0f) {
                this.restoredPercent = this.currentPercent
            }
            // One-second pause before the write begins.
            delay(1000);

            // Trace: first call fails, retry becomes 2 and a second call runs; if that also fails,
            // retry becomes 3 and the loop breaks. Only errors for which
            // isTwoMiconFirmwareVersionError is true are retried.
            var retry = 1
            masterUpdateResult = masterUpdate(unit)
            while (masterUpdateResult.event.isTwoMiconFirmwareVersionError) {
                Log.warningLog("Failed to masterUpdate. result=$masterUpdateResult retry=$retry")
                delay(MASTER_UPDATE_RETRY_WAIT_MS)
                retry++
                if (retry >= MASTER_UPDATE_RETRY_MAX) {
                    break
                }
                masterUpdateResult = masterUpdate(unit)
            }
            // Byte count is cleared once the write ends, so the next stage measures from zero.
            this.sentByteCount = 0
        }

        // A failure also resets restoredPercent, so the next attempt captures a fresh starting
        // percent.
        if (masterUpdateResult.event.isError) {
            this.restoredPercent = 0f
            return masterUpdateResult
        }

        // On success a fresh default result is returned, not masterUpdateResult.
        return FirmwareUpdateResult()
    }

    /**
     * Power meter bikes go to restorePowerMeter. Otherwise it writes the initial DCAS firmware
     * and, if needed, restores the PC link or protocol mode, then sorts the event into three
     * groups: return as is, continue, or turn into a generic error. A DU then gets Renesas and
     * DCAS restore, a wireless-chip unit not on BLE gets nRF restore, and executeWroteFirmware
     * runs last.
     */
    private suspend fun restoreFirmware(): FirmwareUpdateResult {
        val broken = firmwareBrokenData.unit

        // Power meter bikes skip every step below, including the DCAS file set check.
        if (unitManager.bikeType == BikeType.POWER_METER) {
            // pwm専用の処理
            return restorePowerMeter()
        }

        // DCASのファイルセットを取得する
        getDcasFileSet() ?: return FirmwareUpdateResult(
            event = FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_SET_WHEN_DCAS_RESTORE,
            firmwareFileType = FirmwareFileType.DCAS
        )

        // Debug builds turn on datalink logging for the initial write.
        if (deps.isDebug) {
            eTubeDataLinksMain.setLogMode(true)
        }
        // The screen is kept on only for the duration of the initial write.
        deps.windowSetting.setKeepScreenOnEnabled(true)

        val isMaster = broken.isMaster
        // When the write fails, its file type is marked DCAS so the error names the right stage.
        var result = firmwareBrokenData.writeInitialFirmware(getDcasFileSet(), broken.spec, isMaster)
        if (!result.isSuccess) {
            result.firmwareFileType = FirmwareFileType.DCAS
        }

        deps.windowSetting.setKeepScreenOnEnabled(false)
        if (result.isSuccess) {
            // After a successful write, a slave unit waits three seconds and resets the protocol
            // mode, while a master unit goes through sendSlavePCLinkModeStart. Either failure
            // replaces the result with its own event.
            if (!isMaster) {
                // 3秒待ってからプロトコルモードを戻す
                delay(3000)
                val reliable = EtubeDataLinksPce.setProtocolMode(0, 0)
                if (reliable.isError) {
                    result = FirmwareUpdateResult(
                        event = FirmwareUpdateEvent.ERROR_CHANGE_SLAVE_MODE_FAILED,
                        firmwareFileType = FirmwareFileType.DCAS
                    )
                }
            } else {
                val result2 = sendSlavePCLinkModeStart()
                if (!result2) {
                    result = FirmwareUpdateResult(
                        event = FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_COMMAND_FAILED,
                        firmwareFileType = FirmwareFileType.DCAS
                    )
                }
            }
        }
        // Logging is turned off unless this is a debug build or the event counts as not updated.
        if (!deps.isDebug && !result.event.isNotUpdated) {
            eTubeDataLinksMain.setLogMode(false)
        }

        // Listed errors return at once, the success-like group falls through to the later steps,
        // and any other error becomes a generic one unless this is a retry.
        when (result.event) {
            FirmwareUpdateEvent.ERROR_PC_INTERFACE_IS_SLAVE -> {
                // PC接続モードにしてから、必要ならマスターユニットを更新する
                val isConnectModeSet = datalink.dataLinksMain.dataLinksPce.setPCConnectMode(1)
                // If PC connect mode cannot be set, the original slave-interface error is
                // returned.
                if (!isConnectModeSet) {
                    return result
                }
                unitManager.updateConnectedUnits(loadSerialNo = true)
                // Without a master unit, the slave-interface error is returned unchanged.
                val masterUnit = unitManager.masterUnit ?: return result
                // The master is updated only when the file set is strictly newer. Example: master
                // 3.0 with files 3.1 updates, and 3.1 with 3.1 returns the original error. Both
                // versions must be non-null here.
                if (masterUnit.version!!.toInteger() >= writeFileSet.getVersion()!!.toInteger()) {
                    return result
                }
                // A prototype master is not updated with release files, nor a release master with
                // prototype files.
                if (masterUnit.version!!.isPrototype != writeFileSet.isPrototype()) {
                    return result
                }
                isDoneMasterUnitUpdate = true
                // The master update's result is returned directly, so no DU or nRF step follows
                // it.
                return masterUpdate(masterUnit)
            }

            FirmwareUpdateEvent.ERROR_NO_FW_VERSION_MISMATCH,
            FirmwareUpdateEvent.ERROR_NO_MICOM_POWER_OFF,
            FirmwareUpdateEvent.ERROR_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION,
            FirmwareUpdateEvent.ERROR_DU_BOOTLOADER_ACTIVE_DURING_FW_RESTORATION,
            FirmwareUpdateEvent.ERROR_UNIT_WITH_ACTIVE_BOOTLOADER_IS_CONNECTED,
            FirmwareUpdateEvent.ERROR_PC_CONNECTION_MODE_COMMAND_FOR_POWER_METER_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_DU_INFO_FROM_CONNECTING_UNIT_OR_BROKEN_UNIT,
            FirmwareUpdateEvent.ERROR_GET_UUID_WHEN_NRF_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_BLE_RECONNECT_TIMEOUT_WHEN_NRF_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_GET_NRF_BOOTLOADER_VERSION_WHEN_NRF_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_DCAS_FW_UPDATE,
            FirmwareUpdateEvent.ERROR_INITIALIZE_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW,
            FirmwareUpdateEvent.ERROR_GET_COMMUNICATION_MODE_WHEN_WRITE_INITIAL_FW,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECT_WHEN_DCAS_UPDATE_RETRY,
            FirmwareUpdateEvent.ERROR_COMMUNICATION_DISCONNECT_WHEN_DCAS_UPDATE_RETRY,
            FirmwareUpdateEvent.ERROR_BLE_CONNECT_AND_NOT_RETRYING_WHEN_IC1_RESTORE_FAILED,
            FirmwareUpdateEvent.ERROR_UPDATE_START_COMMAND_FAILED,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
            FirmwareUpdateEvent.ERROR_UPDATE_FAILED,
            FirmwareUpdateEvent.ERROR_GET_UNIT_INFO_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_NOT_EXIST_FW_FILE_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_NOT_EXIST_FW_FILE_SET_WHEN_DCAS_FW_BROKEN,
            FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_SET_WHEN_DCAS_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_IC1_FW_FILE_SET_WHEN_IC1_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_IC2_FW_FILE_SET_WHEN_IC2_RESTORE,
            FirmwareUpdateEvent.ERROR_GET_AT_LEAST_ONE_NRF_FW_FILE,
            FirmwareUpdateEvent.ERROR_GET_DCAS_FW_FILE_WHEN_CHECKING_FOR_UPDATE_NECESSITY,
            FirmwareUpdateEvent.ERROR_GET_FW_FILE_SET_WHEN_UPDATE_NRF_APP,
            FirmwareUpdateEvent.ERROR_CONVERT_FW_FILE_TO_BINARY,
            FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE,
            FirmwareUpdateEvent.ERROR_GET_FIRMWARE_FILE_FAILED_WHEN_FIRMWARE_RESTORE,
            FirmwareUpdateEvent.ERROR_UNIT_VERSION_IS_HIGHER_THAN_FIRMWARE_FILE_DCAS_VERSION,
            FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_WHEN_COMPARISON_CHECK,
            FirmwareUpdateEvent.ERROR_GET_RX_FIRMWARE_FILE_FAILED,
            FirmwareUpdateEvent.ERROR_GET_GENERATION_INFO_FAILED,
            FirmwareUpdateEvent.ERROR_GET_FIRMWARE_DATA,
            FirmwareUpdateEvent.ERROR_GET_DCAS_FIRMWARE_FILE_FAILED_WHEN_RX_RESTORE_AFTER,
            FirmwareUpdateEvent.ERROR_SERIES_NO_MISMATCH_BETWEEN_FW_AND_UNIT,
            FirmwareUpdateEvent.ERROR_UNIT_NO_MISMATCH_BETWEEN_FW_AND_UNIT,
            FirmwareUpdateEvent.ERROR_GET_UNIT_NO_FROM_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_GET_SERIAL_NO_FROM_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_SERIES_NO_UNIT_NO_MISMATCH_BETWEEN_FW_AND_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_NOTICE_UNIT_NO_TO_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_NOTICE_SERIAL_NO_TO_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_GET_FW_FILE_WHEN_NOTICE_UNIT_INFO_TO_BOOTLOADER,
            FirmwareUpdateEvent.ERROR_PC_LINK_MODE_START_FAILED -> return result

            FirmwareUpdateEvent.SUCCESS,
            FirmwareUpdateEvent.ERROR_SET_PROTOCOL_MODE_COMMAND_FAILED,
            FirmwareUpdateEvent.ERROR_CHANGE_SLAVE_MODE_FAILED,
            FirmwareUpdateEvent.ERROR_SET_PC_CONNECT_MODE_FAILED,
            FirmwareUpdateEvent.ERROR_PNP_RETRY_FAILED,
            FirmwareUpdateEvent.ERROR_SET_PC_CONNECT_MODE_FAILED_WHEN_MASTER_UNIT_CONNECTED -> {
                // Every event in this group still requires BLE to be connected; otherwise the
                // result becomes a generic after-update disconnect error.
                if (!bleManager.isConnected) {
                    return FirmwareUpdateResult(
                        event = FirmwareUpdateEvent.VARIOUS_ERRORS_AFTER_UPDATE_PROCESSING_AND_BLE_DISCONNECT,
                        firmwareFileType = FirmwareFileType.DCAS
                    )
                }
                // The dialog flag depends on the broken unit's name string and on the DCAS file
                // reaching the required version.
                if (firmwareBrokenData.name == "820-00-878") {
                    if (getDcasFileSet()!!.version.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_SwRl70_CTD.toInteger()) {
                        shouldShowFWUpdateSWRL70Dialog = true
                    }
                }
            }

            else -> {
                // Unlisted non-error events fall through to the DU and nRF steps below.
                if (result.event.isError) {
                    if (!isUpdateRetry) {
                        return FirmwareUpdateResult(
                            event = FirmwareUpdateEvent.ERROR_FOR_SOME_REASON_WHEN_FW_RESTORE_FAIL,
                            firmwareFileType = FirmwareFileType.DCAS
                        )
                    }
                    return result
                }
            }
        }

        // The DU branch also runs after a success-group error event when a DU restore is in
        // progress.
        if (broken is DUUnit && (result.isSuccess || firmwareBrokenData.isWorkingDURestore)) {
            val target: UnitProtocol?
            if (!firmwareBrokenData.selectedUnits.any()) {
                // Without a selection, the first connected unit of the broken unit's category is
                // the target; with a selection, the target is the first connected unit that is
                // also selected.
                target = getAllConnectingUnits().firstOrNull { it.category == broken.category }
            } else {
                target =
                    getAllConnectingUnits().intersect(firmwareBrokenData.selectedUnits.toSet())
                        .firstOrNull()
            }

            val versionInfo = target?.firmware
            // During a DU restore, writeFileSet is rebuilt from the newest update file set of the
            // connected target.
            if (firmwareBrokenData.isWorkingDURestore && versionInfo != null) { // コネクトされたDCAS側の情報からwriteFileSetを再設定
                // ret: UpdateFirmwareFileSet
                val fileSet = versionInfo.getNewestUpdateFileSet(false)
                    ?: return FirmwareUpdateResult(
                        event = FirmwareUpdateEvent.ERROR_GET_FIRMWARE_FILE_FAILED_WHEN_FIRMWARE_RESTORE,
                        firmwareFileType = FirmwareFileType.RENESAS
                    )

                // From here on every file lookup, including the Renesas and DCAS stages, uses this
                // replaced set.
                writeFileSet = fileSet

                // versionInfo is non-null here only when target is non-null, so the !! holds; the
                // invalid-file check runs again against the new set.
                val protocolEvent = checkAndFixInvalidFirmwareFiles(target!!)
                if (protocolEvent != FirmwareUpdateEvent.SUCCESS) {
                    return FirmwareUpdateResult(
                        event = protocolEvent,
                        firmwareFileType = FirmwareFileType.RENESAS
                    )
                }

                // 進捗データがなければ作成し、あればRenesas書き込み状態にする
                val currentProgress = progressData
                // Creates progress data for the new file set if none exists; otherwise switches
                // the existing data to the Renesas write state so callbacks go to the Renesas
                // progress.
                if (currentProgress == null) {
                    progressData = UnitProgressData(FirmwareWorkingData(firmwareBrokenData.unit, fileSet), true)
                } else {
                    currentProgress.state = FirmwareUpdateProgressState.RENESAS_WRITE
                }
            }

            // Passed on to restoreDUDcasIfNeeded, where it decides whether that step checks the
            // voltage again.
            var updateRenesas = true
            if (getRenesasFileSet() == null) {
                // Renesasファイルが見つからない
                return FirmwareUpdateResult(
                    event = FirmwareUpdateEvent.ERROR_GET_RX_FIRMWARE_FILE_FAILED,
                    firmwareFileType = FirmwareFileType.RENESAS
                )
            } else {
                // DUから取得できない場合はRenesasのバージョンを読み出す
                val renesasVersion = (broken as? DUUnit)?.renesasVersion
                    ?: FirmwareFileUtil().getRenesasFirmwareVersion(0).version
                    ?: FirmwareVersion.INVALID
                // A missing Renesas set cannot occur here because of the null check above; INVALID
                // is only a default.
                val fileVersion = getRenesasFileSet()?.version ?: FirmwareVersion.INVALID

                // An INVALID unit version skips the comparison, so the write goes ahead.
                if (renesasVersion != FirmwareVersion.INVALID) {
                    // Example: unit 2.1.0 with file 2.0.0 gives ERROR_LOCAL_FW_FILE_OLD, equal
                    // versions run detection only, and an older unit gets the write.
                    if (renesasVersion.toInteger(3) > fileVersion.toInteger(3)) {
                        // DUよりもファイルの方が古い
                        return FirmwareUpdateResult(
                            event = FirmwareUpdateEvent.ERROR_LOCAL_FW_FILE_OLD,
                            firmwareFileType = FirmwareFileType.RENESAS
                        )
                    } else if (renesasVersion.toInteger(3) == fileVersion.toInteger(3)) {
                        // 同じバージョンなので書き込みはせず、不正な改造の検出のみ行う
                        try {
                            // The try/finally turns the screen flag off again even if detection
                            // throws.
                            deps.windowSetting.setKeepScreenOnEnabled(true)
                            ImproperModificationDetectionManager.improperModificationDetection(broken, true)
                        } finally {
                            deps.windowSetting.setKeepScreenOnEnabled(false)
                        }
                        updateRenesas = false
                    }
                }

                // Renesasの書き込みを行う前に電圧を確認する
                if (updateRenesas) {
                    // The screen stays on from the voltage check through the write.
                    deps.windowSetting.setKeepScreenOnEnabled(true)
                    val errorType = DuUnitRestoreVoltageConfirmation()
                        .getBatteryVoltageErrorType(DuUnitRestoreVoltageConfirmation.Stage.FIRMWARE_UPDATE)
                    // Any voltage error type aborts before writing and is reported as
                    // ERROR_BLE_DISCONNECTED.
                    if (errorType != null) {
                        return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED)
                    }
                    // Calls this class's updateRenesasFirmware, which may decline with
                    // ERROR_NO_FW_VERSION_MISMATCH or ERROR_NO_MICOM_POWER_OFF.
                    result = updateRenesasFirmware()
                    deps.windowSetting.setKeepScreenOnEnabled(false)
                    // Once the unit is recognized, modification detection runs and the result is
                    // returned right away, so the DCAS and nRF steps do not run.
                    if (result.event.isTargetUnitRecognized) {
                        result.firmwareFileType = FirmwareFileType.RENESAS
                        // Renesas-Restoreでユニットが認識された場合のみ改造チェックを処理
                        try {
                            deps.windowSetting.setKeepScreenOnEnabled(true)
                            ImproperModificationDetectionManager.improperModificationDetection(broken, true)
                        } finally {
                            deps.windowSetting.setKeepScreenOnEnabled(false)
                        }
                        return result
                    } else if (result.event.isError) {
                        // Any other error is returned as a Renesas failure and marks the Renesas
                        // restore as failed.
                        result.firmwareFileType = FirmwareFileType.RENESAS
                        isFailedRenesusRestore = true
                        return result
                    }
                }
            }

            // DCASのリストアを行う
            val returnRet = try {
                // The screen stays on for the whole DCAS restore; finally clears it even on an
                // exception.
                deps.windowSetting.setKeepScreenOnEnabled(true)
                restoreDUDcasIfNeeded(updateRenesas)
            } finally {
                deps.windowSetting.setKeepScreenOnEnabled(false)
            }

            // A DCAS failure also sets isFailedRenesusRestore and is reported as a DCAS error.
            if (returnRet.event.isError) {
                returnRet.firmwareFileType = FirmwareFileType.DCAS
                isFailedRenesusRestore = true
                return returnRet
            }

            // returnRetがエラーでない場合
            result = returnRet
        }

        // A unit still connected over BLE keeps the current result, and an nRF52 in a PLC restore
        // without a version disagreement is cancelled.
        if (broken is HavingMultipleFirmwareWirelessChipUnit) {
            if (broken.multipleFirmwareWirelessChipUnit.isBleConnected) {
                // BLE接続中はNRFのリストアを行わない
            } else if (broken.multipleFirmwareWirelessChipUnit.isNrf52() && firmwareBrokenData.isWorkingNrfPlcRestore && !firmwareBrokenData.isWorkingNrfFirmwareVersionDisagreement) {
                // NRF52でPLCのリストア中の場合は中断する
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_BLE_PLC_RESTORATION_NRF52_CANCEL)
            } else if (result.isSuccess || result.event == FirmwareUpdateEvent.SKIP) {
                // Only a success or SKIP result leads to the nRF restore, and its result replaces
                // the current one.
                result = restoreUnconnectedNrf()
            }
        }

        // Runs for every path that reaches here, but does nothing unless the event is SUCCESS.
        executeWroteFirmware(result.event)

        return result
    }

    // Restores the power meter by writing the IC1 and IC2 firmware and then
    // ending the PC link mode.
    private suspend fun restorePowerMeter(): FirmwareUpdateResult {
        // The screen is kept on for both IC writes; finally clears it on every return.
        deps.windowSetting.setKeepScreenOnEnabled(true)

        try {
            val pmLinks = PowerMeterDataLinks()

            // IC1を書き戻す

            val fwFileSetIC1 = writeFileSet.get(MSP_IC_1)
                ?: return FirmwareUpdateResult(
                    event = ERROR_GET_IC1_FW_FILE_SET_WHEN_IC1_RESTORE,
                    firmwareFileType = MSP_IC_1
                )

            // The state is set before the write so progress callbacks go to the IC1 progress.
            progressData?.state = MSP_IC1_WRITE

            // Uses the highest substrate number in the set. Example: substrates {1,2} give 2, and
            // an empty set falls back to 1.
            val latestIC1Substrate = fwFileSetIC1.substrateNo.maxOrNull() ?: 1
            val fileDataIC1 = fwFileSetIC1.get(latestIC1Substrate)
                ?: return FirmwareUpdateResult(
                    event = ERROR_GET_FW_FILE_FAILED,
                    firmwareFileType = MSP_IC_1
                )

            val resultIC1 = pmLinks.updateFirmware(fileDataIC1, ICType.IC1)

            // Only a first attempt with BLE still connected gets the special IC1 event; otherwise
            // the raw IC1 event is returned.
            if (resultIC1 != SUCCESS) {
                val isConnected = bleManager.isConnected
                if (isConnected && !isUpdateRetry) {
                    return FirmwareUpdateResult(
                        event = ERROR_BLE_CONNECT_AND_NOT_RETRYING_WHEN_IC1_RESTORE_FAILED,
                        firmwareFileType = MSP_IC_1
                    )
                }
                return FirmwareUpdateResult(
                    event = resultIC1,
                    firmwareFileType = MSP_IC_1
                )
            }

            // PC link mode is started between the two writes; if it fails, IC2 is not written.
            if (!pmLinks.startPCLinkMode()) {
                return FirmwareUpdateResult(
                    event = ERROR_PC_CONNECTION_MODE_COMMAND_FOR_POWER_METER_RESTORE,
                    firmwareFileType = MSP_IC_1
                )
            }

            // IC2を書き戻す

            val fwFileSetIC2 = writeFileSet.get(MSP_IC_2)
                ?: return FirmwareUpdateResult(
                    event = ERROR_GET_IC2_FW_FILE_SET_WHEN_IC2_RESTORE,
                    firmwareFileType = MSP_IC_2
                )


            // Switches progress to the IC2 counters before the second write.
            progressData?.state = MSP_IC2_WRITE

            // Same highest-substrate choice as for IC1.
            val latestIC2Substrate = fwFileSetIC2.substrateNo.maxOrNull() ?: 1
            val fileDataIC2 = fwFileSetIC2.get(latestIC2Substrate)
                ?: return FirmwareUpdateResult(
                    event = ERROR_GET_FW_FILE_FAILED,
                    firmwareFileType = MSP_IC_2
                )

            val resultIC2 = pmLinks.updateFirmware(fileDataIC2, ICType.IC2)

            // An IC2 failure sets isFailedRenesusRestore, while an IC1 failure does not.
            if (resultIC2 != SUCCESS) {
                isFailedRenesusRestore = true
                return FirmwareUpdateResult(
                    event = resultIC2,
                    firmwareFileType = MSP_IC_2
                )
            }

            // PC link mode is stopped at the PC app slot; the command's result is not checked.
            val slotNo = eTubeDataLinksMain.pcAppliSlotNo
            EtubeDataLinksDccCommand.sendSetPcLinkModeStop(0, slotNo, 0)

        } finally {
            deps.windowSetting.setKeepScreenOnEnabled(false)
        }

        // Default result after both ICs are written.
        return FirmwareUpdateResult()
    }

    // =========================================================================================
    // === 無線ユニットの ブートローダーローディング 処理 ===
    //
    suspend fun restoreUnconnectedNrf(): FirmwareUpdateResult {

        // The cast on the next line smart-casts targetUnit and throws if the broken unit has no
        // multiple-firmware wireless chip.
        var targetUnit = firmwareBrokenData.unit
        targetUnit as HavingMultipleFirmwareWirelessChipUnit

        // ペアリング前のダイレクトコネクティング接続を期待していた場合は ペアリング後の内容に置換
        if (targetUnit.slotNo == (-1).toByte()) {
            // A slot number of -1 means the unit has no slot yet, so its slot is found by unit
            // number. That also replaces firmwareBrokenData.unit.
            targetUnit = getRestoratorSuccessSlotNo(targetUnit)
                ?: return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_DIRECT_CONNECTIBLE_UNIT_NOT_RECOGNIZED)
            targetUnit as HavingMultipleFirmwareWirelessChipUnit

            // DataLinksMainのPC接続スレーブモードをオンにする
            val dataLinksPce: DataLinksPce = eTubeDataLinksMain.dataLinksMain.dataLinksPce
            // PC connect mode must succeed before the chip versions are read again.
            if (!dataLinksPce.setPCConnectMode(1)) {
                return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_CHANGE_PC_CONNECT_MODE_COMMAND_FAILED)
            }
            // Refreshes the nRF versions so checkUpdateNrfModules compares current values.
            targetUnit.multipleFirmwareWirelessChipUnit.getNrfChipVersion()
        }

        // double check DCAS
        checkUpdateDcasModules(targetUnit)
            .let {
                // A DCAS check error stops the restore before any nRF step.
                if (it.result.isError) {
                    return FirmwareUpdateResult(null, it.result, FirmwareFileType.DCAS)
                }

                if (it.needUpdate) {
                    try {
                        // 画面スリープ無効化
                        deps.windowSetting.setKeepScreenOnEnabled(true)

                        // Keeps the percent reached so far, unless an earlier stage already
                        // captured one.
                        if (restoredPercent == 0f) restoredPercent = currentPercent

                        // The set was already checked in checkUpdateDcasModules; this check covers
                        // the !! re-read just below.
                        val dcasFileSet = getDcasFileSet()
                            ?: return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_DCAS_FW_UPDATE)

                        targetUnit.updateFirmware(
                            getDcasFileSet()!!
                        ).let {
                            // A failed DCAS update returns its own event and skips the nRF steps.
                            if (it.isError) {
                                return FirmwareUpdateResult(null, it)
                            }
                        }
                    } finally {
                        // 画面スリープを元の設定に戻す（有効化）
                        deps.windowSetting.setKeepScreenOnEnabled(false)
                    }
                }
            }



        // One try block covers both nRF writes, so the screen flag is cleared on every return
        // inside it.
        try {
            // 画面スリープ無効化
            deps.windowSetting.setKeepScreenOnEnabled(true)

            checkUpdateNrfModules(targetUnit)
                .let {
                    // Any unsuccessful check result is returned unchanged, with no file type set.
                    if (!it.result.isSuccess) {
                        return FirmwareUpdateResult(null, it.result)
                    }

                    // The bootloader, if needed, is always written before the application.
                    if (it.modules.contains(BleDfuModules.BOOT_LOADER)) {
                        Log.applicationLog("Wireless restorator bootloader with PLC")

                        // Only substrate 1 is written, matching the size counted in
                        // getNRFFileSetMaxFileSize.
                        val bootLoaderFileByte = getNRFBootFileSet()?.get(1.toByte())
                        if (bootLoaderFileByte == null) {
                            return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE, FirmwareFileType.BOOT_LOADER)
                        }
                        //プログレスバーのリセット
                        sentByteCount = 0
                        // Starts the bootloader's progress from the current percent; sentByteCount
                        // was just cleared.
                        restoredPercent = currentPercent
                        // ブートローダー更新
                        (targetUnit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit.updateNrfFirmwareWithPlc(FirmwareFileType.BOOT_LOADER, DfuFirmwareType.BOOTLOADER, bootLoaderFileByte).let {
                            Log.applicationLog("Wireless restorator bt with PLC result:${it.name}")

                            // Any bootloader error is reported as ERROR_UPDATE_FAILED; the
                            // specific event appears only in the log.
                            if (it.isError) {
                                return FirmwareUpdateResult(
                                    null,
                                    FirmwareUpdateEvent.ERROR_UPDATE_FAILED,
                                    FirmwareFileType.BOOT_LOADER
                                )
                            }
                        }
                    }

                    // With no application needed, a bootloader-only update counts as success.
                    if (!it.modules.contains(BleDfuModules.APPLICATION)) {
                        return FirmwareUpdateResult(CommunicationResult.SUCCESS)
                    }

                    Log.applicationLog("Wireless restorator application with PLC")

                    val nrfFileSet = getNrFApplicationFileSet()
                    // Substrate 1 again, the same as the bootloader.
                    val nrfFileByte = nrfFileSet?.get(1.toByte())
                    if (nrfFileByte == null) {
                        return FirmwareUpdateResult(
                            null,
                            FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE,
                            FirmwareFileType.APPLICATION
                        )
                    }

                    //プログレスバーのリセット
                    sentByteCount = 0
                    // Starts the application's progress from the percent reached after the
                    // bootloader.
                    restoredPercent = currentPercent
                    // アプリケーション更新
                    (targetUnit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit.updateNrfFirmwareWithPlc(
                        FirmwareFileType.APPLICATION,
                        DfuFirmwareType.APPLICATION,
                        nrfFileByte
                    ).let {
                        Log.applicationLog("Wireless restorator app with PLC result:${it.name}")

                        // As with the bootloader, the specific error is only logged.
                        if (it.isError) {
                            return FirmwareUpdateResult(
                                null,
                                FirmwareUpdateEvent.ERROR_UPDATE_FAILED,
                                FirmwareFileType.APPLICATION
                            )
                        }
                    }

                    // Success after the application write; a bootloader written before it is not
                    // reported separately.
                    return FirmwareUpdateResult(CommunicationResult.SUCCESS)
                }
        } finally {
            // 画面スリープを元の設定に戻す（有効化）
            deps.windowSetting.setKeepScreenOnEnabled(false)
        }
    }

    /**
     * マスタが壊れた場合にマスタのＰＣリンクモードを有効にする
     */
    private suspend fun sendSlavePCLinkModeStart(): Boolean {
        // A unit that is not a DU is dropped on purpose by stopping the beacon and then
        // reconnected to the same address; a DU only stops the beacon and waits three seconds. A
        // BLE connection with an address is required, because of the !!.
        if (firmwareBrokenData.unit.category != UnitCategory.DU) {
            val connectedDeviceAddress = bleManager.connectedDeviceAddress!!
            // ビーコンを止めてユニットから切断
            bleManager.shouldIgnoreDisconnectEvent = true
            deps.eTubeDataLinksMobile.stopBeacon()
            // Polls every second for up to ten seconds; on timeout it continues and tries to
            // reconnect anyway.
            withTimeoutOrNull(10 * 1000) {
                while (bleManager.isConnected) {
                    delay(1000)
                }
            }
            bleManager.shouldIgnoreDisconnectEvent = false

            // 再接続
            val bleError = bleManager.scanAndConnectPeripheral(connectedDeviceAddress)
            // Reconnect failures are logged and make the caller report
            // ERROR_SET_PROTOCOL_MODE_COMMAND_FAILED.
            if (bleError != null) {
                Log.exceptionLog("BLE再接続失敗: $bleError")
                return false
            }
        } else {
            // DUの場合はビーコンを止めて3秒待つ
            deps.eTubeDataLinksMobile.stopBeacon()
            delay(3000)
        }

        // データリンクを初期化
        val hasErrorStart = EtubeDataLinksPce.setProtocolMode(0, 0).isError
        // A protocol mode error stops here, before the reset command is sent.
        if (hasErrorStart) {
            return false
        }

        // データリンク有効化終了
        ETubeDataLinksUnitCommand.sendReceiveUnitCommand(
            UnitCommandSetting(0, 50, 72, byteArrayOf(0)).apply {
                // Sent without waiting for a reply; the five-second pause below gives the link
                // time to come back before PC connect mode is set.
                commandName = "PCA_RESET_PNP_SET_C"
                needReplyWaiting = false
            }
        )
        delay(5 * 1000)

        // PCコネクトモードをONに変更
        if (!eTubeDataLinksMain.dataLinksMain.dataLinksPce.setPCConnectMode(1)) {
            // If PC connect mode cannot be turned on, the method returns false.
            return false
        }

        // MultipleFirmwareWirelessChipUnitを選出するため接続中既知ユニットを更新する
        unitManager.updateConnectedUnits(loadSerialNo = true)

        // マスタが空の場合グローバルなマスタユニットセットの選出を行う
        if (unitManager.masterUnit == null) {
            // A master is set only when the refreshed list did not produce one.
            unitManager.setMasterUnit()
        }

        // 取得対象となるユニットの通信に成功したらこの処理は不要
        // (壊れたユニットがマスタで、マスタからのバージョン取得がタイムアウトした場合のみ続行する)
        if (firmwareBrokenData.unit.isMaster && run {
                // True only when the broken unit is the master and reading the version at slot 0
                // times out. A FirmwareVersionException or any other result skips the recovery
                // below.
                try {
                    val versionUpdated =
                        EtubeDataLinksDccCommand.getUnitFWVersion(0)

                    versionUpdated.result == CommunicationResult.RECEIVE_TIMEOUT
                } catch (_: FirmwareVersionException) {
                    false
                }
            }) {
            // BLE接続中の無線ユニットがいる事を確認
            val wirelessChipUnit = unitManager.allConnectingAndEssentialUnits.find {
                // Picks a wireless unit still connected over BLE to ask about units it knows.
                it is HavingMultipleFirmwareWirelessChipUnit && it.multipleFirmwareWirelessChipUnit.isBleConnected
            }

            if (wirelessChipUnit != null) {
                // 接続中の無線ユニットから壊れたユニットを取得させ、接続中ユニットに加える
                val result = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(
                    UnitCommandSetting(wirelessChipUnit.slotNo, 1, (-108).toByte(), byteArrayOf(0)).apply {
                        // Waits for the reply; only on success is the connected-unit list
                        // refreshed again.
                        commandName = "SYS_HAVE_UNIT_NO_GET_C"
                        needReplyWaiting = true
                    }
                )

                if (result.result.isSuccess) {
                    unitManager.updateConnectedUnits(loadSerialNo = true)
                }
            }
        }
        // Returns true even when the recovery command fails or no BLE wireless unit is found.
        return true
    }

    /**
     * リストア開始処理.
     * After restoreFirmware() completes, display 100% on the progress view for 2 seconds
     * before returning, unless the restoration failed without the target unit being recognized.
     * @return FirmwareUpdateResult
     */
    private suspend fun startRestoration(): FirmwareUpdateResult {
        // Both callbacks are installed before restoreFirmware, so progress and file-selection
        // events from its first write reach this object.
        datalink.updateProgress = FirmwareRestoratorProgressLambda(this)
        // Files the bootloader chooses for the unit replace those of the write set.
        firmwareBrokenData.setFirmwareFileSelected(FirmwareFileSelectedFunction(this))
        Log.applicationLog("ファームウェアリストア開始")

        // Every restore stage runs inside this call; whatever it returns is passed on unchanged.
        val result = restoreFirmware()

        // If the restoration failed and the target unit was not recognized,
        // return the result directly without displaying 100%
        if (!result.isSuccess && !result.event.isTargetUnitRecognized) {
            // A failure where the unit was recognized still shows 100%, so the user sees the stage
            // that finished.
            return result
        }

        // Display 100% and wait 2 seconds before returning
        if (currentPercent < 1f) {
            // The two-second pause happens only when the bar is still below 100%.
            currentPercent = 1f
            delay(2000L)
        }

        return result
    }

    /**
     * The transfer progress callback handed to the datalink by startRestoration.
     */
    internal fun progressLambda(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int) {
        // Forwards to updateProgress without change.
        updateProgress(sendPacketTime, sendByteCount, totalByteCount)
    }

    internal fun updateProgress(sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int) {
        // Non-negative packet times are routed by the progress state, -1 carries an STM32 state
        // code in sendByteCount, and other negative values are ignored.
        if (sendPacketTime >= 0) {
            // nRF, Renesas, MSP等のファームアップ時の進捗
            val state = progressData?.state ?: FirmwareUpdateProgressState.NOT_STARTED
            when (state) {
                FirmwareUpdateProgressState.NRF_WRITE -> {
                    // nRF progress is measured in packets sent, while the other states use byte
                    // counts.
                    progressData?.updateNrfFirmwareProgress(sendPacketTime)
                }

                FirmwareUpdateProgressState.RENESAS_WRITE -> {
                    progressData?.updateRenesasFirmwareProgress(sendByteCount)
                }

                FirmwareUpdateProgressState.MSP_IC1_WRITE -> {
                    progressData?.updateMspIc1FirmwareProgress(sendByteCount)
                }

                FirmwareUpdateProgressState.MSP_IC2_WRITE -> {
                    progressData?.updateMspIc2FirmwareProgress(sendByteCount)
                }

                FirmwareUpdateProgressState.DCAS_WRITE -> {
                    progressData?.updateFirmwareProgress(sendByteCount)
                }

                else -> {}
            }
        } else if (sendPacketTime == -1) {
            // STM32のファームアップ時の進捗
            val stm32State: Stm32UpdateProgress.State? = Stm32UpdateProgress.State.fromValue(sendByteCount)
            // A code that maps to no STM32 state is ignored.
            if(stm32State != null) progressData?.updateRenesasFirmwareProgress(stm32State)
        }
    }

    /** Renesasファームウェア更新処理 */
    private suspend fun updateRenesasFirmware(): FirmwareUpdateResult {
        // 接続中のDUを優先し、無ければ故障ユニットのDUを使う
        val du = unitManager.connectedUnits.firstOrNull { it.spec.category == UnitCategory.DU } as? DUUnit
            ?: firmwareBrokenData.unit as? DUUnit
            ?: return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_GET_DU_INFO_FROM_CONNECTING_UNIT_OR_BROKEN_UNIT)
        // The slot comes from the first connected DU, or from the broken unit when it is a DU.
        val slotNo = du.slotNo
            /* 実行判定 */
            run {
                // The mismatch and power-off gates apply only when the Renesas version can be
                // read; an unreadable version goes straight on to the write.
                val renesasFirmWareVersionProperty = deps.firmwareFileUtil.getRenesasFirmwareVersion(slotNo)
                if (renesasFirmWareVersionProperty.result.isSuccess) {
                    // Renesasのバージョンが取得出来る場合はversion不整合状態であれば更新する。
                    // version不整合でない場合は更新しない
                    if (!du.multipleFirmwareUnit.isFirmwareVersionDisagreement) return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_NO_FW_VERSION_MISMATCH)
                    // DCASfirmwareのバージョンが取得出来ず、電源OFFのマイコンも無い場合は更新しない
                    val dcasVersion = deps.firmwareFileUtil.getDcasFirmwareVersion(slotNo)
                    // Declines when the DCAS version cannot be read and no microcontroller is
                    // powered off.
                    if (dcasVersion.result.isError && !du.multipleFirmwareUnit.areAnyMicomPoweredOff) return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_NO_MICOM_POWER_OFF)
                }
            }

            // 更新するのであれば修復中の%を保持
            if (restoredPercent == 0F) {
                // Keeps the percent reached so far, unless an earlier stage already captured one.
                restoredPercent = currentPercent
            }

            // DCASブートローダーバージョン情報を取得する
            Log.applicationLog("DCASブートローダーのバージョンを取得 start")
            // A bootloader version recorded in the broken data is used first; otherwise it is read
            // from the unit, and a failed read aborts.
            firmwareBrokenData.bootloaderVersion?.let {
                du.dcasBootloaderVersion = it
            } ?: run {
                val dcasBootLoaderVersion = deps.firmwareFileUtil.getICDcasBootloaderVersion(slotNo)
                if (dcasBootLoaderVersion.result != CommunicationResult.SUCCESS ) return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_GET_BOOTLOADER_VERSION_FAILED)
                dcasBootLoaderVersion.version?.let {
                    // Copies the four version fields into a BootloaderVersion; a successful read
                    // with no version leaves the DU's value unchanged.
                    du.dcasBootloaderVersion = BootloaderVersion(
                        major = it.major, minor = it.minor, subMinor = it.subMinor, revision = it.revision
                    )
                    Log.applicationLog("DCASブートローダーのバージョンを取得 DCAS BootloaderVersion = ${du.dcasBootloaderVersion}")
                }
            }

            var substrateNo: Byte? = null
            // Only Gen3-or-later bootloaders choose a substrate by revision; older ones pass null.
            val isGen3OrLater = du.spec.minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN3
            // 同じリビジョン番号のブートローダーのためサブストレート番号を取得
            val matchedGenerationInfo = du.spec.firmware?.bootPatchSpec?.unitGenerationSpecs?.firstOrNull {
                // Matches the boot patch spec's generation entry by bootloader revision alone.
                it.bootloaderVersion.revision == du.dcasBootloaderVersion.revision
            }
            if (isGen3OrLater && matchedGenerationInfo != null) {
                substrateNo = matchedGenerationInfo.substrateNo
            }
            // With no Renesas spec this returns ERROR_RX_GET_BOOT_LOADER_VERSION_COMMAND_FAILED.
            val renesasSpec = du.spec.firmware?.renesasSpec ?: return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_RX_GET_BOOT_LOADER_VERSION_COMMAND_FAILED)
            val targetUnitGenerationSpec = renesasSpec.fileSpec.getTargetUnitGenerationInfo(du.dcasBootloaderVersion, substrateNo)
            // The file is null when no generation entry matches or no Renesas set exists, and null
            // is passed on to the write.
            val renesasFile = if (targetUnitGenerationSpec != null && getRenesasFileSet() != null) getRenesasFileSet()?.get(targetUnitGenerationSpec.substrateNo) else null
            du.getEncryptionSupported()
            // Reads the DCAS version again to choose the bootloader sequence.
            val isSpeedUpBootloader = this.isSpeedUpBootLoader(slotNo = slotNo)
            // This call goes to the imported extension updateRenesasFirmware on du, not back into
            // this method, which takes no arguments.
            return du.updateRenesasFirmware(renesasFile, isSpeedUpBootloader, RenesasMicomUnitKind.DU)
    }

    //FWアップデートで現在の転送進捗度を計算
    fun calculateProgress(): Float {
        //BLEコマンドI/Fに進捗度コールバックを設定
        eTubeDataLinksMain.setUpdateProgress { byteCount: Int ->
            sentByteCount += byteCount
        }

        // Each call registers a callback that adds bytes to sentByteCount. Example:
        // restoredPercent 0.4 with 300 of 1000 bytes sent gives 0.7. A sum above 1, such as 0.4 +
        // 0.8 = 1.2, is returned once, and later calls return 1.
        return if (sentByteCount == 0) {
            //byteCountがゼロか、最大COUNTがゼロの場合は進捗度は現在のまま
            currentPercent
        } else {
            //byteCountがゼロか、最大COUNTがゼロの場合は進捗度は現在のまま
            if (getMaxByteCount() == 0) {
                // No files means no total, so the percent is left as it is.
                currentPercent
            } else {
                //既に１超えている場合は１で確定
                if (currentPercent >= 1F) {
                    1F
                } else {
                    currentPercent = (sentByteCount.toFloat() / getMaxByteCount().toFloat()) + restoredPercent
                    currentPercent
                }
            }
        }
    }

    /**
     * Ends PC connect mode first, then closes the port only when BLE is still connected.
     */
    suspend fun disconnect() {
        val eTubeDataLinksMobile = deps.eTubeDataLinksMobile

        //PC接続モード終了コマンド送信
        eTubeDataLinksMobile.setPcConnectModeEndCommand()

        //BLE切断
        if (bleManager.isConnected) {
            ETubeDataLinksPort.close()
        }
    }

    /**
     * <pre>
     * FWリストアフローメイン
     *
     * 1. Function Threshold機能の同意確認（BLE未接続、または同意されない場合はキャンセル）
     * 2. Wireless-RDの充電中チェック
     * 3. FW転送前の不正FWファイルチェック
     * 4. リストア実施(startRestoration())
     * </pre>
     */
    suspend fun execute(): FirmwareUpdateResult {
        //Function Threshold機能有効化と、その説明同意確認ダイアログ
        if (needsShowAgreement()) {
            // The agreement dialog needs a BLE connection; without one the restore is treated as
            // cancelled by the user.
            if (!bleManager.isConnected) {
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.USER_CANCEL)
            } else {
                //Function Threshold機能有効化と、その説明同意確認ダイアログを表示
                val isAgreement = listener.shouldShowFunctionThresholdDialog()
                // Declining the dialog cancels the restore; agreeing stores the agreement in the
                // repository.
                if (!isAgreement) {
                    return FirmwareUpdateResult(event = FirmwareUpdateEvent.USER_CANCEL)
                }

                //Function Threshold機能有効化（同意確認ダイアログでOKで戻ってきたので同意した
                repository.isFunctionThresholdAgreed = isAgreement
            }
        }

        //Wireless-RD:充電中なら更新出来ない
        if (isChargerConnectedWirelessRdUnit()) {
            //エラーを表したダイアログの表示要求
            return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_WIRELESS_RD_UNIT_CHARGER_CONNECTED)
        }

        //FW転送前の不正FWファイルチェック
        val event: FirmwareUpdateEvent = checkAndFixInvalidFirmwareFiles(null)
        // Called with null, so the unit spec comes from the selected units or the bootloader data.
        if (event == FirmwareUpdateEvent.SUCCESS) {
            // The restore starts only after the file check passes.
            listener.onUpdateStart()
            // リストア実施
            return startRestoration()
        } else {
            //FW日付不正ダイアログの表示要求
            repository.shouldShowInvalidFirmwareDateDialog = true
            // The invalid-date dialog flag is set for every non-success event from the check,
            // including the DCAS version ones.
            return FirmwareUpdateResult(event = event)
        }

    }

    /**
     * Clears all three progress values. restoredPercent is captured only while it is 0, so it must
     * be cleared before a new run.
     */
    fun initProgress() {
        sentByteCount = 0
        currentPercent = 0F
        restoredPercent = 0F
    }
}
