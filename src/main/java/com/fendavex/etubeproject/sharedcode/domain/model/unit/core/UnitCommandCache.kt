/*
 * Buffers received serial commands in a coroutine Channel so a consumer can await them with a
 * timeout. addCache pushes without suspending, fetch suspends for the oldest item, and clear swaps
 * in a new empty channel.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel

/**
 * コマンドキャッシュを保持する機能
 *
 * @param capacity コマンドキャッシュ数
 */
class UnitCommandCache(private val capacity: Int) {
    private var fetchIndex = 0

    /**
     * Defaults to false, so addCache drops every command until a caller sets it to true.
     */
    var mutable = false

    /** Command cache */
    private var commandCache: Channel<AbsSerialDataReceivedEventArgs> = makeChannel(capacity)

    private fun makeChannel(capacity: Int?): Channel<AbsSerialDataReceivedEventArgs> {
        capacity ?: return Channel()
        return Channel(capacity)
    }

    /**
     * Addcache
     *
     * @param command AbsSerialDataReceivedEventArgs
     */
    fun addCache(command: AbsSerialDataReceivedEventArgs) {
        if (!mutable) {
            return
        }

        // trySend never suspends; e.g. with capacity 2 and two unfetched commands, a third send
        // fails and is logged and dropped.
        val failed = commandCache.trySend(command).isFailure

        if (failed) {
            Log.exceptionLog("Failed to commandCache.offer(command)")
            return
        }
    }

    /** Clear */
    fun clear() {
        // Any commands still buffered are discarded along with the old channel.
        commandCache = makeChannel(capacity)
    }

    /**
     * Fetch
     *
     * @param timeoutMillisecs Timeout(ms)
     * @return コマンド（タイムアウト時はnull）
     */
    suspend fun fetch(timeoutMillisecs: Long): AbsSerialDataReceivedEventArgs? =
        withTimeoutOrNull(timeoutMillisecs) {
            commandCache.receive()
        }
}
