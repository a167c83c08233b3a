package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.SerialDataReceivedResult
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.delay

// The companion's routine that switches the PC link mode to start.
// It sends the mode and secure-code commands, waits for the reply and retries.
@Suppress("unused")
class EtubeDataLinksDccCommand {

    companion object {
        // PCリンクモード開始切り替え
        suspend fun sendSetPcLinkModeStart(slotNo: Byte): Boolean {
            var result = false
            val secureCode: Array<ByteArray> = arrayOf(    // PCリンクモード開始切り替え用セキュアコード
                byteArrayOf(0x00, 0x00),
                byteArrayOf(0x00, 0x00),
                byteArrayOf(0x00, 0x00),
                byteArrayOf(0x00, 0x00),
                byteArrayOf(0x00, 0x00)
            )

            // ---------------------------------------------------------
            // DLL = 0x32, リソース = 0x10 (PCA_COM_MODE_SET)
            // ---------------------------------------------------------
            val resource50 =
                byteArrayOf(1, eTubeDataLinksMain.pcAppliSlotNo, 0, 0)

            // Counts failed attempts; each retry resends the mode command and every secure code,
            // so at most three full attempts are made.
            var retryCount = 0
            while (true) {     // START変更をリトライするループ
                // PC_COM_MODEを変更
                ETubeDataLinksUnitCommand.sendUnitCommandData(
                    0x32
                    , 0x10
                    , resource50
                    , slotNo)
                EtubeDataLinksLog.sendCommandLog(slotNo, "PCA_COM_MODE_SET")

                // PC_COM_MODE の送信が完了後の待機処理
                if(!unitManager.isBatteryExists()) {
                    // バッテリが排出されているならば300ms待機
                    delay(300)
                } else {
                    // バッテリが装着されているならば1000ms待機
                    delay(1000)
                }

                // Codes go out in array order with a 100 ms gap between them, and only after all
                // five does the reply wait begin.
                var cnt = 0
                while (cnt < secureCode.size) {
                    // 最初のコマンド以外では100msのウェイトをかけている
                    if (cnt != 0) delay(100)

                    // コマンド送信
                    val targetCode = secureCode[cnt]
                    // The two code bytes are sent swapped, index 1 first, then index 0, padded
                    // with two zero bytes.
                    val data = byteArrayOf(targetCode[1], targetCode[0], 0, 0)
                    ETubeDataLinksUnitCommand.sendUnitCommandData(
                        0x32
                        , 0x30
                        , data
                        , slotNo)
                    EtubeDataLinksLog.sendCommandLog(slotNo, "PCA_SECURE_CODE_SET")
                    EtubeDataLinksLog.sendCommandLog(slotNo, "PCA_SECURE_CODE_SET")
                    cnt++
                }

                // 受信状態管理用のフラグ
                var isResponseNormal = false

                // Waits only for the DLL 0x32, resource 0x12 reply; a null result counts as a
                // failed attempt.
                val etubeProtocolResult: AbsSerialDataReceivedEventArgs? =
                    eTubeDataLinksMain.waitUnitCommand(0x32, 0x12)

                // 正常状態であればtrue
                isResponseNormal = (
                        etubeProtocolResult != null                             // レスポンス受信
                                && etubeProtocolResult.result == SerialDataReceivedResult.SUCCESS    // 成功
                                && etubeProtocolResult.receiveData != null            // 受信データが存在
                                && (etubeProtocolResult.receiveData?.size ?: 0) > 1     // 受信データがデータネーム以上
                                && etubeProtocolResult.receiveData?.getOrNull(1) == 0x12.toByte()  // 期待するレスポンス値
                                )

                // A reply is accepted only if it succeeded, has at least two bytes, and its second
                // byte equals 0x12.
                if(isResponseNormal) {
                    // 期待通りの正常動作である
                    EtubeDataLinksLog.receiveNormalResponseLog(slotNo, "PCA_SECURE_CODE_SET")
                }

                // After the third failed attempt (retryCount 2) the loop exits with result false.
                if(isResponseNormal) {
                    // リトライ不要
                    result = true
                    break
                } else {
                    // 期待したレスポンスではない場合、
                    // セキュアコードの送受信からやり直す
                    if (retryCount < 2) {
                        // リトライ処理に進む
                        result = false
                    } else {
                        // リトライ回数上限に到達、ループ終了
                        break
                    }
                }

                // リトライフラグ加算
                retryCount ++
            }

            // Logged once after the loop, whatever the number of attempts.
            EtubeDataLinksLog.communicationLog(
                slotNo,
                "Change PC link mode to START ... ${ETubeDataLinksMainProtocol.makeResultText(result)}")

            return result
        }
    }
}
