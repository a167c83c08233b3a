/*
 * Drives the drive-unit assist-profile customize screen. On creation it reads the assist pattern,
 * both user profiles, both OEM default profiles and the max torque range into a settings object,
 * snapshots that as initialSettings, and checks every tab of both profiles before showing the seek
 * bars. A drag on a bar updates a per-tab display model (assistProfileDataSet) and the settings'
 * profile data, then refreshes the apply and default buttons by comparing settings with the
 * snapshot and the defaults. Switching profile, resetting or loading rebuilds the display model
 * from the selected user profile and its OEM default, then redraws the bars for the current tab.
 * Applying writes only what differs from the snapshot, to the unit and the latest preset when
 * connected or to the preset alone otherwise, and saves the preset file.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import presentation.customizeassistprofile.AssistProfileData

/**
 * Presenter for the assist-profile customize screen; its seek bar state always follows the
 * selected tab in tabType.
 *
 * The three lateinit fields must be assigned before any handler or update runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
internal class CustomizeAssistProfilePresenter(view: CustomizeAssistProfileView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Working copy that the user edits. It is only created inside onCreate's coroutine, so any
     * handler that reads it before then throws UninitializedPropertyAccessException;
     * onClickBackButton avoids this through isInitialized.
     */
    private lateinit var settings: CustomizeAssistProfileSettings

    /**
     * Torque range read from the unit. It supplies the numeric end labels of the max torque bar
     * and is needed whenever an AssistProfileDataSet is built.
     */
    private lateinit var maxTorqueMinMax: MaxTorqueMinMax

    /**
     * Selected assist tab. It picks which child data the bars show, which two tabs appear as
     * other-position markers, and which thumb image is used.
     */
    private var tabType: AssistProfileTabType
    /**
     * Latest preset of the current bike, or null when there is no current bike. It is merged into
     * allUnits and handed to every read/writer built here.
     */
    private val latestPreset: Preset?
    private var weakView: WeakReference<CustomizeAssistProfileView>
    /**
     * Connected units merged with latestPreset. This is resolved once at construction, so duUnit
     * reflects the units present when the presenter was created.
     */
    private val allUnits: Units
    /**
     * Snapshot taken after a load. Apply writes only what differs from it, and both the apply
     * button and the back button compare settings against it.
     */
    private lateinit var initialSettings: CustomizeAssistProfileSettings
    /**
     * Set by setupReadWriters. Whether it is a DUPresetReadWriter decides isConnected, so it must
     * be assigned before isConnected, loadData or makeDUWriters run.
     */
    private lateinit var duReadWriter: DUReadWriter

    /**
     * Per-tab display model for the selected profile. Only updateAssistProfileDataSet replaces it,
     * and that method keeps the previous value when either profile is missing.
     */
    private lateinit var assistProfileDataSet: AssistProfileDataSet

    /**
     * Becomes true only after a full load. It lets a repeated onCreate skip reloading, and it sets
     * whether the seek bars start out visible.
     */
    private var isLoaded = false

    /**
     * The view, units and preset are fixed here, and the first tab shown is ECO.
     */
    init {
        weakView = WeakReference(view)
        latestPreset = repository.currentBike?.loadLatestPreset()
        allUnits = unitManager.connectedUnits.mergedPreset(latestPreset)
        tabType = AssistProfileTabType.ECO
    }

    // Every position of every tab must lie inside its available range, and that range must not exceed the level count.
    private fun checksValidateProfileData(): Boolean {
        // Pairs each user profile with its OEM default, because AssistProfileDataSet.make needs
        // both to build one profile's tab data.
        data class ProfileData(
            val userProfile: DccPrmProfileNo,
            val oemProfile: DccPrmProfileNo,
        )

        data class ValidationData(
            val maxPosition: Int,
            val availablePositionRange: IntRange,
            val position: Int,
        )

        // Both profiles are checked whatever profileType is selected, so a bad value in the
        // unselected profile also fails validation.
        val datas = listOf(
            ProfileData(DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_1),
            ProfileData(DccPrmProfileNo.USER_PROFILE_2, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2),
        )
        val allTabs = listOf(AssistProfileTabType.ECO, AssistProfileTabType.TRAIL, AssistProfileTabType.BOOST)
        for (data in datas) {
            /**
             * A missing user profile or default profile counts as invalid.
             */
            val userProfileData = settings.getProfileDataSet(data.userProfile) ?: return false
            val oemDefaultProfileData = settings.getProfileDataSet(data.oemProfile) ?: return false
            val settingsDuUnit = settings.duUnit
            /**
             * A separate data set is built for each pair here; the assistProfileDataSet field is
             * not touched by this check.
             */
            val dataSet = AssistProfileDataSet.make(settingsDuUnit, userProfileData, oemDefaultProfileData, maxTorqueMinMax)
            for (tab in allTabs) {
                val assistProfileData: AssistProfileData = dataSet.getChildData(tab)
                // When assist start is fixed, only the character bar and the max torque bar are
                // checked.
                val lasts: List<ValidationData> = if (!duUnit.isAssistStartFixed) {
                    listOf(
                        ValidationData(AssistCharacterLevel.values().lastIndex, assistProfileData.assistCharacterAvailablePositionRange, assistProfileData.assistCharacterPosition),
                        ValidationData(MaxTorqueLevel.values().lastIndex, assistProfileData.maxTorqueAvailablePositionRange, assistProfileData.maxTorquePosition),
                        ValidationData(AssistStartLevel.values().lastIndex, assistProfileData.assistStartPositionRange, assistProfileData.assistStartPosition),
                    )
                } else {
                    listOf(
                        ValidationData(AssistCharacterLevel.values().lastIndex, assistProfileData.assistCharacterAvailablePositionRange, assistProfileData.assistCharacterPosition),
                        ValidationData(MaxTorqueLevel.values().lastIndex, assistProfileData.maxTorqueAvailablePositionRange, assistProfileData.maxTorquePosition),
                    )
                }
                for (last in lasts) {
                    // Each bar gets two tests: the range must not end past the enum's last index,
                    // and the position must lie inside the range. For example, with a last index
                    // of 4, a range of 1..3 and a position of 4, the first test passes and the
                    // second fails, so the whole check returns false. The start of the range is
                    // never compared with 0.
                    val ok = if (last.maxPosition >= last.availablePositionRange.last) {
                        last.availablePositionRange.contains(last.position)
                    } else false
                    if (!ok) return false
                }
            }
        }
        return true
    }

    /**
     * Returns null once the view has been collected. Callers use ?. or return early, so UI updates
     * are dropped while state changes still take effect.
     */
    private val view: CustomizeAssistProfileView?
        get() = weakView.get()

    /**
     * Throws IllegalArgumentException when the merged units hold no drive unit. onCreate reads it
     * before launching the load, so in that case the screen fails at creation.
     */
    private val duUnit: DUUnit
        get() = allUnits.duUnit ?: throw IllegalArgumentException("DUが接続されていません")

    /**
     * Builds one bar from the given tab data plus markers for the other two tabs. The markers come
     * from assistProfileDataSet and tabType, not from the argument, so callers must pass the child
     * data of the current tab. Each marker reads the same field as the bar (the max torque bar
     * marks the other tabs' max torque positions) and takes that tab's color.
     */
    private fun getAssistSeekBarParamsWithOtherPosition(
        assistProfileData: AssistProfileData,
        assistMode: ProfileDataType
    ): AssistSeekBarParamsWithOtherPosition {
        // Only the three bar types are handled; any other ProfileDataType throws
        // IllegalStateException through error().
        return when (assistMode) {
            ProfileDataType.ASSIST_CHARACTER -> AssistSeekBarParamsWithOtherPosition(
                assistSeekBarParams = AssistSeekBarParams(
                    isEnabled = true,
                    minText = localization.commonAssistEco,
                    maxText = localization.unitDUPowerful,
                    maxPosition = AssistCharacterLevel.values().lastIndex,
                    availablePositionRange = assistProfileData.assistCharacterAvailablePositionRange,
                    position = assistProfileData.assistCharacterPosition,
                    defaultPosition = assistProfileData.assistCharacterDefaultPosition,
                    thumbImage = getThumbImage(),
                ),
                otherPosition1 = assistProfileDataSet.getOther1(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.assistCharacterPosition,
                        color = it.assistProfileTabType.color,
                    )
                },
                otherPosition2 = assistProfileDataSet.getOther2(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.assistCharacterPosition,
                        color = it.assistProfileTabType.color,
                    )
                }
            )

            // The max torque end labels are the unit's numeric min and max rather than localized
            // words.
            ProfileDataType.MAX_TORQUE -> AssistSeekBarParamsWithOtherPosition(
                assistSeekBarParams = AssistSeekBarParams(
                    isEnabled = true,
                    minText = "${maxTorqueMinMax.min}",
                    maxText = "${maxTorqueMinMax.max}",
                    maxPosition = MaxTorqueLevel.values().lastIndex,
                    availablePositionRange = assistProfileData.maxTorqueAvailablePositionRange,
                    position = assistProfileData.maxTorquePosition,
                    defaultPosition = assistProfileData.maxTorqueDefaultPosition,
                    thumbImage = getThumbImage(),
                ),
                otherPosition1 = assistProfileDataSet.getOther1(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.maxTorquePosition,
                        color = it.assistProfileTabType.color,
                    )
                },
                otherPosition2 = assistProfileDataSet.getOther2(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.maxTorquePosition,
                        color = it.assistProfileTabType.color,
                    )
                }
            )

            ProfileDataType.ASSIST_START -> AssistSeekBarParamsWithOtherPosition(
                assistSeekBarParams = AssistSeekBarParams(
                    isEnabled = true,
                    minText = localization.untDUMild,
                    maxText = localization.unitDUQuick,
                    maxPosition = AssistStartLevel.values().lastIndex,
                    availablePositionRange = assistProfileData.assistStartPositionRange,
                    position = assistProfileData.assistStartPosition,
                    defaultPosition = assistProfileData.assistStartDefaultPosition,
                    thumbImage = getThumbImage(),
                ),
                otherPosition1 = assistProfileDataSet.getOther1(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.assistStartPosition,
                        color = it.assistProfileTabType.color,
                    )
                },
                otherPosition2 = assistProfileDataSet.getOther2(tabType).let {
                    AssistSeekBarParamsWithOtherPosition.OtherPosition(
                        position = it.assistStartPosition,
                        color = it.assistProfileTabType.color,
                    )
                }
            )

            else -> error("$assistMode is not supported")
        }

    }

    /**
     * The thumb follows the selected tab, so bars rebuilt after onChangeAssistMode pick up the new
     * tab's thumb.
     */
    private fun getThumbImage(): CommonImage {
        return when (tabType) {
            AssistProfileTabType.ECO -> CommonImage("thumb_customize_du_assist_eco")
            AssistProfileTabType.TRAIL -> CommonImage("thumb_customize_du_assist_trail")
            AssistProfileTabType.BOOST -> CommonImage("thumb_customize_du_assist_boost")
        }
    }

    /**
     * OEM default counterpart of getProfileNo. It supplies the reference data when
     * assistProfileDataSet is built.
     */
    private fun getDefaultProfileNo(): DccPrmProfileNo {
        return when (settings.profileType) {
            ProfileType.P1 -> DccPrmProfileNo.OEM_DEFAULT_PROFILE_1
            ProfileType.P2 -> DccPrmProfileNo.OEM_DEFAULT_PROFILE_2
        }
    }

    /**
     * Used when apply throws: it dismisses progress, cancels the BLE connection, then opens the
     * device connection error screen. These are the same steps as onLoadFailed.
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        view?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * Connected means the read/writer is not only a preset writer. It reads duReadWriter, so it
     * throws if setupReadWriters has not run yet.
     */
    private fun isConnected(): Boolean = duReadWriter !is DUPresetReadWriter

    /**
     * Checks only settings and initialSettings; other lateinit fields may still be unset when this
     * returns true.
     */
    private fun isInitialized(): Boolean {
        if (!::settings.isInitialized) return false
        if (!::initialSettings.isInitialized) return false

        return true
    }

    /**
     * Reads in a fixed order and returns false at the first null. Fields assigned before the
     * failure keep their new values, and initialSettings is left unassigned. The snapshot is taken
     * last, so it matches everything that was read.
     */
    private suspend fun loadData(): Boolean {
        // load assist pattern
        settings.profileType =
            ProfileType.fromRidingCharacteristicTypeOrNull(duReadWriter.readAssistPattern()) ?: return false

        // read user and OEM default profile settings
        settings.userProfile1 = duReadWriter.readProfileDataSet(DccPrmProfileNo.USER_PROFILE_1) ?: return false
        settings.userProfile2 = duReadWriter.readProfileDataSet(DccPrmProfileNo.USER_PROFILE_2) ?: return false
        settings.defaultProfile1 = duReadWriter.readProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_1) ?: return false
        settings.defaultProfile2 = duReadWriter.readProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_2) ?: return false

        // The torque range must be present before validation or updateAssistProfileDataSet can
        // build data sets.
        maxTorqueMinMax = duReadWriter.readMaxTorqueMinMax() ?: return false

        // init initial settings
        initialSettings = settings.copy()

        return true
    }

    /**
     * When connected, writes go to the unit through duReadWriter and also to a preset read/writer
     * for latestPreset. When disconnected, duReadWriter already is the preset writer, so no second
     * writer is added.
     */
    private fun makeDUWriters(): DUWriters {
        val writers = DUWriters(mutableListOf(duReadWriter))
        if (isConnected()) {
            writers.addWriter(DUPresetReadWriter(duUnit, latestPreset))
        }
        return writers
    }

    /**
     * Handles a drag on any of the three bars. It updates the display model, redraws all bars,
     * then records the level in settings and refreshes the buttons.
     */
    private fun onChangePosition(position: Int, dataType: ProfileDataType) {
        val childData = assistProfileDataSet.getChildData(tabType)
        // Ordinals: 0 = max torque, 1 = assist character, 2 = assist start
        when (dataType.ordinal) {
            0 -> childData.maxTorquePosition = position
            1 -> childData.assistCharacterPosition = position
            2 -> childData.assistStartPosition = position
        }

        // All three bars (character, max torque, assist start) are rebuilt from the same childData.
        val ecoParams = getAssistSeekBarParamsWithOtherPosition(childData, ProfileDataType.ASSIST_CHARACTER)
        val trailParams = getAssistSeekBarParamsWithOtherPosition(childData, ProfileDataType.MAX_TORQUE)
        val boostParams = getAssistSeekBarParamsWithOtherPosition(childData, ProfileDataType.ASSIST_START)
        // The three values are passed in order as character, max torque and assist start.
        view?.updateSeekBars(childData, ecoParams, trailParams, boostParams, duUnit.isAssistStartFixed)

        // Settings hold the value that apply will write; the level is stored under the current
        // tab's assist mode. If the profile data set is missing, the display still changes but
        // settings and buttons do not.
        val profileDataSet = settings.getProfileDataSet(getProfileNo()) ?: return
        profileDataSet.getProfileData(tabType.assistMode).setLevelIndex(dataType, position)
        onValueChanged()
    }

    /**
     * Failure path for a load while connected: it dismisses progress, cancels BLE and opens the
     * connection error screen.
     */
    private suspend fun onLoadFailed() {
        view?.dismissProgressDialog()

        BleConnectingCanceler().execute()

        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * Positive callback of the revert dialog. It shows the bars, resets every setting to default
     * and sets up the pager. With no view it still resets and sets up, so settings end up at
     * defaults either way.
     */
    private fun onInvalidAssistProfileData() {
        val view = view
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

    /**
     * Refreshes the profile title and both buttons. With no view only the button helpers run, and
     * they skip the view themselves.
     */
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

    /**
     * Order: tab names first, then title and buttons, then the pager, then the display name.
     */
    private fun setup(
            displayName: String?,
            assistModeType: AssistModeType,
            shouldHideDisplayName: Boolean
    ) {
        view?.setupAssistModeTabNames(assistModeType)
        onValueChanged()
        view?.setupPager()
        setupDisplayName(displayName, shouldHideDisplayName)
    }

    /**
     * Units that cannot customize display name and assist mode get no display name at all.
     * Otherwise the name is shown after a dash prefix.
     */
    private fun setupDisplayName(
            displayName: String?,
            shouldHideDisplayName: Boolean
    ) {
        if (!duUnit.canCustomizeDisplayNameAndAssistMode) {
            return
        }

        view?.setupDisplayName("${" - "}$displayName", shouldHideDisplayName)
    }

    /**
     * Sets up the pager for the selected profile from its stored name and assist mode. It returns
     * without setup if that user profile is null, and any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    private fun setupPagerView() {
        // Ordinals: 0 = user profile 1, 1 = user profile 2
        when (settings.profileType.ordinal) {
            0 -> {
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

    /**
     * Must run before isConnected, loadData or makeDUWriters, because all three use duReadWriter.
     */
    private fun setupReadWriters() {
        duReadWriter = DUReadWriter.new(duUnit, latestPreset)
    }

    /**
     * The progress dialog is only shown when connected, so it is only dismissed then, and the
     * message also differs by connection state. Interaction is re-enabled here because
     * onClickApplyButton disabled it and returns right after this call.
     */
    private suspend fun showApplyFailedDialog() {
        if (isConnected()) {
            view?.dismissProgressDialog()
        }
        view?.showDialogG(
            if (!isConnected()) {
                localization.dialog212Message
            } else {
                localization.dialog183Message
            },
            localization.commonOK,
            null
        )
        view?.setupUserInteractive(true)
    }

    /**
     * OK leads to onInvalidAssistProfileData, which resets everything to defaults.
     */
    private suspend fun showRevertIllegalValueToDefaultDialog() {
        view?.dismissProgressDialog()
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.unexpectedValueChangeToDefault,
                positiveText = localization.commonOK,
                positiveCallback = { onInvalidAssistProfileData() }
            )
        )
    }

    /**
     * Apply is enabled only while settings differ from the load snapshot; isAssistStartFixed is
     * passed along to that comparison.
     */
    private fun updateApplyButton() {
        val isApplyEnabled = !settings.isInitialSetting(duUnit.isAssistStartFixed, initialSettings)
        view?.setApplyButtonEnabled(isApplyEnabled)
    }

    //===========================================================================================
    //Utils
    private fun updateAssistModeTabAndDisplayName() {
        // Refreshes tab names and display name for the selected profile after a profile switch or
        // a reset. Nothing changes if that user profile is null.
        when (settings.profileType) {
            ProfileType.P1 -> {
                val ebikeProfile = settings.userProfile1 ?: return
                view?.changeAssistModeTabNames(ebikeProfile.assistMode)
                setupDisplayName(ebikeProfile.displayName, settings.isDefaultProfile1DisplayName())
            }

            ProfileType.P2 -> {
                val ebikeProfile = settings.userProfile2 ?: return
                view?.changeAssistModeTabNames(ebikeProfile.assistMode)
                setupDisplayName(ebikeProfile.displayName, settings.isDefaultProfile2DisplayName())
            }
        }
    }

    /**
     * Pairs the selected user profile with its OEM default. It must follow any change of
     * profileType or any reset, and it must come before updateSeekBars, which reads this model. If
     * either profile is missing, the previous model stays.
     */
    private fun updateAssistProfileDataSet() {
        val customizedProfile = settings.getProfileDataSet(getProfileNo()) ?: return
        val defaultProfile = settings.getProfileDataSet(getDefaultProfileNo()) ?: return
        assistProfileDataSet =
            AssistProfileDataSet.make(settings.duUnit, customizedProfile, defaultProfile, maxTorqueMinMax)
    }

    private fun updateDefaultButton() {
        val view = view ?: return
        view.updateDefaultButton(!settings.isDefault())
    }

    /**
     * The params are built before the view check, so an unset assistProfileDataSet throws even
     * when there is no view.
     */
    private fun updateSeekBars() {
        // The character, max torque and assist start bars are built against the same tab data.
        val data = assistProfileDataSet.getChildData(tabType)
        val ecoSeekBarParams = getAssistSeekBarParamsWithOtherPosition(data, ProfileDataType.ASSIST_CHARACTER)
        val trailSeekBarParams = getAssistSeekBarParamsWithOtherPosition(data, ProfileDataType.MAX_TORQUE)
        val boostSeekBarParams =getAssistSeekBarParamsWithOtherPosition(data, ProfileDataType.ASSIST_START)

        val view = view ?: return
        view.updateSeekBars(
            data,
            ecoSeekBarParams,
            trailSeekBarParams,
            boostSeekBarParams,
            duUnit.isAssistStartFixed
        )
    }

    /**
     * Maps P1 and P2 to user profiles 1 and 2. onChangePosition and updateAssistProfileDataSet use
     * it to find the profile being edited.
     */
    fun getProfileNo(): DccPrmProfileNo = when (settings.profileType) {
        ProfileType.P1 -> DccPrmProfileNo.USER_PROFILE_1
        ProfileType.P2 -> DccPrmProfileNo.USER_PROFILE_2
    }

    /**
     * Receives the edit screen's result. It stores the chosen assist mode and name into the
     * selected user profile, leaving the other profile alone, then reruns setup. If that user
     * profile is null, the ?. assignments are skipped but setup still runs.
     */
    fun onAssistProfileDisplayContentResult(displayContent: AssistProfileDisplayContent) {
        when (settings.profileType) {
            ProfileType.P1 -> {
                settings.userProfile1?.assistMode = displayContent.assistMode
                // An empty name falls back to the default profile's name
                settings.userProfile1?.displayName = if(displayContent.displayName.isEmpty()){
                    settings.defaultProfile1?.displayName
                } else{
                    displayContent.displayName
                }
                setup(
                    displayContent.displayName,
                    displayContent.assistMode,
                    settings.isDefaultProfile1DisplayName()
                )
            }
            ProfileType.P2 -> {
                settings.userProfile2?.assistMode = displayContent.assistMode
                settings.userProfile2?.displayName = if(displayContent.displayName.isEmpty()){
                    settings.defaultProfile2?.displayName
                } else{
                    displayContent.displayName
                }
                setup(
                    displayContent.displayName,
                    displayContent.assistMode,
                    settings.isDefaultProfile2DisplayName()
                )
            }
        }
    }

    fun onChangeAssistCharacterPositions(position: Int) {
        onChangePosition(position, ProfileDataType.ASSIST_CHARACTER)
    }

    /**
     * The element id in the log comes from the tab being left: switching from ECO to BOOST logs
     * button 09 with ECO's label, then BOOST's. Only the bars are redrawn; settings are unchanged.
     */
    fun onChangeAssistMode(assistProfileTabType: AssistProfileTabType) {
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
        tabType = assistProfileTabType
        updateSeekBars()
    }

    fun onChangeAssistStartPosition(position: Int) {
        onChangePosition(position, ProfileDataType.ASSIST_START)
    }

    fun onChangeMaxTorquePosition(position: Int) {
        onChangePosition(position, ProfileDataType.MAX_TORQUE)
    }

    /**
     * Uploads the latest preset to the current bike (see applyLatestPresetToBike).
     */
    private fun onClickApplyButtonTask(): suspend CoroutineScope.() -> Unit = { applyLatestPresetToBike() }

    /**
     * Writes pending edits in this order: assist pattern, user profile 1, user profile 2, preset
     * file. The first failure shows the failed dialog and stops, leaving earlier writes in place.
     * A thrown error goes to the connection error screen instead.
     */
    fun onClickApplyButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Apply Button(28)"
        )

        launch {
            // Interaction stays off until success or the failed dialog; the thrown-error path
            // leaves it off.
            view?.setupUserInteractive(false)

            // Show progress dialog only if connected to a device
            if (isConnected()) {
                view?.showProgressDialog()
            }

            try {
                // If some items fail we just need to show the error dialog
                // So if we return at any time here the write operations didn't fully succeed
                val duWriters = makeDUWriters()

                // Need to write assist pattern if the profile type changed
                if (settings.profileType != initialSettings.profileType) {
                    // Written only when the profile type differs from the snapshot; isConnected is
                    // passed to each write.
                    if (!duWriters.writeAssistPattern(settings.profileType.ridingCharacteristicType, isConnected())) {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                // Both profiles are checked, not just the selected one, so edits made before
                // switching profile are written too.
                settings.userProfile1?.let {
                    // Don't re-write to DU if the objects are the same (no edit)
                    if (it != initialSettings.userProfile1) {
                        // Write user profile 1 data set
                        if (!duWriters.writeProfileDataSet(it, isConnected())) {
                            showApplyFailedDialog()
                            return@launch
                        }
                    }
                }
                settings.userProfile2?.let {
                    // Don't re-write to DU if the objects are the same (no edit)
                    if (it != initialSettings.userProfile2) {
                        // Write user profile 2 data set
                        if (!duWriters.writeProfileDataSet(it, isConnected())) {
                            showApplyFailedDialog()
                            return@launch
                        }
                    }
                }

                // Save the preset file
                if (!duWriters.savePresetFile()) {
                    showApplyFailedDialog()
                    return@launch
                }
                // The upload runs as a child coroutine, and the code below does not wait for it to
                // finish.
                launch(block = onClickApplyButtonTask())

                // Unit data is refreshed only after writes to a real unit.
                if (isConnected()) {
                    // After successfully writing data to device, we need to update UnitData
                    UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(duUnit))
                }
            } catch (e: Throwable) {
                // Any Throwable from the writes or the preset save ends up here.
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            // Success path: the success dialog differs by connection state, then the screen
            // closes.
            if (isConnected()) {
                view?.dismissProgressDialog()
                view?.showAndDismissSuccessDialog()
            } else {
                view?.showAndDismissSuccessUnconnectedCustomizationDialog()
            }
            // Success, then go back
            view?.goBack()
            view?.setupUserInteractive(true)
        }
    }

    /**
     * Every call sets the title, help, background and a disabled apply button. The load runs only
     * once, guarded by isLoaded, and the bars stay hidden until a load succeeds.
     */
    override fun onCreate() {
        super.onCreate()
        view?.setAssistSeekBarVisible(isLoaded, duUnit.isAssistStartFixed,
            localize(localization.m7AssistStartMessage, duUnit.modelNo))
        view?.setScreenTitle(localization.unitDUAssistCustomize)
        view?.setHelpType(HelpType.CUSTOMIZE_ASSIST)
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        view?.setApplyButtonEnabled(false)

        if (isLoaded) return

        // Order matters: read/writers come before settings, because isConnected and loadData need
        // them; settings come before loadData; and the display model is built before validation
        // and updateSeekBars.
        launch {
            view?.showProgressDialog()
            setupReadWriters()
            settings = CustomizeAssistProfileSettings(duUnit, isAssistStartFixed = duUnit.isAssistStartFixed)
            isLoaded = loadData()
            if (isLoaded) {
                updateAssistProfileDataSet()
                when {
                    // On invalid values the progress dialog stays up until the revert dialog
                    // dismisses it, and the pager is only set up after the user confirms.
                    !checksValidateProfileData() -> {
                        showRevertIllegalValueToDefaultDialog()
                    }
                    else -> {
                        updateSeekBars()
                        view?.setAssistSeekBarVisible(isLoaded, duUnit.isAssistStartFixed,
                            localize(localization.m7AssistStartMessage, duUnit.modelNo))
                        view?.dismissProgressDialog()
                        setupPagerView()
                    }
                }
            } else {
                // A failed load while disconnected takes the same revert dialog as invalid values;
                // only a connected failure calls onLoadFailed. The load may have stopped before the
                // defaults, the max torque range and the initial snapshot the revert builds on.
                if (!isConnected()) {
                    settings.defaultProfile1 = duReadWriter.readProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_1)
                    settings.defaultProfile2 = duReadWriter.readProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_2)
                    // A null read leaves maxTorqueMinMax as it was.
                    duReadWriter.readMaxTorqueMinMax()?.let { maxTorqueMinMax = it }
                    initialSettings = settings.copy()
                    showRevertIllegalValueToDefaultDialog()
                } else {
                    onLoadFailed()
                }
            }
        }
    }

    /**
     * Before loading finishes, a tap only logs. With no edits the screen closes; otherwise a
     * cancel confirmation is shown, and onClickConfirmCancelSettingsOKButton closes the screen.
     */
    fun onClickBackButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(04)")
        if (!isInitialized()) return
        val isAssistStartFixed = duUnit.isAssistStartFixed
        if (settings.isInitialSetting(isAssistStartFixed, initialSettings)) {
            view?.goBack()
        } else {
            view?.confirmCancelSettings(
                localization.m7ConfirmCancelSettingsTitle,
                localization.dialog44ConfirmCancelSettingMessage)
        }
    }

    /**
     * Discards edits by leaving; nothing is written.
     */
    fun onClickConfirmCancelSettingsOKButton() {
        view?.goBack()
    }

    /**
     * Only asks for confirmation; the reset itself happens in onClickConfirmDefaultOKButton.
     */
    fun onClickDefaultButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(06)")
        view?.confirmDefault(
            localization.m7ConfirmDefaultTitle,
            localization.dialog41ConfirmDefaultMessage)
    }

    /**
     * Resets settings, then refreshes buttons and names, rebuilds the display model and redraws
     * the bars. The model must be rebuilt after makeAllDefault, because it is built from settings.
     */
    fun onClickConfirmDefaultOKButton() {
        settings.makeAllDefault()
        onValueChanged()
        updateAssistModeTabAndDisplayName()
        updateAssistProfileDataSet()
        updateSeekBars()
    }

    /**
     * Logs the current and next profile titles before toggling between P1 and P2, then refreshes
     * in the same order as the reset. Edits in the profile being left stay in settings.
     */
    fun onClickProfile() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Profile Button(08)",
            settings.profileType.title, settings.profileType.toggle().title)
        settings.profileType = settings.profileType.toggle()
        onValueChanged()
        updateAssistModeTabAndDisplayName()
        updateAssistProfileDataSet()
        updateSeekBars()
    }

    /**
     * Opens the edit screen with the selected profile's name, assist mode and default-name flag.
     * Nothing opens if that profile or its display name is null, or if the view is gone.
     */
    fun onMoreButtonTapped() {
        // operation log
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "More Button(29)")

        val settings = this.settings
        val profileType = settings.profileType

        // get current profile settings; abort if the profile or its display name is missing
        val currentProfile = when (profileType) {
            ProfileType.P1 -> {
                val currentProfile = settings.userProfile1 ?: return
                val displayName = currentProfile.displayName ?: return
                val assistMode = currentProfile.assistMode
                AssistProfileDisplayContent(displayName, assistMode, settings.isDefaultProfile1DisplayName())
            }
            ProfileType.P2 -> {
                val currentProfile = settings.userProfile2 ?: return
                val displayName = currentProfile.displayName ?: return
                val assistMode = currentProfile.assistMode
                AssistProfileDisplayContent(displayName, assistMode, settings.isDefaultProfile2DisplayName())
            }
        }

        // abort if view is null
        val view = view ?: return

        // go to screen
        view.goToAssistProfileEditScreen(currentProfile)
    }

    /**
     * Menu customization follows the unit's support for display name and assist mode; reading
     * duUnit throws if no drive unit is present.
     */
    fun setupMenuItem() {
        // abort if view is null
        val view = view ?: return

        val duUnit = duUnit
        val canCustomize = duUnit.canCustomizeDisplayNameAndAssistMode

        // view
        view.setupMenuItem(canCustomize)
    }
}
