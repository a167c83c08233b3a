package com.fendavex.etubeproject.sharedcode.domain.model.powermeter.zerooffset

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterError

/**
 * ゼロオフセット測定の結果を保持する
 */
data class PowerMeterZeroOffsetResult(
    val error: PowerMeterError? = null,
    val sensorValue: String? = null
)
