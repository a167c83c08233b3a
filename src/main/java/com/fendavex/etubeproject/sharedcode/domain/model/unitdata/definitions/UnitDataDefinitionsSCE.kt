/*
 * Builds the SCE unit's data definitions: each definition pairs a category and key with a lambda
 * that reads the value from a unit-side argument. A separate set of suspend helpers reads display
 * contents from the unit through ScUnitDataLink. getSettings assembles twelve setting definitions,
 * and the usage, battery and acquisition lists come from the interface defaults.
 * fetchDisplayContent turns one display-contents byte into six bit-masked values.
 * makeDisplayContentsAdvances turns the connected unit's advanced display pages into a fixed set
 * of 33 items, or returns the same keys with null values when nothing can be read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitDataAcquisitionEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.unitManager

object UnitDataDefinitionsSCE : UnitDataDefinitionsInterface {
    /**
     * Builds twelve definitions anew on every call. Each lambda gets a unit-side argument and
     * returns the value in one of three ways: by calling that argument's own maker, by applying a
     * callable item object to it, or, for the device name and wireless mode, by working it out
     * here.
     */
    override fun getSettings(): List<UnitDataDefinitionItem> =
        listOf(
            makeBeepItem(),
            makeDisplayUnitsItem(),
            makeDisplayLanguageItem(),
            makeBacklightSettingItem(),
            makeBacklightBrightnessItem(),
            makeFontColorItem(),
            makeDisplayContentItems(),
            makeTimerDateItem(),
            makeNxpMainVersionItem(),
            makeNxpAppVersionItem(),
            makeDeviceNameItem(),
            makeWirelessMode()
        )

    /**
     * These overrides, like those for the battery connection item, the DTC item and the lists
     * further down, only forward to the interface defaults. SCE behaviour for them is whatever the
     * interface provides.
     */
    override fun makeGearUsageHistoryItems() : List<UnitDataItem> = super.makeGearUsageHistoryItems()

    override fun makeGearUsageHistory2Items() : List<UnitDataItem> = super.makeGearUsageHistory2Items()

    /**
     * Failure history holds the DTC item alone.
     */
    override fun getFailureHistories(): List<UnitDataDefinitionItem> {
        return listOf(
            makeDtcItem()
        )
    }

    /**
     * 表示コンテンツ設定でのアイテム情報を取得する。
     */
    suspend fun fetchDisplayContent(slotNo:Byte): List<UnitDataItem> {
        // Reads the slot's display-contents byte once and derives six SETTING items from it, one
        // per bit flag. A null read gives null for every value instead of any zero.
        var displayContent = ScUnitDataLink.getDisplayContents(slotNo)
        val list = mutableListOf<UnitDataItem>()
        // Masks 1, 2, 4, 8 and 16 select bits 0 to 4, and (-128).toByte() selects bit 7. Bits 5
        // and 6 are not read here.
        list.add(UnitDataItem("traveling_time",
            makeDisplayContentsValue(displayContent, 1), UnitDataCategory.SETTING))
        list.add(UnitDataItem("average_speed",
            makeDisplayContentsValue(displayContent, 2), UnitDataCategory.SETTING))
        list.add(UnitDataItem("maximum_speed",
            makeDisplayContentsValue(displayContent, 4), UnitDataCategory.SETTING))
        list.add(UnitDataItem("range_overview",
            makeDisplayContentsValue(displayContent, 8), UnitDataCategory.SETTING))
        list.add(UnitDataItem("cadence",
            makeDisplayContentsValue(displayContent, 16), UnitDataCategory.SETTING))
        // -128 stays negative when widened to Long, so this value is -128 when bit 7 is set and 0
        // when it is clear, unlike the positive masks above.
        list.add(UnitDataItem("nowtime",
            makeDisplayContentsValue(displayContent, (-128).toByte()), UnitDataCategory.SETTING))
        return list
    }

    override fun makeBatteryConnectionSettingItem() : UnitDataDefinitionItem = super.makeBatteryConnectionSettingItem()
    override fun makeDtcItem(): UnitDataDefinitionItem = super.makeDtcItem()
    private fun makeNxpMainVersionItem() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.UNIT_SETTING, "nxp_main_version", null,
            { it.makeNxpMainVersionItem() })
    private fun makeNxpAppVersionItem() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.UNIT_SETTING, "nxp_application_version", null,
            { it.makeNxpAppVersionItem() })
    private fun makeDisplayUnitsItem() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.SETTING, "display_units", null,
            {
                it.makeDisplayUnitsItem()
            })

    private fun makeDisplayLanguageItem() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.SETTING, "display_language", null,
            {
                it.makeDisplayLanguageItem()
            })

    /**
     * The backlight and beep items create a fresh callable item object on every evaluation and
     * apply it to the argument. Most other items call a member of the argument directly.
     */
    private fun makeBacklightBrightnessItem() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.SETTING, "backlight_brightness", null,
            {
                BacklightBrightnessItemLambda()(it)
            })

    private fun makeBacklightSettingItem() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.SETTING, "backlight_setting", null,
            {
                BacklightSettingItemLambda()(it)
            })
    private fun makeFontColorItem() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.SETTING, "font_color", null,
            {
                it.makeFontColorItem()
            })

    private fun makeBeepItem() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.SETTING, "beep_setting", null,
            {
                BeepItemLambda()(it)
            })

    /**
     * The display content values are filled through fetchDisplayContent.
     */
    private fun makeDisplayContentItems() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.SETTING, "", null,
            { DisplayContentItemsNoData()(it) }, { DisplayContentItemsFetcher()(it) })

    private fun makeTimerDateItem() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.SETTING, "display_time", null,
            {
                it.makeTimerDateItem()
            })

    private fun makeDeviceNameItem() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.SETTING, "devicename_of_bluetooth", null,
            {
                val deviceName = DeviceNameItemLambda()(it)
                // A name of 30 characters or fewer stays whole and is followed by null, so the
                // list always has two entries. For example, a 35-character name gives a
                // 30-character first part and a 5-character second part. The second part takes the
                // whole remainder, even past 60 characters.
                if (deviceName.length > 30) {
                    listOf(deviceName.substring(0,30), deviceName.substring(30, deviceName.length))
                } else {
                    listOf(deviceName, null)
                }
            })

    private fun makeWirelessMode() : UnitDataDefinitionItem =
        UnitDataDefinitionItem(UnitDataCategory.SETTING, "ble_ant_communication_method", null,
            {
                readWirelessMode(it)
            })

    override fun getUsageHistories(): List<UnitDataDefinitionItem> = super.getUsageHistories()

    override fun getBatteryConnectionSettings(): List<UnitDataDefinitionItem> = super.getBatteryConnectionSettings()

    override fun makeUnitDataDefinitionItems(event: UnitDataAcquisitionEvent): List<UnitDataDefinitionItem> =
        super.makeUnitDataDefinitionItems(event)

    /**
     * Always returns exactly 33 SETTING items: display_bar, then for each of four screens an
     * enabled flag, a pattern and six component types. Every lookup goes through getOrNull, so a
     * null list, a missing page or fewer than six subfields yields null values under the same
     * keys. Subfields past the sixth are not reported.
     */
    private fun makeDisplayContentsAdvanceItems(
        dca: List<DisplayContentsAdvance>?, isBarTypeSettingSupported: Boolean
    ) : List<UnitDataItem> {
        val list = mutableListOf<UnitDataItem>()

        // The bar type always comes from the first page, whichever screen that page is mapped to
        // below.
        val barType = dca?.getOrNull(0)?.barType?.value
        list.add(UnitDataItem("display_bar", barType, UnitDataCategory.SETTING))

        // With bar type setting, screen 1 stays empty and the pages start at screen 2
        val screen1Page = if (isBarTypeSettingSupported) -1 else 0
        // With bar type support, screen1 uses index -1, which getOrNull never finds, so all
        // screen1 values are null, and screens 2, 3 and 4 read indices 0, 1 and 2. Without it,
        // screens 1 to 4 read indices 0 to 3.
        val screen2Page = screen1Page + 1
        val screen3Page = screen1Page + 2
        val screen4Page = screen1Page + 3

        //画面1
        list.add(UnitDataItem("screen1", getIsPageEnabledValue(dca, screen1Page), UnitDataCategory.SETTING))
        list.add(UnitDataItem("screen1_pattern", dca?.getOrNull(screen1Page)?.screenType?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component1_1", dca?.getOrNull(screen1Page)?.subfields?.getOrNull(0)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component1_2", dca?.getOrNull(screen1Page)?.subfields?.getOrNull(1)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component1_3", dca?.getOrNull(screen1Page)?.subfields?.getOrNull(2)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component1_4", dca?.getOrNull(screen1Page)?.subfields?.getOrNull(3)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component1_5", dca?.getOrNull(screen1Page)?.subfields?.getOrNull(4)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component1_6", dca?.getOrNull(screen1Page)?.subfields?.getOrNull(5)?.type?.value, UnitDataCategory.SETTING))

        //画面2
        list.add(UnitDataItem("screen2", getIsPageEnabledValue(dca, screen2Page), UnitDataCategory.SETTING))
        list.add(UnitDataItem("screen2_pattern", dca?.getOrNull(screen2Page)?.screenType?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component2_1", dca?.getOrNull(screen2Page)?.subfields?.getOrNull(0)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component2_2", dca?.getOrNull(screen2Page)?.subfields?.getOrNull(1)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component2_3", dca?.getOrNull(screen2Page)?.subfields?.getOrNull(2)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component2_4", dca?.getOrNull(screen2Page)?.subfields?.getOrNull(3)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component2_5", dca?.getOrNull(screen2Page)?.subfields?.getOrNull(4)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component2_6", dca?.getOrNull(screen2Page)?.subfields?.getOrNull(5)?.type?.value, UnitDataCategory.SETTING))

        //画面3
        list.add(UnitDataItem("screen3", getIsPageEnabledValue(dca, screen3Page), UnitDataCategory.SETTING))
        list.add(UnitDataItem("screen3_pattern", dca?.getOrNull(screen3Page)?.screenType?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component3_1", dca?.getOrNull(screen3Page)?.subfields?.getOrNull(0)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component3_2", dca?.getOrNull(screen3Page)?.subfields?.getOrNull(1)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component3_3", dca?.getOrNull(screen3Page)?.subfields?.getOrNull(2)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component3_4", dca?.getOrNull(screen3Page)?.subfields?.getOrNull(3)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component3_5", dca?.getOrNull(screen3Page)?.subfields?.getOrNull(4)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component3_6", dca?.getOrNull(screen3Page)?.subfields?.getOrNull(5)?.type?.value, UnitDataCategory.SETTING))

        //画面4
        list.add(UnitDataItem("screen4", getIsPageEnabledValue(dca, screen4Page), UnitDataCategory.SETTING))
        list.add(UnitDataItem("screen4_pattern", dca?.getOrNull(screen4Page)?.screenType?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component4_1", dca?.getOrNull(screen4Page)?.subfields?.getOrNull(0)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component4_2", dca?.getOrNull(screen4Page)?.subfields?.getOrNull(1)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component4_3", dca?.getOrNull(screen4Page)?.subfields?.getOrNull(2)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component4_4", dca?.getOrNull(screen4Page)?.subfields?.getOrNull(3)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component4_5", dca?.getOrNull(screen4Page)?.subfields?.getOrNull(4)?.type?.value, UnitDataCategory.SETTING))
        list.add(UnitDataItem("component4_6", dca?.getOrNull(screen4Page)?.subfields?.getOrNull(5)?.type?.value, UnitDataCategory.SETTING))
        return list
    }

    /**
     * Maps the page's enabled flag to 1 or 0. The result is null when the list is null, when the
     * index is out of range (including -1) or when the flag is null.
     */
    private fun getIsPageEnabledValue(
        dca: List<DisplayContentsAdvance>?,
        pageOffset: Int
    ): Int? = when (dca?.getOrNull(pageOffset)?.isPageEnabled) {
        true -> 1
        false -> 0
        null -> null
    }

    /**
     * Returns the all-null item set in any of three cases: no SCE unit is connected, the unit's
     * canSetDisplayContentsAdvance is false, or the page read returns null. Callers therefore
     * always receive the same 33 keys. Otherwise the unit's isBarTypeSettingSupported decides the
     * page offsets.
     */
    suspend fun makeDisplayContentsAdvances(): List<UnitDataItem> {
        var unit : SCEUnit = unitManager.getConnectedUnits().scEUnit ?: return makeEmptyAdvancesItems()
        if (!unit.canSetDisplayContentsAdvance) return makeEmptyAdvancesItems()
        val dca = ScUnitDataLink.getAllDisplayContentsAdvances(unit) ?: return makeEmptyAdvancesItems()
        return makeDisplayContentsAdvanceItems(dca, unit.isBarTypeSettingSupported)
    }

    private fun makeEmptyAdvancesItems(): List<UnitDataItem> {
        // With a null list every value is null, so the true flag changes no values here and only
        // keeps the key set identical to a real read.
        return makeDisplayContentsAdvanceItems(null, true)
    }


    /**
     * 表示コンテンツ設定値から対象のBitを取り出す。
     * Bitフラグで表す。
     * @param displayContents 表示コンテンツ設定値
     * @param displayValue    対象のBit値
     * @return 対象Bitのマスク値。設定値がnullの場合はnull
     */
    private fun makeDisplayContentsValue(displayContents: Byte?, displayValue: Byte) : Long? {
        // The result is the masked bit's own value, not 0 or 1. For displayContents 5 (bits 0 and
        // 2), mask 1 gives 1, mask 2 gives 0 and mask 4 gives 4. Both bytes are sign-extended, so
        // mask -128 against a byte with bit 7 set gives -128.
        return if (displayContents != null) {
            (displayValue.toLong() and displayContents.toLong())
        }
        else {
            null
        }

    }
}
