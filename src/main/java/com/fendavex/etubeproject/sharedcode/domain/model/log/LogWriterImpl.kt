/*
 * Collects log lines in memory and writes them in batches to a timestamped encrypted log file, and
 * in debug builds also to a plain debug file. writeLogToCache appends lines in a launched
 * coroutine under the mutex. start runs a loop that flushes the cache on the IO dispatcher every
 * FLUSH_INTERVAL_MS. Call updateLogFilePath first: both file fields start null, and a flush with
 * no files still clears the cache. stop cancels the loop, writes any remaining lines if the lock
 * is free, then closes both files.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LogWriterImpl : LogWriter, CoroutineBase(mainLoopDispatcher) {
    companion object {
        const val FLUSH_INTERVAL_MS = 100L // MS間隔でログファイルに書き込む
    }

    private val logDirectoryPath: String = applicationDirectoryManager.getLogDirectoryPath()
    private var encryptedLogFile: EncryptedLogFile? = null // ログファイルの出力クラス
    private var debugLogFile: DebugLogFile? = null // ログファイルの出力クラス ※デバッグ時のみ使用
    private var logTextsCache: MutableList<String> = mutableListOf() // 蓄積されたLogを退避しておくキャッシュ
    private var flushJob: Job? = null // Coroutine内でFLUSH_INTERVAL_MS毎に実行するFlushジョブ
    private val mutex = Mutex() // MutexLockの為、mutex変数を用意
    override var isRunning: Boolean = false
        set(value) {
            field = value
        }

    override fun start() {
        deps.logWriter.isRunning = true

        try {
            // flushLog only launches an IO coroutine and returns, so each tick starts a new flush;
            // the mutex keeps flushes and appends from running together.
            flushJob = launch {
                while (true) {
                    flushLog()
                    delay(FLUSH_INTERVAL_MS)
                }
            }
        } catch (e: Exception) {
            Log.exceptionLog("LogWriter Error: ${e.message}")
        }
    }

    override fun stop() {
        flushJob?.cancel()
        // 残っているキャッシュを書き込んでからファイルを閉じる
        // Written and closed at once, so no later close clears the flag of a start that follows
        // (Log.start); a flush holding the lock is writing the cached lines itself.
        if (mutex.tryLock()) {
            try {
                if (logTextsCache.isNotEmpty()) {
                    val writeTexts: String = logTextsCache.joinToString("")
                    logTextsCache.clear()
                    debugLogFile?.writeText(writeTexts)
                    encryptedLogFile?.writeText(writeTexts)
                }
            } finally {
                mutex.unlock()
            }
        }
        // Both fields keep the closed files; a later updateLogFilePath replaces them.
        debugLogFile?.close()
        encryptedLogFile?.close()
    }

    override fun updateLogFilePath() {
        // Both file names share this one stamp, which has one-second resolution.
        val timeStamp = CommonDate.now().format("yyyyMMdd_HHmmss")
        // Outside debug builds, debugLogFile keeps its previous value, which is null if it was
        // never set.
        if (deps.isDebug) {
            val debugLogPath = "Log_temp_$timeStamp.txt"
            debugLogFile = DebugLogFile(filePath = "$logDirectoryPath/$debugLogPath")
        }

        val appLogPath = "Log_$timeStamp.dat"
        encryptedLogFile = EncryptedLogFile("$logDirectoryPath/$appLogPath")
    }

    // APPログファイルに書き込む為に退避しておく
    override fun writeLogToCache(logText: String) {
        // The append runs later, so a flush may happen before this line reaches the cache.
        launch {
            mutex.withLock {
                logTextsCache.add(logText)
            }
        }
    }

    // APPログファイルに書き込む処理
    // 一括で書き込む為、writeLogToCacheで渡されたログをまずキャッシュに格納（蓄積）し、まとめて書き込む処理を行う
    private fun flushLog() {
        launch(Dispatchers.IO) {
            mutex.withLock {
                // APPログに追加していく
                if (logTextsCache.isNotEmpty()) {
                    // Lines are joined with no separator, so ["a\n","b\n"] becomes "a\nb\n" and is
                    // written once to each file.
                    val writeTexts: String = logTextsCache.joinToString("")
                    logTextsCache.clear()
                    debugLogFile?.writeText(writeTexts)
                    encryptedLogFile?.writeText(writeTexts)
                }
            }
        }
    }
}
