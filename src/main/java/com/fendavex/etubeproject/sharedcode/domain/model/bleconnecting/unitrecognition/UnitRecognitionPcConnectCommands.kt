/*
 * Counts PC connect mode responses whose first two bytes are 0x32 and 0x12 in the caller's shared
 * IntRef, and signals completeChannel once that count reaches the number of recognition slots.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition

import com.fendavex.etubeproject.sharedcode.deps
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume

/**
 * PC接続モードのコマンド応答待ち
 */
suspend fun collectPcConnectCommands(
    receiveCount: Ref.IntRef,
    recognition: UnitRecognition,
    completeChannel: Channel<Unit>
) = deps.unitCommandCacheManager.commandReceived.openSubscription().consume {
    // consume cancels the subscription when this loop ends or throws.
    for (commandData in this) {
        // コマンド受信
        val bytes =
            commandData.commandData
        // 応答の第1バイトが0x32以外の場合は無視する
        if (bytes[0] != 0x32.toByte()) {
            continue
        }
        // 応答の第2バイトが0x12以外の場合は無視する
        if (bytes[1] != 0x12.toByte()) {
            continue
        }
        // 取得成功数を足し込む
        receiveCount.element++

        // 取得数が、スロット数以上の場合は完了を通知する
        if (recognition.slotNoSet.size <= receiveCount.element) {
            // With three slots, the first signal is sent on the third matching response.
            completeChannel.send(Unit)
        }
    }
}
