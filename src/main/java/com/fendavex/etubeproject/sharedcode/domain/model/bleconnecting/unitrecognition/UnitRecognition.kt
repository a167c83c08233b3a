package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * 接続したユニットを認識する（ユニット一覧を取得し、未検出・非対応のユニットを調べる）
 */
class UnitRecognition(
    private val repository: DataRepository,
    private val listener: UnitRecognitionListener,
) {
    enum class TaskType {
        START_UNIT_RECOGNITION,
    }

    /** Slot numbers of the units connected to the BLE unit, read at the start of recognition. */
    var slotNoSet: Set<Byte> = emptySet()
        private set

    /** Runs the recognition step again through the listener. */
    fun runStep() {
        listener.startUnitRecognitionTasks()
    }

    /** Null when the units were recognized; otherwise the error, already handled by [onError]. */
    suspend fun start(type: TaskType = TaskType.START_UNIT_RECOGNITION): UnitRecognitionError? {
        Log.debugLog("UnitRecognition#start: $type")
        listener.unitRecognitionProgressChanged(UnitRecognitionProgress.ANALYZE_UNIT)
        slotNoSet = bleManager.getConnectedUnitsSlotNoSet()

        // The mock BLE manager answers the recognition itself (its units by slot number); the
        // data link's unit commands would only time out.
        if (bleManager.isMock) {
            unitManager.updateConnectedUnits(slotNoSet.map { bleManager.getUnit(it) })
        } else {
            unitManager.updateConnectedUnits(loadSerialNo = true)
        }

        val error = when {
            unitManager.connectedUnits.isEmpty() -> UnitRecognitionError.RECOGNITION_FAILED
            unitManager.getUnsupportedConnectingUnits().isNotEmpty() -> UnitRecognitionError.UNSUPPORTED_UNIT
            !unitManager.updateNotDetectedEssentialUnits().isNullOrEmpty() -> UnitRecognitionError.UNIT_NOT_DETECTED
            else -> null
        }
        if (error != null) {
            onError(error)
            return error
        }
        listener.unitRecognitionProgressChanged(UnitRecognitionProgress.UPDATE_UNIT_STATUS)
        return null
    }

    suspend fun onError(error: UnitRecognitionError) {
        when (error) {
            UnitRecognitionError.RECOGNITION_FAILED,
            UnitRecognitionError.UNIT_NOT_DETECTED,
            UnitRecognitionError.UNSUPPORTED_UNIT ->
                listener.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
            UnitRecognitionError.BATTERY_ACQUISITION_FAILED ->
                listener.goToBatteryAcquisitionErrorScreen()
        }
    }
}
