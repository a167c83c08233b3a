/*
 * Passes each firmware update event to onDataReceived until the channel closes, and returns at
 * once if the channel is null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import kotlinx.coroutines.channels.consumeEach

/**
 * 受信したFW更新データのイベントを処理する
 */
suspend fun MobilePceWriter.receiveUpdateDataEvents() {
    dataLinksMain.receivedFWUpdateDataEvent?.consumeEach {
        onDataReceived(it)
    }
}
