package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.keyFuncsFromByteArray
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import kotlin.math.max

abstract class UnitProtocol {

    //ボタン設定(キー機能)
    private var masterFuncs: MasterFuncs? = null
    private var version: FirmwareVersion? = null

    open fun getMasterFuncs(): MasterFuncs? {
        return this.masterFuncs
    }

    /**
     * Reads the key functions of the unit at slotNo. A non-success reply, missing parameters or a
     * parse exception all yield KeyFuncs.INVALID, so decoding errors never reach the caller.
     */
    suspend fun getKeyFuncs(slotNo: Byte): KeyFuncs {
        val commandName = "UNIT_KEY_FUNC_GET"
        // 0x24: キー機能取得コマンド
        val command = UnitCommandSetting(
            slotNo,
            0x01.toByte(),
            0x24.toByte(),
            0x00.toByte()
        ).apply {
            this.commandName = commandName
            // The reply is expected to carry four parameter bytes, which keyFuncsFromByteArray
            // decodes.
            replyParamLength = 0x04
            // The generic success log is dropped here because a success is logged below with the
            // decoded key functions instead.
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }

        val reply: UnitCommandReply = getBleManager().sendReceiveUnitCommand(command)

        // This stays INVALID unless decoding succeeds. The log call after decoding runs only in
        // that case.
        var result = KeyFuncs.INVALID
        if (reply.result == CommunicationResult.SUCCESS) {
            reply.parameters?.let { byteArray ->
                try {
                    result = byteArray.keyFuncsFromByteArray()
                    // logging
                    EtubeDataLinksLog.receiveNormalResponseLog(
                        slotNo,
                        commandName,
                        "key_func",
                        result.toString()
                    )
                } catch (e: java.lang.Exception) {
                    Log.exceptionLog(e)
                }
            }
        }

        return result
    }

