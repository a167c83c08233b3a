/*
 * Builds a snapshot of basic assist settings for the eco, trail and boost tabs and turns it into
 * graph data. make reads each tab's current level indices from a profile data set, its default
 * indices from a unit data set, and its selectable index ranges from the drive unit, giving one
 * BasicModeChildData per tab. getChildData hands out a stored child after linking it to its two
 * sibling tabs and setting a flag on it, so these links are mutable state on shared objects.
 * makeGraphData collects the three children in eco, trail, boost order into one
 * BasicAssistGraphData, with the carry-over text taken from the eco child.
 */
package com.fendavex.etubeproject.sharedcode.presentation.basicmode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicAssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistProfileTabType
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization

/**
 * The three children are held in eco, trail, boost order. getOther1, getOther2 and makeGraphData
 * all depend on that order. As a data class, equality and hashCode compare these three children.
 */
data class BasicModeDataSet(
    val ecoChildData: BasicModeChildData,
    val trailChildData: BasicModeChildData,
    val boostChildData: BasicModeChildData
) {
    companion object {
        /**
         * Looks up the drive unit's selectable index range for one setting of one assist mode.
         * defaultProfileDataSet is only read for ASSIST_START, where the mode's default assist
         * start level narrows the range. The when has no else branch, so a new ProfileDataType
         * value will not compile until it is handled here.
         */
        private fun getAvailableRange(
            duUnit: DUUnit,
            assistMode: DccPrmProfileAssistMode,
            dataType: ProfileDataType,
            defaultProfileDataSet: BasicModeUnitData
        ): IntRange {
            return when (dataType) {
                ProfileDataType.ASSIST_CHARACTER -> duUnit.getSelectableBasicModeAssistCharacterLevelRange(assistMode).indexRange
                ProfileDataType.MAX_TORQUE -> duUnit.getSelectableMaxTorqueLevelRange(assistMode).indexRange
                // Unlike the other branches, this range depends on a default value as well as the
                // mode. Changing the default assist start level in defaultProfileDataSet therefore
                // changes which positions are offered.
                ProfileDataType.ASSIST_START -> duUnit.getSelectableAssistStartLevelRange(assistMode, defaultProfileDataSet.getProfileData(assistMode).assistStartLevel).indexRange
                ProfileDataType.ASSIST_CARRY_OVER -> duUnit.getSelectableBasicModeAssistCarryOverLevelRange(assistMode).getIndexRange()
                ProfileDataType.ASSIST_CUT_OFF -> duUnit.getSelectableAssistCutOffRange(assistMode).indexRange
            }
        }

        /**
         * Fills every tab the same way. Default positions come from the default set's
         * eco/trail/boost property, and current positions from
         * profileDataSet.getProfileData(mode). Ranges come from getAvailableRange. The same
         * maxTorqueMinMax object is given to all three children.
         */
        fun make(
            duUnit: DUUnit,
            profileDataSet: BasicModeProfileDataSet,
            defaultProfileDataSet: BasicModeUnitData,
            maxTorqueMinMax: MaxTorqueMinMax
        ): BasicModeDataSet {
            // Carry-over and cut-off get null default positions here and in the trail and boost
            // blocks, so only character, max torque and assist start carry a default. A field
            // added to one of the three blocks must be added to the other two as well.
            val ecoData = BasicModeChildData(
                assistProfileTabType = AssistProfileTabType.ECO,
                assistCharacterDefaultPosition = defaultProfileDataSet.eco.getLevelIndex(
                    ProfileDataType.ASSIST_CHARACTER),
                assistCharacterPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.ECO).getLevelIndex(
                    ProfileDataType.ASSIST_CHARACTER),
                assistCharacterAvailablePositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.ECO, ProfileDataType.ASSIST_CHARACTER, defaultProfileDataSet),
                maxTorqueMinMax = maxTorqueMinMax,
                maxTorqueDefaultPosition = defaultProfileDataSet.eco.getLevelIndex(ProfileDataType.MAX_TORQUE),
                maxTorquePosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.ECO).getLevelIndex(ProfileDataType.MAX_TORQUE),
                maxTorqueAvailablePositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.ECO, ProfileDataType.MAX_TORQUE, defaultProfileDataSet),
                assistStartDefaultPosition = defaultProfileDataSet.eco.getLevelIndex(ProfileDataType.ASSIST_START),
                assistStartPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.ECO).getLevelIndex(ProfileDataType.ASSIST_START),
                assistStartPositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.ECO, ProfileDataType.ASSIST_START, defaultProfileDataSet),
                assistCarryOverDefaultPosition = null,
                assistCarryOverPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.ECO).getLevelIndex(ProfileDataType.ASSIST_CARRY_OVER),
                assistCarryOverPositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.ECO, ProfileDataType.ASSIST_CARRY_OVER, defaultProfileDataSet),
                assistCutOffDefaultPosition = null,
                assistCutOffPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.ECO).getLevelIndex(ProfileDataType.ASSIST_CUT_OFF),
                assistCutOffPositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.ECO, ProfileDataType.ASSIST_CUT_OFF, defaultProfileDataSet)
            )

            // Same as the eco block, with TRAIL as both the tab type and the assist mode, and the
            // default set's trail entry.
            val trailData = BasicModeChildData(
                assistProfileTabType = AssistProfileTabType.TRAIL,
                assistCharacterDefaultPosition = defaultProfileDataSet.trail.getLevelIndex(
                    ProfileDataType.ASSIST_CHARACTER),
                assistCharacterPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.TRAIL).getLevelIndex(
                    ProfileDataType.ASSIST_CHARACTER),
                assistCharacterAvailablePositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.TRAIL, ProfileDataType.ASSIST_CHARACTER, defaultProfileDataSet),
                maxTorqueMinMax = maxTorqueMinMax,
                maxTorqueDefaultPosition = defaultProfileDataSet.trail.getLevelIndex(ProfileDataType.MAX_TORQUE),
                maxTorquePosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.TRAIL).getLevelIndex(ProfileDataType.MAX_TORQUE),
                maxTorqueAvailablePositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.TRAIL, ProfileDataType.MAX_TORQUE, defaultProfileDataSet),
                assistStartDefaultPosition = defaultProfileDataSet.trail.getLevelIndex(ProfileDataType.ASSIST_START),
                assistStartPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.TRAIL).getLevelIndex(ProfileDataType.ASSIST_START),
                assistStartPositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.TRAIL, ProfileDataType.ASSIST_START, defaultProfileDataSet),
                assistCarryOverDefaultPosition = null,
                assistCarryOverPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.TRAIL).getLevelIndex(ProfileDataType.ASSIST_CARRY_OVER),
                assistCarryOverPositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.TRAIL, ProfileDataType.ASSIST_CARRY_OVER, defaultProfileDataSet),
                assistCutOffDefaultPosition = null,
                assistCutOffPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.TRAIL).getLevelIndex(ProfileDataType.ASSIST_CUT_OFF),
                assistCutOffPositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.TRAIL, ProfileDataType.ASSIST_CUT_OFF, defaultProfileDataSet)
            )

            // Same as the eco block, with BOOST as both the tab type and the assist mode, and the
            // default set's boost entry.
            val boostData = BasicModeChildData(
                assistProfileTabType = AssistProfileTabType.BOOST,
                assistCharacterDefaultPosition = defaultProfileDataSet.boost.getLevelIndex(
                    ProfileDataType.ASSIST_CHARACTER),
                assistCharacterPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.BOOST).getLevelIndex(
                    ProfileDataType.ASSIST_CHARACTER),
                assistCharacterAvailablePositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.BOOST, ProfileDataType.ASSIST_CHARACTER, defaultProfileDataSet),
                maxTorqueMinMax = maxTorqueMinMax,
                maxTorqueDefaultPosition = defaultProfileDataSet.boost.getLevelIndex(ProfileDataType.MAX_TORQUE),
                maxTorquePosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.BOOST).getLevelIndex(ProfileDataType.MAX_TORQUE),
                maxTorqueAvailablePositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.BOOST, ProfileDataType.MAX_TORQUE, defaultProfileDataSet),
                assistStartDefaultPosition = defaultProfileDataSet.boost.getLevelIndex(ProfileDataType.ASSIST_START),
                assistStartPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.BOOST).getLevelIndex(ProfileDataType.ASSIST_START),
                assistStartPositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.BOOST, ProfileDataType.ASSIST_START, defaultProfileDataSet),
                assistCarryOverDefaultPosition = null,
                assistCarryOverPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.BOOST).getLevelIndex(ProfileDataType.ASSIST_CARRY_OVER),
                assistCarryOverPositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.BOOST, ProfileDataType.ASSIST_CARRY_OVER, defaultProfileDataSet),
                assistCutOffDefaultPosition = null,
                assistCutOffPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.BOOST).getLevelIndex(ProfileDataType.ASSIST_CUT_OFF),
                assistCutOffPositionRange = getAvailableRange(duUnit, DccPrmProfileAssistMode.BOOST, ProfileDataType.ASSIST_CUT_OFF, defaultProfileDataSet)
            )

            // The arguments go by position into eco, trail, boost. Swapping two of them would
            // mislabel tabs for the sibling lookups and the graph lists.
            return BasicModeDataSet(ecoData, trailData, boostData)
        }

    }

    /**
     * Turns the eco child's carry-over index into an AssistCarryOverLevel, formats that level's
     * value as text, and puts it into the localized carry-over string. The trail and boost
     * carry-over positions are not read, so the text follows eco alone.
     */
    private fun getAssistCarryOverText(): String {
        return localize(localization.m7AssistCarryOver, AssistCarryOverLevel.getAssistCarryOverText(
            AssistCarryOverLevel.fromLevelIndex(ecoChildData.assistCarryOverPosition).value))
    }

    // eco trail boost の順で保持しているので、それを使って2つ他の列を取得する
    private fun getOther1(tabType: AssistProfileTabType): BasicModeChildData {
        // For each tab, returns the earlier of the two other tabs in eco, trail, boost order. For
        // example, TRAIL gets eco here and boost from getOther2.
        return when(tabType) {
            AssistProfileTabType.ECO -> trailChildData
            AssistProfileTabType.TRAIL -> ecoChildData
            AssistProfileTabType.BOOST -> ecoChildData
        }
    }

    /**
     * Returns the later of the two other tabs, so that with getOther1 each tab gets both siblings,
     * neither repeated and never itself. For example, BOOST gets eco from getOther1 and trail
     * here.
     */
    private fun getOther2(tabType: AssistProfileTabType): BasicModeChildData {
        return when(tabType) {
            AssistProfileTabType.ECO -> boostChildData
            AssistProfileTabType.TRAIL -> boostChildData
            AssistProfileTabType.BOOST -> trailChildData
        }
    }

    /**
     * This returns the stored child itself, not a copy, and sets its two sibling links and
     * isAssistStartFixed on every call, so the child keeps these values until the next call for that
     * tab.
     */
    fun getChildData(tabType: AssistProfileTabType, isAssistStartFixed: Boolean): BasicModeChildData {
        return when (tabType) {
            AssistProfileTabType.ECO-> ecoChildData
            AssistProfileTabType.TRAIL -> trailChildData
            AssistProfileTabType.BOOST -> boostChildData
        }.also {
            it.other1 = getOther1(tabType)
            it.other2 = getOther2(tabType)
            it.isAssistStartFixed = isAssistStartFixed
        }
    }

    /**
     * The isAssistStartFixed given here goes straight into the graph data. It is not the value
     * last stored on the children by getChildData.
     */
    fun makeGraphData(isAssistStartFixed: Boolean, canSetAssistCarryOver: Boolean): BasicAssistGraphData {
        // Fixed eco, trail, boost order, so each mapped list below has three entries in that same
        // tab order.
        val childDataList = listOf(ecoChildData, trailChildData, boostChildData)
        // The torque levels are built from the eco child only. Children built by make all share
        // one maxTorqueMinMax, so eco stands for every tab in that case.
        val maxTorqueLevels = MaxTorqueLevel.getMaxTorqueLevels(
            ecoChildData.maxTorqueMinMax
        )
        // The arguments are positional, and several are lists of positions. They must stay in the
        // order of BasicAssistGraphData's parameters, because a swap between two same-typed lists
        // would still compile.
        return BasicAssistGraphData(
            maxTorqueLevels,
            childDataList.map { it.assistCharacterPosition },
            isAssistStartFixed,
            childDataList.map { it.maxTorquePosition },
            childDataList.map { it.assistStartPosition },
            canSetAssistCarryOver,
            getAssistCarryOverText()
        )
    }
}
