package com.fendavex.etubeproject.sharedcode.domain.model.voltage.confirmation

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * 作業の前のバッテリー残量の確認
 */
object VoltageConfirmation {
    /**
     * What the battery is checked for, with the lowest remaining charge (in percent) it needs.
     */
    enum class Stage(val minimumLevel: Int) {
        // ディレイラー・モーターユニットの調整
        MAINTENANCE(10),
        // パワーメーターの操作
        POWER_METER(10),
    }

    enum class ErrorType {
        // 残量を読めなかった
        BATTERY_CHECK_FAILED,
        // 残量が足りない
        LOW_VOLTAGE,
    }

    /**
     * Reads the remaining charge of the unit that powers the work (the power meter, otherwise the
     * master unit) and gives null when it is enough for stage.
     */
    suspend fun start(stage: Stage): ErrorType? {
        val unit = when (stage) {
            Stage.POWER_METER -> unitManager.connectedUnits.powerMeterUnit
            Stage.MAINTENANCE -> unitManager.masterUnit
        } ?: return ErrorType.BATTERY_CHECK_FAILED
        return checkLevel(unit.slotNo, stage.minimumLevel)
    }

    /**
     * A reading outside 0..100 % counts as failed; below minimumLevel as too low. The reading is
     * published on the battery residual channel, whose subscribers (the maintenance tab) show it.
     */
    internal suspend fun checkLevel(slotNo: Byte, minimumLevel: Int): ErrorType? {
        val level = bleManager.getVoltage(slotNo) ?: return ErrorType.BATTERY_CHECK_FAILED
        deps.notificationCenter.batteryResidualChannel.send(level)
        Log.debugLog("VoltageConfirmation: slot=$slotNo level=$level minimum=$minimumLevel")
        return when {
            level !in 0..100 -> ErrorType.BATTERY_CHECK_FAILED
            level < minimumLevel -> ErrorType.LOW_VOLTAGE
            else -> null
        }
    }
}
