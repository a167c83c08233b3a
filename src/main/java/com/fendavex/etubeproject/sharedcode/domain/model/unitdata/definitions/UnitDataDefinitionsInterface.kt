/*
 * Builds the unit data definition items that describe what to read from a connected unit for one
 * acquisition event: settings, battery connection settings, usage histories and failure histories.
 * makeUnitDataDefinitionItems picks which of the four list getters to call from the event's flags,
 * and implementers override those getters. Some definition items carry a lambda that receives the
 * unit's protocol, so the device read runs only when that lambda is invoked. The gear usage
 * builders read shared state (unitManager.connectedUnits and gearUsageRateLoader) at call time,
 * and the failure-history path decodes raw bytes from EtubeDataLinksMemoryData into date, DTC and
 * count items.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.canadapter.ThirdPartyDeviceNumberType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitDataAcquisitionEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter.ThirdPartyUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.gearUsageRateLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort

interface UnitDataDefinitionsInterface {
    companion object {
        /**
         * makeDateString formats with this pattern and then parses the result back with the same
         * pattern, so the two uses must stay identical or every date string would be rejected.
         */
        const val DATE_FORMAT_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
    }

    //region Lists
    fun getSettings(): List<UnitDataDefinitionItem> { return listOf() }
    /**
     * All four list getters default to empty, so an implementation that overrides none of them
     * gets an empty list from makeUnitDataDefinitionItems whatever the event flags.
     */
    fun getBatteryConnectionSettings(): List<UnitDataDefinitionItem> { return listOf() }
    fun getUsageHistories(): List<UnitDataDefinitionItem> { return listOf() }
    fun getFailureHistories(): List<UnitDataDefinitionItem> { return listOf() }
    //endregion

    //region Battery Connection Settings
    fun makeBatteryConnectionSettingItem(): UnitDataDefinitionItem {
        // The category's own value doubles as the item key, and the lambda receives the unit's
        // protocol so the third-party device lists are built only when the item is resolved for
        // that unit.
        return UnitDataDefinitionItem(UnitDataCategory.BATTERY_CONNECTION_SETTING, UnitDataCategory.BATTERY_CONNECTION_SETTING.value, null, {
            makeOtherProductUnitDataLists(it)
        })
    }

    /**
     * Creates product name + firmware version list from connected other product device
     * @return Data Definition Items
     */
    private suspend fun makeOtherProductUnitDataLists(protocol: UnitProtocol): List<List<UnitDataItem>> {
        // Stays empty and is returned as is when the slot has no third-party device numbers.
        val results = mutableListOf<List<UnitDataItem>>()
        // Read once, so units that connect or disconnect during the loops below are not seen.
        val connectedUnits = unitManager.connectedUnits

        // product names of the connected third party devices, in connection order
        val deviceNameArray = ArrayList<String>()
        // Units without a product name are skipped, so positions in deviceNameArray count only
        // named units, in the order connectedUnits yields them.
        for (device in connectedUnits) {
            val deviceName = device.otherCompanyProductName ?: continue
            deviceNameArray.add(deviceName)
        }

        // Device numbers are looked up by the protocol's slot; a null lookup ends the method with
        // an empty result.
        val otherDeviceNumbers =
            ThirdPartyUnitDataLink.getOtherDeviceNumber(protocol.slotNo) ?: return results
        // The index pairs each device number with the name at the same position in
        // deviceNameArray.
        for ((index, otherDeviceNumber) in otherDeviceNumbers.withIndex()) {
            // check connected unit key
            for (type in ThirdPartyDeviceNumberType.values()) {
                // Because (a or b) and b always equals b, the expression reduces to the low eight
                // bits of otherDeviceNumber, so a type matches only when that byte equals
                // type.number exactly; for example, a device number of 0x05 does not match a type
                // numbered 0x04.
                if (((type.number.toInt() or otherDeviceNumber.toInt()) and otherDeviceNumber.toInt()).toByte() == type.number) {
                    // The firmware version is looked up per slot and per matched type, using the
                    // type's value rather than its number.
                    val otherDeviceFwVer = ThirdPartyUnitDataLink.getOtherDeviceFWVersion(
                        protocol.slotNo,
                        type.value
                    )

                    // getOrNull yields a null product name when there are fewer named units than
                    // device numbers, instead of throwing.
                    val deviceName = ((deviceNameArray.getOrNull(index)) as String?)
                    // If no firmware version is found, fwVersion is null and the toString call
                    // below stores the text "null" instead of a null value.
                    val fwVersion = otherDeviceFwVer?.version
                    // Each matching type adds one pair of items, product_name followed by
                    // firmware_version, so the result holds as many pairs as there are matches.
                    results.add(
                        listOf(
                            UnitDataItem(
                                "product_name",
                                deviceName,
                                UnitDataCategory.BATTERY_CONNECTION_SETTING
                            ),
                            UnitDataItem(
                                "firmware_version",
                                fwVersion.toString(),
                                UnitDataCategory.BATTERY_CONNECTION_SETTING
                            )
                        )
                    )
                }
            }
        }
        return results
    }
    //endregion

    //region Usage History
    /**
     * Creates usage history data items 1st ~ 12th
     * @return Data Definition Items
     */
    fun makeGearUsageHistoryItems(): List<UnitDataItem> {
        // Read once, so both checks below and the loader reads see the same set of connected
        // units.
        val connectedUnits = unitManager.connectedUnits
        val di2MasterUnit = connectedUnits.di2MasterUnit
        // An empty list is returned only when a master unit exists and reports that it cannot give
        // gear usage rates; with no master unit the items are still built.
        if (di2MasterUnit != null && !di2MasterUnit.canGetGearUsageRate) {
            return listOf()
        }
        // The cycling lists are read with getOrNull, so a list shorter than twelve yields null
        // values for the missing gears.
        val cyclingTimeFDLowList = gearUsageRateLoader.lowData
        val cyclingTimeFDTopList = gearUsageRateLoader.topData
        // The overflow flag lists are indexed directly, so each must hold at least twelve entries
        // or building the list throws IndexOutOfBoundsException.
        val overflowTimeFDLowList = gearUsageRateLoader.lowOverflowFlags
        val overflowTimeFDTopList = gearUsageRateLoader.topOverflowFlags

        // The 48 items come in four blocks of twelve: low cycling, top cycling, low overflow and
        // top overflow. Cycling keys carry a dotted parent prefix, while overflow keys are flat.
        return listOf(
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_1st_gear", cyclingTimeFDLowList.getOrNull(0), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_2nd_gear", cyclingTimeFDLowList.getOrNull(1), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_3rd_gear", cyclingTimeFDLowList.getOrNull(2), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_4th_gear", cyclingTimeFDLowList.getOrNull(3), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_5th_gear", cyclingTimeFDLowList.getOrNull(4), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_6th_gear", cyclingTimeFDLowList.getOrNull(5), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_7th_gear", cyclingTimeFDLowList.getOrNull(6), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_8th_gear", cyclingTimeFDLowList.getOrNull(7), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_9th_gear", cyclingTimeFDLowList.getOrNull(8), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_10th_gear", cyclingTimeFDLowList.getOrNull(9), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_11th_gear", cyclingTimeFDLowList.getOrNull(10), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_low.cycling_time_fd_low_12th_gear", cyclingTimeFDLowList.getOrNull(11), UnitDataCategory.USE_HISTORY),

            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_1st_gear", cyclingTimeFDTopList.getOrNull(0), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_2nd_gear", cyclingTimeFDTopList.getOrNull(1), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_3rd_gear", cyclingTimeFDTopList.getOrNull(2), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_4th_gear", cyclingTimeFDTopList.getOrNull(3), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_5th_gear", cyclingTimeFDTopList.getOrNull(4), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_6th_gear", cyclingTimeFDTopList.getOrNull(5), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_7th_gear", cyclingTimeFDTopList.getOrNull(6), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_8th_gear", cyclingTimeFDTopList.getOrNull(7), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_9th_gear", cyclingTimeFDTopList.getOrNull(8), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_10th_gear", cyclingTimeFDTopList.getOrNull(9), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_11th_gear", cyclingTimeFDTopList.getOrNull(10), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_fd_top.cycling_time_fd_top_12th_gear", cyclingTimeFDTopList.getOrNull(11), UnitDataCategory.USE_HISTORY),

            UnitDataItem("overflow_time_fd_low_1st_gear", overflowTimeFDLowList[0], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_2nd_gear", overflowTimeFDLowList[1], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_3rd_gear", overflowTimeFDLowList[2], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_4th_gear", overflowTimeFDLowList[3], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_5th_gear", overflowTimeFDLowList[4], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_6th_gear", overflowTimeFDLowList[5], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_7th_gear", overflowTimeFDLowList[6], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_8th_gear", overflowTimeFDLowList[7], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_9th_gear", overflowTimeFDLowList[8], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_10th_gear", overflowTimeFDLowList[9], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_11th_gear", overflowTimeFDLowList[10], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_low_12th_gear", overflowTimeFDLowList[11], UnitDataCategory.USE_HISTORY),

            UnitDataItem("overflow_time_fd_top_1st_gear", overflowTimeFDTopList[0], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_2nd_gear", overflowTimeFDTopList[1], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_3rd_gear", overflowTimeFDTopList[2], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_4th_gear", overflowTimeFDTopList[3], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_5th_gear", overflowTimeFDTopList[4], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_6th_gear", overflowTimeFDTopList[5], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_7th_gear", overflowTimeFDTopList[6], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_8th_gear", overflowTimeFDTopList[7], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_9th_gear", overflowTimeFDTopList[8], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_10th_gear", overflowTimeFDTopList[9], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_11th_gear", overflowTimeFDTopList[10], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_fd_top_12th_gear", overflowTimeFDTopList[11], UnitDataCategory.USE_HISTORY)
        )
    }

    /**
     * Creates usage history data items without parent key
     * @return Data Definition Items
     */
    fun makeGearUsageHistory2Items(): List<UnitDataItem> {
        // Unlike makeGearUsageHistoryItems, this needs at least one connected unit that can give
        // gear usage rates; with no connected units, any returns false and the result is empty.
        val connectedUnits = unitManager.connectedUnits
        if (!connectedUnits.any {
            it.canGetGearUsageRate
        }) {
            return listOf()
        }
        // Only the loader's low data and low overflow flags are used; the top lists are not read
        // here.
        val cyclingTimeList = gearUsageRateLoader.lowData
        val overflowTimeList = gearUsageRateLoader.lowOverflowFlags

        // The 24 items are twelve cycling times followed by twelve overflow flags. As above, the
        // overflow list must have at least twelve entries, while short cycling lists give nulls.
        return listOf(
            UnitDataItem("cycling_time_1st_gear", cyclingTimeList.getOrNull(0), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_2nd_gear", cyclingTimeList.getOrNull(1), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_3rd_gear", cyclingTimeList.getOrNull(2), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_4th_gear", cyclingTimeList.getOrNull(3), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_5th_gear", cyclingTimeList.getOrNull(4), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_6th_gear", cyclingTimeList.getOrNull(5), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_7th_gear", cyclingTimeList.getOrNull(6), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_8th_gear", cyclingTimeList.getOrNull(7), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_9th_gear", cyclingTimeList.getOrNull(8), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_10th_gear", cyclingTimeList.getOrNull(9), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_11th_gear", cyclingTimeList.getOrNull(10), UnitDataCategory.USE_HISTORY),
            UnitDataItem("cycling_time_12th_gear", cyclingTimeList.getOrNull(11), UnitDataCategory.USE_HISTORY),

            UnitDataItem("overflow_time_1st_gear", overflowTimeList[0], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_2nd_gear", overflowTimeList[1], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_3rd_gear", overflowTimeList[2], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_4th_gear", overflowTimeList[3], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_5th_gear", overflowTimeList[4], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_6th_gear", overflowTimeList[5], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_7th_gear", overflowTimeList[6], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_8th_gear", overflowTimeList[7], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_9th_gear", overflowTimeList[8], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_10th_gear", overflowTimeList[9], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_11th_gear", overflowTimeList[10], UnitDataCategory.USE_HISTORY),
            UnitDataItem("overflow_time_12th_gear", overflowTimeList[11], UnitDataCategory.USE_HISTORY)
        )
    }
    //endregion

    //region Failure History
    fun makeDtcItem(): UnitDataDefinitionItem {
        // The key is the fixed string "dtc", and the lambda passes only the protocol's slot number
        // on to the byte decoding.
        return UnitDataDefinitionItem(UnitDataCategory.FAILURE_HISTORY, "dtc", null, {
            getDtcFromFailureHistoryData(it.slotNo)
        })
    }

    private suspend fun getDtcFromFailureHistoryData(slotNo: Byte) : List<UnitDataItem>? {
        // Each byte is masked with 0xff so it reads as 0..255 instead of a negative value; for
        // example, byte 0xE5 becomes 229 rather than -27.
        val dateBytes = EtubeDataLinksMemoryData.getFailureHistoryDataBytes(slotNo = slotNo, 0, 5)?.map { it.toInt() and 0xff }
        // A missing or short date block only makes the date string null; the DTC is still read
        // below.
        val dateStr = makeDateString(dateBytes)

        // Unlike the date, a missing or short DTC block makes the whole result null, so no items
        // are produced for this slot.
        val dtcBytes = EtubeDataLinksMemoryData.getFailureHistoryDataBytes(slotNo = slotNo, 1, 3) ?: return null
        if (dtcBytes.size < 3) return null

        // The first two bytes form the 16-bit code using the byte order defined by
        // byteArrayToUshort; the later toShort then toUShort round trip keeps the same 16 bits.
        val dtc = byteArrayToUshort(
            byteArrayOf(
                dtcBytes[0],
                dtcBytes[1]
            )
        ).toShort()
        // The third byte becomes the count and stays a signed Byte; it is not masked like the date
        // bytes.
        val count = dtcBytes[2]

        return collectDtc(dateStr, dtc.toUShort(), count)
    }

    /**
     * The result always holds exactly three items in the order date, reset count, DTC value, and
     * any of the values may be null.
     */
    private fun collectDtc(dateStr: String?, dtc: UShort?, count: Byte?): List<UnitDataItem> {
        val category = UnitDataCategory.FAILURE_HISTORY_DTC
        // A non-null count is wrapped in a one-byte array; a null count stays null.
        val resetCounts = count?.let { byteArrayOf(it) }
        return listOf(
            UnitDataItem("dtc_date_time", dateStr, category),
            UnitDataItem("dtc_reset_count", resetCounts, category),
            UnitDataItem("dtc_value", dtc, category)
        )
    }

    /**
     * Makes DateTime string from bytes of failure histories
     * @param array : year (offset from 2000), month, day, hour, minute
     */
    private fun makeDateString(array: List<Int>?): String? {
        // NO DATA or NG case
        if (array == null) return null

        // Fewer than five values yield null, and values after the fifth are ignored.
        if (array.size < 5) return null
        // The year is the first value plus 2000; because the bytes were masked to 0..255, the year
        // falls between 2000 and 2255.
        val date = CommonDate.new(
            array[0] + 2000,
            array[1],
            array[2],
            array[3],
            array[4]
        )
        // The formatted string ends with the offset part of DATE_FORMAT_ISO8601, and the same
        // pattern is used for the parse check next.
        val dateString = date.format(DATE_FORMAT_ISO8601)

        // check validation
        val validDate = CommonDate.newDateFromString(dateString, DATE_FORMAT_ISO8601) ?: return null
        // The string is returned only after parsing it back with the same pattern succeeded; a
        // failed parse already returned null.
        return dateString
    }
    //endregion

    /**
     * Creates data definition items
     * @param event : Unit data acquisition event
     * @return Data Definition Items
     */
    fun makeUnitDataDefinitionItems(event: UnitDataAcquisitionEvent): List<UnitDataDefinitionItem> {
        // Items are added in a fixed order, settings before battery connection settings before
        // usage and failure histories.
        val items = mutableListOf<UnitDataDefinitionItem>()

        // Settings and battery connection settings are fetched together under a single flag.
        if (event.shouldFetchSettings) {
            items.addAll(getSettings())
            items.addAll(getBatteryConnectionSettings())
        }

        // When histories are not wanted, the method returns early with whatever the settings step
        // added, which is an empty list if both flags are false.
        if (!event.shouldFetchHistories) {
            return items
        }

        // Usage histories come before failure histories, so callers see history items in this
        // order after any settings.
        items.addAll(getUsageHistories())
        items.addAll(getFailureHistories())

        return items
    }
}
