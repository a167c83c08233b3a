/*
 * Declares which unit data is read for BMR, grouped as settings, usage histories and failure
 * histories. Each group is a list of UnitDataDefinitionItem, each pairing a category and name with
 * a getUnitData lambda. The lambda receives a protocol and reads through its slot number via
 * LumpShiftLimit, RtcReadWriter or EtubeDataLinksMemoryData. Building the lists reads nothing;
 * reads happen only when a caller invokes a lambda, and a read that returns null yields null
 * rather than a value. Every call to a getter constructs new item objects.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rtc.RtcReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

object UnitDataDefinitionsBMR: UnitDataDefinitionsInterface {
    /**
     * Two items, kept in listOf order: the shift number limit first, then the RTC time.
     */
    override fun getSettings(): List<UnitDataDefinitionItem> {
        return listOf(
            makeShiftNumberLimitItem(),
            makeRtcDate(),
        )
    }

    /**
     * The shift number limit appears here as well as in getSettings. The last entry has an empty
     * name and a getter that returns nothing, because its rows come only from fetchItems.
     */
    override fun getUsageHistories(): List<UnitDataDefinitionItem> {
        // The shift limit entry keeps its SETTING category even in this list, while the other
        // seven entries carry USE_HISTORY.
        return listOf(
            makeShiftNumberLimitItem(),

            makeMultiShiftCntIw2StageItem(),
            makeMultiShiftCntIw3StageItem(),
            makeMultiShiftCntIw4StageItem(),
            makeMultiShiftCntOw2StageItem(),
            makeMultiShiftCntOw3StageItem(),
            makeMultiShiftCntOw4StageItem(),
            // 全段の使用履歴
            UnitDataDefinitionItem(
                category = UnitDataCategory.USE_HISTORY,
                name = "",
                getUnitData = {},
                fetchItems = {
                    UnitDataDefinitionsBMR.makeGearUsageHistoryItems()
                },
            ),
        )
    }

    /**
     * Failure history holds a single entry, built by makeDtcItem.
     */
    override fun getFailureHistories(): List<UnitDataDefinitionItem> {
        return listOf(
            makeDtcItem(),
        )
    }

    private fun makeShiftNumberLimitItem(): UnitDataDefinitionItem {
        // The lambda yields null when LumpShiftLimit.read returns null. Otherwise it yields two
        // SETTING_SHIFT_NUMBER_LIMIT rows, up first, then down. toUByte().toLong() keeps only the
        // low eight bits and reads them as unsigned, so -1 becomes 255 and 300 becomes 44. The
        // stored number therefore always lies between 0 and 255.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "shift_number_limit",
            getUnitData = { protocol ->
                // UnitProtocolから変速段数制限を読み出す
                val shiftLimit = LumpShiftLimit.read(protocol.slotNo)
                // 返却値
                shiftLimit?. let { res ->
                    listOf(
                        UnitDataItem("shift_number_limit_up", res.up.toUByte().toLong(), UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT),
                        UnitDataItem("shift_number_limit_down", res.down.toUByte().toLong(), UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT),
                    )
                }
            },
        )
    }

    private fun makeRtcDate(): UnitDataDefinitionItem {
        // A reader is built from the protocol on each invocation. The lambda returns the formatted
        // time string, or null when readRtcTime returns null. The pattern requests the date, a
        // literal T, the time down to milliseconds and then a zone offset.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "rtc_time",
            getUnitData = { protocol ->
                val rtcReadWriter = RtcReadWriter.new(protocol)
                // UnitProtocolからRTC時刻を読み出す
                val rtcTime = rtcReadWriter.readRtcTime()
                // 返却値
                rtcTime?.format("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            },
        )
    }

    /**
     * The six multi-shift items differ only in name and the id passed to
     * getUseHistoryDataWithCount. IW 2, 3 and 4 stage use 51, 52 and 53, and OW 2, 3 and 4 stage
     * use 54, 55 and 56, each with 3u. Keep the id matched to its name when editing. A null read
     * stays null after toLong.
     */
    private fun makeMultiShiftCntIw2StageItem(): UnitDataDefinitionItem {
        // The slot comes from the protocol handed to the lambda at call time, so one item
        // definition serves whatever slot the caller's protocol points at.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "multi_shift_cnt_iw_2stage",
            getUnitData = { protocol ->
                // UnitProtocolから使用回数データを読み出す
                val slotNo = protocol.slotNo
                val frontShiftCount = EtubeDataLinksMemoryData.getUseHistoryDataWithCount(slotNo, 51u, 3u)?.toLong()
                // 返却値
                frontShiftCount
            },
        )
    }

    private fun makeMultiShiftCntIw3StageItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "multi_shift_cnt_iw_3stage",
            getUnitData = { protocol ->
                // UnitProtocolから使用回数データを読み出す
                val slotNo = protocol.slotNo
                val frontShiftCount = EtubeDataLinksMemoryData.getUseHistoryDataWithCount(slotNo, 52u, 3u)?.toLong()
                // 返却値
                frontShiftCount
            },
        )
    }

    private fun makeMultiShiftCntIw4StageItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "multi_shift_cnt_iw_4stage",
            getUnitData = { protocol ->
                // UnitProtocolから使用回数データを読み出す
                val slotNo = protocol.slotNo
                val frontShiftCount = EtubeDataLinksMemoryData.getUseHistoryDataWithCount(slotNo, 53u, 3u)?.toLong()
                // 返却値
                frontShiftCount
            },
        )
    }

    /**
     * The OW ids start at 54, directly after the IW ids. Apart from its inline comment wording,
     * the read is the same as in the IW items.
     */
    private fun makeMultiShiftCntOw2StageItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "multi_shift_cnt_ow_2stage",
            getUnitData = { protocol ->
                // UnitProtocolから計測データを読み出す
                val slotNo = protocol.slotNo
                val frontShiftCount = EtubeDataLinksMemoryData.getUseHistoryDataWithCount(slotNo, 54u, 3u)?.toLong()
                // 返却値
                frontShiftCount
            },
        )
    }

    private fun makeMultiShiftCntOw3StageItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "multi_shift_cnt_ow_3stage",
            getUnitData = { protocol ->
                // UnitProtocolから計測データを読み出す
                val slotNo = protocol.slotNo
                val frontShiftCount = EtubeDataLinksMemoryData.getUseHistoryDataWithCount(slotNo, 55u, 3u)?.toLong()
                // 返却値
                frontShiftCount
            },
        )
    }

    /**
     * This is the last id in the sequence. Because these builders are private and used only
     * through the lists, a new stage item takes effect only once it is also added to
     * getUsageHistories.
     */
    private fun makeMultiShiftCntOw4StageItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "multi_shift_cnt_ow_4stage",
            getUnitData = { protocol ->
                // UnitProtocolから計測データを読み出す
                val slotNo = protocol.slotNo
                val frontShiftCount = EtubeDataLinksMemoryData.getUseHistoryDataWithCount(slotNo, 56u, 3u)?.toLong()
                // 返却値
                frontShiftCount
            },
        )
    }
}
