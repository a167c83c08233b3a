package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSndEncryptCommand
import kotlinx.coroutines.delay

class DataLinksFirmware(
    private val dataLinksMain: DataLinksMain,
    private val dataLinksPce: DataLinksPce
) {

    /**
     * FirmUp1～FirmUp5コマンド送信
     */
    private suspend fun setEncryptUpdateMode(
        isUpdating: Boolean,
        isMaster: Boolean,
        duUnit: UnitProtocol
    ): CommunicationResult {
        // All five FirmUp steps share this command number; only the payload index passed to
        // createSendingData differs (0 to 4).
        val commandNo = 0x01

        // FirmUp1コマンドを秘匿化して送信する
        Log.applicationLog("FirmUp1コマンドを秘匿化して送信する")
        // Steps run strictly in order and stop at the first result other than SUCCESS, which is
        // returned unchanged, so later steps are never sent.
        var result = UnitSndEncryptCommand.sndEncryptCommand(
            duUnit,
            createSendingData(0),
            commandNo,
            "FirmUp1",
            noWaitFlag = false
        )
        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("FirmUp1コマンドを秘匿化して送信する FAIL result = $result")
            return result
        }
        Log.applicationLog("FirmUp1コマンドを秘匿化して送信する SUCCESS result = $result")

        // FirmUp2コマンドを秘匿化して送信する
        Log.applicationLog("FirmUp2コマンドを秘匿化して送信する")
        result = UnitSndEncryptCommand.sndEncryptCommand(
            duUnit,
            createSendingData(1),
            commandNo,
            "FirmUp2",
            noWaitFlag = false
        )
        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("FirmUp2コマンドを秘匿化して送信する FAIL result = $result")
            return result
        }
        Log.applicationLog("FirmUp2コマンドを秘匿化して送信する SUCCESS result = $result")

        // FirmUp3コマンドを秘匿化して送信する
        Log.applicationLog("FirmUp3コマンドを秘匿化して送信する")
        result = UnitSndEncryptCommand.sndEncryptCommand(
            duUnit,
            createSendingData(2),
            commandNo,
            "FirmUp3",
            noWaitFlag = false
        )
        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("FirmUp3コマンドを秘匿化して送信する FAIL result = $result")
            return result
        }
        Log.applicationLog("FirmUp3コマンドを秘匿化して送信する SUCCESS result = $result")

        // FirmUp4コマンドを秘匿化して送信する
        Log.applicationLog("FirmUp4コマンドを秘匿化して送信する")
        result = UnitSndEncryptCommand.sndEncryptCommand(
            duUnit,
            createSendingData(3),
            commandNo,
            "FirmUp4",
            noWaitFlag = false
        )
        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("FirmUp4コマンドを秘匿化して送信する FAIL result = $result")
            return result
        }
        Log.applicationLog("FirmUp4コマンドを秘匿化して送信する SUCCESS result = $result")

        // FirmUp5コマンドを秘匿化して送信する
        Log.applicationLog("FirmUp5コマンドを秘匿化して送信する")
        // Only FirmUp5 is sent with noWaitFlag = true; FirmUp1 to FirmUp4 use false.
        result = UnitSndEncryptCommand.sndEncryptCommand(
            duUnit,
            createSendingData(4),
            commandNo,
            "FirmUp5",
            noWaitFlag = true
        )
        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("FirmUp5コマンドを秘匿化して送信する FAIL result = $result")
            return result
        }
        Log.applicationLog("FirmUp5コマンドを秘匿化して送信する SUCCESS result = $result")

        // The UPDATE/Master mode switch happens only when isUpdating and isMaster are both true,
        // with a 100 ms wait before it.
        if (isUpdating) {
            // アップデート対象ユニットがマスター
            Log.applicationLog("update対象ユニットがマスター")
            if (isMaster) {
                Log.applicationLog("100ms待つ")
                delay(100L)
                Log.applicationLog("UPDATE/Masterモード切替")
                dataLinksPce.setProtocolMode(0x40, 0x20)
            }
        }

        // 100ms待ち
        Log.applicationLog("100ms待つ")
        // This 100 ms wait runs on every path, before the target address is set to 31 (0x1f).
        delay(100L)

        // When isUpdatingBLEDCAS2i() is true no address command is sent, and result still holds
        // FirmUp5's SUCCESS, so the check below passes.
        Log.applicationLog("宛先アドレスを31に設定")
        // 宛先アドレスを31に設定する
        result = if (!dataLinksMain.isUpdatingBLEDCAS2i()) {
            dataLinksPce.setTargetAddress(0x1f)
        } else {
            // BLE-DCAS2iアップデート中は送信しない
            result
        }

        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("送信結果が成功の場合 FAIL result = $result")
            return result
        }
        Log.applicationLog("送信結果が成功の場合 SUCCESS result = $result")

        val bootBpskVersion = duUnit.dccBootBpskVersion
        // INVALID is excluded first so it is never ordered against 1.1.0. From 1.1.0 up, the
        // FirmUp5 payload goes out again through the CRC encrypted path, and below that it goes
        // through sendFirmUpCommand(4, false). Either way, that second send's result is what the
        // method returns.
        if (bootBpskVersion != FirmwareVersion.INVALID && bootBpskVersion >= FirmwareVersion(1, 1, 0)) {
            // ブートBPSKバージョンが1.1.0以上の場合は秘匿化して送信する
            Log.applicationLog("FimUp5コマンドを秘匿化して送信する(通常からの遷移)")
            val result2 = sndCrcEncryptCommand(createSendingData(4), "FirmUp5")
            if (result2 == CommunicationResult.SUCCESS) {
                // 送信結果が成功の場合
                Log.applicationLog("FimUp5コマンドを秘匿化して送信する(通常からの遷移) SUCCESS")
                return result2
            }
            // 送信結果が成功以外の場合
            Log.applicationLog("FimUp5コマンドを秘匿化して送信する(通常からの遷移) FAIL")
            return result2
        }
        // ブートBPSKバージョンが無効または1.1.0未満の場合は直接送信する
        val result2 = sendFirmUpCommand(4, false)
        if (result2 == CommunicationResult.SUCCESS) {
            // 送信結果が成功の場合
            Log.applicationLog("FimUp5コマンド送信する(通常からの遷移) SUCCESS")
            return result2
        }
        // 送信結果が成功以外の場合
        Log.applicationLog("FimUp5コマンド送信する(通常からの遷移) FAIL")
        return result2
    }
}
