package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewType
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem

class CustomizeSwitchPresenter(
    val isUnconnectedCustomize: Boolean,
    private val allUnits: Units
) : CoroutinePresenter(), DcasWInformationReceiverListener {

    var items: MutableList<CustomizeSwitchViewItem> = mutableListOf()

    private var optionalSwitchItems: List<OptionalSwitchItem> = emptyList()

    /**
     * Throws NoWhenBranchMatchedException for any switch type ordinal outside 0 to 3, or any side
     * ordinal outside 0 to 2 under types 0 and 1.
     */
    private fun makeCustomizeSwitchViewItem(item: CustomizeSwitchSettingItem): CustomizeSwitchViewItem {
        val switchType = item.switchSetting_2.unit.getSwitchType(allUnits)
        // Switch type and side are matched by ordinal
        return when (switchType.ordinal) {
            3 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SUSPENSION_CONTROL)
            2 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SUSPENSION_CONTROLLABLE_SHIFT)
            0 -> when (item.side.ordinal) {
                // On side 0, an EN600L unit gets the four-switch left layout instead of the plain
                // left layout.
                0 -> if (item.switchSetting_2.unit.seriesNo == SeriesNo.EN600L) {
                    CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SHIFT_LEFT_4_SWITCHES)
                } else {
                    CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SHIFT_LEFT)
                }
                1 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SHIFT_RIGHT)
                // On side 2, an SW310 unit gets the power switch layout instead of the both-sides
                // layout.
                2 -> if (item.switchSetting_2.unit.seriesNo == SeriesNo.SW310) {
                    CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SHIFT_POWER_SWITCH)
                } else {
                    CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SHIFT_BOTH)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            1 -> when (item.side.ordinal) {
                0 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.ASSIST_SHIFT_LEFT)
                1 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.ASSIST_SHIFT_RIGHT)
                2 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.ASSIST_SHIFT_BOTH)
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Replaces the whole list from the current items, so empty items give an empty list.
     */
    private fun makeOptionalSwitchItem() {
        // Only shift switches that can take a sprinter switch are offered as optional switches
        optionalSwitchItems = items
            .filter { it.item is ShiftSwitchItem && (it.item as ShiftSwitchItem).swUnit.canConnectSprinterSwitch }
            .map { it.item }
            .map {
                // This cast cannot fail, because the filter above keeps only ShiftSwitchItem
                // entries.
                val shiftSwitchItem = it as ShiftSwitchItem
                // Unconnected customizing reads the cached serial from a SwitchUnit, otherwise
                // from a DcasWSwitchUnit; if the unit is not of that type the cached serial is
                // null.
                val cachedSerialNo = if (isUnconnectedCustomize) {
                    (shiftSwitchItem.swUnit as? SwitchUnit)?.cachedProductSerialNo
                } else {
                    (shiftSwitchItem.swUnit as? DcasWSwitchUnit)?.cachedProductSerialNo
                }
                OptionalSwitchItem(
                    shiftSwitchItem.swUnit.name,
                    shiftSwitchItem.swUnit.sprinterSwitchButton?.isEnabled ?: false,
                    shiftSwitchItem.serialNo,
                    cachedSerialNo
                )
            }
    }

    /**
     * Order is mode, then rear, then front; the list is empty when none apply.
     */
    private fun makeRequiredSwitchConditionList(): List<SwitchCondition> {
        val list = mutableListOf<SwitchCondition>()
        // Mode up and down are required only when STEPS is present without BES3.
        if (allUnits.compatibilityGenres.containsSteps && !allUnits.compatibilityGenres.containsBES3) {
            list.addAll(listOf(SwitchCondition.MODEUP, SwitchCondition.MODEDW))
        }
        if (allUnits.canSetMultiShift) {
            list.addAll(listOf(SwitchCondition.RD_UP, SwitchCondition.RD_DW))
        }
        if (allUnits.fdUnit != null) {
            list.addAll(listOf(SwitchCondition.FD_UP, SwitchCondition.FD_DW))
        }
        return list
    }

    /**
     * Applies on the presenter passed in, not necessarily this one.
     */
    private fun onApplyButtonTappedLambda(presenter: CustomizeSwitchPresenter) {
        presenter.doApply()
    }
}
