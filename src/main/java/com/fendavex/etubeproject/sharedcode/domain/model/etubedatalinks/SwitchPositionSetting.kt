/*
 * Holds one switch position's suspension conditions as raw bytes and turns them into localized
 * labels, icons and type values for display. The label, image and type getters re-read the mutable
 * condition fields on every access, so they follow later assignments. valueLabel is fixed at
 * construction because it depends only on position. The comparison methods each look at a chosen
 * subset of the condition bytes, so callers pick the one matching the condition they edit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch.SusSwitchCtdType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch.SusSwitchFrontRearType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.SusPosition
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

data class SwitchPositionSetting(
    val position: Byte,
    var ctdCondition: Byte = 0x0,
    var frontCondition: Byte = 0x0,
    var rearCondition: Byte = 0x0,
    var aspCondition: Byte = 0x0
) {
    /**
     * Shown one-based: position 0 passes "1" to the localized text.
     */
    val valueLabel: String = localize(localization.commonsPosition, (position + 1).toString())

    // CTD condition codes: 2 = climb, 1 = trail, anything else = descend
    val ctdConditionLabel: String
        get() = when (ctdCondition) {
            2.toByte() -> localization.unitSusC
            1.toByte() -> localization.unitSusT
            else -> localization.unitSusD
        }
    /**
     * Uses the same codes as ctdConditionLabel, so the icon and label must be changed together to
     * stay consistent.
     */
    val ctdConditionImage: CommonImage
        get() = when (ctdCondition) {
            2.toByte() -> CommonImage("ic_ctd_u")
            1.toByte() -> CommonImage("ic_ctd_m")
            else -> CommonImage("ic_ctd_d")
        }

    val ctdType
        get() = SusSwitchCtdType.fromValue(ctdCondition)

    // Front/rear condition codes: -2 = climb, -128 = trail, anything else = descend
    val frontConditionLabel: String
        get() = when (frontCondition) {
            (-2).toByte() -> {
                localization.customizeSusClimb
            }

            (-128).toByte() -> {
                localization.customizeSusTrail
            }

            else -> {
                localization.customizeSusDescend
            }
        }
    /**
     * Same mapping as frontConditionLabel, applied to the rear byte.
     */
    val rearConditionLabel: String
        get() = when (rearCondition) {
            (-2).toByte() -> {
                localization.customizeSusClimb
            }

            (-128).toByte() -> {
                localization.customizeSusTrail
            }

            else -> {
                localization.customizeSusDescend
            }
        }
    val frontType
        get() = SusSwitchFrontRearType.fromValue(frontCondition)

    val rearType
        get() = SusSwitchFrontRearType.fromValue(rearCondition)

    /**
     * Throws when SusPosition.fromValue returns null for this position, so callers must only read
     * this for positions that type knows.
     */
    val susPosition: SusPosition
        get() = SusPosition.fromValue(position.toInt()) ?: throw IllegalArgumentException("$position is Unknown")

    /**
     * Ignores ctd and asp: two settings with equal front and rear bytes count as overlapped even
     * if their ctd bytes differ.
     */
    fun isOverlapped(other: SwitchPositionSetting): Boolean {
        if(this.frontCondition != other.frontCondition) return false
        if(this.rearCondition != other.rearCondition) return false
        return true
    }

    fun isOverlappedCtd(other: SwitchPositionSetting): Boolean {
        return this.ctdCondition == other.ctdCondition
    }

    fun isSameFSusSetting(other: SwitchPositionSetting): Boolean {
        return this.frontCondition == other.frontCondition
    }

    fun isSameRSusSetting(other: SwitchPositionSetting): Boolean {
        return this.rearCondition == other.rearCondition
    }

    /**
     * True if either side holds the trail code -128; for example, front -2 with rear -128 is still
     * a trail setting.
     */
    val isTrailSetting : Boolean
        get() = this.frontCondition == (-128).toByte() || this.rearCondition == (-128).toByte()

    /**
     * Prints only position, front and rear, so two settings with the same text can still differ in
     * ctd or asp, which the generated equals compares.
     */
    override fun toString(): String {
        return "<SwitchPositionSetting: #$position ($frontCondition, $rearCondition)>"
    }
}
