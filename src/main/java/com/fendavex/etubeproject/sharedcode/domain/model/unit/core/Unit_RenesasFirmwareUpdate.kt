/*
 * Updates the firmware of a Renesas sub-microcontroller by first moving it into its boot state and
 * then handing the firmware binary to a writer chosen by boot type. Units without encryption
 * support send a plain update-state command and query the bootloader version, which picks V1 or
 * V2. Units with encryption support authenticate with cached serial numbers, send the update
 * setting command encrypted, and always use V2. The data link is a mock whenever the BLE manager
 * is in mock mode. Each early failure returns a result carrying a specific error event.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas.RenesasRXDataLinkImpl
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas.RenesasRXDataLinkMock
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas.RenesasRXWriterV1
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas.RenesasRXWriterV2
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas.RxBootType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUnitKind
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUtils
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log

/**
 * Renesasマイコンのファームウェア更新
 *
 */
@Suppress("DEPRECATION")
internal suspend fun UnitProtocol.updateRenesasFirmware(
    firmwareFile: FirmwareFile?,
    isSpeedUpBootLoader: Boolean,
    unitKind: RenesasMicomUnitKind
): FirmwareUpdateResult {

    // These defaults apply when the bootloader version is never queried; the encryption path keeps
    // this version and only overrides the boot type.
    var fwVersion: FirmwareVersion = BootloaderVersion()
    var rxBootVer: RxBootType = RxBootType.V1

    // A missing Renesas spec is reported with the same event as a failed bootloader-version query.
    val renesasSpec = spec.firmware?.renesasSpec
        ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_RX_GET_BOOT_LOADER_VERSION_COMMAND_FAILED)
    val fileSpec = renesasSpec.fileSpec
    // A null file and a file without binary data both end in the same file error.
    val binaryData = firmwareFile?.binaryData
        ?: return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_RX_GET_FIRMWARE_FILE_FAILED)

    val f = firmwareFile
    EtubeDataLinksLog.communicationLog(slotNo, "firmware file: ${f.filePath}")

    Log.applicationLog("サブマイコンのブート状態遷移 start")

    // The receiver is cast to DUUnit, and its encryption support decides which boot-transition
    // path runs.
    if (!(this as DUUnit).supportedEncryption) {
        // Daの秘匿化コマンド未対応の場合
        if (!bleManager.isMock) {
            // テストの場合は設定・解除コマンドを飛ばす
            if (!EtubeDataLinksDccCommand.setUpdateState(slotNo,true, 6000)) {
                // Reached only outside mock mode, since the mock path skips the update-state
                // command.
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_UPDATE_SETTING_COMMAND_FAILED)
            }

        }
        when (val bootloaderVersionReply = RenesasMicomUtils.requestBootloaderVersion(3000, 5, isSpeedUpBootLoader)) {
            is RenesasMicomUtils.BootloaderVersionReply.Success -> {
                // The version returned here feeds the speed-up check in the V1 branch, and the
                // boot type chooses the writer.
                fwVersion = bootloaderVersionReply.version
                rxBootVer = bootloaderVersionReply.rxBootType
            }
            is RenesasMicomUtils.BootloaderVersionReply.Failure -> {
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_RX_GET_BOOT_LOADER_VERSION_COMMAND_FAILED)
            }
        }
    } else {
        // Daの秘匿化コマンド対応機種の場合

        // 通信秘匿化前に必要な情報を確認する
        if (this.getDcasSerialNoWithCache() == null) {
            return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_UPDATE_SETTING_COMMAND_FAILED)
        }
        if (this.getProductSerialNoWithCache() == null) {
            return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_UPDATE_SETTING_COMMAND_FAILED)
        }
        // Encrypted units skip the version query and always take the V2 writer.
        rxBootVer = RxBootType.V2

        Log.applicationLog("アップデート設定開始前の認証 start")
        // YP・DU機種の接続前認証処理
        val serialNo = getDcasSerialNoWithCache()!!
        // These non-null assertions rely on the null checks above, which call the same cached
        // getters.
        val productSerialNo = getProductSerialNoWithCache()!!
        // Authentication must succeed before the encrypted update-setting command is sent; a false
        // result aborts with the setting error.
        val result = DuUnitAuthentication.processRegulationSetAuth(this, serialNo, productSerialNo)

        Log.applicationLog("アップデート設定開始前の認証 end")
        if (!result) {
            //認証失敗
            return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_UPDATE_SETTING_COMMAND_FAILED)
        }

        Log.applicationLog("通信秘匿化処理(アップデート設定コマンドを秘匿化して送信する) start")
        val writeData = byteArrayOf(0x32.toByte(),
            0x20.toByte(),
            0x01.toByte())
        val writeDataKind = 0x00
        val deviceName = "RX"
        Log.applicationLog("コマンド種別:${writeDataKind} ")
        //秘匿化処理
        val encryptResult = UnitSndEncryptCommand.sndEncryptCommand(this, writeData, writeDataKind, deviceName)
        // Any result other than SUCCESS aborts before the boot type is used.
        if (encryptResult != CommunicationResult.SUCCESS) {
            return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_UPDATE_SETTING_COMMAND_FAILED)
        }

        Log.applicationLog("通信秘匿化処理(アップデート設定コマンドを秘匿化して送信する) end")
    }
    Log.applicationLog("サブマイコンのブート状態遷移 end")
    // The flag is raised only around the write and lowered again after either writer returns.
    applicationController.canShowUnstableConnectionDialog = true

    val result = when (rxBootVer) {
        RxBootType.V1 -> {

            val fwVersionTmp = fwVersion.toInteger()
            // Speed-up needs generation specs, a bootloader version strictly above the unit kind's
            // threshold, and the caller's flag; for example, if both versions convert to 5,
            // speed-up stays off.
            val speedUp = ((fileSpec.unitGenerationSpecs != null) &&
                    (fwVersionTmp > unitKind.speedUpSupportBootloaderVersion.toInteger()) &&
                    isSpeedUpBootLoader)
            val rxDataLink = if (bleManager.isMock) {
                RenesasRXDataLinkMock()
            } else {
                RenesasRXDataLinkImpl(speedUp)
            }
            val writer = RenesasRXWriterV1(
                slotNo, binaryData,
                rxDataLink, renesasSpec.writeAddress
            )
            writer.execute()
        }

        RxBootType.V2 -> {

            val rxDataLink = if (bleManager.isMock) {
                RenesasRXDataLinkMock()
            } else {
                // The V2 link always asks for speed-up, whatever isSpeedUpBootLoader says.
                RenesasRXDataLinkImpl(true)
            }
            //DU機種の場合はDUEP500追加対応
            val isDuEp = (this as DUUnit).supportedEncryption && "DU-EP500" == modelNo

            val writer = RenesasRXWriterV2(
                slotNo, binaryData,
                rxDataLink, renesasSpec.writeAddress
            )

            // Set before execute so the writer runs with it.
            writer.isM4Micom = isDuEp
            writer.execute()
        }
    }
    applicationController.canShowUnstableConnectionDialog = false
    // Success maps to a default result, while a failure passes the writer's event through.
    return if (result.isSuccess) {
        FirmwareUpdateResult()
    } else {
        FirmwareUpdateResult(event = result.event)
    }
}
