package com.fendavex.etubeproject.sharedcode.domain.model.powermeter.zerooffset

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterError

/**
 * Why a zero offset failed: communication went wrong, or the power meter refused the setting.
 */
enum class PowerMeterZeroOffsetError : PowerMeterError {
    ERROR,
    SETTING_FAILED,
}
