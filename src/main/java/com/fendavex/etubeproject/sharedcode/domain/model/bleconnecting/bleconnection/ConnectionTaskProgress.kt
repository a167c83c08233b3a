/*
 * Progress steps of the BLE connection task. Each value is a BleConnectingProgress. Per the KDoc,
 * values are declared in the order the task reaches them, so a new step belongs at its place in
 * that order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingProgress

/**
 * BLE 接続処理の進捗（この順に進む）
 */
enum class ConnectionTaskProgress : BleConnectingProgress {
    BLE_CONNECT_STARTED,
    RSSI_CHECKED,
    DFU_BOOT_CHECKED,
    SD_FIRMWARE_UPDATE_STARTED,
    SD_FIRMWARE_UPDATE_ENDED,
    BT_FIRMWARE_UPDATE_STARTED,
    BT_FIRMWARE_UPDATE_ENDED,
    AP_FIRMWARE_UPDATE_STARTED,
    AP_FIRMWARE_UPDATE_ENDED,
    APP_AUTH_STARTED,
    FIRMWARE_RESTORATION_STARTED,
    FIRMWARE_RESTORATION_ENDED,
}
