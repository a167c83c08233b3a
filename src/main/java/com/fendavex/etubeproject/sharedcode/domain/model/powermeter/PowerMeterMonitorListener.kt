package com.fendavex.etubeproject.sharedcode.domain.model.powermeter

/**
 * Monitor画面からPowerMeterの状態変化を受け取るlistener
 */
interface PowerMeterMonitorListener {
    /**
     * Battery 状態変更
     */
    fun batteryChanged()

    /**
     * データ取得
     */
    fun getVoltageDispose(commandData: Byte)

    /**
     * モニタした値の変更
     */
    fun monitorValuesChanged(powerValue: String, cadenceValue: String, leftValue: String, rightValue: String)
}
