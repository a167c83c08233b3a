package com.fendavex.etubeproject.sharedcode.domain.model.applicationdirectory

/**
 * Folders the app keeps its files in; directory is the folder's name under its parent (DATA_UNIT
 * and DATA_ERROR_LOG lie under DATA, OLD_SYNCHRONIZED_MAP_ROAD under OLD_SYNCHRONIZED_MAP, the
 * others under the app's base directory).
 */
enum class ApplicationDirectoryType(val directory: String) {
    FIRMWARE("Firmware"),
    ALL_FW("AllFW"),
    LOG("Log"),
    PRESET("Preset"),
    DATA("Data"),
    TEMP("Temp"),
    DATA_UNIT("Unit"),
    DATA_ERROR_LOG("ErrorLog"),
    UNIT_LOG("UnitLog"),
    WARRANTY("Warranty"),
    SYNCHRONIZED("Synchronized"),
    SYNCHRONIZED_FOR_12("Synchronized12"),
    MY_BIKE("MyBike"),
    PREVIOUS_BIKE("PreviousBike"),
    OTHER_BIKE("OtherBike"),
    WEB_API("WebApi"),
    BATTERY("Battery"),
    OTHER_PRODUCT("OtherProduct"),
    ERROR_ID("ErrorId"),
    UNIT_IMAGE("UnitImage"),
    ASSIST_PROFILE("AssistProfile"),
    BIKE_SKIN("BikeSkin"),
    OLD_SYNCHRONIZED_MAP("SynchronizedMap"),
    OLD_SYNCHRONIZED_MAP_ROAD("Road");
}
