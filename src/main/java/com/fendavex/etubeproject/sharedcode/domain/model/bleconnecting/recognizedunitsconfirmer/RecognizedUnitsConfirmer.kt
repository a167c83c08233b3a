/*
 * Checks whether any connected switch has to change type to fit the bike, using
 * SwitchTypeChangeUnitValidator. On an error, it keeps the affected units and shows a dialog
 * through the listener naming their model numbers, then returns the error. Choosing OK runs
 * SwitchTypeChanger on the main loop dispatcher. If that succeeds, the listener starts the
 * confirmer tasks again. If it fails, the listener opens the common error A screen for device
 * connection.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 認識したユニットを確認する（バイクの種類に合わない種類のスイッチがあれば、種類の変更を確認する）
 */
class RecognizedUnitsConfirmer(
    private val repository: DataRepository,
    private val listener: RecognizedUnitsConfirmerListener,
) {
    /**
     * There is only one step, and start logs the type without branching on it.
     */
    enum class TaskType {
        START_RECOGNIZED_UNITS_CONFIRMER,
    }

    /** Switch units whose type has to be changed, from the last check. */
    private var changeSwitchTypeUnits: List<UnitProtocol> = emptyList()

    /** Null when every switch fits the bike; otherwise the error, already shown by [onError]. */
    suspend fun start(type: TaskType = TaskType.START_RECOGNIZED_UNITS_CONFIRMER): RecognizedUnitsConfirmerError? {
        Log.debugLog("RecognizedUnitsConfirmer#start: $type")
        val result = SwitchTypeChangeUnitValidator.validate(unitManager.connectedUnits)
        // Stored for onError, which names these units in the dialog. A null list becomes empty.
        changeSwitchTypeUnits = result.changeSwitchTypeUnits ?: emptyList()
        val error = result.error
        if (error != null) {
            onError(error)
            return error
        }
        listener.recognizedUnitsConfirmerProgressChanged(RecognizedUnitsConfirmerProgress.SWITCH_TYPE_CONFIRMED)
        return null
    }

    /** Asks whether the switch type is to be changed; OK changes it and confirms again. */
    fun onError(error: RecognizedUnitsConfirmerError) {
        // For example, units with model numbers A and B give "A, B" in the message. With no stored
        // units, the name part is empty.
        val names = changeSwitchTypeUnits.joinToString(", ") { it.modelNo }
        // The single and multiple cases share one message; only assist versus shift picks the
        // text.
        val format = when (error) {
            RecognizedUnitsConfirmerError.SINGLE_CONNECTED_FOR_ASSIST,
            RecognizedUnitsConfirmerError.MULTIPLE_CONNECTED_FOR_ASSIST ->
                localization.dialog78AssistModeSwitchingIsConnectedMessage
            RecognizedUnitsConfirmerError.SINGLE_CONNECTED_FOR_SHIFT,
            RecognizedUnitsConfirmerError.MULTIPLE_CONNECTED_FOR_SHIFT ->
                localization.dialog78ShiftModeSwitchingIsConnectedMessage
        }
        // The first callback changes the switch type and the second cancels through the listener.
        listener.showDialogD(
            localize(format, names),
            { changeSwitchType() },
            { listener.onCancel() },
        )
    }

    private fun changeSwitchType() {
        // The dialog callback is not a suspending function, so the change runs in a new coroutine
        // on the main loop dispatcher.
        GlobalScope.launch(mainLoopDispatcher) {
            if (SwitchTypeChanger(unitManager.connectedUnits).execute()) {
                // On success, the tasks restart from the RECOGNIZED_UNIT_CONFIRMER step, so the
                // switches are validated again.
                listener.startRecognizedUnitsConfirmerTasks(BleConnectingManager.TaskType.RECOGNIZED_UNIT_CONFIRMER)
            } else {
                listener.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
            }
        }
    }
}
