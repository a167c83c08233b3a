/*
 * Runs the startup screen. On creation it hides the skip button, reports the screen to analytics
 * and, in a coroutine, takes one of three paths: jump straight to the common screen, the
 * first-launch or new-version path that checks free space and deploys bundled files, or the normal
 * path that prunes expired logs and temporary files. Both full paths reload the firmware file
 * lists and end in onComplete, which records the launch and opens the update-check screen, keeping
 * the presenter it returns. That check ends either in onUpdateCheckComplete or through the skip
 * button, which cancels the running check first; both then route to the BLE scanner or home
 * screen. The view is held weakly, so each view call is dropped once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.startup

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.applicationdirectory.ApplicationDirectoryType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.startup.LogRetentionPeriod
import com.fendavex.etubeproject.sharedcode.domain.model.startup.StartupStatus
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.updatecheck.UpdateCheckPresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.MoveFunctionType

import java.lang.ref.WeakReference

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

/**
 * スタートアップ画面のPresenterクラス
 */
class StartupPresenter(view: StartupView) : CoroutinePresenter(mainLoopDispatcher, view) {

    companion object {
        /**
         * Screen identifier sent to analytics both when the screen is displayed and when skip is
         * tapped.
         */
        private const val SCREEN_ID = "m1_006"

        private const val REQUIRE_FREE_SPACE_MEGA_BYTES = 50
        /**
         * 50 * 1024 gives 51,200 as an Int, and multiplying by 1024L widens the result to the Long
         * 52,428,800 bytes.
         */
        private const val REQUIRE_FREE_SPACE = REQUIRE_FREE_SPACE_MEGA_BYTES * 1024 * 1024L
    }

    /**
     * Held weakly so the presenter does not keep the view alive; every view access goes through
     * getView.
     */
    private val weakView: WeakReference<StartupView> = WeakReference(view)

    /**
     * Set in onComplete from the value goToUpdateCheckScreen returns. It stays null until then, or
     * if the view was already gone. The skip button reads its current task type and cancels its
     * job.
     */
    private var updateCheckPresenter: UpdateCheckPresenter? = null

    /**
     * 共通処理
     */
    private fun commonProcess() {
        // 初回起動処理判断の進捗更新
        getView()?.updateProgress(StartupStatus.COMMON_PROCESS_FINISHED)
    }

    /**
     * 同意書ファイル生成
     */
    private suspend fun copyAgreementFile() {
        getView()?.copyAgreementFile()
    }

