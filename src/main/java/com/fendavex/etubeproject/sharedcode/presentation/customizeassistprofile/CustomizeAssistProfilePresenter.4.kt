package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization

class CustomizeAssistProfilePresenter : CoroutinePresenter() {
    private lateinit var assistProfileDataSet: AssistProfileDataSet
    private lateinit var duReadWriter: DUReadWriter
    private lateinit var settings: CustomizeAssistProfileSettings
    private val latestPreset: Preset
    private var tabType: AssistProfileTabType

    private fun makeDUWriters(): DUWriters {
        // duReadWriter is always the first writer, and setupReadWriters must have run before this.
        // The preset writer is added only while connected.
        val writers = DUWriters(mutableListOf(duReadWriter))
        if (isConnected()) {
            writers.addWriter(DUPresetReadWriter(duUnit, latestPreset))
        }
        return writers
    }

    private fun onChangePosition(position: Int, dataType: ProfileDataType) {
        val childData = assistProfileDataSet.getChildData(tabType)
        // Ordinals: 0 = max torque, 1 = assist character, 2 = assist start
        when (dataType.ordinal) {
            0 -> childData.maxTorquePosition = position
            1 -> childData.assistCharacterPosition = position
            2 -> childData.assistStartPosition = position
        }

        // All three modes are rebuilt from the same childData, because each mode's seek bar params
        // depend on the other modes' positions, not only the one that changed.
        val ecoParams = getAssistSeekBarParamsWithOtherPosition(childData, DccPrmProfileAssistMode.ECO)
        val trailParams = getAssistSeekBarParamsWithOtherPosition(childData, DccPrmProfileAssistMode.TRAIL)
        val boostParams = getAssistSeekBarParamsWithOtherPosition(childData, DccPrmProfileAssistMode.BOOST)
        view?.updateSeekBars(childData, ecoParams, trailParams, boostParams, duUnit.isAssistStartFixed)

        // With no profile data set for profileNo this returns before onValueChanged, so the seek
        // bars move but the apply and default buttons are not refreshed.
        val profileDataSet = settings.getProfileDataSet(profileNo) ?: return
        profileDataSet.getProfileData(tabType.assistMode).setLevelIndex(dataType, position)
        onValueChanged()
    }

    private suspend fun onLoadFailed() {
        // The progress dialog is closed before the connection is cancelled and the error screen is
        // shown.
        view?.dismissProgressDialog()

        BleConnectingCanceler().execute()

        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    private fun onInvalidAssistProfileData() {
        val view = view
        // Without a view, the reset to default and the pager rebuild still run, so the data stays
        // the same as when a view exists.
        if (view == null) {
            onClickConfirmDefaultOKButton()
            setupPagerView()
            return
        }

        view.setAssistSeekBarVisible(
                true,
                duUnit.isAssistStartFixed,
                localize(localization.m7AssistStartMessage, duUnit.modelNo)
        )
        onClickConfirmDefaultOKButton()
        setupPagerView()
    }

    private fun onValueChanged() {
        val view = view
        if (view == null) {
            updateApplyButton()
            updateDefaultButton()
            return
        }

        view.setProfileTitle(settings.profileType.title)

        updateApplyButton()

        updateDefaultButton()
    }

    private fun setup(
            displayName: String,
            assistModeType: AssistModeType,
            shouldHideDisplayName: Boolean
    ) {
        view?.setupAssistModeTabNames(assistModeType)
        // Titles and buttons are refreshed before the pager is built.
        onValueChanged()
        view?.setupPager()
        setupDisplayName(displayName, shouldHideDisplayName)
    }

    private fun setupDisplayName(
            displayName: String,
            shouldHideDisplayName: Boolean
    ) {
        if (!duUnit.canCustomizeDisplayNameAndAssistMode) {
            return
        }

        // The name is shown after a " - " separator.
        view?.setupDisplayName("${" - "}$displayName", shouldHideDisplayName)
    }

    private fun setupPagerView() {
        // Ordinals: 0 = user profile 1, 1 = user profile 2
        when (settings.profileType.ordinal) {
            0 -> {
                // A missing user profile skips setup silently, so tab names, pager and display
                // name stay unset.
                val userProfile1 = settings.userProfile1 ?: return
                setup(
                        userProfile1.displayName,
                        userProfile1.assistMode,
                        settings.isDefaultProfile1DisplayName()
                )
            }
            1 -> {
                val userProfile2 = settings.userProfile2 ?: return
                setup(
                        userProfile2.displayName,
                        userProfile2.assistMode,
                        settings.isDefaultProfile2DisplayName()
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun setupReadWriters() {
        duReadWriter = DUReadWriter.new(duUnit, latestPreset)
    }

}