    /**
     * ユニットの最新ファームバージョンを取得する
     * @return 取得できなかった場合はデフォルトバージョンが返される
     */
    fun getLatestFirmwareVersion(): FirmwareVersion {
        // The let block always leaves through a return, so the trailing elvis only applies when
        // getFirmware() is null.
        return getFirmware()?.let { firmware ->
            // ファームファイルセット取得
            val fileSet = firmware.getNewestUpdateFileSet(isPrototype)
            // Power meters return the matched file's version as it is, before the prototype check
            // below, so a prototype mismatch does not fall back to MINIMUM for them.
            if (this is PowerMeterUnit) {
                // msp430寄りのバージョンにversionを合わせる
                val firmwarePcSide = fileSet?.get(
                    FirmwareFileType.DCAS,
                    FirmwareFileType.DCASX,
                    FirmwareFileType.MSP_IC_1
                )?.version
                if (firmwarePcSide != null) {
                    return firmwarePcSide
                }
            }

            // Single-firmware units need a DCAS file and a matching prototype flag. Multi-firmware
            // units do not require DCAS, and a missing file counts as 0. Without a wireless chip
            // the newer of DCAS and RENESAS wins, e.g. DCAS absent (0) and RENESAS 512 give
            // fromInt(512). If both are absent the result is fromInt(0), not MINIMUM.
            when (this as? HavingMultipleFirmwareUnit) {
                null -> {
                    // ファイルが存在しない場合、デフォルトバージョンを返す
                    fileSet ?: return FirmwareVersion.MINIMUM
                    //最新ファームファイルにマイコンDCASが含まれない時デフォルトバージョンを返す
                    if (!fileSet.containsFileType(FirmwareFileType.DCAS)) {
                        return FirmwareVersion.MINIMUM
                    }
                    //ファームがプロトファームか見なしのプロトファームかが異なる場合はデフォルトバージョンを返す
                    if (this.isPrototype != fileSet.isPrototype) {
                        return FirmwareVersion.MINIMUM
                    }
                    // ファームバージョン
                    return FirmwareVersion.fromInt(
                        fileSet.get(FirmwareFileType.DCAS)?.version?.toInteger() ?: 0
                    )
                }
                else -> {
                    // ファイルが存在しない場合、デフォルトバージョンを返す
                    fileSet ?: return FirmwareVersion.MINIMUM
                    //ファームがプロトファームか見なしのプロトファームかが異なる場合はデフォルトバージョンを返す
                    if (this.isPrototype != fileSet.isPrototype) {
                        return FirmwareVersion.MINIMUM
                    }
                //最新ファームファイルのマイコンDCASのバージョン取得
                //DCASのファームは一つとして作成されていることを前提とする
                val firmwareVersionDcas:Int = fileSet.get(FirmwareFileType.DCAS)?.version?.toInteger() ?: 0
                //無線チップを持たないユニットの場合、以下のロジックを実行
                if (this !is HavingMultipleFirmwareWirelessChipUnit) {
                    //最新ファームファイルのマイコンRENESASのバージョン取得
                    val firmwareVersionRenesas:Int = fileSet.get(FirmwareFileType.RENESAS)?.version?.toInteger() ?: 0
                    //マイコンファームDCASとマイコンファームRENESASの新しい方のバージョンを返す
                    return FirmwareVersion.fromInt(
                        max(firmwareVersionDcas, firmwareVersionRenesas)
                    )
                }
                //無線チップを持つユニットの場合、最新ファームファイルのマイコンDCASのバージョンを返す
                return FirmwareVersion.fromInt(firmwareVersionDcas)
                }
            }
        } ?: return FirmwareVersion.MINIMUM
    }
    /**
     * ユニットの最新プロトファームバージョンを取得する
     * @return 取得できなかった場合はデフォルトバージョンが返される
     */
    fun getLatestProtoFirmwareVersion(): FirmwareVersion {
        // The same rules as getLatestFirmwareVersion apply, but always on the prototype file set,
        // so there is no prototype-flag comparison.
        return this.getFirmware()?.let { firmware ->
            // ファームファイルセット取得(プロトファーム)
            val fileSet = firmware.getNewestUpdateFileSet(true)
            // As above, a power meter's matched version is returned without further checks.
            if (this is PowerMeterUnit) {
                // msp430寄りのバージョンにversionを合わせる
                val firmwarePcSide = fileSet?.get(
                    FirmwareFileType.DCAS,
                    FirmwareFileType.DCASX,
                    FirmwareFileType.MSP_IC_1
                )?.version
                if (firmwarePcSide != null) {
                    return firmwarePcSide
                }
            }
            // Here too a multi-firmware unit without DCAS or RENESAS files gets fromInt(0) rather
            // than MINIMUM.
            when (this as? HavingMultipleFirmwareUnit) {
                null -> {
                    // ファイルが存在しない場合、デフォルトバージョンを返す
                    fileSet ?: return FirmwareVersion.MINIMUM
                    //最新ファームファイルにマイコンDCASが含まれない時デフォルトバージョンを返す
                    if (!fileSet.containsFileType(FirmwareFileType.DCAS)) {
                        return FirmwareVersion.MINIMUM
                    }
                    // ファームバージョン
                    return FirmwareVersion.fromInt(
                        fileSet.get(FirmwareFileType.DCAS)?.version?.toInteger() ?: 0
                    )
                }
                else -> {
                    // ファイルが存在しない場合、デフォルトバージョンを返す
                    fileSet ?: return FirmwareVersion.MINIMUM
                    //最新ファームファイルのマイコンDCASのバージョン取得
                    //DCASのファームは一つとして作成されていることを前提とする
                    val firmwareVersionDcas:Int = fileSet.get(FirmwareFileType.DCAS)?.version?.toInteger() ?: 0
                    //無線チップを持たないユニットの場合、以下のロジックを実行
                    if (this !is HavingMultipleFirmwareWirelessChipUnit) {
                        //最新ファームファイルのマイコンRENESASのバージョン取得
                        val firmwareVersionRenesas:Int = fileSet.get(FirmwareFileType.RENESAS)?.version?.toInteger() ?: 0
                        //マイコンファームDCASとマイコンファームRENESASの新しい方のバージョンを返す
                        return FirmwareVersion.fromInt(
                            max(firmwareVersionDcas, firmwareVersionRenesas)
                        )
                    }
                    //無線チップを持つユニットの場合、最新ファームファイルのマイコンDCASのバージョンを返す
                    return FirmwareVersion.fromInt(firmwareVersionDcas)
                }
            }
        } ?: return FirmwareVersion.MINIMUM
    }
}
