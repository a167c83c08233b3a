package com.fendavex.etubeproject.sharedcode.domain.model.voltage.confirmation

import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * ドライブユニットのファームウェア復旧の前のバッテリー残量の確認
 */
class DuUnitRestoreVoltageConfirmation {
    enum class Stage(val minimumLevel: Int) {
        FIRMWARE_UPDATE(20),
    }

    /**
     * Null when the drive unit (otherwise the master unit) has enough charge for stage.
     */
    suspend fun getBatteryVoltageErrorType(stage: Stage): VoltageConfirmation.ErrorType? {
        val unit = unitManager.connectedUnits.duUnit ?: unitManager.masterUnit
            ?: return VoltageConfirmation.ErrorType.BATTERY_CHECK_FAILED
        return VoltageConfirmation.checkLevel(unit.slotNo, stage.minimumLevel)
    }
}
