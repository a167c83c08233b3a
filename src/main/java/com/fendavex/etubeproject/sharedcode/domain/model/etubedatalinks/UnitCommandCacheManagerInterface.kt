package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.data.AbsSerialDataReceivedEventArgsWithError
import com.fendavex.etubeproject.sharedcode.domain.model.channels.BleCommandChannel
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.consume

/**
 * The receiveCommand overloads and fetchNative have default bodies. Implementations need only
 * supply the channel and the cache operations.
 */
interface UnitCommandCacheManagerInterface {
    /**
     * Command Received
     * コマンド受信チャンネル（非ブロッキング）
     * キャッシュに追加されたコマンドを通知する
     */
    val commandReceived: BleCommandChannel

    /**
     * Clear All Cache
     * すべてのコマンドキャッシュをクリアする
     */
    fun clear()

    /**
     * Clear Assign Cache
     * 引数で指定したコマンドのキャッシュをクリアする
     * @param arg_group_id 指定するグループＩＤ
     * @param arg_command_id 指定するコマンドＩＤ
     */
    fun clear(arg_group_id: UByte, arg_command_id: UByte)
    fun clear(groupId: Byte, commandId: Byte) = clear(groupId.toUByte(), commandId.toUByte())

    /**
     * End Command Cache
     * 引数で指定したコマンドのキャッシュの書き込みを終了する
     * @param arg_group_id 指定するグループＩＤ
     * @param arg_command_id 指定するコマンドＩＤ
     */
    fun endCache(arg_group_id: UByte, arg_command_id: UByte)

    /**
     * Add Receiving Data
     * 受信したデータをキャッシュに付け加える
     * @param arg_received_data Argument Received Data
     * @return Boolean 成功した場合に true を返す
     */
    fun addCache(arg_received_data: AbsSerialDataReceivedEventArgs): Boolean

    /**
     * Fetch Receiving Data
     * キャッシュから特定のコマンドのデータを取得する
     * 読み取り可能状態になるまでブロックされる
     * @param arg_group_id 指定するグループＩＤ
     * @param arg_command_id 指定するコマンドＩＤ
     * @param arg_millisecondsTimeout Milliseconds Timeout Value
     * @return AbsSerialDataReceivedEventArgs 指定したコマンドIDの受信データ
     */
    suspend fun fetch(arg_group_id: UByte, arg_command_id: UByte, arg_millisecondsTimeout: Int): AbsSerialDataReceivedEventArgs?
    suspend fun fetch(groupId: Byte, commandId: Byte, millisecondsTimeout: Int): AbsSerialDataReceivedEventArgs? =
        fetch(groupId.toUByte(), commandId.toUByte(), millisecondsTimeout)

    /**
     * Fetch Receiving Data Native
     * キャッシュから特定のコマンドのデータを取得する
     * 読み取り可能状態になるまでブロックされる
     * @param arg_group_id 指定するグループＩＤ
     * @param arg_command_id 指定するコマンドＩＤ
     * @param arg_millisecondsTimeout Milliseconds Timeout Value
     * @param arg_completion Completion event callback
     */
    fun fetchNative(arg_group_id: UByte, arg_command_id: UByte, arg_millisecondsTimeout: Int, arg_completion: (AbsSerialDataReceivedEventArgsWithError) -> Unit) {
        // 既定の実装では何もしない
    }

    /**
     * Start Command Cache
     * 引数で指定したコマンドのキャッシュを作成／有効化する
     * @param arg_group_id 指定するグループＩＤ
     * @param arg_command_id 指定するコマンドＩＤ
     */
    fun startCache(arg_group_id: UByte, arg_command_id: UByte)
    fun startCache(groupId: Byte, commandId: Byte) = startCache(groupId.toUByte(), commandId.toUByte())

    /**
     * Command Received
     * コマンドの受信を待機する
     * @param arg_controlInfo 取得するコマンドのControl Info
     * @param arg_timeoutMilliseconds タイムアウト設定
     * @return CommandReceivedEventArgs コマンド受信イベントのデータ
     */
    suspend fun receiveCommand(arg_controlInfo: UByte, arg_timeoutMilliseconds: Long): CommandReceivedEventArgs? {
        // 一番最初に受け取った既定のControl Info のコマンドを返す（タイムアウトを指定）
        return withTimeoutOrNull(arg_timeoutMilliseconds) {
            // Each call opens its own subscription. consume cancels it when the block ends,
            // whether by a match, a channel close or the timeout.
            commandReceived.openSubscription().consume {
                // Messages with another control info are skipped and are not seen again by this
                // call.
                for(message in this) {
                    if(message.controlInfo.toUByte() == arg_controlInfo) {
                        // This returns out of withTimeoutOrNull, and consume still cancels the
                        // subscription on the way out.
                        return@withTimeoutOrNull message
                    }
                }
                // Reached only if the channel closes before a match. The caller gets null, the
                // same as on timeout.
                null
            }
        }
    }

    /**
     * Command Received
     * コマンドの受信を待機する
     * @return CommandReceivedEventArgs コマンド受信イベントのデータ
     */
    suspend fun receiveCommand(): CommandReceivedEventArgs? {
        // 最初に受け取ったコマンドを返す
        return commandReceived.openSubscription().consume { receiveCatching().getOrNull() }
    }
}
