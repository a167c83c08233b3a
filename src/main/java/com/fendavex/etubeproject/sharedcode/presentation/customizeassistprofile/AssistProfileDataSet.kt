/*
 * Builds the per-tab view model for the assist-profile customize screen. make takes a DUUnit, the
 * current and default ProfileDataSet and a MaxTorqueMinMax, and produces one AssistProfileData for
 * each of the ECO, TRAIL and BOOST tabs. Each child pairs the current level index, the default
 * level index and the selectable index range for assist character, max torque and assist start,
 * with the ranges computed by getAvailableRange from the DUUnit. Once built, the screen looks a
 * child up by tab with getChildData, and getOther1 and getOther2 return the data of the two
 * remaining tabs.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataSet
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit

import presentation.customizeassistprofile.AssistProfileData

/**
 * Holds the three children in fixed tab order: ecoChildData is the ECO tab, normalChildData is the
 * TRAIL tab and highChildData is the BOOST tab. The three lookup methods below rely on this
 * mapping, so a new tab needs a new field and a branch in each of them.
 */
data class AssistProfileDataSet(
    val ecoChildData: AssistProfileData, // Eco
    val normalChildData: AssistProfileData, // Trail ノーマル
    val highChildData: AssistProfileData // Boost ハイ
) {

    /**
     * make is the only public factory here, and the private getAvailableRange serves only make's
     * range fields.
     */
    companion object {

        // 有効範囲を取得
        private fun getAvailableRange(
            duUnit: DUUnit,
            profileNo: DccPrmProfileNo,
            assistMode: DccPrmProfileAssistMode,
            dataType: ProfileDataType,
            defaultProfileDataSet: ProfileDataSet,
        ): IntRange {
            // The when has no else branch, so it must cover every ProfileDataType, and adding a
            // type fails to compile until a branch is added here. Each branch asks the DUUnit for
            // a selectable level range for the given mode and turns it into an IntRange of
            // indices, the same index form make uses for the current and default positions.
            return when (dataType) {
                ProfileDataType.ASSIST_CHARACTER -> {
                    // Only this branch passes profileNo, so the assist character range can differ
                    // between profiles for the same mode.
                    duUnit.getSelectableAssistCharacterLevelRange(profileNo, assistMode).getIndexRange()
                }
                ProfileDataType.MAX_TORQUE -> {
                    // The max torque range is keyed by the mode alone and ignores both profileNo
                    // and the default set.
                    duUnit.getSelectableMaxTorqueLevelRange(assistMode).indexRange
                }
                ProfileDataType.ASSIST_START -> {
                    // The range is computed around the default set's assistStartLevel for this
                    // mode, not the current profile's level, so editing the current start level
                    // does not shift its own selectable range.
                    duUnit.getSelectableAssistStartLevelRange(
                        assistMode,
                        defaultProfileDataSet.getProfileData(assistMode).assistStartLevel
                    ).indexRange
                }
                ProfileDataType.ASSIST_CARRY_OVER -> {
                    // Carry-over and cut-off are keyed by the mode alone, like max torque.
                    duUnit.getSelectableBasicModeAssistCarryOverLevelRange(assistMode).getIndexRange()
                }
                ProfileDataType.ASSIST_CUT_OFF -> {
                    duUnit.getSelectableAssistCutOffRange(assistMode).indexRange
                }
            }
        }

        //　モデルを作成
        fun make(
            duUnit: DUUnit,
            profileDataSet: ProfileDataSet,
            defaultProfileDataSet: ProfileDataSet,
            maxTorqueMinMax: MaxTorqueMinMax
        ): AssistProfileDataSet {
            // Builds the children in ECO, TRAIL, BOOST order to match the constructor. Each child
            // reads its default index from the matching named property of defaultProfileDataSet
            // and its current index through profileDataSet.getProfileData with the same mode, and
            // all of its ranges use the current set's profileNo. maxTorqueMinMax and
            // duUnit.isAssistStartFixed are passed unchanged to all three children. When editing
            // one tab's block, keep its tab type, default property and mode in agreement, because
            // a mismatch would silently show another mode's values.
            return AssistProfileDataSet(
                AssistProfileData(
                    assistProfileTabType = AssistProfileTabType.ECO,
                    assistCharacterDefaultPosition = defaultProfileDataSet.eco.getLevelIndex(ProfileDataType.ASSIST_CHARACTER),
                    assistCharacterPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.ECO).getLevelIndex(ProfileDataType.ASSIST_CHARACTER),
                    assistCharacterAvailablePositionRange = getAvailableRange(
                        duUnit,
                        profileDataSet.profileNo,
                        DccPrmProfileAssistMode.ECO,
                        ProfileDataType.ASSIST_CHARACTER,
                        defaultProfileDataSet
                    ),
                    maxTorqueMinMax = maxTorqueMinMax,
                    maxTorqueDefaultPosition = defaultProfileDataSet.eco.getLevelIndex(ProfileDataType.MAX_TORQUE),
                    maxTorquePosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.ECO).getLevelIndex(ProfileDataType.MAX_TORQUE),
                    maxTorqueAvailablePositionRange = getAvailableRange(
                        duUnit,
                        profileDataSet.profileNo,
                        DccPrmProfileAssistMode.ECO,
                        ProfileDataType.MAX_TORQUE,
                        defaultProfileDataSet
                    ),
                    assistStartDefaultPosition = defaultProfileDataSet.eco.getLevelIndex(ProfileDataType.ASSIST_START),
                    assistStartPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.ECO).getLevelIndex(ProfileDataType.ASSIST_START),
                    assistStartPositionRange = getAvailableRange(
                        duUnit,
                        profileDataSet.profileNo,
                        DccPrmProfileAssistMode.ECO,
                        ProfileDataType.ASSIST_START,
                        defaultProfileDataSet
                    ),
                    isAssistStartFixed = duUnit.isAssistStartFixed,
                ),
                AssistProfileData(
                    assistProfileTabType = AssistProfileTabType.TRAIL,
                    assistCharacterDefaultPosition = defaultProfileDataSet.trail.getLevelIndex(ProfileDataType.ASSIST_CHARACTER),
                    assistCharacterPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.TRAIL).getLevelIndex(ProfileDataType.ASSIST_CHARACTER),
                    assistCharacterAvailablePositionRange = getAvailableRange(
                        duUnit,
                        profileDataSet.profileNo,
                        DccPrmProfileAssistMode.TRAIL,
                        ProfileDataType.ASSIST_CHARACTER,
                        defaultProfileDataSet
                    ),
                    maxTorqueMinMax = maxTorqueMinMax,
                    maxTorqueDefaultPosition = defaultProfileDataSet.trail.getLevelIndex(ProfileDataType.MAX_TORQUE),
                    maxTorquePosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.TRAIL).getLevelIndex(ProfileDataType.MAX_TORQUE),
                    maxTorqueAvailablePositionRange = getAvailableRange(
                        duUnit,
                        profileDataSet.profileNo,
                        DccPrmProfileAssistMode.TRAIL,
                        ProfileDataType.MAX_TORQUE,
                        defaultProfileDataSet
                    ),
                    assistStartDefaultPosition = defaultProfileDataSet.trail.getLevelIndex(ProfileDataType.ASSIST_START),
                    assistStartPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.TRAIL).getLevelIndex(ProfileDataType.ASSIST_START),
                    assistStartPositionRange = getAvailableRange(
                        duUnit,
                        profileDataSet.profileNo,
                        DccPrmProfileAssistMode.TRAIL,
                        ProfileDataType.ASSIST_START,
                        defaultProfileDataSet
                    ),
                    isAssistStartFixed = duUnit.isAssistStartFixed,
                ),
                AssistProfileData(
                    assistProfileTabType = AssistProfileTabType.BOOST,
                    assistCharacterDefaultPosition = defaultProfileDataSet.boost.getLevelIndex(ProfileDataType.ASSIST_CHARACTER),
                    assistCharacterPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.BOOST).getLevelIndex(ProfileDataType.ASSIST_CHARACTER),
                    assistCharacterAvailablePositionRange = getAvailableRange(
                        duUnit,
                        profileDataSet.profileNo,
                        DccPrmProfileAssistMode.BOOST,
                        ProfileDataType.ASSIST_CHARACTER,
                        defaultProfileDataSet
                    ),
                    maxTorqueMinMax = maxTorqueMinMax,
                    maxTorqueDefaultPosition = defaultProfileDataSet.boost.getLevelIndex(ProfileDataType.MAX_TORQUE),
                    maxTorquePosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.BOOST).getLevelIndex(ProfileDataType.MAX_TORQUE),
                    maxTorqueAvailablePositionRange = getAvailableRange(
                        duUnit,
                        profileDataSet.profileNo,
                        DccPrmProfileAssistMode.BOOST,
                        ProfileDataType.MAX_TORQUE,
                        defaultProfileDataSet
                    ),
                    assistStartDefaultPosition = defaultProfileDataSet.boost.getLevelIndex(ProfileDataType.ASSIST_START),
                    assistStartPosition = profileDataSet.getProfileData(DccPrmProfileAssistMode.BOOST).getLevelIndex(ProfileDataType.ASSIST_START),
                    assistStartPositionRange = getAvailableRange(
                        duUnit,
                        profileDataSet.profileNo,
                        DccPrmProfileAssistMode.BOOST,
                        ProfileDataType.ASSIST_START,
                        defaultProfileDataSet
                    ),
                    isAssistStartFixed = duUnit.isAssistStartFixed,
                )
            )
        }

    }

    // タブタイプから各情報を取得
    fun getChildData(assistProfileTabType: AssistProfileTabType): AssistProfileData {
        // Maps each tab to its field: TRAIL returns normalChildData and BOOST returns
        // highChildData.
        return when (assistProfileTabType) {
            AssistProfileTabType.ECO -> {
                ecoChildData
            }

            AssistProfileTabType.TRAIL -> {
                normalChildData
            }

            AssistProfileTabType.BOOST -> {
                highChildData
            }
        }
    }

    // 自分以外の二つをそれぞれ返す
    fun getOther1(assistProfileTabType: AssistProfileTabType): AssistProfileData {
        // Together with getOther2, this yields the two tabs other than the given one. getOther1
        // gives the earlier of the two in ECO, TRAIL, BOOST order: for ECO it returns TRAIL, for
        // TRAIL it returns ECO, and for BOOST it returns ECO.
        return when (assistProfileTabType) {
            AssistProfileTabType.ECO -> {
                normalChildData
            }

            AssistProfileTabType.TRAIL -> {
                ecoChildData
            }

            AssistProfileTabType.BOOST -> {
                ecoChildData
            }
        }
    }

    // 自分以外の二つをそれぞれ返す
    fun getOther2(assistProfileTabType: AssistProfileTabType): AssistProfileData {
        // Gives the later of the two other tabs: ECO and TRAIL both map to BOOST, and BOOST maps
        // to TRAIL. For every tab, getOther1 and getOther2 therefore return two different
        // children, and neither is the tab's own data.
        return when (assistProfileTabType) {
            AssistProfileTabType.ECO -> {
                highChildData
            }

            AssistProfileTabType.TRAIL -> {
                highChildData
            }

            AssistProfileTabType.BOOST -> {
                normalChildData
            }
        }
    }

}
