/*
 * Reasons the BLE connection task stops. Each value is a BleConnectingError, the same type the
 * unit recognition, recognized-units and status-check error enums implement, so all of them travel
 * through one error path.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingError

/**
 * BLE 接続処理（接続・認証・BLE ユニットのファームウェア確認と更新）で止まった理由
 */
enum class ConnectionTaskError : BleConnectingError {
    // 接続・認証できなかった
    BLE_CONNECT_FAILED,
    // パスキーが違う
    BLE_WRONG_PASS_KEY,
    // BLE のアドレスが変わった
    BLE_ADDRESS_CHANGED,
    // 電波が弱い
    BLE_RSSI_LOW_LEVEL,
    // 初期パスキーの変更が必要
    BLE_REQUIRED_PASS_KEY_CHANGE,
    // 認証機能が有効なユニットの更新
    AUTH_FUNCTION_ENABLED,
    // パワーメーターにつながった
    BLE_CONNECT_POWER_METER,
    // 再接続して続ける
    BLE_RECONNECT,
    BLE_RECONNECT_FAILED,
    // 中断したファームウェア更新がある
    BLE_DCAS_FIRMWARE_RESTORE,
    // BLE の D-CAS のファームウェアが壊れている
    BLE_DCAS_FW_BROKEN,
    BLE_DISCONNECTED_WHEN_UPDATE,
    BLE_INVALID_FIRMWARE_FILE,
    // BLE ユニットのファームウェアのバージョンが合わない
    BLE_FIRMWARE_VERSION_DISAGREEMENT,
    BLE_FIRMWARE_VERSION_DISAGREEMENT_FILE_ERROR,
    BLE_FIRMWARE_VERSION_DISAGREEMENT_UPDATE_FAILED,
    // nRF ファームウェアの更新が必要・失敗・ファイルなし
    BLE_NORDIC_FIRMWARE_UPDATE,
    /**
     * This value and the next belong to the nRF group above: one for a failed update and one for a
     * missing file.
     */
    BLE_NORDIC_FIRMWARE_UPDATE_FAILED,
    BLE_NORDIC_FIRMWARE_RESTORE_NO_FILE,
    // スマートフォンのバッテリー残量が少ない（更新するか確認中）
    MOBILE_DEVICE_LOW_BATTERY,
    // パワーメーターの更新・復旧が終わった
    POWER_METER_FW_UPDATE_COMPLETED,
    /**
     * Finished updates and restorations are also listed here, so a value of this type is not
     * always a failure.
     */
    POWER_METER_BLE_NORDIC_FW_UPDATE_COMPLETED,
}
