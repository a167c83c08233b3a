/*
 * Three entries name a firmware part to stop midway, while FORCE_UPDATE names none.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

/**
 * デバッグメニューでわざと壊す（途中で止める）ファームウェア、または強制更新
 */
enum class BreakFirmwareType {
    FORCE_UPDATE,
    DCAS,
    NRF_APP,
    MSP_IC_2,
}
