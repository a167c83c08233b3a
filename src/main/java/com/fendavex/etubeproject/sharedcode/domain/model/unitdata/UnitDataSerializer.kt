/*
 * Builds one JSON string from a list of UnitData: common settings go at the top level, and each
 * unit becomes one object in a "unit_data" array. Inside each unit object, UNIT_SETTING items sit
 * directly, battery connection sub-items are merged into one entry, and the SETTING, USE_HISTORY
 * and FAILURE_HISTORY items each go into a nested object. toJsonElement converts every item value
 * recursively. The companion serialize builds a fresh instance for each call, so jsonMap starts
 * empty.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.NullUnit
import com.fendavex.etubeproject.sharedcode.extensions.toHex
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class UnitDataSerializer private constructor(
    private val unitDataList: List<UnitData>,
    private val isPowerMeter: Boolean
) {

    /**
     * Top-level output map, filled first by writeCommonSetting and then under "unit_data"; a later
     * write to the same key replaces the earlier value.
     */
    private val jsonMap: MutableMap<String, JsonElement> = mutableMapOf()

    private fun makeUnitDataJsonArray(): JsonArray {
        return JsonArray(unitDataList.map { makeUnitDataJsonObject(it) })
    }

    private fun makeUnitDataJsonObject(unitData: UnitData): JsonObject {
        val map = mutableMapOf<String, JsonElement>()
        val settingItems = unitData.findItemsByCategory(UnitDataCategory.UNIT_SETTING)
        for (item in settingItems) {
            writeUnitDataItem(map, item)
        }
        // Battery connection items each hold a list of sub-items; merge them into one entry
        val batteryConnectionSettingItems = unitData.findItemsByCategory(UnitDataCategory.BATTERY_CONNECTION_SETTING)
        val lists = batteryConnectionSettingItems.flatMap {
            (it.value as List<UnitDataItem>)
        }

        if (lists.isNotEmpty()) {
            // Wrapping the merged list in listOf makes toJsonElement see a list as the first
            // element, so the entry becomes an array holding one object, e.g.
            // [{"a":1,"b":2,"c":3}]; duplicate sub-item names keep the last value.
            val item = UnitDataItem(
                name = UnitDataCategory.BATTERY_CONNECTION_SETTING.value,
                value = listOf(lists),
                category = UnitDataCategory.BATTERY_CONNECTION_SETTING
            )
            writeUnitDataItem(map, item)
        }

        writeUnitDataCategory(map, UnitDataCategory.SETTING, unitData)
        writeUnitDataCategory(map, UnitDataCategory.USE_HISTORY, unitData)
        writeUnitDataCategory(map, UnitDataCategory.FAILURE_HISTORY, unitData)
        return JsonObject(map)
    }

    private fun toJsonElement(value: Any?): JsonElement {
        return when (value) {
            is Number -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is UShort -> JsonPrimitive(value.toShort())
            is ByteArray -> JsonPrimitive(value.toHex())
            is Collection<*> -> {
                // The type of the first element decides the form for the whole collection: named
                // items become an object, anything else an array; an empty collection has no first
                // element and becomes an empty array.
                when (value.firstOrNull()) {
                    is UnitDataItem -> {
                        val subMap = linkedMapOf<String, JsonElement>()
                        for (subItem in (value as Collection<UnitDataItem>)) {
                            subMap[subItem.name] = toJsonElement(subItem.value)
                        }
                        JsonObject(subMap)
                    }
                    else -> {
                        JsonArray(value.map { toJsonElement(it) })
                    }
                }
            }
            null -> JsonNull
            else -> JsonPrimitive(value.toString())
        }
    }

    private suspend fun writeCommonSetting() {
        val commonSettingCategoryItems = UnitDataDefinitions.commonSettingDefinitionItems
        for (item in commonSettingCategoryItems) {
            val definition = item.category
            val name = item.name
            val getUnitData = item.getUnitData
            // Each getter is called with a NullUnit, so these values do not depend on any unit in
            // the list.
            val value = getUnitData.invoke(NullUnit())
            val unitDataItem = UnitDataItem(
                name = name,
                value = value,
                category = definition
            )
            writeUnitDataItem(jsonMap, unitDataItem)
        }
    }

    private fun writeUnitDataCategory(
        parentMap: MutableMap<String, JsonElement>,
        category: UnitDataCategory,
        unitData: UnitData
    ) {
        val categoryItems = unitData.findItemsByCategory(category)
        // A category with no items is left out rather than written as an empty object.
        if (categoryItems.isEmpty()) return
        val map = mutableMapOf<String, JsonElement>()
        for (item in categoryItems) {
            writeUnitDataItem(map, item)
        }
        parentMap[category.value] = JsonObject(map)
    }

    private fun writeUnitDataItem(map: MutableMap<String, JsonElement>, item: UnitDataItem) {
        map[item.name] = toJsonElement(item.value)
    }

    suspend fun serialize(): String {
        // An empty list yields an empty string, not JSON, and the common settings are not written.
        if (unitDataList.isEmpty()) {
            return ""
        }

        // Common settings are written before "unit_data", so an item with that name would be
        // replaced by the array.
        writeCommonSetting()

        jsonMap["unit_data"] = makeUnitDataJsonArray()

        return JsonObject(jsonMap).toString()
    }

    companion object {
        suspend fun serialize(unitDataList: List<UnitData>, isPowerMeter: Boolean): String {
            return UnitDataSerializer(unitDataList = unitDataList, isPowerMeter = isPowerMeter).serialize()
        }
    }
}
