/*
 * Presents one of the three suspension settings of a switch position for the position dialogs.
 * type picks which condition field of the SwitchPositionSetting is read for value, valueText and
 * image, and the two make functions build the choices offered for that type. Both the CTD dialog
 * list and the front/rear picker list drop the trail choice when their flag is false. Labels fall
 * back to descend for any code that matches neither climb nor trail.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * One suspension setting (CTD, front or rear) of one switch position, as the position dialogs
 * show and change it. Condition codes are those of SwitchPositionSetting: CTD 2 = climb,
 * 1 = trail, 0 = descend; front and rear -2 = climb, -128 = trail, 0 = descend.
 */
class CustomizeSuspensionPositionDialogItem(
    val setting: SwitchPositionSetting,
    val type: SuspensionSettingType,
    val localization: Localization,
    val canCtdSetting: Boolean,
    val isTrailFSus: Boolean,
    val isTrailRSus: Boolean,
    val isCtdSupported: Boolean,
) {
    /**
     * Chooses the condition field and code set that value, valueText and the make functions use;
     * only CTD gets an image.
     */
    enum class SuspensionSettingType {
        CTD,
        FRONT,
        REAR
    }

    val position: Byte
        get() = setting.position

    val title: String
        get() = when (type) {
            SuspensionSettingType.CTD -> localization.unitSusCtd
            SuspensionSettingType.FRONT -> localization.unitUnitFrontSuspension
            SuspensionSettingType.REAR -> localization.unitUnitRearSuspension
        }

    /** The condition code this item sets. */
    val value: Byte
        get() = when (type) {
            SuspensionSettingType.CTD -> setting.ctdCondition
            SuspensionSettingType.FRONT -> setting.frontCondition
            SuspensionSettingType.REAR -> setting.rearCondition
        }

    val valueText: String
        get() = when (type) {
            SuspensionSettingType.CTD -> ctdLabel(setting.ctdCondition)
            SuspensionSettingType.FRONT -> frontRearLabel(setting.frontCondition)
            SuspensionSettingType.REAR -> frontRearLabel(setting.rearCondition)
        }

    /** Only CTD rows show an image. */
    val image: CommonImage?
        get() = when (type) {
            SuspensionSettingType.CTD -> setting.ctdConditionImage
            else -> null
        }

    /**
     * Climb, trail and descend; trail only when the switch can set it.
     */
    fun makeSuspensionCtdConditionDialogItems(): List<CustomizeSuspensionCtdConditionDialogItem> =
        listOfNotNull(
            CustomizeSuspensionCtdConditionDialogItem(CommonImage("ic_ctd_u"), CTD_CLIMB, localization),
            if (canCtdSetting) {
                // With canCtdSetting false the list has two entries, climb then descend; with it
                // true it has three, in the order climb, trail, descend.
                CustomizeSuspensionCtdConditionDialogItem(CommonImage("ic_ctd_m"), CTD_TRAIL, localization)
            } else null,
            CustomizeSuspensionCtdConditionDialogItem(CommonImage("ic_ctd_d"), CTD_DESCEND, localization)
        )

    /**
     * Climb, trail and descend for the front or rear suspension; trail only when that suspension
     * has a trail position.
     */
    fun makeSuspensionConditionPickerDialogParams(): List<CustomizeSuspensionConditionPickerDialogParam> {
        // CTD maps to false, so a CTD item gets only climb and descend here; its full set of
        // choices comes from makeSuspensionCtdConditionDialogItems instead.
        val hasTrail = when (type) {
            SuspensionSettingType.FRONT -> isTrailFSus
            SuspensionSettingType.REAR -> isTrailRSus
            SuspensionSettingType.CTD -> false
        }
        // listOfNotNull removes the null left by a false hasTrail, so climb always comes first and
        // descend last.
        return listOfNotNull(
            CustomizeSuspensionConditionPickerDialogParam(localization.customizeSusClimb, SUS_CLIMB, localization),
            if (hasTrail) {
                CustomizeSuspensionConditionPickerDialogParam(localization.customizeSusTrail, SUS_TRAIL, localization)
            } else null,
            CustomizeSuspensionConditionPickerDialogParam(localization.customizeSusDescend, SUS_DESCEND, localization)
        )
    }

    /**
     * Any code other than 2 or 1 gets unitSusD, so 0 and an unexpected value such as 3 show the
     * same label.
     */
    private fun ctdLabel(condition: Byte): String = when (condition) {
        CTD_CLIMB -> localization.unitSusC
        CTD_TRAIL -> localization.unitSusT
        else -> localization.unitSusD
    }

    private fun frontRearLabel(condition: Byte): String = when (condition) {
        SUS_CLIMB -> localization.customizeSusClimb
        SUS_TRAIL -> localization.customizeSusTrail
        else -> localization.customizeSusDescend
    }

    /**
     * Descend is 0 in both code sets, but climb and trail differ, so a code must be read with the
     * set for its type: CTD 2 means climb, while a front condition of 2 matches neither -2 nor
     * -128 and is labelled descend.
     */
    private companion object {
        const val CTD_CLIMB: Byte = 2
        const val CTD_TRAIL: Byte = 1
        const val CTD_DESCEND: Byte = 0
        const val SUS_CLIMB: Byte = -2
        const val SUS_TRAIL: Byte = -128
        const val SUS_DESCEND: Byte = 0
    }
}
