package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent

/**
 * The three lateinit fields must be assigned before any handler or update runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class CustomizeAssistProfilePresenter: CoroutinePresenter() {
    private lateinit var assistProfileDataSet: AssistProfileDataSet
    private lateinit var settings: CustomizeAssistProfileSettings
    private lateinit var tabType: AssistProfileTabType


    private fun updateDefaultButton() {
        val view = view ?: return
        // The default button is enabled only while the settings differ from the defaults.
        view.updateDefaultButton(!settings.isDefault)
    }


    private fun updateSeekBars() {
        // Each mode's params are built against the same tab data, so ECO, TRAIL and BOOST
        // positions reflect each other.
        val data = assistProfileDataSet.getChildData(tabType)
        val ecoSeekBarParams = getAssistSeekBarParamsWithOtherPosition(data, DccPrmProfileAssistMode.ECO)
        val trailSeekBarParams = getAssistSeekBarParamsWithOtherPosition(data, DccPrmProfileAssistMode.TRAIL)
        val boostSeekBarParams =getAssistSeekBarParamsWithOtherPosition(data, DccPrmProfileAssistMode.BOOST)

        val view = view ?: return
        view.updateSeekBars(
            data,
            ecoSeekBarParams,
            trailSeekBarParams,
            boostSeekBarParams,
            duUnit.isAssistStartFixed
        )
    }

    fun getProfileNo(): DccPrmProfileNo = when (settings.profileType) {
        ProfileType.USER_PROFILE_1 -> DccPrmProfileNo.USER_PROFILE_1
        ProfileType.USER_PROFILE_2 -> DccPrmProfileNo.USER_PROFILE_2
    }

    fun onAssistProfileDisplayContentResult(displayContent: AssistProfileDisplayContent) {
        when (settings.profileType) {
            ProfileType.USER_PROFILE_1 -> {
                settings.userProfile1?.assistMode = displayContent.assistMode
                // An empty name falls back to the default profile's name
                settings.userProfile1?.displayName = if(displayContent.displayName.isEmpty()){
                    settings.defaultProfile1?.displayName
                } else{
                    displayContent.displayName
                }
                // setup gets the entered name as typed, even when empty.
                setup(
                    displayContent.displayName,
                    displayContent.assistMode,
                    settings.isDefaultProfile1DisplayName
                )
            }
            ProfileType.USER_PROFILE_2 -> {
                settings.userProfile2?.assistMode = displayContent.assistMode
                // Same empty-name fallback as profile 1, taken from defaultProfile2.
                settings.userProfile2?.displayName = if(displayContent.displayName.isEmpty()){
                    settings.defaultProfile2?.displayName
                } else{
                    displayContent.displayName
                }
                setup(
                    displayContent.displayName,
                    displayContent.assistMode,
                    settings.isDefaultProfile2DisplayName
                )
            }
        }
    }

    fun onChangeAssistCharacterPositions(position: Int) {
        onChangePosition(position, ProfileDataType.ASSIST_CHARACTER)
    }

    fun onChangeAssistMode(assistProfileTabType: AssistProfileTabType) {
        // elemId and the first label come from the tab shown before the change, so this logging
        // must run before tabType is reassigned. Moving the assignment up would log the new tab as
        // both the old and the new one.
        val elemId: String = when (tabType) {
            AssistProfileTabType.ECO -> "09"
            AssistProfileTabType.TRAIL -> "10"
            AssistProfileTabType.BOOST -> "11"
        }
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Assist Mode Tab Button($elemId)",
            tabType.label,
            assistProfileTabType.label
        )
        // The seek bars are rebuilt from the new tab's child data only after the tab switch.
        tabType = assistProfileTabType
        updateSeekBars()
    }

    fun onChangeAssistStartPosition(position: Int) {
        onChangePosition(position, ProfileDataType.ASSIST_START)
    }

    fun onChangeMaxTorquePosition(position: Int) {
        onChangePosition(position, ProfileDataType.MAX_TORQUE)
    }

}
