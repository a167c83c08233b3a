/*
 * Polls every 100 ms until enough checksum replies arrive or the link drops, and sets
 * dataPacketThreadResult to DISCONNECTED only when the link drops.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

import kotlinx.coroutines.delay

/**
 * コネクションの状態を確認する
 * 送信したパケット数分のチェックサム応答が揃うか、切断されるまで待つ
 */
suspend fun MobilePceWriter.monitorConnection() {
    while (true) {
        if (!isConnected) {
            // 切断された場合は結果をDISCONNECTEDにする
            dataPacketThreadResult = CommunicationResult.DISCONNECTED
            break
        }
        val packetResultCount = clearCheckSumCnt
        // Integer division counts only full 64-unit packets, so a sendDataIndex of 130 expects 2
        // replies.
        val dataSendCount = sendDataIndex / 64
        if (packetResultCount >= dataSendCount) {
            break
        }
        delay(100)
    }
}
