package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition

import kotlinx.coroutines.channels.Channel

/**
 * チャンネル受信待ち
 */
suspend fun awaitCompletion(completeChannel: Channel<Unit>) =
    completeChannel.receive()
