/*
 * Defines the shared analytics vocabulary: event names, parameter keys, value enums, and one send
 * call per event kind. Callers use a typed send method. logEvent instead takes any event name with
 * a map keyed by Param.
 */
package com.fendavex.etubeproject.sharedcode.models.firebase.analytics

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

/**
 * Analytics events the shared code sends. FirebaseAnalyticsLogEvent builds the parameters and
 * hands every event to the platform logger.
 */
interface FirebaseAnalyticsInterface {

    /** Event names. */
    object Event {
        /**
         * logEvent takes the event name as a plain String, so these constants are passed to it as
         * they are.
         */
        const val CONNECTION_TASK = "connection_task"
        const val PAIRING_WIRELESS_SWITCH = "pairing_wireless_switch"
        const val PASSKEY_INPUT_RESULTS = "passkey_input_results"
        const val QR_CODE_READ_TIME = "qr_code_read_time"
        const val SELECT_CONTENT = "select_content"
        const val SCREEN_VIEW = "screen_view"
        const val UPDATE_FINISH = "update_finish"
        const val UPDATE_START = "update_start"
    }

    /** Event parameter keys; value is the key the platform logger sends. */
    enum class Param(val value: String) {
        /**
         * Keys are typed, so a caller cannot pass a misspelled key. Each value is the lower-case
         * of its entry name.
         */
        CONNECTED_UNITS("connected_units"),
        CONNECTED_UNITS_FOR_BLE("connected_units_for_ble"),
        CONNECTED_UNITS_FOR_ST_SW("connected_units_for_st_sw"),
        CONNECTION_TASK("connection_task"),
        CONNECTION_TYPE("connection_type"),
        COUNT("count"),
        DEVICE_BATTERY("device_battery"),
        DEVICE_ID("device_id"),
        ERROR_CODE("error_code"),
        FINAL_RSSI_LEVEL("final_rssi_level"),
        ITEM_ID("item_id"),
        NUMBER_OF_CHECKED_CONTENTS("number_of_checked_contents"),
        NUMBER_OF_CHECKED_DETAIL("number_of_checked_detail"),
        RESULT("result"),
        RSSI_LEVEL("rssi_level"),
        SCREEN_NAME("screen_name"),
        SUCCESS("success"),
        TARGET_MICON("target_micon"),
        TIME("time"),
        TYPE("type"),
        UNIT_VOLTAGE("unit_voltage"),
        UPDATE_CHECK_TASK("update_check_task"),
        UPDATE_FAILED_UNIT("update_failed_unit"),
        UPDATE_TYPE("update_type"),
        UPDATE_UNITS("update_units"),
        UPDATE_UNITS_FOR_BLE("update_units_for_ble"),
        UPDATE_UNITS_FOR_ST_SW("update_units_for_st_sw"),
        USER_ID("user_id")
    }

    /** The control the user chose; id is sent as the item id or type. */
    enum class ItemType(val id: String) {
        /**
         * Each id is the lower-case of its entry name. sendSelectedContent and
         * sendPairingWirelessSwitchResult take an ItemType to name the control that was chosen.
         */
        BACK("back"),
        CLOSE("close"),
        OPTION_1("option_1"),
        OPTION_2("option_2"),
        OPTION_3("option_3"),
        QR_CODE("qr_code"),
        SKIP("skip"),
        START("start"),
        USER_INPUT("user_input")
    }

    /** Pairing outcome; NOT_QR_READ_RESULT stands in for a count when no QR code was read. */
    enum class PairingResult(val value: Int) {
        Yes(1),
        No(0),
        NOT_QR_READ_RESULT(-1)
    }

    /** The chip a firmware file is written to. */
    enum class TargetMicon(val value: String) {
        IC1("ic1"),
        IC2("ic2"),
        NRF_AP("nrf_ap"),
        NRF_BT("nrf_bt"),
        NRF_SD("nrf_sd")
    }

    /**
     * Takes any event name with a Param-keyed map. The map's value type is nullable, so an entry
     * may carry null.
     */
    fun logEvent(eventName: String, data: Map<Param, Any?>)

    fun sendConnectionTaskEventLog(taskType: FirebaseAnalyticsConnectionTaskType)

    fun sendDisplayedItem(screenName: String)

    fun sendPairingWirelessSwitchResult(result: Int, type: ItemType, count: Int)

    fun sendPasskeyInputResult(isSuccess: Boolean, failureCount: Int)

    fun sendQRCodeReadTime(time: Long)

    /**
     * dimensions defaults to null, so callers that have no extra parameters can leave it out.
     */
    fun sendSelectedContent(screenName: String, itemType: ItemType, dimensions: Map<Param, Any?>? = null)

    /**
     * updateFailedItem, finalRssiLevel and firmwareFileType are nullable, so a finish event can be
     * sent with no failed unit, no RSSI reading or no file type. errorCode is always required.
     */
    fun sendUpdateFinishEventLog(
        updateType: FirebaseAnalyticsUpdateType,
        updateFailedItem: FirmwareUpdateItem?,
        errorCode: Int,
        finalRssiLevel: Int?,
        firmwareFileType: FirmwareFileType?
    )

    /**
     * Takes the full list of items at the start, while the finish call takes at most one failed
     * item.
     */
    fun sendUpdateStartEventLog(updateType: FirebaseAnalyticsUpdateType, updateItems: List<FirmwareUpdateItem>)

    /**
     * Turns collection on or off as a whole. No other call here takes a consent flag.
     */
    fun setAnalyticsCollectionEnabled(isEnabled: Boolean)
}
