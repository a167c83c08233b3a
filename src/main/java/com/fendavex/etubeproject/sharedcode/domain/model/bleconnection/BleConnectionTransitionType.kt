package com.fendavex.etubeproject.sharedcode.domain.model.bleconnection

/**
 * Why a Bluetooth connection is made, which decides the screens before and after connecting.
 */
enum class BleConnectionTransitionType {
    REGISTER,
    AUTO_CONNECT,
    RECONNECT,
    // BikeRegisterPresenter.viewConfig matches the ordinals 3, 6 and 7: the types whose register
    // screen changes a registered bike rather than registering a new one.
    CHANGE_WIRELESS_UNIT,
    BIKE_CONNECT,
    CONNECT_BEFORE_BIKE_IDENTIFICATION,
    MOVE_REGISTER_WIRELESS_UNIT,
    MOVE_REGISTER_POWERMETER_UNIT,
    E_TUBE_PROJECT_MODE,
    CONNECT_SC9001,
    CONNECT_DE9001,
    CONNECT_EWEN,
    MAKE_PAIRING,
    PAIRING_DCAS_W,
    NEW_UNIT,
    NEW_UNIT_WITH_NEW_BLE,
    UPDATED_UNIT,
    NEW_MOVE_WIRELESS_UNIT,
    UPDATED_MOVE_WIRELESS_UNIT,
    FROM_BLE_CONNECTION,
    FROM_IMPORT,
    FROM_WORK_BIKE,
    RESTORE;

    /**
     * True for the flows that look for one known kind of unit (moving, changing or pairing a
     * wireless unit). The scanner negates it: every other flow also lists the units waiting in DFU
     * mode, so that a unit with broken firmware can be restored.
     */
    val shouldScanDfuService: Boolean
        get() = this == MOVE_REGISTER_WIRELESS_UNIT || this == MOVE_REGISTER_POWERMETER_UNIT ||
            this == CHANGE_WIRELESS_UNIT || this == PAIRING_DCAS_W
}
