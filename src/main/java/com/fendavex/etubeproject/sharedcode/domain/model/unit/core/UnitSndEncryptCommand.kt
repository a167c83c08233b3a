/*
 * Sends a command to a unit's slot encrypted with AES-128 ECB under AuthKeyGenerator.updateKey
 * and, unless isNoWait is set, reads an encrypted reply back and checks it. The payload is framed
 * into one 16-byte block, encrypted and written through DUUnitDataLink. After a successful write
 * the code waits 100 ms, reads with the same slot and command type, decrypts, and passes the
 * result to decodingDecision. Link failures return the link's own result, while a mismatch or any
 * exception during decryption returns DISCONNECTED. makeFormat renders 16-byte blocks as hex for
 * the logs.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import kotlin.random.Random
import kotlinx.coroutines.delay

class UnitSndEncryptCommand {
    companion object {
        suspend fun sndEncryptCommand(
            duUnit: UnitProtocol,
            sendData: ByteArray,
            commandType: Int,
            communicationType: String,
            isNoWait: Boolean = false
        ): CommunicationResult {

            val originSendData: ByteArray = sendData
            // 暗号化する
            val sendCommandArray = ByteArray(16).apply {
                val random: Random = Random.Default
                // The whole block is filled with random bytes before the front is overwritten, so
                // the bytes after the payload are random rather than zero; for example, a 3-byte
                // payload fills indexes 1 to 3 and indexes 4 to 15 stay random.
                random.nextBytes(this)
                // Index 0 holds the payload length. The payload must be at most 15 bytes, or
                // copyInto at offset 1 throws IndexOutOfBoundsException.
                this[0] = originSendData.size.toByte()
                originSendData.copyInto(this, 1)
            }
            Log.applicationLog("秘匿化したいコマンド ${makeFormat(sendCommandArray)}")
            // AES without padding needs input in whole 16-byte blocks, and the framed array is
            // exactly one block.
            val encrypted: ByteArray = deps.encryptor.encryptAes128ECBNoPadding(
                AuthKeyGenerator.updateKey,
                sendCommandArray
            )
            Log.applicationLog("更新鍵で送信データを暗号化 ${makeFormat(encrypted)}")

            // 通信秘匿化設定要求の通信
            val sndCommunicationResult = DUUnitDataLink.writeEncryptCommand(duUnit.slotNo, encrypted, commandType, isNoWait)
            if (sndCommunicationResult.result != CommunicationResult.SUCCESS) {
                Log.applicationLog("通信秘匿化設定要求の通信に失敗しました")
                // The write's failure code is passed through unchanged, and no read is attempted.
                return sndCommunicationResult.result
            }

            // nowaitはすぐに成功を戻す
            if (isNoWait) {
                // With isNoWait the reply is never read or checked, so SUCCESS here only means
                // that the write succeeded.
                return CommunicationResult.SUCCESS
            }

            // 通信秘匿化取得要求の通信
            Log.applicationLog("100ms待ち")
            // delay suspends the coroutine without blocking the thread, so the read starts 100 ms
            // after the write returns.
            delay(100)
            val recCommunicationResult = DUUnitDataLink.readEncryptCommand(duUnit.slotNo, commandType)
            if (recCommunicationResult.result != CommunicationResult.SUCCESS) {
                Log.applicationLog("通信秘匿化取得要求の通信に失敗しました")
                return recCommunicationResult.result
            }
            Log.applicationLog("通信秘匿化取得要求の通信 SUCCESS")

            // 更新鍵で AES復号化
            Log.applicationLog("更新鍵でAES復号化する start")
            try {
                // A null receiveData makes the not-null assertion throw, and the catch below turns
                // that into DISCONNECTED.
                val decrypted: ByteArray = deps.decryptor.decryptAes128ECBNoPadding(
                    AuthKeyGenerator.updateKey,
                    recCommunicationResult.receiveData!!
                )
                Log.applicationLog("復号化された値DCCコマンド値 ${makeFormat(decrypted)}")

                val decodingDecisionResult: Boolean = decodingDecision(decrypted, communicationType)
                if (!decodingDecisionResult) {
                    Log.applicationLog("更新鍵でAES復号化する失敗")
                    // A decrypted reply that decrypts but fails the byte check is reported as
                    // DISCONNECTED, the same code used for a decryption exception.
                    return CommunicationResult.DISCONNECTED
                }
                Log.applicationLog("更新鍵でAES復号化する成功")
            } catch (e: Exception) {
                // This is also reached when a decrypted array shorter than 16 bytes makes
                // makeFormat or decodingDecision index past its end.
                Log.applicationLog("更新鍵でAES復号化する失敗")
                return CommunicationResult.DISCONNECTED
            }
            Log.applicationLog("更新鍵でAES復号化する end")

            return CommunicationResult.SUCCESS
        }


        //--------------------------------------------------------------------------------
        // 通信コマンド復号化値(16Byte)の一致性を判定
        //--------------------------------------------------------------------------------
        private fun decodingDecision(receivedData: ByteArray, communicationType: String): Boolean {
            // Any communicationType other than the six listed leaves this false, so the reply
            // always fails.
            var validateResult = false
            when (communicationType) {
                "RX" -> {
                    // Only indexes 1 and 2 are compared, as signed bytes; index 0 is ignored.
                    validateResult =
                        receivedData[1].toInt() == 50 && receivedData[2].toInt() == 34
                }
                "FirmUp1" -> {
                    validateResult =
                        receivedData[1].toInt() == 17 && receivedData[2].toInt() == 1
                }
                "FirmUp2" -> {
                    validateResult =
                        receivedData[1].toInt() == 17 && receivedData[2].toInt() == 2
                }
                "FirmUp3" -> {
                    validateResult =
                        receivedData[1].toInt() == 17 && receivedData[2].toInt() == 3
                }
                "FirmUp4" -> {
                    validateResult =
                        receivedData[1].toInt() == 17 && receivedData[2].toInt() == 4
                }
                "FirmUp5" -> {
                    // For example, "FirmUp5" passes only when byte 1 is 17 and byte 2 is 5.
                    validateResult =
                        receivedData[1].toInt() == 17 && receivedData[2].toInt() == 5
                }
            }

            Log.applicationLog(communicationType + " 復号化された値の一致性を判断 result = " + validateResult)
            return validateResult
        }


        private fun makeFormat(parameters: ByteArray): String {
            // Only indexes 0 to 15 are read, so longer arrays are cut off in the log and shorter
            // ones throw.
            return commonStringFormat(
                "0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X",
                parameters[0],
                parameters[1],
                parameters[2],
                parameters[3],
                parameters[4],
                parameters[5],
                parameters[6],
                parameters[7],
                parameters[8],
                parameters[9],
                parameters[10],
                parameters[11],
                parameters[12],
                parameters[13],
                parameters[14],
                parameters[15]
            )
        }
    }
}
