/*
 * Holds one switch position's setting along with the suspension and CTD flags, and turns them into
 * a position label and a list of entries for the suspension position dialog. Whether a front or
 * rear suspension exists is read from the connected units, or from the current bike's latest
 * preset when customizing without a connection. Entries are added in a fixed order: CTD, then
 * front, then rear. Every entry gets the same setting and flags and differs only in its setting
 * type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.localization.Localization

data class CustomizeSuspensionButtonItem(
    val setting: SwitchPositionSetting,
    val isRight: Boolean,
    val localization: Localization,
    val canCtdSetting: Boolean,
    val isTrailFSus: Boolean,
    val isTrailRSus: Boolean,
    val isCtdSupported: Boolean,
) {
    /**
     * The left side counts down and the right side counts up, so position 0 shows as "3" on the
     * left and "1" on the right.
     */
    val positionText
        get() = if (!isRight) {
            localize(localization.commonsPosition, (3 - setting.position).toString())
        } else {
            localize(localization.commonsPosition, (setting.position + 1).toString())
        }

    /**
     * Returns an empty list when CTD is unsupported and neither suspension is found.
     */
    fun makeSuspensionSettingPositionViewItems(): List<SuspensionPositionViewItem> {
        val hasFSus: Boolean
        val hasRSus: Boolean
        // In the connected case, a suspension counts as present only if the unit manager returns a
        // unit for its category.
        if (!repository.isUnconnectedCustomize) {
            hasFSus = unitManager.get(UnitCategory.FSUS) != null
            hasRSus = unitManager.get(UnitCategory.RSUS) != null
        } else {
            // Without a connection, the suspensions are taken from the latest preset of the current bike
            val bike = repository.currentBike
            // If there is no current bike or no preset, the null-safe chain leaves both
            // suspensions reported as absent.
            val status = bike?.loadLatestPreset()
            val fSus = status?.getUnitSetting(UnitCategory.FSUS.value)
            val rSus = status?.getUnitSetting(UnitCategory.RSUS.value)
            hasFSus = fSus != null
            hasRSus = rSus != null
        }
        val list = mutableListOf<SuspensionPositionViewItem>()
        // The CTD entry depends only on isCtdSupported, not on whether any suspension is present.
        if (isCtdSupported) {
            list.add(
                SuspensionPositionViewItem(
                    CustomizeSuspensionPositionDialogItem(
                        setting,
                        CustomizeSuspensionPositionDialogItem.SuspensionSettingType.CTD,
                        localization,
                        canCtdSetting,
                        isTrailFSus,
                        isTrailRSus,
                        isCtdSupported,
                    ),
                    SuspensionPositionViewType.CTD
                ),
            )
        }
        if (hasFSus) {
            list.add(
                SuspensionPositionViewItem(
                    CustomizeSuspensionPositionDialogItem(
                        setting,
                        CustomizeSuspensionPositionDialogItem.SuspensionSettingType.FRONT,
                        localization,
                        canCtdSetting,
                        isTrailFSus,
                        isTrailRSus,
                        isCtdSupported,
                    ),
                    SuspensionPositionViewType.SUSPENSION
                ),
            )
        }
        // Front and rear both use the SUSPENSION view type; only their SuspensionSettingType tells
        // them apart.
        if (hasRSus) {
            list.add(
                SuspensionPositionViewItem(
                    CustomizeSuspensionPositionDialogItem(
                        setting,
                        CustomizeSuspensionPositionDialogItem.SuspensionSettingType.REAR,
                        localization,
                        canCtdSetting,
                        isTrailFSus,
                        isTrailRSus,
                        isCtdSupported,
                    ),
                    SuspensionPositionViewType.SUSPENSION
                ),
            )
        }
        return list
    }
}
