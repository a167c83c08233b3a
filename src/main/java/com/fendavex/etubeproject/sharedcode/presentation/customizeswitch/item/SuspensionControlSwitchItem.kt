/*
 * Presents a suspension-control switch setting as a customization list item. The constructor casts
 * the generic setting and its unit, so any other setting type fails on creation. The current
 * positions are checked against a snapshot of the initial data to report and restore defaults.
 * They are also turned into per-position button items.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.CustomizeSuspensionControlSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchSettingData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.localization.Localization

class SuspensionControlSwitchItem(
    override val switchSetting: SwitchSetting
) : CustomizeSwitchSettingItem {
    val suspensionControlSwitchSetting = switchSetting as CustomizeSuspensionControlSwitchSetting
    val unit = suspensionControlSwitchSetting.unit as SwitchUnit
    override var isHighlighted: Boolean = false
    override var tappedButton: SwitchButtonType? = null
    override val side: SwitchSide get() = unit.side
    /**
     * Captured once at construction; its keys are expected to match those of
     * settingData.positions.
     */
    private val initialConditions: Map<Int, SwitchPositionSetting> = suspensionControlSwitchSetting.initialSettingData.positions
    val settingData: SwitchSettingData get() = suspensionControlSwitchSetting.settingData
    /**
     * An empty position map counts as initial; otherwise each current entry must equal the initial
     * entry under the same key.
     */
    override val isInitial: Boolean
        get() = settingData.positions.isEmpty() || settingData.positions.all {
            initialConditions[it.key] == it.value
        }
    /**
     * Only values under existing keys are replaced, so the map never changes size while it is
     * iterated. Copies keep later edits out of the snapshot, and a key missing from it throws
     * NoSuchElementException.
     */
    override fun setInitialValue() {
        settingData.positions.iterator().forEach {
            settingData.positions[it.key] = initialConditions.getValue(it.key).copy()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SuspensionControlSwitchItem) return false
        return slotNo == other.slotNo && unit.spec == other.unit.spec
    }

    override fun hashCode(): Int {
        return unit.hashCode()
    }

    var name: String = unit.name

    fun getSuspensionSettingItems(
        isRight: Boolean,
    ): List<CustomizeSuspensionButtonItem> {
        val positions = settingData.positions.values
        // For the right side, the positions are listed in reverse map order.
        val sorted = if (isRight) positions.reversed() else positions
        return sorted.map { it ->
            // Reset conditions the current setup can't hold before building the item
            if (!suspensionControlSwitchSetting.canCtdSetting && it.ctdCondition == 1.toByte()) {
                it.ctdCondition = 0
            }
            // With susActuator [1, 0], a frontCondition of -128 becomes 0, while rearCondition is
            // kept and isTrailRSus is true.
            if (suspensionControlSwitchSetting.susActuator[0] == 1.toByte() && it.frontCondition == (-128).toByte()) {
                it.frontCondition = 0
            }
            if (suspensionControlSwitchSetting.susActuator[1] == 1.toByte() && it.rearCondition == (-128).toByte()) {
                it.rearCondition = 0
            }
            // The resets above wrote into the stored position objects in settingData; only this
            // copy goes to the item.
            val item = it.copy()
            CustomizeSuspensionButtonItem(
                item,
                isRight,
                Localization.forFoxUnit(localization.languageCode),
                suspensionControlSwitchSetting.canCtdSetting,
                isTrailFSus = suspensionControlSwitchSetting.susActuator[0] != 1.toByte(),
                isTrailRSus = suspensionControlSwitchSetting.susActuator[1] != 1.toByte(),
                isCtdSupported = suspensionControlSwitchSetting.unit.isCtdSupported
            )
        }
    }

    /**
     * Always lists positions in reverse map order, and passes the stored objects without copying
     * them.
     */
    fun makeSwitchButtonItems() = settingData.positions.values.reversed().map { positionSetting ->
        CustomizeSuspensionSwitchButtonItem(
            slotNo,
            positionSetting,
            suspensionControlSwitchSetting.unit.isCtdSupported,
            suspensionControlSwitchSetting.unit as SwitchUnit
        )
    }
}
