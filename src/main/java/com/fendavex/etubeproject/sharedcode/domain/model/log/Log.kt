/*
 * Builds log lines and hands them to deps.logWriter's cache. Two paths do this. The OldLogType
 * methods (applicationLog, exceptionLog, operationLog and others) fill a LogProperties and format
 * it with makeLine in logToCache. The generate family formats its own tab-separated line in
 * makeAndWriteLog, using the environment label, a timestamp, category, type, a slot column and the
 * message. Both paths also echo the line to the device when deps.isDebug is true. start restarts
 * the writer, refreshes its file path and then records app and device details; stop halts the
 * writer only if it is running.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.logToDevice
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.modelForLog
import com.fendavex.etubeproject.sharedcode.operatingSystemForLog
import com.fendavex.etubeproject.sharedcode.processorCount
import com.fendavex.etubeproject.sharedcode.defaultLocale
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment
import com.fendavex.etubeproject.sharedcode.extensions.freeSpaceInMB
import com.fendavex.etubeproject.sharedcode.platform.OsType

object Log {
    // ログ行の先頭に付ける環境ラベル（PRD以外はビルド番号付き）
    private val buildNumber = when (val environment = repository.environment) {
        // Non-production environments append the build number, so a label "DEV" with build string
        // "123" becomes "DEV-123". PRD uses the label alone.
        Environment.DEV, Environment.STG_D, Environment.STG -> environment.label + "-" + repository.buildNumberString
        Environment.PRD -> environment.label
    }

    // スロット番号がない場合の空欄
    private val NO_SLOT_NO_TEXT = " ".repeat(10)

    /**
     * アプリケーションログを書き込みます。
     * @param message ログ本文
     * @param isFWUpdating ファームウェア更新中かどうか
     * @param date 日時
     */
    fun applicationLog(message: String, isFWUpdating: Boolean = false, date: CommonDate = CommonDate.now()) {
        // target, src and exceptionType are not passed, so LogProperties uses its defaults for
        // them. How the fields are laid out is decided by makeLine.
        val props = LogProperties(
            type = OldLogType.APPLICATION,
            message = message,
            date = date,
            isFWUpdating = isFWUpdating
        )

        logToCache(props)
    }

    /**
     * 通信情報ログを書き込みます。
     * @param target 通信相手の名称。 例. BLE/Unit1
     * @param message ログ本文
     * @param date 日時
     */
    fun communicationLog(target: String?, message: String, date: CommonDate = CommonDate.now()) {
        val props = LogProperties(
            type = OldLogType.COMMUNICATION,
            message = message,
            target = target,
            date = date
        )
        logToCache(props)
    }

    /**
     * デバッグログを書き込みます。
     * @param message ログ本文
     */
    fun debugLog(message: String) {
        // Outside debug builds a debug message is dropped before any LogProperties is created.
        if (deps.isDebug) {
            val props = LogProperties(
                type = OldLogType.DEBUG,
                message = message,
                date = CommonDate.now()
            )
            logToCache(props)
        }
    }

    /**
     * 例外処理した際にログを記録します。
     * @param exception Exception
     */
    fun exceptionLog(exception: Exception) {
        // A null exception message becomes an empty string before it is passed on.
        exceptionLog(exception.message ?: "")
    }

    /**
     * 例外処理した際にログを記録します。
     * @param message 例外のエラーメッセージかスタックトレース
     */
    fun exceptionLog(message: String?, exceptionType: ExceptionType = ExceptionType.EXCEPTION) {
        // message.toString() turns null into the text "null". Newlines become spaces so a
        // multi-line stack trace stays on one log line. The target is fixed for every exception
        // entry.
        val props = LogProperties(
            type = OldLogType.EXCEPTION,
            message = message.toString().replace("\n", " "),
            target = "E-tube Project",
            date = CommonDate.now(),
            exceptionType = exceptionType
        )
        logToCache(props)
    }

    /**
     * 例外処理した際にログを記録します。
     * @param message 例外のエラーメッセージかスタックトレース
     */
    fun exceptionLog(t: Throwable, message: String) {
        // String concatenation renders a null t.message as "null", giving "null:message".
        exceptionLog(t.message + ":" + message)
    }

    /**
     * ログをファイルに書き込みます。
     * ログの日時はgenerate呼び出し時のものになります。
     *
     * @param message ログ本文
     * @param logCategory カテゴリ
     * @param logType ログタイプ
     * @param slotNo スロット番号
     * @param unitName ユニット名称
     *        指定した場合は "ユニット名称(スロット番号)" 形式で出力します
     *        null -> スロット番号のみの出力になります
     */
    fun generate(
        message: String,
        logCategory: LogCategory,
        logType: LogType,
        slotNo: Byte? = null,
        unitName: String? = null
    ) {
        // Unlike the LogProperties methods, this formats the line itself, and the timestamp is
        // taken inside makeAndWriteLog at call time.
        makeAndWriteLog(message, logCategory, logType, slotNo, unitName)
    }

    /**
     * ファイル操作をログに書き込みます。
     *
     * @param fileState 状態
     * @param fileOperation ファイル操作
     * @param fileUri 対象ファイルのパス
     */
    fun generateFileLog(
        fileState: FileLog.State,
        fileOperation: FileLog.Operation,
        fileUri: String
    ) {
        // The message is "<state enum name>: <operation text> <uri>", with no slot column.
        makeAndWriteLog(
            fileState.name + ": " + fileOperation.text + " " + fileUri,
            LogCategory.FILE,
            LogType.OPERATION,
            slotNo = null,
            unitName = null
        )
    }

    /**
     * アプリのスタートアップ処理を記録します。
     * @param operation スタートアップ処理の名称
     */
    fun generateStartupLog(operation: String) {
        makeAndWriteLog(
            "$operation Start.",
            LogCategory.STARTUP,
            LogType.LOG,
            slotNo = null,
            unitName = null
        )
    }

    /**
     * Web処理を記録します
     * @param apiType APIの種類
     * @param text ログ本文
     * @param isError エラーかどうか
     */
    fun generateWebApiLog(
        apiType: WebLogApiType,
        text: String,
        isError: Boolean
    ) {
        // isError only switches the type between EXCEPTION and LOG. The category is WEB either
        // way.
        val logType = if (isError) LogType.EXCEPTION else LogType.LOG
        makeAndWriteLog(
            "${apiType.text}: $text",
            LogCategory.WEB,
            logType,
            slotNo = null,
            unitName = null
        )
    }

    /**
     * WebViewでの画面表示を記録します
     * @param url
     */
    fun generateWebViewLog(
        url: String
    ) {
        makeAndWriteLog(
            "SHOW: $url",
            LogCategory.WEB,
            LogType.LOG,
            slotNo = null,
            unitName = null
        )
    }

    /**
     * オーダー通信の結果を記録します。
     * @param target 送信先
     * @param message 結果
     * @param date 時刻
     */
    fun operationCheckLog(target: String, message: String, date: CommonDate = CommonDate.now()) {
        val props = LogProperties(
            type = OldLogType.OPERATION_CHECK,
            message = message,
            target = target,
            date = date
        )
        logToCache(props)
    }

    /**
     * 各種オーダー処理、PCLink 実行などのユーザーオペレーションを記録します。
     * @param src 送信元
     * @param type ログの種類
     * @param messages formatに挿入する文字列等。表記を統一する場合は、パラメータに沿う様に利用すること。
     * */
    fun operationLog(src: String? = null, type: OperationLogType, vararg messages: Any) {
        // The spread operator passes each element of messages as a separate argument to localize,
        // together with the type's format.
        val props = LogProperties(
            type = OldLogType.OPERATION,
            message = localize(type.format, *messages),
            src = src,
            date = CommonDate.now()
        )
        logToCache(props)
    }

    fun start() {
        // When the writer is already running it is stopped first, so start acts as a restart.
        if (deps.logWriter.isRunning) {
            stop()
        }

        // The path is refreshed while the writer is stopped, before start, so the new run uses the
        // updated path.
        deps.logWriter.updateLogFilePath()
        deps.logWriter.start()

        // These header entries go through applicationLog after the writer has started. The Model
        // line is added only on Android.
        applicationLog("Application Version = ${repository.appVersionString} - ${repository.buildNumberString}")

        if (osType == OsType.ANDROID) {
            applicationLog("Model = $modelForLog")
        }

        applicationLog("OperatingSystem = $operatingSystemForLog")
        applicationLog("ProcessorCount = $processorCount")
        applicationLog("DiskFreeSize = ${CommonFile(applicationDirectoryManager.baseDirectory).freeSpaceInMB}MB")
        applicationLog("SystemCulture = $defaultLocale")
    }

    fun stop() {
        // Calling stop when the writer is not running does nothing.
        if (deps.logWriter.isRunning) {
            deps.logWriter.stop()
        }
    }

    fun warningLog(message: String, date: CommonDate = CommonDate.now()) {
        val props = LogProperties(
            type = OldLogType.WARNING,
            message = message,
            date = date
        )
        logToCache(props)
    }

    /**
     * Every OldLogType method ends here. The line from makeLine goes to device output only in
     * debug builds and to the writer cache in all builds.
     */
    private fun logToCache(props: LogProperties) {
        val line = props.makeLine()

        if (deps.isDebug) {
            logToDevice(line)
        }

        deps.logWriter.writeLogToCache(line)
    }

    private fun makeAndWriteLog(
        message: String,
        logCategory: LogCategory,
        logType: LogType,
        slotNo: Byte?,
        unitName: String?
    ) {
        // ログ生成
        val date = CommonDate.now().format("yyyy/MM/dd HH:mm:ss.SSS")
        // For the slot column, slotNo 3 with no unitName gives "Slot 3", and with unitName "Unit1"
        // it gives "Unit1(3)". Without slotNo, unitName is ignored and the column is ten spaces.
        val slotStr = if (slotNo != null) {
            if (unitName == null) {
                "Slot $slotNo"
            } else {
                "$unitName($slotNo)"
            }
        } else {
            NO_SLOT_NO_TEXT
        }
        // Tabs in the message become spaces because tab separates the columns in the line below,
        // so a stray tab would shift the fields.
        val msg = message.replace("\t", " ")
        // The line holds the bracketed environment label, the millisecond timestamp, the bracketed
        // category and type texts, the slot column and the message, separated by tabs and ending
        // with a newline.
        val line = "[$buildNumber]\t$date\t[${logCategory.text}]\t[${logType.text}]\t$slotStr\t$msg\n"

        // デバッグ用のログ出力
        if (deps.isDebug) {
            logToDevice(line)
        }

        // The line is cached in every build, whether or not it was also echoed to the device.
        deps.logWriter.writeLogToCache(line)
    }
}
