package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.getDeps
import com.fendavex.etubeproject.sharedcode.getApplication
import com.fendavex.etubeproject.sharedcode.getBleFirmware
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getRepository
import kotlinx.coroutines.delay

class FirmwareUpdateLogic {

    var currentWorkingProgressMaximum: Long = 0

    var progressValueGetter: (() -> Long)? = null

    val targetFWFiles = mutableListOf<FirmwareFile>()

    private var currentProgress: Float = 0f

    lateinit var progressData: UpdateProgressData

    /**
     * Lets callers check before reading progressData, which would otherwise throw while unset.
     */
    val isProgressDataInitialized: Boolean
        get() = ::progressData.isInitialized

    suspend fun updateFirmware(
        updateUnit: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType,
        isRestore: Boolean
    ): FirmwareUpdateResult {
        try {
            getDeps().windowSetting.keepScreenOnEnabled = true
            // A non-null result from beforeFWUpdate ends the update before the other app is
            // notified or any file is written.
            beforeFWUpdate(updateUnit, firmwareVersionType)?.also {
                return it
            }
            getApplication().notifyOtherFendavexApp(OtherFendavexAppNotifyAction.START_UPDATE)

            // ファームウェア更新処理
            val information = writeFirmwareFile(updateUnit, firmwareVersionType, isRestore).also {
                updateUnit.result= checkReconnectUnitsIfNeeded(it.event, updateUnit)
            }
            getBleFirmware().authFunctionEnabled = null

            // 接続中のみ更新中データリストをクリアする
            if (getBleManager().isConnected) {
                getRepository().saveFirmwareUpdatingDataList(null)
            }

            // エラー時はここまで
            if (updateUnit.result.isError() && updateUnit.result != FirmwareUpdateEvent.ERROR_BOOT_PATCH_FIRMWARE_UPDATE) {
                return FirmwareUpdateResult(event = updateUnit.result, fileType = information.fileType)
            }
            if (updateUnit.result == FirmwareUpdateEvent.SKIP) {
                // progressData is lateinit, so reaching SKIP before it is set throws instead of
                // marking the step completed.
                progressData.current?.state = FirmwareUpdateProgressState.COMPLETED
                return FirmwareUpdateResult(event = FirmwareUpdateEvent.SKIP, fileType = information.fileType)
            }
            val event = afterFWUpdate(updateUnit, isRestore)
            if (updateUnit.result == FirmwareUpdateEvent.SUCCESS) {
                // The 2 second wait happens only when progress was not already full, and runs
                // before afterFWUpdate's event is returned.
                if(currentProgress < 1.0f){
                    currentProgress = 1.0f
                    // 2秒待機
                    delay(2000L)
                }
            }
            return FirmwareUpdateResult(event = event, fileType = information.fileType)
        } finally {
            // Runs on every exit, including the early returns and exceptions, so the screen never
            // stays forced on.
            getDeps().windowSetting.keepScreenOnEnabled = false
        }
    }

    fun canUpdateProtoToNormal(
        unitFirmwareVersion: FirmwareVersion?,
        fileSetVersion: FirmwareVersion?
    ): Boolean {
        // Null on either side counts as not eligible.
        if (unitFirmwareVersion == null || !unitFirmwareVersion.isPrototype) return false
        if (fileSetVersion == null || fileSetVersion.isPrototype) return false

        return true
    }

}
