/*
 * Runs the connected-unit checks in a fixed order and stops at the first one that returns an
 * error: the wireless-unit move check, then the unit data fetch, then compatibility, then the dual
 * micon firmware check. The compatibility and dual micon checks notify the listener before they
 * return their error. The move check shows a dialog only for its two known errors. The repository
 * and unitManager globals supply the state.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * 接続したユニットの状態を確認する（無線ユニットの移動への対応、ユニットデータの取得、互換性、2マイコンのファームウェア）
 */
class ConnectedUnitStatusChecker(
    private val listener: ConnectedUnitStatusCheckListener,
) {
    /** The checks, run in this order; a later type resumes the checks from that step. */
    enum class TaskType {
        /**
         * Besides starting the sequence, this step runs the move wireless-unit check.
         */
        START_CONNECTED_UNIT_STATUS_CHECKER,
        ACQUIRE_UNIT_DATA,
        COMPATIBILITY,
        E_BIKE_DUAL_MICON,
    }

    /** Null when every check passed; the first error stops the checks and is returned. */
    suspend fun start(type: TaskType = TaskType.START_CONNECTED_UNIT_STATUS_CHECKER): ConnectedUnitStatusCheckError? {
        // For example, start(COMPATIBILITY) runs only COMPATIBILITY and then E_BIKE_DUAL_MICON, so
        // the order in which TaskType is declared is the order the checks run.
        for (task in TaskType.values().filter { it.ordinal >= type.ordinal }) {
            Log.debugLog("ConnectedUnitStatusChecker#start: $task")
            // This when is exhaustive, so a new TaskType needs a branch here.
            val error = when (task) {
                TaskType.START_CONNECTED_UNIT_STATUS_CHECKER -> checkMoveWirelessUnit()
                TaskType.ACQUIRE_UNIT_DATA -> acquireUnitData()
                TaskType.COMPATIBILITY -> checkCompatibility()
                TaskType.E_BIKE_DUAL_MICON -> checkDualMicon()
            }
            if (error != null) return error
        }
        // Reached only when every selected check returned null.
        listener.connectedUnitStatusCheckerProgressChanged(ConnectedUnitStatusCheckProgress.CONNECTION_FINISHED)
        listener.connectedUnitStatusCheckerCompleted()
        return null
    }

    private fun checkMoveWirelessUnit(): ConnectedUnitStatusCheckError? {
        // If there is no pending move request, there is nothing to check and the step passes.
        if (!repository.hasMoveQueryItems) return null
        val error = listener.checkSupportedMoveWirelessUnit()
        // An error other than these two is still returned, but no dialog is shown for it.
        when (error) {
            ConnectedUnitStatusCheckError.MOVE_NOT_SUPPORT_WIRELESS_UNIT -> listener.showMoveUnsupportedDialog()
            ConnectedUnitStatusCheckError.MOVE_NOT_SUPPORT_FM_VERSION -> listener.showMoveUnsupportedFWDialog()
            else -> {}
        }
        return error
    }

    private suspend fun acquireUnitData(): ConnectedUnitStatusCheckError? {
        // The step returns null whatever the fetch reports, so it never stops the sequence.
        UnitDataManager.onConnectionCompleted().acquireUnitData(units = unitManager.connectedUnits)
        listener.connectedUnitStatusCheckerProgressChanged(ConnectedUnitStatusCheckProgress.UNIT_DATA_ACQUIRED)
        return null
    }

    private suspend fun checkCompatibility(): ConnectedUnitStatusCheckError? {
        if (unitManager.isCompatible()) return null
        // The UNIT_SPEC error lists every unit from getAllConnectingAndEssentialUnits.
        listener.onUnitsCompatibilityError(
            UnitsCompatibilityValidator.Error(
                UnitsCompatibilityValidator.ErrorType.UNIT_SPEC,
                unitManager.getAllConnectingAndEssentialUnits().map { UnitsCompatibilityValidator.UnitItem(it) },
            )
        )
        return ConnectedUnitStatusCheckError.UNITS_COMPATIBILITY
    }

    private fun checkDualMicon(): ConnectedUnitStatusCheckError? {
        if (!unitManager.isDualMiconUnitsFirmwareError()) return null
        // The error screen needs a unit: duUnit first, else the master unit. If neither exists,
        // the check passes despite the firmware error.
        val unit = unitManager.connectedUnits.duUnit ?: unitManager.getMasterUnit() ?: return null
        listener.goToDualMiconErrorScreen(unit)
        return ConnectedUnitStatusCheckError.DUAL_MICON_FIRMWARE_ERROR
    }
}