    /**
     * バッテリーファイル生成
     */
    private suspend fun copyBatteryFile() {
        // On Android the view's copy is called directly. Other platforms offer a callback-style
        // native copy, so suspendCoroutine parks this coroutine until the callback resumes it. The
        // next copy therefore starts only after this one finishes.
        if (osType == OsType.ANDROID) {
            getView()?.copyBatteryFile()
        } else {
            suspendCoroutine { continuation ->
                getView()?.copyBatteryFileNative {
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * エラーIDファイル生成
     */
    private suspend fun copyErrorIdFile() {
        getView()?.copyErrorIdFile()
    }

    /**
     * ファームウェアファイル生成
     */
    private suspend fun copyFirmwareFile() {
        // Same platform split as copyBatteryFile: the coroutine resumes only when the native
        // copy's callback fires.
        if (osType == OsType.ANDROID) {
            getView()?.copyFirmwareFile()
        } else {
            suspendCoroutine { continuation ->
                getView()?.copyFirmwareFileNative {
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * 他製品ファイル生成
     */
    private suspend fun copyOtherProductFile() {
        getView()?.copyOtherProductFile()
    }

    /**
     * EBikeCancelingLimitationSetting ファイルを削除
     */
    private fun deleteEBikeCancelingLimitationSettingFile() {
        val fileName = "_EBikeCancelingLimitationSetting.dat"
        // The file sits in the base directory and is deleted only if it exists, so a missing file
        // is not an error.
        val file = makeCommonFile(applicationDirectoryManager.baseDirectory, fileName)

        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * 以下の履歴について期限を過ぎたものを削除
     * ・DSRアプリ操作履歴
     * ・コンポジット履歴
     * ・警告履歴
     * ・Web API使用履歴
     */
    private fun deleteOldLog() {
        // Four log directories are scanned. Each directory that does not exist is skipped.
        val logDirectories = listOf(
            CommonFile(applicationDirectoryManager.getLogDirectoryPath()),
            CommonFile(applicationDirectoryManager.getUnitLogDirectoryPath()),
            CommonFile(applicationDirectoryManager.getWarrantyDirectoryPath()),
            CommonFile(applicationDirectoryManager.getWebApiDirectoryPath())
        )

        logDirectories.forEach { logDirectory ->
            if (logDirectory.exists()) {
                // Only the direct children of each directory are listed. Each one is judged by
                // isDeleteTargetLog from its last-modified time.
                logDirectory.listFiles().forEach { log ->
                    if (isDeleteTargetLog(log)) {
                        println("deleteFile: ${log.filePath}, ${log.lastModified}")

                        log.delete()
                    }
                }
            }
        }
    }

    /**
     * 一時ファイルを削除
     */
    private fun deleteTemporaryFiles() {
        // The temp directory is created when missing, and then every direct child is deleted.
        val tempDirectory = CommonFile(applicationDirectoryManager.getTempDirectoryPath())

        if (!tempDirectory.exists()) {
            tempDirectory.mkdirs()
        }

        tempDirectory.listFiles().forEach {
            it.delete()
        }
    }

    /**
     * 初回起動処理
     */
    private suspend fun firstStartupProcess() {

        // The free-space check comes before any copying. When it fails, nothing is copied or
        // recorded and the flow waits for the alert's OK, which leads to
        // onClickStorageCapacityShortageOk.
        if (hasRequireFreeSpace()) {

            // 共通処理
            commonProcess()

            // ファイル配置
            copyFirmwareFile()
            // The copies run one after another, and each is awaited before the next starts.
            copyBatteryFile()
            copyOtherProductFile()
            copyErrorIdFile()
            copyAgreementFile()

            // 初回起動処理判断の進捗更新
            getView()?.updateProgress(StartupStatus.FILE_DEPLOYED)

            // ファームウェアファイル再読み込み
            reloadFirmwareFiles()

            // 遷移先判定
            onComplete()
        } else {
            // 空き容量不足のエラーアラートを表示
            val message = localize(
                localization.launchFreeSize,
                REQUIRE_FREE_SPACE_MEGA_BYTES,
                REQUIRE_FREE_SPACE_MEGA_BYTES
            )

            // The localized message is filled with the 50 MB figure in both placeholders.
            getView()?.showStorageCapacityShortageErrorAlert(message)
        }
    }

    /**
     * Returns null once the view has been released.
     */
    private fun getView() = weakView.get()

    /**
     * 共通画面へ遷移
     */
    private fun goToCommonScreen(moveFunctionType: MoveFunctionType?) {

        // A BLE disconnect is started only when a move function is queued and a bike is connected.
        // It runs in its own coroutine, and the navigation below does not wait for it.
        if (moveFunctionType != null) {
            val isBikeConnecting = repository.isBikeConnecting
            if (isBikeConnecting) {
                launch {
                    BleConnectingCanceler().execute()
                }
            }
        }

        // A null move function, or any other type, goes to the home screen.
        when (moveFunctionType) {
            MoveFunctionType.REGISTER_WIRELESS_UNIT -> {
                getView()?.goToBleScannerScreen(
                    BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT
                )
            }

            MoveFunctionType.REGISTER_POWERMETER_UNIT -> {
                getView()?.goToBleScannerScreen(
                    BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT
                )
            }

            else -> {
                getView()?.goToHomeScreen()
            }
        }
    }

    /**
     * 必要な空き容量を保持しているかどうか
     *
     * @return Boolean 保持しているならtrue、そうでないならfalse
     */
    private fun hasRequireFreeSpace(): Boolean {
        // The comparison is strict: with exactly 52,428,800 bytes free this returns false and the
        // first-launch path shows the alert.
        return REQUIRE_FREE_SPACE < CommonFile(applicationDirectoryManager.baseDirectory).freeSpace
    }

    /**
     * 対象ログを削除するかどうかを判断する
     * 以下の履歴について期限を過ぎているならtrue、そうでないならfalse
     * ・DSRアプリ操作履歴
     * ・コンポジット履歴
     * ・警告履歴
     * ・Web API使用履歴
     *
     * @param target 判断するログ
     * @return     true:削除する / false:削除しない
     */
    private fun isDeleteTargetLog(target: CommonFile): Boolean {
        val date = CommonDate(target.lastModified)
        // The retention period is chosen by the parent directory's name. LOG and WEB_API share the
        // application-log period, while UNIT_LOG and WARRANTY each have their own. Any other name
        // gives null, and the file is kept.
        val lastDay = when (target.parentFile.name) {
            ApplicationDirectoryType.LOG.directory, ApplicationDirectoryType.WEB_API.directory -> LogRetentionPeriod.APPLICATION_LOG.getLastDayOfRetentionPeriodFrom(
                date
            )

            ApplicationDirectoryType.UNIT_LOG.directory -> LogRetentionPeriod.UNIT_LOG.getLastDayOfRetentionPeriodFrom(
                date
            )

            ApplicationDirectoryType.WARRANTY.directory -> LogRetentionPeriod.WARRANTY_LOG.getLastDayOfRetentionPeriodFrom(
                date
            )

            else -> null
        } ?: return false

        // A log is deleted only when the last day of its retention period, counted from its
        // last-modified date, is strictly before now.
        return (lastDay < CommonDate.now())
    }

    /**
     * ファームウェア更新中の復帰状態であることを判定する。
     *
     * @return 状態 true レジューム中、false レジューム中では無い。
     */
    private fun isRunningFirmwareUpdateDetected(): Boolean {
        return repository.isFWUpdateInterrupted
    }

    /**
     * 通常起動処理
     */
    private fun normalStartupProcess() {
        // 共通処理
        commonProcess()

        // DSRログの削除
        deleteOldLog()

        // 不要ファイルの削除
        deleteEBikeCancelingLimitationSettingFile()
        // This path has no suspension points, so cleanup, the progress update, the reload and
        // onComplete all run in one pass inside the launched coroutine.
        deleteTemporaryFiles()

        // 初回起動処理判断の進捗更新
        getView()?.updateProgress(StartupStatus.LOG_DELETED)

        // ファームウェアファイル再読み込み
        reloadFirmwareFiles()

        // 遷移先判定
        onComplete()
    }

    /**
     * 初回起動処理完了後の処理
     */
    private fun onComplete() {
        // スキップボタンの表示
        getView()?.setSkipButtonVisibility(true)

        // 初回起動時フラグをfalseに
        repository.isFirstLaunch = false

        // 前回起動に使用したアプリバージョンを更新
        repository.lastLaunchedVersion = repository.appVersionString

        // After an interrupted firmware update, only UPDATE_CHECK and THRESHOLD are checked, and
        // OS_SUPPORT and AGREEMENT are left out. onComplete has already cleared isFirstLaunch and
        // stored the current version, so the next launch takes the normal path unless the version
        // changes.
        val isResumedFWUpdate = isRunningFirmwareUpdateDetected()
        val kinds = if (isResumedFWUpdate) {
            setOf(UpdateCheckItems.UPDATE_CHECK, UpdateCheckItems.THRESHOLD)
        } else {
            setOf(
                UpdateCheckItems.UPDATE_CHECK,
                UpdateCheckItems.THRESHOLD,
                UpdateCheckItems.OS_SUPPORT,
                UpdateCheckItems.AGREEMENT
            )
        }

        // 起動時確認フラグを更新起動時確認に変更
        repository.isUpdateCheckOnStartUp = true

        // 起動時確認画面へ遷移
        updateCheckPresenter = getView()?.goToUpdateCheckScreen(kinds)
    }

    /**
     * ファームウェアファイルをリロードし、状態修正と情報の更新を行う。
     */
    private fun reloadFirmwareFiles() {
        // The required lists are copied from firmwareFileUtil before reload is called, so reload
        // works with the current lists.
        firmwareFileManager.requiredUnitSubstrates = deps.firmwareFileUtil.requiredUnitSubstrates
        firmwareFileManager.requiredUnitTypeDcasX = deps.firmwareFileUtil.requiredUnitTypeDcasX
        firmwareFileManager.reload()
    }

    /**
     * 空き容量不足のエラーが発生した場合
     */
    private fun restartStorageCapacityShortageError() {
        // ファームウェアファイル再読み込み
        reloadFirmwareFiles()

        // 遷移先判定
        onComplete()
    }

    /**
     * スキップボタンタップ時の処理
     */
    fun onClickSkipButton() {
        // ユーザー操作ログの生成
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Skip Button(03)")

        // 起動時確認をスキップしたことを通知
        repository.isUpdateCheckOnStartUp = false

        // The skip flag is cleared at once. The coroutine then sends analytics, adding a task
        // dimension only when a presenter, a task type and its value all exist. It cancels the
        // check and waits for its job to end before navigating, so the check and the navigation
        // never overlap.
        launch {
            val dimensions = updateCheckPresenter?.currentUpdateCheckTaskType?.firebaseValue?.let {
                mapOf(FirebaseAnalyticsInterface.Param.UPDATE_CHECK_TASK to it)
            }

            deps.firebaseAnalytics
                ?.sendSelectedContent(SCREEN_ID, FirebaseAnalyticsInterface.ItemType.SKIP, dimensions)

            // 現在の確認タスクを処理停止
            updateCheckPresenter?.cancelAndJoinJob()

            // 共通画面へ遷移
            goToCommonScreen(repository.moveQueryItems?.moveFunctionType)
        }
        // Set right after launch returns, not after the launched block has finished.
        repository.isLaunchApp = false
    }

    fun onClickStorageCapacityShortageOk() {
        // After the storage alert's OK, file copying is skipped and the flow goes straight to the
        // reload and onComplete.
        restartStorageCapacityShortageError()
    }

    /**
     * Called when the view is created.
     */
    override fun onCreate() {
        super.onCreate()

        // スキップボタンを非表示に設定
        getView()?.setSkipButtonVisibility(false)

        // Analytics is optional, and the call is skipped when it is null.
        deps.firebaseAnalytics?.sendDisplayedItem(SCREEN_ID)

        // 初回起動判定用フラグの取得
        val isFirstLaunch = repository.isFirstLaunch

        // 更新起動判定用フラグの取得
        val isLaunchedNewVersion = (repository.lastLaunchedVersion != repository.appVersionString)
        // 起動処理実行
        launch {
            // 新版チェック中を表す状態パラメータをtrueに設定
            repository.isLatestEditionChecked = true

            // isFirstLaunch and the version comparison were read before launch.
            // shouldSkipStartupProcess takes precedence and bypasses file work and the update
            // check. Otherwise, a first launch or a version that differs from lastLaunchedVersion
            // takes the deployment path.
            if (deps.shouldSkipStartupProcess) {
                goToCommonScreen(repository.moveQueryItems?.moveFunctionType)
            } else if (isFirstLaunch || isLaunchedNewVersion) {
                // 初回起動or更新起動時の処理
                firstStartupProcess()
            } else {
                // 通常起動時の処理
                normalStartupProcess()
            }
        }
    }

    /**
     * Called when the update check finishes. It routes the same way as skip, but nothing is
     * cancelled.
     */
    fun onUpdateCheckComplete() {
        // 初回起動処理判断の進捗更新
        getView()?.updateProgress(StartupStatus.STARTUP_FINISHED)

        // 共通画面へ遷移
        goToCommonScreen(repository.moveQueryItems?.moveFunctionType)
    }
}
