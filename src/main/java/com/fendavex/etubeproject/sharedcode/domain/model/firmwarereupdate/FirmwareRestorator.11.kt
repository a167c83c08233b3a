package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateNrfFirmwareWithPlc
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitinfo.BleDfuModules
import kotlinx.coroutines.CoroutineScope

/**
 * Restores firmware on a unit recorded as broken. The byte count and percent fields carry progress
 * across the DCAS, bootloader and application writes.
 */
class FirmwareRestorator(private val firmwareBrokenData: FirmwareBrokenUnitData) : CoroutineScope {

    private var sentByteCount = 0
    private var currentPercent = 0f
    private var restoredPercent = 0f

    // =========================================================================================
    // === 無線ユニットの ブートローダーローディング 処理 ===
    //
    suspend fun restoreUnconnectedNrf(): FirmwareUpdateResult {

        var targetUnit = firmwareBrokenData.unit
        // Throws ClassCastException for any other unit type, so only multi-firmware wireless units
        // can be restored.
        targetUnit as HavingMultipleFirmwareWirelessChipUnit

        // ペアリング前のダイレクトコネクティング接続を期待していた場合は ペアリング後の内容に置換
        if (targetUnit.slotNo == (-1).toByte()) {
            // A slot of -1 marks a unit expected over direct connection before pairing. It is
            // swapped for the paired unit, and restoration stops if none is found.
            targetUnit = getRestoratorSuccessSlotNo(targetUnit)
                ?: return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_DIRECT_CONNECTIBLE_UNIT_NOT_RECOGNIZED)
            // Reassigning the variable drops the earlier smart cast, so the cast is repeated here.
            targetUnit as HavingMultipleFirmwareWirelessChipUnit

            // DataLinksMainのPC接続スレーブモードをオンにする
            val dataLinksPce: DataLinksPce = eTubeDataLinksMain.dataLinksMain.dataLinksPce
            // PC connect mode is switched on before anything is written. Restoration stops here if
            // the command fails.
            if (!dataLinksPce.setPCConnectMode(1)) {
                return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_CHANGE_PC_CONNECT_MODE_COMMAND_FAILED)
            }
            targetUnit.multipleFirmwareWirelessChipUnit.getNrfChipVersion()
        }

        // double check DCAS
        checkUpdateDcasModules(targetUnit)
            .let {
                // A failed DCAS check ends the run before any nRF module is touched, and the
                // result is tagged as DCAS.
                if (it.result.isError) {
                    return FirmwareUpdateResult(null, it.result, FirmwareFileType.DCAS)
                }

                if (it.needUpdate) {
                    try {
                        // 画面スリープ無効化
                        deps.windowSetting.keepScreenOnEnabled = true

                        // The progress baseline is captured only while it is still zero, so a
                        // retried run continues from the shown percent.
                        if (restoredPercent == 0f) restoredPercent = currentPercent

                        val dcasFileSet = getDcasFileSet()
                            ?: return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_DCAS_FW_UPDATE)

                        updateFirmware(
                            targetUnit,
                            getDcasFileSet()!!
                        ).let {
                            if (it.isError) {
                                return FirmwareUpdateResult(null, it)
                            }
                        }
                    } finally {
                        // 画面スリープを元の設定に戻す（有効化）
                        deps.windowSetting.keepScreenOnEnabled = false
                    }
                }
            }



        // The finally block turns the screen-on setting off again on every return path inside,
        // including early error returns.
        try {
            // 画面スリープ無効化
            deps.windowSetting.keepScreenOnEnabled = true

            checkUpdateNrfModules(targetUnit)
                .let {
                    if (!it.result.isSuccess) {
                        return FirmwareUpdateResult(null, it.result)
                    }

                    // The bootloader is written before the application, so the application goes
                    // onto the new bootloader.
                    if (it.modules.contains(BleDfuModules.BOOT_LOADER)) {
                        Log.applicationLog("Wireless restorator bootloader with PLC")

                        // Both nRF file sets are looked up under key 1.
                        val bootLoaderFileByte = getNRFBootFileSet()?.get(1.toByte())
                        if (bootLoaderFileByte == null) {
                            return FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE, FirmwareFileType.BOOT_LOADER)
                        }
                        //プログレスバーのリセット
                        sentByteCount = 0
                        // Each image restarts its byte count while progress continues from the
                        // current percent, so the bar never jumps back.
                        restoredPercent = currentPercent
                        // ブートローダー更新
                        updateNrfFirmwareWithPlc((targetUnit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit, FirmwareFileType.BOOT_LOADER, DfuFirmwareType.BOOTLOADER, bootLoaderFileByte).let {
                            Log.applicationLog("Wireless restorator bt with PLC result:${it.name}")

                            if (it.isError) {
                                return FirmwareUpdateResult(
                                    null,
                                    FirmwareUpdateEvent.ERROR_UPDATE_FAILED,
                                    FirmwareFileType.BOOT_LOADER
                                )
                            }
                        }
                    }

                    // When only the bootloader needed updating, the run ends here as a success.
                    if (!it.modules.contains(BleDfuModules.APPLICATION)) {
                        return FirmwareUpdateResult(CommunicationResult.SUCCESS)
                    }

                    Log.applicationLog("Wireless restorator application with PLC")

                    val nrfFileSet = getNrFApplicationFileSet()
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
                    restoredPercent = currentPercent
                    // アプリケーション更新
                    updateNrfFirmwareWithPlc(
                        (targetUnit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit,
                        FirmwareFileType.APPLICATION,
                        DfuFirmwareType.APPLICATION,
                        nrfFileByte
                    ).let {
                        Log.applicationLog("Wireless restorator app with PLC result:${it.name}")

                        if (it.isError) {
                            return FirmwareUpdateResult(
                                null,
                                FirmwareUpdateEvent.ERROR_UPDATE_FAILED,
                                FirmwareFileType.APPLICATION
                            )
                        }
                    }

                    return FirmwareUpdateResult(CommunicationResult.SUCCESS)
                }
        } finally {
            // 画面スリープを元の設定に戻す（有効化）
            deps.windowSetting.keepScreenOnEnabled = false
        }
    }

}
