package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.ETubeDataLinksPort
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class FirmwareRestorator(
    val listener: FirmwareRestoratorListener
): CoroutineScope {
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    private val job: CompletableJob = SupervisorJob()

    private var currentPercent = 0F
    private var restoredPercent = 0F
    private var sentByteCount = 0

    var invalidFWFiles: List<FirmwareFile>? = null
    var isDoneMasterUnitUpdate = false
    var isFailedRenesusRestore = false
    var isUpdateRetry = false
    var shouldShowFWUpdateSWRL70Dialog = false
    var terminatedFirmupInfo: FirmwareUpdatingData? = null
    var writeFileSet: UpdateFirmwareFileSet = UpdateFirmwareFileSet()

    override val coroutineContext: CoroutineContext
        get() = mainLoopDispatcher + job

    //FWアップデートで現在の転送進捗度を計算
    fun calculateProgress(): Float {
        //BLEコマンドI/Fに進捗度コールバックを設定
        eTubeDataLinksMain.setUpdateProgress { byteCount: Int ->
            sentByteCount += byteCount
        }

        // The callback set above adds each reported byte count to sentByteCount. Until any count
        // has arrived, the last value is returned.
        return if (sentByteCount == 0) {
            //byteCountがゼロか、最大COUNTがゼロの場合は進捗度は現在のまま
            currentPercent
        } else {
            //byteCountがゼロか、最大COUNTがゼロの場合は進捗度は現在のまま
            if (getMaxByteCount() == 0) {
                // This guards against dividing by zero while the maximum byte count is unknown.
                currentPercent
            } else {
                //既に１超えている場合は１で確定
                if (currentPercent >= 1F) {
                    // Once progress reaches 1 it stays at 1 and is not recomputed until
                    // initProgress() runs.
                    1F
                } else {
                    // Progress is the sent share plus restoredPercent, e.g. 512 of 2048 bytes with
                    // restoredPercent 0.25 gives 0.5. The result may go above 1.
                    currentPercent = (sentByteCount.toFloat() / getMaxByteCount().toFloat()) + restoredPercent
                    currentPercent
                }
            }
        }
    }

    suspend fun disconnect() {
        val eTubeDataLinksMobile = deps.eTubeDataLinksMobile

        //PC接続モード終了コマンド送信
        eTubeDataLinksMobile.setPcConnectModeEndCommand()

        //BLE切断
        if (bleManager.isConnected()) {
            // The end command above is sent whether or not BLE is still connected.
            ETubeDataLinksPort.close()
        }
    }

    /**
     * <pre>
     * FWリストアフローメイン
     *
     * 1. Function Threshold機能の同意確認（BLE未接続、または同意されない場合はキャンセル）
     * 2. Wireless-RDの充電中チェック
     * 3. FW転送前の不正FWファイルチェック
     * 4. リストア実施(startRestoration())
     * </pre>
     */
    suspend fun execute(): FirmwareUpdateResult {
        //Function Threshold機能有効化と、その説明同意確認ダイアログ
        if (needsShowAgreement()) {
            // Without a BLE connection, agreement cannot be asked for, so this ends as a user
            // cancel.
            if (!bleManager.isConnected()) {
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.USER_CANCEL)
            } else {
                //Function Threshold機能有効化と、その説明同意確認ダイアログを表示
                val isAgreement = listener.shouldShowFunctionThresholdDialog()
                if (!isAgreement) {
                    return FirmwareUpdateResult(event = FirmwareUpdateEvent.USER_CANCEL)
                }

                //Function Threshold機能有効化（同意確認ダイアログでOKで戻ってきたので同意した
                repository.setFunctionThresholdAgreed(isAgreement)
            }
        }

        //Wireless-RD:充電中なら更新出来ない
        if (isChargerConnectedWirelessRdUnit()) {
            //エラーを表したダイアログの表示要求
            return FirmwareUpdateResult(event = FirmwareUpdateEvent.ERROR_WIRELESS_RD_UNIT_CHARGER_CONNECTED)
        }

        //FW転送前の不正FWファイルチェック
        val event: FirmwareUpdateEvent = checkAndFixInvalidFirmwareFiles(null)
        // onUpdateStart() is only reported once the file check passes. Any other event is returned
        // unchanged.
        if (event == FirmwareUpdateEvent.SUCCESS) {
            listener.onUpdateStart()
            // リストア実施
            return startRestoration()
        } else {
            //FW日付不正ダイアログの表示要求
            repository.setShouldShowInvalidFirmwareDateDialog(true)
            return FirmwareUpdateResult(event = event)
        }

    }

    /**
     * Clear all counters before a new transfer, or the old byte count and offset carry over.
     */
    fun initProgress() {
        sentByteCount = 0
        currentPercent = 0F
        restoredPercent = 0F
    }
}
