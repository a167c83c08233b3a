package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUnitKind
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateRenesasFirmware

class FirmwareUpdateLogic (){
    private var currentWorkingProgressMaximum: Long = 0
    private val targetFWFiles: MutableList<FirmwareFile> = mutableListOf()


    
    // ２マイコンユニット用：ルネサスFWがあれば先に書き込み、必要な場合はDCASFWを書き込む
    private suspend fun update2MicomFirmware(
        wd: FirmwareWorkingData,
        progress: UnitProgressData,
        dcasFw: FirmwareVersion,
        isRestore: Boolean = false
    ): FirmwareUpdateErrorInformation {

        Log.applicationLog("ルネサス/DCASの２マイコンユニット用")
        // This is decided once, before the Renesas write, and the same result drives both the
        // progress adjustment and the later DCAS branch.
        val isDcasFwRequired = validateDcasFirmwareFileVersion(wd, dcasFw)


        // RXファイルが存在するかどうか
        val rxFile = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.RENESAS }

        // With no Renesas file, the maximum is replaced by the DCAS size alone rather than
        // reduced. If dcasFileSet is null, the previous value is kept.
        if (rxFile == null) {

            // RXファームファイルが存在しない場合は、プログレスの最大値の計算にこれは用いない
            wd.dcasFileSet?.let { dcasFileSet ->
                currentWorkingProgressMaximum = dcasFileSet.maxFileSize
            }

        } else {

            // ルネサスFW書き込み

            // DCASが書き込まれずDCASのfileSizeが含まれていたらプログレスバーの最大値から除外
            if (!isDcasFwRequired) {
                val fileSize = wd.dcasFileSet?.maxFileSize ?: 0L
                // For example, a maximum of 300 with a DCAS maxFileSize of 100 drops to 200. A
                // null DCAS set subtracts 0.
                currentWorkingProgressMaximum -= fileSize
            }

            progress.state = FirmwareUpdateProgressState.RENESAS_BEFORE_WRITE

            // Only DU maps to the DU kind. Every other category is written as SC.
            val micomKind = when (wd.unit.category) {
                UnitCategory.DU -> RenesasMicomUnitKind.DU
                else -> RenesasMicomUnitKind.SC
            }

            Log.applicationLog("RX書き換え処理 start")
            val renesasUpdateResult = wd.unit.updateRenesasFirmware(
                rxFile,
                true,
                micomKind
            )
            val event = renesasUpdateResult.event
            Log.applicationLog("RX書き換え処理 end")

            if (event == FirmwareUpdateEvent.SUCCESS) {
                // すべてOK!!
                if(isRestore) {
                    // Set only on success during a restore, so a failed write leaves the flag
                    // untouched.
                    wd.unit.rxRestored = true
                }
                Log.applicationLog("RX書き換え処理正常終了")

            } else {
                // ルネサスFWの更新時に失敗しました
                // 処理中断
                Log.applicationLog("RX書き換え処理 fail")

                // A Renesas failure returns here, so the DCAS write is never attempted after a
                // failed Renesas write.
                return FirmwareUpdateErrorInformation(event, FirmwareFileType.RENESAS)
            }
        }

        Log.applicationLog("DCASFWがローカルFWバージョン以上")

        // When no DCAS write is needed, this returns SUCCESS tagged DCAS, even if no Renesas file
        // was present and nothing was written.
        if (!isDcasFwRequired) {
            // このユニットはルネサスFWのみ書き込んで終了する
            return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.SUCCESS, FirmwareFileType.DCAS)

        } else {
            // DCASFW更新が必要

            Log.applicationLog("DCASFW書換え start")
            val dcasUpdateResult = updateDcasFirmware(wd, progress)
            val dcasEvent = dcasUpdateResult.event

            Log.applicationLog("DCASFW書換え end")

            if (dcasEvent == FirmwareUpdateEvent.SUCCESS) {
                // OKです。
                if(isRestore) {
                    wd.unit.dcasRestored = true
                }
                Log.applicationLog("DCASFW書換え正常終了")
                return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.SUCCESS,FirmwareFileType.DCAS)
            } else {

                Log.applicationLog("DCASFW書換え fail")
                return FirmwareUpdateErrorInformation(dcasEvent,FirmwareFileType.DCAS)

            }
        }

    }

}
