package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class FirmwareUpdateLogic(private val fwUpdateInfoListAll: MutableList<SoftUpdateInfo>) {

    private var targetPeripheral: String = ""

    /**
     * Slave機器のPCリンクモード開始
     * @return PCリンク開始処理結果
     */
    private suspend fun sendSlavePCLinkModeStart(updateUnit: UnitProtocol): Boolean {
        // 更新された機器がDUの場合
        if (updateUnit.spec.category == UnitCategory.DU) {
            // DUの場合は3秒待機してしまう
            delay(3000L)
        } else {
            // DUではない場合、一度ペリフェラルとの接続を解除して、再接続
            targetPeripheral = bleManager.getConnectedDeviceAddress()!!
            // 切断イベントの無視フラグをセット
            bleManager.shouldIgnoreDisconnectEvent = true

            // PCリンクモード開始
            EtubeDataLinksPce.checkSMPce1Mode(0, 0)
            // 10秒後に返信が帰って来なければ処理失敗とする
            val isTimeout = withTimeoutOrNull(10000L) {
                // 切断されるまで待機
                while (bleManager.getConnectedDeviceAddress() != null) {
                    delay(100L)
                }
                // Reached only if the disconnect happens within 10 seconds; withTimeoutOrNull
                // returns null on timeout, which the elvis operator turns into true.
                false
            } ?: true
            // Cleared on both outcomes before the timeout check, so later disconnect events are
            // handled again even when this step fails.
            bleManager.shouldIgnoreDisconnectEvent = false
            if (isTimeout) {
                Log.exceptionLog("FWアップデート後の切断処理がタイムアウトしました")
                return false
            }
            // PCリンクモードになっているのでBLE再接続
            Log.debugLog("BLE再接続開始")
            // Uses the address saved before the disconnect, because the connected address reads as
            // null once the link drops.
            val result = bleManager.scanAndConnectPeripheral(targetPeripheral)
            // 接続失敗した場合には、失敗イベントが返ってくる
            val error = result as? BleCommunicationError
            // Only a BleCommunicationError counts as failure; any other result continues to the
            // protocol mode change.
            if (error != null) {
                Log.exceptionLog("BLE再接続失敗")
                return false
            }
        }



        // リンクプロトコルモードをPCリンクモードにする
        val pcLinkResult = EtubeDataLinksPce.setProtocolMode(
            0,
            0,
        )
        // PCリンクモードにできなければ処理中断
        if (pcLinkResult != CommunicationResult.SUCCESS) {
            // Aborts before the target address, retry and import steps run.
            return false
        }

        // ターゲットアドレスを設定し、できなければ処理中断
        val targetAddressResult = EtubeDataLinksPce.setTargetAddress(0)
        if (targetAddressResult != CommunicationResult.SUCCESS) {
            return false
        }

        // プロトコルモード変更後は、一度リトライを設定する
        EtubeDataLinksDccCommand.sendPnPRetryForMaster()

        // Only detected units outside the listed categories go on to the connect check; an empty
        // list is still passed on.
        var units = unitManager.allConnectingAndEssentialUnits
            .filter { it.status != UnitStatus.NOT_DETECTED }
            .filter {
                !listOf(
                    UnitCategory.BT,
                    UnitCategory.OTHER,
                    UnitCategory.BMR,
                    UnitCategory.BTR2,
                    UnitCategory.DU,
                    UnitCategory.CAN_ADAPTER,
                    UnitCategory.OTHER_COMPANY_PRODUCT,
                ).contains(it.spec.category)
            }
        // Logs each slot number before the import, so it can be compared with the one assigned
        // afterwards.
        for (unit in units) {
            Log.applicationLog(
                "Old Slot No: "
                    + unit.spec.modelNo
                    + "["
                    + unit.slotNo
                        .toInt() + "]",
            )
        }

        // 機器をインポート
        return setPCLinkModeAfterUpdateForSlaveUnitConnectCheck(units, true)
    }
}
