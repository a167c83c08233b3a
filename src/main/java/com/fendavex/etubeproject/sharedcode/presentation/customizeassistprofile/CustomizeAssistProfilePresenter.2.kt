package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

import java.lang.ref.WeakReference

import presentation.customizeassistprofile.AssistProfileData

/**
 * Presenter for the assist-profile customize screen; its seek bar state always follows the
 * selected tab in tabType.
 */
class CustomizeAssistProfilePresenter: CoroutinePresenter() {
    /**
     * Units are read once, when the presenter is built, so later reads of duUnit see this
     * snapshot, not a fresh lookup.
     */
    private val allUnits: Units = UnitSettingsRepository().get()

    private var tabType: AssistProfileTabType = AssistProfileTabType.FIRST
    /**
     * These lateinit fields must be assigned before the seek bar or default-profile helpers run;
     * otherwise reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var assistProfileDataSet: AssistProfileDataSet
    private lateinit var maxTorqueMinMax: MaxTorqueMinMax
    private lateinit var settings: CustomizeAssistProfileSettings

    /**
     * Starts empty, so view is null until a view is set, and every view?. call before then does
     * nothing.
     */
    private var weakView: WeakReference<CustomizeAssistProfileView> = WeakReference(null)

    private val view: CustomizeAssistProfileView?
        get() = weakView.get()

    /**
     * Throws IllegalArgumentException when the snapshot holds no DU unit.
     */
    private val duUnit: DUUnit
        get() = allUnits.duUnit ?: throw IllegalArgumentException("DUが接続されていません")

    /**
     * Builds the editable bar from the given data, plus markers for the other two tabs' positions
     * in the same mode, taken from assistProfileDataSet relative to tabType.
     */
    private fun getAssistSeekBarParamsWithOtherPosition(
        assistProfileData: AssistProfileData,
        assistMode: DccPrmProfileAssistMode
    ): AssistSeekBarParamsWithOtherPosition {
        return when (assistMode) {
            DccPrmProfileAssistMode.ASSIST_CHARACTER -> AssistSeekBarParamsWithOtherPosition(
                current = AssistSeekBarParams(
                    isEditable = true,
                    startLabel = localization.commonAssistEco,
                    endLabel = localization.unitDUPowerful,
                    maxLevel = AssistCharacterLevel.values().lastIndex,
                    availablePositionRange = assistProfileData.assistCharacterAvailablePositionRange,
                    position = assistProfileData.assistCharacterPosition,
                    defaultPosition = assistProfileData.assistCharacterDefaultPosition,
                    thumbImage = getThumbImage(),
                ),
                other1 = assistProfileDataSet.getOther1(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.assistCharacterPosition,
                        tabColor = it.assistProfileTabType.color,
                    )
                },
                other2 = assistProfileDataSet.getOther2(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.assistCharacterPosition,
                        tabColor = it.assistProfileTabType.color,
                    )
                }
            )

            DccPrmProfileAssistMode.MAX_TORQUE -> AssistSeekBarParamsWithOtherPosition(
                current = AssistSeekBarParams(
                    isEditable = true,
                    startLabel = "${maxTorqueMinMax.min}",
                    endLabel = "${maxTorqueMinMax.max}",
                    maxLevel = MaxTorqueLevel.values().lastIndex,
                    availablePositionRange = assistProfileData.maxTorqueAvailablePositionRange,
                    position = assistProfileData.maxTorquePosition,
                    defaultPosition = assistProfileData.maxTorqueDefaultPosition,
                    thumbImage = getThumbImage(),
                ),
                other1 = assistProfileDataSet.getOther1(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.maxTorquePosition,
                        tabColor = it.assistProfileTabType.color,
                    )
                },
                other2 = assistProfileDataSet.getOther2(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.maxTorquePosition,
                        tabColor = it.assistProfileTabType.color,
                    )
                }
            )

            DccPrmProfileAssistMode.ASSIST_START -> AssistSeekBarParamsWithOtherPosition(
                current = AssistSeekBarParams(
                    isEditable = true,
                    startLabel = localization.untDUMild,
                    endLabel = localization.unitDUQuick,
                    maxLevel = AssistStartLevel.values().lastIndex,
                    availablePositionRange = assistProfileData.assistStartPositionRange,
                    position = assistProfileData.assistStartPosition,
                    defaultPosition = assistProfileData.assistStartDefaultPosition,
                    thumbImage = getThumbImage(),
                ),
                other1 = assistProfileDataSet.getOther1(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.assistStartPosition,
                        tabColor = it.assistProfileTabType.color,
                    )
                },
                other2 = assistProfileDataSet.getOther2(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.assistStartPosition,
                        tabColor = it.assistProfileTabType.color,
                    )
                }
            )

            else -> error("$assistMode is not supported")
        }

    }

    private fun getThumbImage(): CommonImage {
        // The thumb depends only on the selected tab, never on the assist mode.
        return when (tabType) {
            AssistProfileTabType.FIRST -> CommonImage("thumb_customize_du_assist_eco")
            AssistProfileTabType.SECOND -> CommonImage("thumb_customize_du_assist_trail")
            AssistProfileTabType.THIRD -> CommonImage("thumb_customize_du_assist_boost")
        }
    }

    private fun getDefaultProfileNo(): DccPrmProfileNo {
        return when (settings.profileType) {
            ProfileType.Eco -> DccPrmProfileNo.OEM_DEFAULT_PROFILE_1
            ProfileType.Power -> DccPrmProfileNo.OEM_DEFAULT_PROFILE_2
        }
    }

    /**
     * The view is read again after the suspending cancel, so if it has gone by then, no error
     * screen is shown.
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        view?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }
}
