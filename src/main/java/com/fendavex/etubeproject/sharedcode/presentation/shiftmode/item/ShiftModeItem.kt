/*
 * Holds one shift mode setting and turns it into display text and saved file data. When the
 * synchro map type is not SYNCHRONIZED, the up/down texts are fixed localized labels and the aim
 * texts put an item's aimPoint into a localized template. When it is SYNCHRONIZED, they build
 * "front x rear (ratio)" strings from synchroItemList and the two teeth patterns. The text
 * builders expect the UP item at index 0 and the DOWN item at index 1.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeSettingFileData
import com.fendavex.etubeproject.sharedcode.extensions.changeDecimalPoint
import com.fendavex.etubeproject.sharedcode.extensions.roundOfDecimals

/**
 * Data-class equality covers every constructor property, including the mutable flags, fileName and
 * teeth patterns, while match compares only the setting fields.
 */
data class ShiftModeItem(
    var fileName: String?,
    var fcTeethPattern: FCTeethPattern,
    var csTeethPattern: CSTeethPattern,
    var shiftLimit: ShiftLimit?,
    val gearPositionControlType: GearPositionControlType,
    val synchroMapType: SynchroFunctionType,
    val synchroItemList: List<SynchroItem>,
    val createdAt: Long?,
    var isSetS1: Boolean = false,
    var isSetS2: Boolean = false,
    var shouldShowRevertDefaultDialog: Boolean = false,
) : ShiftModeDisplayItem() {

    /**
     * synchroItemListの各要素も複製したコピーを返す
     */
    fun copy(): ShiftModeItem {
        // The named argument makes this call the generated data-class copy, not this overload, so
        // it does not recurse; only the list items get their own copies.
        return this.copy(
            synchroItemList = synchroItemList.map { item -> item.copy() },
        )
    }

    fun getUpText(): String {
        return if (synchroMapType != SynchroFunctionType.SYNCHRONIZED) {
            localization.m9FrontUp
        } else {
            // Index 0 is read as the UP item, the same layout createAimTeethPatternText relies on.
            createBaseTeethPatternText(0)
        }
    }

    fun getDownText(): String {
        return if (synchroMapType != SynchroFunctionType.SYNCHRONIZED) {
            localization.m9FrontDown
        } else {
            createBaseTeethPatternText(1)
        }
    }

    fun getUpAimText(): String {
        return if (synchroMapType != SynchroFunctionType.SYNCHRONIZED) {
            // first() throws NoSuchElementException when no item has direction UP.
            val upItem: Int =
                synchroItemList.filter { item -> item.direction == SynchroDirection.UP }.map { item -> item.aimPoint }
                    .first()
            localize(localization.m9RearDown, "${upItem}")
        } else {
            createAimTeethPatternText(0)
        }
    }

    fun getDownAimText(): String {
        return if (synchroMapType != SynchroFunctionType.SYNCHRONIZED) {
            // first() throws NoSuchElementException when no item has direction DOWN.
            val downItem: Int =
                synchroItemList.filter { item -> item.direction == SynchroDirection.DOWN }.map { item -> item.aimPoint }
                    .first()
            localize(localization.m9RearUp, "${downItem}")
        } else {
            createAimTeethPatternText(1)
        }
    }

    fun createBaseTeethPatternText(index: Int): String {
        // Positions are 1-based, so 1 is subtracted to index the split teeth lists.
        return createTeethPatternText(synchroItemList[index].fdPosition - 1, synchroItemList[index].rdPosition - 1)
    }

    fun createAimTeethPatternText(index: Int): String {
        // indexがUP(0)→DOWN Item(index=1)のfdPositionを返す
        // indexがDOWN(1)→UP Item(index=0)のfdPositionを返す
        val affectedIndex = if (synchroItemList[index].direction == SynchroDirection.UP) {
            // For example, index 0 with UP reads item 1, and index 1 with DOWN reads item 0; any
            // other pairing of index and direction leads to index -1 or 2.
            index + 1
        } else {
            index - 1
        }
        // The front teeth come from the other item's fdPosition, and the rear teeth come from this
        // item's aimPoint.
        return createTeethPatternText(
            synchroItemList[affectedIndex].fdPosition - 1,
            synchroItemList[index].aimPoint - 1,
        )
    }

    private fun createTeethPatternText(fdPosition: Int, rdPosition: Int): String {
        // The list is reversed so position 0 picks the last number, e.g. "50-34" gives "34" for
        // position 0; the front reads teethPatternName but the rear reads teethPatternDetail.
        val frontTeethPatternCount = fcTeethPattern.teethPatternName.split("-").reversed()[fdPosition]
        val rearTeethPatternCount = csTeethPattern.teethPatternDetail.split("-").reversed()[rdPosition]
        val frontTeethCount = frontTeethPatternCount.toDouble()
        val rearTeethCount = rearTeethPatternCount.toDouble()
        // For example, 34 / 42 = 0.8095… rounds to 0.81; "%.2f" keeps trailing zeros, so 0.8
        // prints as 0.80.
        val gear = (frontTeethCount / rearTeethCount).roundOfDecimals(2)
        // 0.80のような表示になるようにする
        return "${frontTeethPatternCount} x ${rearTeethPatternCount} (${
            commonStringFormat("%.2f", gear).changeDecimalPoint()
        })"
    }

    fun match(item: ShiftModeItem): Boolean {
        return match(
            shiftLimit = item.shiftLimit,
            gearPositionControlType = item.gearPositionControlType,
            synchroMapType = item.synchroMapType,
            synchroItemList = item.synchroItemList,
        )
    }

    fun match(
        shiftLimit: ShiftLimit?,
        gearPositionControlType: GearPositionControlType,
        synchroMapType: SynchroFunctionType,
        synchroItemList: List<SynchroItem>,
    ): Boolean {
        // Lists compare element by element with SynchroItem equals; fileName, teeth patterns,
        // createdAt and the flags are ignored.
        return (this.shiftLimit == shiftLimit &&
            this.gearPositionControlType == gearPositionControlType &&
            this.synchroMapType == synchroMapType &&
            this.synchroItemList == synchroItemList)
    }

    fun toSettingFileData(): ShiftModeSettingFileData {
        // A null fileName stops the conversion with IllegalStateException.
        val fileName = fileName ?: throw IllegalStateException("ファイル名は必須")
        // A null createdAt is filled with the current Unix time at conversion.
        return ShiftModeSettingFileData(
            fileName = fileName,
            fcTeethPattern = fcTeethPattern,
            csTeethPattern = csTeethPattern,
            shiftLimit = shiftLimit,
            gearPositionControlType = gearPositionControlType,
            synchroMapType = synchroMapType,
            synchroItems = synchroItemList,
            createdAt = createdAt ?: CommonDate.nowUnix(),
        )
    }
}
