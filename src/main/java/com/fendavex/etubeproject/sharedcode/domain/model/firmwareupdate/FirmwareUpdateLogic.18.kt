package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.getDeps
import com.fendavex.etubeproject.sharedcode.getFirmwareChanger
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateNrfFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.updateNrfFirmwareWithPlc
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType

class FirmwareUpdateLogic {
    private val targetFWFiles: MutableList<FirmwareFile> = mutableListOf()
    private var fwFileCount : Int = 0
    private var currentWritingFWIndex : Int = 0

    private var currentWorkingProgressMaximum: Long = 0L
    private var progressValueGetter : (() -> Long)? = null
    private var currentProgress: Float = 0f

    private suspend fun updateWirelessNrfFirmware(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData
    ): FirmwareUpdateErrorInformation {
        // Throws IllegalArgumentException when the unit cannot hold a wireless chip, so the cast
        // below never fails.
        require(workingData.unit is HavingMultipleFirmwareWirelessChipUnit) {
            "無線ユニット以外のユニットが無線のアップデート対象になっています"
        }

        progress.state = FirmwareUpdateProgressState.NRF_WRITE
        // The index is advanced before the write starts, so the base progress already counts this
        // step while it runs.
        currentWritingFWIndex++
        progressValueGetter = null

        val multipleFirmwareWirelessChipUnit = (workingData.unit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit
        // This local shadows the field, and only NRF-type files are handed to the chip.
        val targetFWFiles = targetFWFiles.filter { it.fileType.isNrfFileType() }
        val result = multipleFirmwareWirelessChipUnit.updateNrfFirmware(targetFWFiles)
        return result
    }

    private suspend fun updateWirelessNrfFirmwareWithPlc(
        workingData: FirmwareWorkingData,
        progress: UnitProgressData
    ): FirmwareUpdateErrorInformation {
        require(workingData.unit is HavingMultipleFirmwareWirelessChipUnit) {
            "無線ユニット以外のユニットが無線のアップデート対象になっています"
        }

        progress.state = FirmwareUpdateProgressState.NRF_PLC_WRITE
        // Same step accounting as the plain NRF write; only the PLC write path differs.
        currentWritingFWIndex++
        progressValueGetter = null

        val multipleFirmwareWirelessChipUnit = (workingData.unit as HavingMultipleFirmwareWirelessChipUnit).multipleFirmwareWirelessChipUnit
        val targetFWFiles = targetFWFiles.filter { it.fileType.isNrfFileType() }
        val result = multipleFirmwareWirelessChipUnit.updateNrfFirmwareWithPlc(targetFWFiles)
        return result
    }



    /**
     * DCASユニットのファームウェアファイルのバージョンをチェックして、
     * 更新可能かどうかを確認します。
     * @param workingData ファームウェア更新対象のデータ
     * @param dcasFirmwareVersion DCASファームウェアのバージョン
     * @return ファイルが更新可能な場合はtrue、それ以外はfalse
     */
    private fun validateDcasFirmwareFileVersion(workingData: FirmwareWorkingData, dcasFirmwareVersion: FirmwareVersion): Boolean {
        // A missing file set or version becomes -1 and falls through to the proto and changer
        // checks.
        val setVersion = workingData.dcasFileSet?.version?.toInteger() ?: -1 // ファイルセットのバージョンがnullの場合は-1とする
        val canUpdateProto = canUpdateProtoToNormal(dcasFirmwareVersion, workingData.dcasFileSet?.version)
        val dcasVersion = dcasFirmwareVersion.toInteger()
        if (setVersion > dcasVersion) {
            return true
        }
        if(canUpdateProto){
            return true
        }

        // When neither version check passes, the update is still allowed if a firmware changer is
        // available.
        return when(val f = getFirmwareChanger()){
            null -> false
            else -> {
                true
            }
        }
    }
    private suspend fun writeFirmwareFile(
        firmwareWorkingData: FirmwareWorkingData,
        firmwareVersionType: FirmwareVersionType,
        isRestore : Boolean = false
    ): FirmwareUpdateErrorInformation {
        val workingData = firmwareWorkingData
        // Throws if no progress entry was registered for this unit.
        val progress = getProgressData().getProgress(workingData.unit)!!

        // Order matters: a power meter unit takes its own path even if it also has a wireless
        // chip, and wireless chip units are matched before the DCAS-only branch.
        return when (workingData.unit) {
            // パワーメーターユニットの場合
            is PowerMeterUnit -> {
                powerMeterFirmwareUpdate(workingData, progress ,firmwareVersionType)
            }

            is HavingMultipleFirmwareWirelessChipUnit -> {
                updateWirelessFirmwareBasedOnBleConnection(workingData.unit as HavingMultipleFirmwareWirelessChipUnit,workingData,progress,firmwareVersionType)
            }
            //DCASユニットの場合で
            !is HavingMultipleFirmwareUnit -> {
                updateDcasFirmware(workingData,progress)
            }
            else -> {
                // 2マイコンの場合

                Log.applicationLog("2マイコン判定")
                Log.applicationLog ("DCAS FWバージョン取得 start")
                val dcasFirmwareVersionResult =getDeps().getFirmwareFileUtil().getDcasFirmwareVersion(workingData.unit.slotNo)
                val dcasFirmwareVersion = dcasFirmwareVersionResult.version
                    ?: return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_GET_DCAS_FIRMWARE_VERSION, null)
                Log.applicationLog ("DCAS FWバージョン取得 end")

                // ファームウェアアップデートを行う
                update2MicomFirmware(workingData, progress, dcasFirmwareVersion, isRestore)
            }
        }

    }

    fun calculateProgressPercent(): Float {
        val progress = currentProgress
        if (progress == 1f) {
            return progress
        }

        // 例えば ４つのファイルうち、書き込みが成功したのが２つ、現在書いているのが３つめだとする
        // 進捗 ＝（２ + 費やしてる進捗）　/　（ファイルトータル数）
        return if (fwFileCount > 0) {
            Log.communicationLog(null, "fwFileCount == $fwFileCount")
            Log.communicationLog(null, "currentWritingFWIndex == $currentWritingFWIndex")
            Log.communicationLog(null, "currentWorkingProgressValue == ${getCurrentWorkingProgressValue()}")
            val baseProgress = currentWritingFWIndex / fwFileCount.toFloat()
            Log.communicationLog(null, "baseProgress == $baseProgress")
            // Once currentProgress reaches 1f it is returned as is and never recomputed. Example:
            // 4 files, currentWritingFWIndex 2, working value 50 of maximum 100 gives 2/4 +
            // 50/100/4 = 0.625.
            currentProgress = baseProgress + getCurrentWorkingProgressValue() / currentWorkingProgressMaximum.toFloat() / fwFileCount.toFloat()
            Log.communicationLog(null, "currentProgress == ${currentProgress}")

            currentProgress
        } else {
            // With no file count set, progress stays at 0 rather than dividing by zero.
            0f
        }
    }
}
