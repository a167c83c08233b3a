/*
 * Holds string constants for component models and system groups, such as drive units, batteries,
 * shifters, derailleurs and cables. All of them sit in the companion object of a class with no
 * instance state, so code reads them as ModelNo.X without creating an object. Each const val is
 * copied into calling code at compile time, so a changed string only reaches callers once they are
 * recompiled. An == comparison against these values is sensitive to case, spaces and hyphens.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedata

/**
 * model no mapping define
 */
class ModelNo {
    /**
     * Most constant names are the value with its hyphens removed, for example St6770L holds
     * "ST-6770-L"; the SmMu and SwRl entries break this pattern.
     */
    companion object {
        // battery
        const val Battery = "battery"

        // DU bt key no
        const val DuBtUnknown = "Unknown"
        /**
         * These DU values follow one pattern, DU-E plus four digits, while DuBtUnknown holds a
         * plain word.
         */
        const val DuE6001 = "DU-E6001"
        const val DuE6002 = "DU-E6002"
        const val DuE6010 = "DU-E6010"
        const val DuE6012 = "DU-E6012"
        const val DuE6050 = "DU-E6050"

        /**
         * These are group labels containing spaces rather than model numbers; E-BIKE Battery and
         * BOSCH battery differ in case as well as in prefix.
         */
        const val EBikeSystem = "E-BIKE System"
        const val BatteryConsumption = "BatteryConsumption"
        const val EBikeDriveUnit = "E-BIKE DriveUnit"
        const val EBikeBattery = "E-BIKE Battery"


        // mech
        const val St6770L = "ST-6770-L"
        /**
         * Steering models come in -L and -R pairs with one constant per side, while several SW
         * entries have only an -R constant.
         */
        const val St6770R = "ST-6770-R"
        const val St6870L = "ST-6870-L"
        const val St6870R = "ST-6870-R"
        const val St6871L = "ST-6871-L"
        const val St6871R = "ST-6871-R"
        const val St9070L = "ST-9070-L"
        const val St9070R = "ST-9070-R"
        const val St9071L = "ST-9071-L"
        const val St9071R = "ST-9071-R"
        const val StR785L = "ST-R785-L"
        const val StR785R = "ST-R785-R"
        const val StR8050L = "ST-R8050-L"
        const val StR8050R = "ST-R8050-R"
        const val StR8060L = "ST-R8060-L"
        const val StR8060R = "ST-R8060-R"
        const val StR8070L = "ST-R8070-L"
        const val StR8070R = "ST-R8070-R"
        const val StR9150L = "ST-R9150-L"
        const val StR9150R = "ST-R9150-R"
        const val StR9160L = "ST-R9160-L"
        const val StR9160R = "ST-R9160-R"
        const val StR9170L = "ST-R9170-L"
        const val StR9170R = "ST-R9170-R"
        const val StR9180L = "ST-R9180-L"
        const val StR9180R = "ST-R9180-R"
        const val StRx815L = "ST-RX815-L"
        const val StRx815R = "ST-RX815-R"
        const val SwR671L = "SW-R671-L"
        const val SwR671R = "SW-R671-R"
        const val SwE6010R = "SW-E6010-R"
        const val SwE7000R = "SW-E7000-R"
        const val SwM6250R = "SW-M6250-R"
        const val SwM8050R = "SW-M8050-R"
        const val SwM8250R = "SW-M8250-R"
        const val SwM9050R = "SW-M9050-R"
        const val SwM9250R = "SW-M9250-R"
        const val SwR9150L = "SW-R9150-L"
        const val SwR9150R = "SW-R9150-R"
        /**
         * SwR600 is the only switch value here without a side suffix.
         */
        const val SwR600 = "SW-R600"
        const val SwR9160L = "SW-R9160-L"
        const val SwR9160R = "SW-R9160-R"
        const val Sw9071L = "SW-9071-L"
        const val Sw9071R = "SW-9071-R"

        /**
         * Some RD variants differ only in the suffix after the last hyphen, so RdM9050GS and
         * RdM9050SGS are separate values.
         */
        const val Rd9070 = "RD-9070"
        const val RdU8050GS = "RD-U8050-GS"
        const val RdM9050SGS = "RD-M9050-SGS"
        const val RdM9050GS = "RD-M9050-GS"
        const val RdM9250SGS = "RD-M9250-SGS"
        const val RdM9250GS = "RD-M9250-GS"
        const val RdRx717SGS = "RD-RX717-SGS"
        const val RdRx805GS = "RD-RX805-GS"
        const val RdRx827SGS = "RD-RX827-SGS"
        const val RdU8050SGS = "RD-U8050-SGS"
        const val Rd6870SS = "RD-6870-SS"
        const val RdR8050SS = "RD-R8050-SS"
        const val RdR8050GS = "RD-R8050-GS"
        const val Rd6870GS = "RD-6870-GS"
        const val Rd6770 = "RD-6770"
        const val Rd6770A = "RD-6770-A"
        const val Rd7970A = "RD-7970-A"
        const val RdRx815 = "RD-RX815"
        const val RdM8250SGS = "RD-M8250-SGS"
        const val RdM8250GS = "RD-M8250-GS"
        const val RdM8050GS = "RD-M8050-GS"
        const val RdM6250SGS = "RD-M6250-SGS"
        const val RdR9150 = "RD-R9150"
        const val RdRx817 = "RD-RX817"
        const val FdM9070 = "FD-M9070"
        const val FdM8070 = "FD-M8070"
        const val Smrd79A = "SM-RD79A"
        /**
         * These three hold numeric strings that are not built from the constant name, so the name
         * cannot be read back from the value.
         */
        const val SmMu75 = "820-00-877"
        const val SmMu76 = "820-09-010"
        const val SmMu70 = "820-00-876"

        // eTube elec
        const val ScE6010 = "SC-E6010"
        const val ScE6000 = "SC-E6000"
        const val EwRs910 = "EW-RS910"
        const val EwEx020 = "EW-EX020"
        const val Fd9070 = "FD-9070"
        const val FdM9050 = "FD-M9050"
        const val Fd6870 = "FD-6870"
        const val ScM9050 = "SC-M9050"
        const val SmEw67AE = "SM-EW67-A-E"
        const val Fd6770 = "FD-6770"
        const val FcR9100P = "FC-R9100-P"
        const val FdR9150 = "FD-R9150"
        const val FdRx815 = "FD-RX815"

        /**
         * Like the SmMu entries, these values are numeric strings unrelated to their names.
         */
        const val SwRl70 = "820-00-878"
        const val SwRl71 = "820-09-006"

        /**
         * DuBtOthers holds a plain word, like DuBtUnknown.
         */
        const val DuBtOthers = "Others"
        const val BoschEBikeDriveUnit = "BOSCH eBike DriveUnit"
        const val BoschEBikeSystem = "BOSCH eBike System"
        const val BoschBattery = "BOSCH battery"

        // BOSCH Y-cable
        const val BoschYHarness = "BOSCH Y-harness"

        // connection cable
        const val Cable = "Connection cable"

        // Fendavex ERTU module
        const val SmEww01 = "SM-EWW01"

        const val SmEw90A = "SM-EW90-A"

        /**
         * SmEw90A and SmEw90B differ only in their final letter.
         */
        const val SmEw90B = "SM-EW90-B"
    }
}
