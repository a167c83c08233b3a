package com.fendavex.etubeproject.sharedcode.domain.model.bleconnection

/**
 * BLE 接続画面への遷移の種類
 */
enum class BleConnectionTransitionType {
    // スキャン画面から
    AUTO_CONNECT,
    REGISTER,
    MAKE_PAIRING,
    RESTORE,
    MOVE_REGISTER_WIRELESS_UNIT,
    MOVE_REGISTER_POWERMETER_UNIT,
    CHANGE_WIRELESS_UNIT,
    PAIRING_DCAS_W,
    // 接続後の車体の特定
    CONNECT_BEFORE_BIKE_IDENTIFICATION,
    RECONNECT,
    E_TUBE_PROJECT_MODE,
    CONNECT_SC9001,
    CONNECT_DE9001,
    CONNECT_EWEN,
    BIKE_CONNECT,
    // 接続後の画面遷移
    FROM_BLE_CONNECTION,
    FROM_IMPORT,
    FROM_WORK_BIKE,
    // ユニットの追加・移動
    NEW_UNIT,
    NEW_UNIT_WITH_NEW_BLE,
    UPDATED_UNIT,
    NEW_MOVE_WIRELESS_UNIT,
    UPDATED_MOVE_WIRELESS_UNIT;

    /**
     * True for the flows that look for one known kind of unit (moving, changing or pairing a
     * wireless unit). The scanner negates it: every other flow also lists the units waiting in DFU
     * mode, so that a unit with broken firmware can be restored.
     */
    val shouldScanDfuService: Boolean
        get() = this == MOVE_REGISTER_WIRELESS_UNIT || this == MOVE_REGISTER_POWERMETER_UNIT ||
            this == CHANGE_WIRELESS_UNIT || this == PAIRING_DCAS_W
}
