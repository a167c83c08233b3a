package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.DfuFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BleFirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitinfo.BleDfuModules
import kotlinx.coroutines.CoroutineScope

class FirmwareRestorator(private val firmwareBrokenData: FirmwareBrokenUnitData) :
    CoroutineScope {

    /**
     * Must be assigned before checkUpdateNrfModules runs, or reading it throws.
     */
    private lateinit var writeFileSet: UpdateFirmwareFileSet

    /**
     * アップデート対象のnRFモジュールを判定する
     *
     * @return アップデート判断結果と対象モジュール情報
     */
    private suspend fun checkUpdateNrfModules(wirelessUnit: UnitProtocol): BleFirmwareUpdateLogic.CheckUpdateModulesResult {
        // Throws ClassCastException if the unit does not implement
        // HavingMultipleFirmwareWirelessChipUnit.
        val unit = wirelessUnit as HavingMultipleFirmwareWirelessChipUnit
        var updateModules = BleDfuModules.NONE

        // Slot情報設定
        EtubeDataLinksPce.setProtocolMode(0, 0)
        EtubeDataLinksPce.setTargetAddress(wirelessUnit.slotNo)

        // PLC復旧でバージョンが取得できない場合はアップデート対象なしとする
        if (firmwareBrokenData.isWorkingNrfPlcRestore() &&
            !firmwareBrokenData.isWorkingNrfFirmwareVersionDisagreement()
        ) {
            val firmwareVersion = EtubeDataLinksDccCommand.getWirelessChipFirmwareVersion(
                wirelessUnit.slotNo,
                DfuFileType.BootLoader,
                true
            )
            // A null reply counts as a failure just like an invalid version, so either one stops
            // the check with no modules selected.
            if (firmwareVersion?.isInvalid() != false) {
                return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
                    FirmwareUpdateEvent.ERROR_GET_NRF_CHIP_FIRMWARE_VERSION, updateModules
                )
            }
            val softDeviceVersion = EtubeDataLinksDccCommand.getWirelessChipSoftDeviceFirmwareVersion(
                wirelessUnit.slotNo,
                true
            )
            // Only a null reply counts as a failure here; the version itself is not checked for
            // validity.
            if (softDeviceVersion == null ) {
                return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
                    FirmwareUpdateEvent.ERROR_GET_NRF_CHIP_FIRMWARE_VERSION, updateModules
                )
            }
        }

        // NRF52 Bootloader検査
        val bootloaderFw = writeFileSet[FirmwareFileType.BOOT_LOADER]
        // A missing or invalid bootloader version marks the bootloader for update without
        // comparing against the file.
        if (unit.multipleFirmwareWirelessChipUnit.bootloaderVersion?.isInvalid() != false) {
            // 取得失敗したらアップデート対象にする
            updateModules = (updateModules + BleDfuModules.BOOT_LOADER) as BleDfuModules
        } else if (bootloaderFw == null) {
            Log.communicationLog(null, "DFU Boot File not found")
        } else {
            // The version is non-null here, because the branch above catches null.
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
        if (unit.multipleFirmwareWirelessChipUnit.applicationVersion?.isInvalid() != false) {
            // 取得失敗したらアップデート対象にする
            updateModules = (updateModules + BleDfuModules.APPLICATION) as BleDfuModules
            // An unreadable application version needs the file to rewrite it, so without one the
            // result is an error with no modules.
            if (applicationFw == null) {
                return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
                    FirmwareUpdateEvent.ERROR_GET_AT_LEAST_ONE_NRF_FW_FILE, BleDfuModules.NONE
                )
            }
        } else if (applicationFw == null) {
            Log.communicationLog(null, "DFU App File not found")
            return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
                FirmwareUpdateEvent.ERROR_GET_AT_LEAST_ONE_NRF_FW_FILE, BleDfuModules.NONE
            )
        } else {
            // An update is selected only when the unit is strictly older, so equal versions are
            // left alone.
            if (unit.multipleFirmwareWirelessChipUnit.applicationVersion!! < applicationFw.version) {
                updateModules = (updateModules + BleDfuModules.APPLICATION) as BleDfuModules
                Log.communicationLog(
                    null,
                    "appVer:${unit.multipleFirmwareWirelessChipUnit.applicationVersion}-FwVer:${applicationFw.version}"
                )
            }
        }

        // A missing bootloader file is only logged above but still fails here. This runs after the
        // application checks, so those errors take precedence.
        if (bootloaderFw == null) {
            return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
                FirmwareUpdateEvent.ERROR_GET_AT_LEAST_ONE_NRF_FW_FILE, BleDfuModules.NONE
            )
        }

        Log.communicationLog(null, "GetUpdateModules=${updateModules.bits}")
        return BleFirmwareUpdateLogic.CheckUpdateModulesResult(
            FirmwareUpdateEvent.SUCCESS, updateModules
        )
    }

}
