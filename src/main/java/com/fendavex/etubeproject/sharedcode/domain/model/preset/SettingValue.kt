/*
 * Holds one named setting value; kotlinx serialization writes name, value, isApplied and the two
 * preset-name fields, while every @Transient field stays in memory only and returns to its default
 * after decoding.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SettingValue(
    var name: String,
    var value: String,
    var isApplied: Boolean = true,
    @Transient var isEnabled: Boolean = true,    // 在參數是否被啟用
    @Transient var label: String = "",
) {
    var presetItemName: String = ""
    var presetUnitName: String = ""


    //不輸出給paring
    @Transient
    var isError:Boolean = false
    /**
     * Not serialized, so a decoded instance has no target unit until one is assigned again.
     */
    @Transient
    var targetUnit: UnitProtocol? = null

    @Transient
    var unitName: String? = null

    // 不輸出給parsing
    @Transient
    var isVisible:Boolean = true

    @Transient
    var minorCategory:UnitMinorCategory? = null


    companion object{
        /**
         * Builds a label-only entry whose name and value are empty strings.
         */
        fun makeByLabel(label: String): SettingValue {
            return SettingValue(name = "", value = "", label = label)
        }
    }
}
