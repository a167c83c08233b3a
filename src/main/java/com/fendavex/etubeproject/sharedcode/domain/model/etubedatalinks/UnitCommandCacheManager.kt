package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.channels.BleCommandChannel
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.SerialDataReceivedResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCommandCache

/**
 * Class UnitCommandCacheManager
 * ユニットからのコマンドキャッシュを管理するクラス
 */
class UnitCommandCacheManager : UnitCommandCacheManagerInterface {

    /**
     * Capacity for any cache key that has no entry in initialCapacitySet.
     */
    companion object {
        /**
         * Initial Capacity Of Cache Size
         * キャッシュの初期容量
         */
        private const val CACHE_CAPACITY = 2048
    }

    /**
     * Command Received
     * コマンド受信チャンネル（非ブロッキング）
     * キャッシュに追加されたコマンドを通知する
     */
    override val commandReceived = BleCommandChannel()

    /**
     * Command Cache Set
     * コマンドキャッシュ管理の連想配列
     */
    private val commandCacheSet = mutableMapOf<UShort, UnitCommandCache>()

    /**
     * Initial Capacity Of Each Cache Set
     * コマンドキャッシュごとの初期容量の設定値
     */
    private val initialCapacitySet = mutableMapOf<UShort, Int>()

    /**
     * Must stay below the two map declarations: initializers run in source order, and the maps
     * would not exist yet if this ran first.
     */
    init {
        // 初期容量の設定
        setInitialCacheSize()
    }

    /**
     * Make Cache Key
     * @return Unsigned Short キャッシュキー
     * @param arg_group_id Argument Group ID
     * @param arg_command_id Argument Command ID
     */
    private fun makeCacheKey(arg_group_id: UByte, arg_command_id: UByte): UShort {
        // Group ID is the high byte and the command ID with its lowest bit cleared is the low
        // byte. Group 50, command 4 gives 0x3204, and command 5 gives the same key, so the two
        // share one cache.
        return (arg_group_id.toUInt() shl 8).toUShort() or (arg_command_id and 0xFE.toUByte()).toUShort()
    }

    /**
     * Make Initial Unit Command Cache
     * 初期設定を使った UnitCommandCache オブジェクトを返す
     * @return UnitCommandCache 新規に生成した UnitCommandCache オブジェクト
     * @param arg_group_id Group ID
     * @param arg_command_id Command ID
     */
    private fun makeInitialUnitCommandCache(arg_group_id: UByte, arg_command_id: UByte) : UnitCommandCache {
        // The key is built the same way as in addCache, so a capacity entry applies to both IDs of
        // an even/odd pair.
        val cache_key = makeCacheKey(arg_group_id, arg_command_id)
        // Keys without an entry fall back to CACHE_CAPACITY. The only entry (50/4) is 2048, which
        // equals the fallback.
        return UnitCommandCache(initialCapacitySet[cache_key] ?: CACHE_CAPACITY)
    }

    /**
     * Set Initial Cache Size
     * コマンドキャッシュごとの初期容量の設定値を設定する
     */
    private fun setInitialCacheSize() {
        // グループＩＤ 50 / コマンドＩＤ 4 の初期容量
        initialCapacitySet[makeCacheKey(50u, 4u)] = 2048
    }

    /**
     * Add Receiving Data
     * 受信したデータをキャッシュに付け加える
     * @param arg_received_data Argument Received Data
     * @return Boolean 成功した場合に true を返す
     */
    override fun addCache(arg_received_data: AbsSerialDataReceivedEventArgs): Boolean {
        // バリデーション
        val receive_data = arg_received_data.receiveData ?: return false

        // データ長が 1byte 以下ではコマンドとみなさない
        if(receive_data.size <= 1) return false

        // キャッシュキーの作成
        val cache_key = makeCacheKey(receive_data[0].toUByte(), receive_data[1].toUByte())

        // キャッシュ
        commandCacheSet[cache_key]?.addCache(arg_received_data)

        // 受信イベントを通知
        return commandReceived.offer(
            CommandReceivedEventArgs(
                arg_received_data.result == SerialDataReceivedResult.SUCCESS,
                arg_received_data.controlInfo, receive_data.copyOf()
            )
        )
    }

    /**
     * Clear All Cache
     * すべてのコマンドキャッシュをクリアする
     */
    override fun clear() {
        // Removes the cache objects themselves, unlike the per-command clear, which empties one in
        // place. Afterwards addCache stores nothing until startCache recreates the entries, though
        // it still sends notifications.
        commandCacheSet.clear()
    }

    /**
     * Clear Assign Cache
     * 引数で指定したコマンドのキャッシュをクリアする
     * @param arg_group_id 指定するグループＩＤ
     * @param arg_command_id 指定するコマンドＩＤ
     */
    override fun clear(arg_group_id: UByte, arg_command_id: UByte) {
        // 現在の Cache 記録を一旦保存
        val target_cache = commandCacheSet[makeCacheKey(arg_group_id, arg_command_id)] ?: return

        // 現在の書き込みが有効かどうかを一時保存
        val current_mutable = target_cache.mutable

        // キャッシュを直接クリアするために一時的に書き込み有効設定にする
        target_cache.mutable = true

        // クリア
        target_cache.clear()

        // 書き込み可能設定をもとに戻す
        target_cache.mutable = current_mutable
    }

    /**
     * End Command Cache
     * 引数で指定したコマンドのキャッシュの書き込みを終了する
     * @param arg_group_id 指定するグループＩＤ
     * @param arg_command_id 指定するコマンドＩＤ
     */
    override fun endCache(arg_group_id: UByte, arg_command_id: UByte) {
        // 保存
        commandCacheSet[makeCacheKey(arg_group_id, arg_command_id)]?.mutable = false
    }

    /**
     * Fetch Receiving Data
     * キャッシュから特定のコマンドのデータを取得する
     * 読み取り可能状態になるまでブロックされる
     * @param arg_group_id 指定するグループＩＤ
     * @param arg_command_id 指定するコマンドＩＤ
     * @param arg_millisecondsTimeout Milliseconds Timeout Value
     * @return AbsSerialDataReceivedEventArgs 指定したコマンドIDの受信データ
     */
    override suspend fun fetch(arg_group_id: UByte, arg_command_id: UByte, arg_millisecondsTimeout: Int): AbsSerialDataReceivedEventArgs? {
        // キャッシュから指定のコマンドデータの取得
        return commandCacheSet[makeCacheKey(arg_group_id, arg_command_id)]?.fetch(arg_millisecondsTimeout.toLong())
    }

    /**
     * Start Command Cache
     * 引数で指定したコマンドのキャッシュを作成／有効化する
     * @param arg_group_id 指定するグループＩＤ
     * @param arg_command_id 指定するコマンドＩＤ
     */
    override fun startCache(arg_group_id: UByte, arg_command_id: UByte) {
        // キャッシュキーの作成
        val cache_key = makeCacheKey(arg_group_id, arg_command_id)

        // 初期化
        if(!commandCacheSet.contains(cache_key)) {
            // Caches are created only here. addCache never creates one, so data for a command is
            // kept only after startCache. An existing cache is reused with its contents.
            commandCacheSet[cache_key] = makeInitialUnitCommandCache(arg_group_id, arg_command_id)
        }

        // 有効化
        commandCacheSet[cache_key]?.mutable = true
    }
}
