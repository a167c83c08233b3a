/*
 * Defines fixed and computed lists of unit categories for each bike type and turns them into lists
 * of group label strings. Every group getter and function passes through changeCategoryToGroup,
 * which maps each category with getUnitGroups. That mapping reads unitManager.bikeType on each
 * call, so results follow the current bike type and are never cached. Labels are not deduplicated:
 * SW and SWITCH, for example, can map to the same label, so a group list can repeat entries, in
 * category order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitcategory

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.CategoryTexts.FRONT_FORK_SUSPENTION
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.BATTERY
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.FRONT_SHIFTING_SYSTEM
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.JUNCTION
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.MASTER_UNIT
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.POWER_METER
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.POWER_SWITCH
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.REAR_SHIFTING_SYSTEM
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.ST_SW
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.SUSPENTION
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.SW_FOR_ASSIST
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.SW_FOR_SHIFT
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants.GroupTexts.WIRELESS_UNIT
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.BMR
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.DU
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.EW
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.EWW
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.FD
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.FSUS
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.MU
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.RD
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.RSUS
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.SC
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.ST
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.SUSSW
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.SW
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory.SWITCH

class UnitCategoryInfo {
    companion object {
        /**
         * Used only by allGroups; it contains neither DU, EW nor ST, so their labels never appear
         * there.
         */
        private val allCategories =
            listOf(RD, FD, MU, SW, SWITCH, BMR, SC, EWW, FSUS, RSUS, SUSSW)
        /**
         * Road and MTB share the same first seven categories; MTB appends the three suspension
         * categories.
         */
        val roadCategories = listOf(RD, FD, SW, SWITCH, BMR, SC, EWW)
        val mtbCategories = listOf(RD, FD, SW, SWITCH, BMR, SC, EWW, FSUS, RSUS, SUSSW)
        /**
         * Urban starts with MU in place of RD and FD, and has no suspension categories.
         */
        val urbanCategories = listOf(MU, SW, SWITCH, BMR, SC, EWW)
        /**
         * Holds a single entry, so powerMeterGroup always yields exactly one label.
         */
        val powerMeterCategories = listOf(UnitCategory.POWER_METER)

        /**
         * Recomputed on every access because the mapping depends on the current bike type.
         */
        val allGroups: List<String> get() = allCategories.changeCategoryToGroup()

        val mtbGroup: List<String>
            get() {
                return mtbCategories.changeCategoryToGroup()
            }

        val powerMeterGroup: List<String>
            get() {
                return powerMeterCategories.changeCategoryToGroup()
            }

        /**
         * Returns one label per category, including repeats. For example, with isEw true on a
         * non-E-MTB bike, DU, EW, SW, SWITCH and RD become the MASTER_UNIT, JUNCTION, ST_SW, ST_SW
         * and REAR_SHIFTING_SYSTEM texts.
         */
        fun getCy2018Group(isEw: Boolean): List<String> {
            return makeCy2018Categories(isEw).changeCategoryToGroup()
        }

        /**
         * Builds a new mutable list on each call, always five entries with DU first.
         */
        fun makeCy2018Categories(isEw: Boolean): List<UnitCategory> {
            val categoryList = mutableListOf<UnitCategory>()
            categoryList.add(DU)
            // The two branches differ only in the second entry, SC or EW; the remaining order is
            // SW, SWITCH, RD.
            if (!isEw) {
                categoryList.add(SC)
                categoryList.add(SW)
                categoryList.add(SWITCH)
                categoryList.add(RD)
            } else {
                categoryList.add(EW)
                categoryList.add(SW)
                categoryList.add(SWITCH)
                categoryList.add(RD)
            }
            return categoryList
        }

        fun getEmtbGroup(isEw: Boolean): List<String> {
            return makeEmtbCategories(isEw).changeCategoryToGroup()
        }

        /**
         * Same shape as makeCy2018Categories plus ST before RD, giving six entries. With isEw
         * false, the result is DU, SC, SW, SWITCH, ST, RD.
         */
        fun makeEmtbCategories(isEw: Boolean): List<UnitCategory> {
            val categoryList = mutableListOf<UnitCategory>()
            categoryList.add(DU)
            // Only this slot depends on isEw; everything after it is shared by both cases.
            if (!isEw) {
                categoryList.add(SC)
            } else {
                categoryList.add(EW)
            }
            categoryList.add(SW)
            categoryList.add(SWITCH)
            categoryList.add(ST)
            categoryList.add(RD)
            return categoryList
        }

        val roadGroup: List<String>
            get() {
                return roadCategories.changeCategoryToGroup()
            }

        val urbanGroup: List<String>
            get() {
                return urbanCategories.changeCategoryToGroup()
            }

        // Maps each category to its group label, using E-MTB labels when the current bike is an E-MTB
        private fun List<UnitCategory>.changeCategoryToGroup(): List<String> {
            // Output length and order match the receiver list one to one.
            val groupList = mutableListOf<String>()
            this.forEach { category ->
                groupList.add(getUnitGroups(category, unitManager.bikeType == BikeType.E_MTB))
            }
            return groupList
        }

        /**
         * Follows the order of UnitCategory.sortedUnitCategories, so section order is defined
         * there, not here.
         */
        fun sortedSections(): List<String> = UnitCategory.sortedUnitCategories.changeCategoryToGroup()

        /**
         * Marked deprecated, with UnitCategoryGroup.fromCategory named as the replacement.
         */
        @Deprecated(
            message = "",
            replaceWith = ReplaceWith(expression = "UnitCategoryGroup.fromCategory)")
        )
        /**
         * With the default isEmtb false, callers get the non-E-MTB label. The E-MTB flag only
         * changes the result for SW, ST, SWITCH, DU, BMR, BTR2, SC and EW.
         */
        fun getUnitGroups(category: UnitCategory, isEmtb: Boolean = false): String {
            // Any category not listed falls through to the empty string, so callers may receive ""
            // as a label.
            return when (category) {
                // On an E-MTB, SW and SWITCH both become the assist-switch label, while ST becomes
                // the shift-switch label. Otherwise all three share the ST_SW text.
                UnitCategory.SW -> if (isEmtb) SW_FOR_ASSIST.message else ST_SW.message
                UnitCategory.MU -> REAR_SHIFTING_SYSTEM.message
                UnitCategory.ST -> if (isEmtb) SW_FOR_SHIFT.message else ST_SW.message
                UnitCategory.FD -> FRONT_SHIFTING_SYSTEM.message
                UnitCategory.RD -> REAR_SHIFTING_SYSTEM.message
                // These three categories share one label, taken from localization on an E-MTB and
                // from MASTER_UNIT elsewhere.
                UnitCategory.DU, UnitCategory.BMR, UnitCategory.BTR2 -> {
                    if (isEmtb) {
                        localization.commonsGroupDU
                    } else {
                        MASTER_UNIT.message
                    }
                }
                // SC and EW always share a label, so swapping them in the category builders leaves
                // that label unchanged.
                UnitCategory.SC, UnitCategory.EW -> if (isEmtb) localization.commonsGroupSC else JUNCTION.message
                UnitCategory.BT -> BATTERY.message
                UnitCategory.EWW -> WIRELESS_UNIT.message
                UnitCategory.FSUS -> FRONT_FORK_SUSPENTION.message
                UnitCategory.SWITCH -> if (isEmtb) SW_FOR_ASSIST.message else ST_SW.message
                // Unlike most branches, this label comes straight from localization, whatever the
                // bike type.
                UnitCategory.RSUS -> localization.commonsGroupRSus
                UnitCategory.SUSSW -> SUSPENTION.message
                UnitCategory.POWER_SWITCH -> POWER_SWITCH.message
                UnitCategory.POWER_METER -> POWER_METER.message
                else -> ""
            }
        }
    }
}
