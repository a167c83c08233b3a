/*
 * Backs a screen for fine-tuning one of two assist profiles (P1 or P2), holding both profiles'
 * user, initial and default settings. It turns them into slider, text and graph data for a weakly
 * held FineTuneModeView. onCreate must run first, because it sets profileType, and every
 * getSettings() call depends on it. User edits arrive through the onChange… handlers and are
 * written into the active profile's FineTuneData. Each handler then rebuilds the affected sliders,
 * texts, graph and default-button state. Leaving the screen saves both profiles, either into
 * repository items or into setting files under directoryPath; switching profiles or reverting to a
 * basic-mode setting hands everything to the basic-mode screen through an
 * AssistProfilePresetDataParameter.
 */
package com.fendavex.etubeproject.sharedcode.presentation.finetunemode

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneAssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistSeekBarParams
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditFileParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The constructor arguments are the fixed reference data for both profiles. The initial settings
 * are what the "before change" revert goes back to, the defaults are what the "default" revert
 * goes back to, and directoryPath is where setting files are checked and written.
 */
class FineTuneModePresenter(
    view: FineTuneModeView,
    private val initialProfile1Setting: AssistProfilePresetData?,
    private val initialProfile2Setting: AssistProfilePresetData?,
    val defaultProfile1Setting: AssistProfileUnitData,
    val defaultProfile2Setting: AssistProfileUnitData,
    private val maxTorqueMinMax: MaxTorqueMinMax,
    private val directoryPath: String,
    private val destinationType: DestinationType
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Set only in onCreate (while isLoaded is false) and in onProfileTapped; any getSettings()
     * call before onCreate fails because this lateinit is still unset.
     */
    private lateinit var profileType: ProfileType
    /**
     * The view is held weakly and every call goes through getView()?, so once the view is
     * collected, updates and navigation quietly become no-ops instead of keeping it alive.
     */
    private val weakView = WeakReference(view)
    private var userProfile1Setting: AssistProfilePresetData? = null
    private var userProfile2Setting: AssistProfilePresetData? = null
    /**
     * Public flags read only by revertToDefaultSettingIfNeeded; the presenter itself never sets
     * them.
     */
    var shouldProfile1RevertToDefault = false
    var shouldProfile2RevertToDefault = false
    /**
     * Resolved once at construction from the connected units merged with the current bike's latest
     * preset (or with null when there is no current bike). If the merge yields no duUnit,
     * constructing the presenter throws NullPointerException.
     */
    val duUnit: DUUnit = (unitManager.connectedUnits.mergedPreset(repository.currentBike?.loadLatestPreset())).duUnit
            ?: throw NullPointerException("DUが接続されていません")
    /**
     * False until onProfileTapped switches to a fine-tune profile. While true, onCreate keeps the
     * current profileType and profile fields instead of taking its arguments; the basic-mode
     * branch of onProfileTapped resets it.
     */
    var isLoaded = false

    /**
     * Maps the stored carry-over slider position to an AssistCarryOverLevel, takes that level's
     * text and inserts it into the localized carry-over template.
     */
    private fun getAssistCarryOverText(): String = localize(localization.m7AssistCarryOver, AssistCarryOverLevel.getAssistCarryOverText(AssistCarryOverLevel.fromLevelIndex(getSettings().userSetting.assistCarryOverPosition).value))

    /**
     * True only when the unit supports carry-over and the destination is neither US_CLASS3 nor JP;
     * the same condition gates the carry-over slider, details and text.
     */
    private fun getCanSetAssistCarryOver(): Boolean = duUnit.canSetAssistCarryOver
            && destinationType != DestinationType.US_CLASS3
            && destinationType != DestinationType.JP

    /**
     * Assist character positions are stored one-based and shifted to zero-based for the graph,
     * e.g. stored [1, 3] becomes [0, 2].
     */
    private fun getFineTuneGraphData() = FineTuneAssistGraphData(
        maxTorqueValues = MaxTorqueLevel.getMaxTorqueLevels(getSettings().maxTorqueMinMax),
        assistCharacterPositions = getSettings().userSetting.assistCharacterPositions.map { it - 1 },
        torqueMinPos = getSettings().userSetting.torqueMinPos,
        torqueMaxPos = getSettings().userSetting.torqueMaxPos,
        isAssistStartFixed = duUnit.isAssistStartFixed,
        assistStartPos = getSettings().userSetting.assistStartPosition,
        canSetAssistCarryOver = getCanSetAssistCarryOver(),
        assistCarryOverText = getAssistCarryOverText()
    )

    /**
     * Builds a fresh FineTuneModeSettings on every call, but userSetting is the profile field
     * itself cast, not a copy, so assignments such as getSettings().userSetting.torqueMinPos = 0
     * change the stored profile. The cast fails if the active profile is null or is not
     * FineTuneData.
     */
    private fun getSettings() = when (profileType) {
        ProfileType.P1 -> FineTuneModeSettings(
            userSetting = userProfile1Setting as FineTuneData,
            initialSetting = initialProfile1Setting as AssistProfilePresetData,
            defaultSetting = defaultProfile1Setting,
            maxTorqueMinMax = maxTorqueMinMax,
            shouldShowInitialButton = true,
            unitDefaultProfile1Setting = defaultProfile1Setting,
            unitDefaultProfile2Setting = defaultProfile2Setting,
            isAssistStartFixed = duUnit.isAssistStartFixed,
            canSetAssistCarryOver = getCanSetAssistCarryOver(),
            isTargetAssistCutOffDestinationType = isTargetAssistCutOffDestinationType()
        )
        ProfileType.P2 -> FineTuneModeSettings(
            userSetting = userProfile2Setting as FineTuneData,
            initialSetting = initialProfile2Setting as AssistProfilePresetData,
            defaultSetting = defaultProfile2Setting,
            maxTorqueMinMax = maxTorqueMinMax,
            shouldShowInitialButton = false,
            unitDefaultProfile1Setting = defaultProfile1Setting,
            unitDefaultProfile2Setting = defaultProfile2Setting,
            isAssistStartFixed = duUnit.isAssistStartFixed,
            canSetAssistCarryOver = getCanSetAssistCarryOver(),
            isTargetAssistCutOffDestinationType = isTargetAssistCutOffDestinationType()
        )
    }

    /**
     * getView() and view both read the same weak reference and return null once the view is gone.
     */
    fun getView(): FineTuneModeView? = weakView.get()
    internal val view: FineTuneModeView? get() = weakView.get()

    /**
     * Passes both profiles' current, initial and default data, with the current profileType as the
     * selected profile, so the basic-mode screen receives the full two-profile state.
     */
    private fun goToBasicModeScreen() {
        val parameter = AssistProfilePresetDataParameter(
            userProfile1Setting = userProfile1Setting,
            userProfile2Setting = userProfile2Setting,
            initialProfile1Setting = initialProfile1Setting,
            initialProfile2Setting = initialProfile2Setting,
            defaultProfile1Setting = defaultProfile1Setting,
            defaultProfile2Setting = defaultProfile2Setting,
            maxTorqueMinMax = maxTorqueMinMax,
            selectedProfileType = profileType,
            directoryPath = directoryPath,
            destinationType = destinationType
        )
        getView()?.goToBasicModeScreen(parameter)
    }

    /**
     * Compares the edited profile's name with its default profile's name; onMoreButtonTapped
     * passes the result to the edit screen.
     */
    private fun isDefaultName(): Boolean = getSettings().userSetting.displayName == getSettings().defaultSetting.displayName

    /**
     * Same rule as getCanSetAssistCarryOver but keyed on canSetAssistCutOff: unit support plus a
     * destination other than US_CLASS3 and JP.
     */
    private fun isTargetAssistCutOffDestinationType(): Boolean = duUnit.canSetAssistCutOff
            && destinationType != DestinationType.US_CLASS3
            && destinationType != DestinationType.JP

    /**
     * The carry-over and cut-off sliders have no default marker (defaultPosition = null). Their
     * last position is the last index of the matching enum, and the allowed range comes from the
     * settings object.
     */
    private fun makeAssistCarryOverSliderParams() = AssistSeekBarParams(
        isEnabled = true,
        minText = localization.unitDUShort,
        maxText = localization.unitDULong,
        maxPosition = AssistCarryOverLevel.values().lastIndex,
        availablePositionRange = getSettings().assistCarryOverPositionRange,
        position = getSettings().userSetting.assistCarryOverPosition,
        defaultPosition = null,
        thumbImage = CommonImage("thumb_assist_slider_gray")
    )

    private fun makeAssistCutOffSliderParams() = AssistSeekBarParams(
        isEnabled = true,
        minText = localization.unitDUNatural,
        maxText = localization.unitDUAggressive,
        maxPosition = AssistCutOff.values().lastIndex,
        availablePositionRange = getSettings().assistCutOffPositionRange,
        position = getSettings().userSetting.assistCutOffPosition,
        defaultPosition = null,
        thumbImage = CommonImage("thumb_assist_slider_gray")
    )

    /**
     * Unlike carry-over, the assist-start slider shows a default marker at the ordinal of the
     * default profile's assist start level.
     */
    private fun makeAssistStartSliderParams() = AssistSeekBarParams(
        isEnabled = true,
        minText = localization.untDUMild,
        maxText = localization.unitDUQuick,
        maxPosition = AssistStartLevel.values().lastIndex,
        availablePositionRange = getSettings().assistStartPositionRage,
        position = getSettings().userSetting.assistStartPosition,
        defaultPosition = getSettings().defaultSetting.assistStartLevel.ordinal,
        thumbImage = CommonImage("thumb_assist_slider_gray")
    )

    /**
     * The end labels show the numeric torque bounds from maxTorqueMinMax, while positions run from
     * 0 to the last MaxTorqueLevel index. The default marker is the ordinal of the default
     * profile's max torque level.
     */
    private fun makeMaxTorqueMaxSliderParams() =
        getSettings().maxTorqueMinMax.let {
            AssistSeekBarParams(
                isEnabled = true,
                minText = it.min.toString(),
                maxText = it.max.toString(),
                maxPosition = MaxTorqueLevel.values().lastIndex,
                availablePositionRange = getSettings().maxTorquePositionRange,
                position = getSettings().userSetting.torqueMaxPos,
                defaultPosition = getSettings().defaultSetting.maxTorqueLevel.ordinal,
                thumbImage = CommonImage("ic_checkbox_high_19pt")
            )
        }

    /**
     * Enabled only when more than one assist character position is set; with one or none the
     * minimum slider is greyed out, and onChangeAssistCharacterPositions resets torqueMinPos to 0
     * for the single-position case.
     */
    private fun makeMaxTorqueMinSliderParams() = AssistSeekBarParams(
        isEnabled = getSettings().userSetting.assistCharacterPositions.size > 1,
        minText = "",
        maxText = "",
        maxPosition = MaxTorqueLevel.values().lastIndex,
        availablePositionRange = getSettings().minTorquePositionRange,
        position = getSettings().userSetting.torqueMinPos,
        defaultPosition = getSettings().defaultSetting.minTorqueLevel.ordinal,
        thumbImage = CommonImage("ic_checkbox_eco_19pt")
    )

    /**
     * Builds navigation data for reverting the edited profile while the other profile keeps a copy
     * of its current user data. isRevertInitial picks a copy of the initial setting; otherwise the
     * default is converted with the current user setting, and the cast requires it to be
     * BasicModeUnitData.
     */
    private fun makeParameterForDefault(isRevertInitial: Boolean): AssistProfilePresetDataParameter {
        val profile1 = if (profileType == ProfileType.P1) {
            if (isRevertInitial) initialProfile1Setting?.copy()
            else (defaultProfile1Setting as BasicModeUnitData).toBasicModeProfileDataSet(getSettings().userSetting)
        } else {
            userProfile1Setting?.copy()
        }
        // Mirror of profile1. For example, with profileType P2 and isRevertInitial false, profile1
        // is a copy of userProfile1Setting and profile2 is built from defaultProfile2Setting.
        val profile2 = if (profileType == ProfileType.P1) {
            userProfile2Setting?.copy()
        } else {
            if (isRevertInitial) initialProfile2Setting?.copy()
            else (defaultProfile2Setting as BasicModeUnitData).toBasicModeProfileDataSet(getSettings().userSetting)
        }
        val parameter = AssistProfilePresetDataParameter(
            userProfile1Setting = profile1,
            userProfile2Setting = profile2,
            initialProfile1Setting = initialProfile1Setting,
            initialProfile2Setting = initialProfile2Setting,
            defaultProfile1Setting = defaultProfile1Setting,
            defaultProfile2Setting = defaultProfile2Setting,
            maxTorqueMinMax = maxTorqueMinMax,
            selectedProfileType = profileType,
            directoryPath = directoryPath,
            destinationType = destinationType
        )
        return parameter
    }

    /**
     * Runs in a coroutine on the presenter's dispatcher. The BLE connection canceller executes
     * before the error screen is shown, and the error screen is skipped if the view is already
     * gone.
     */
    private fun onSaveFailure() {
        launch {
            BleConnectingCanceler().execute()
            val nonNullView = getView() ?: return@launch
            nonNullView.goToCommonErrorFreeScreen(
                message = localization.dialog77UnexpectedErrorMessage,
                subViewType = CommonErrorFactory.SubViewType.D
            )
        }
    }


    /**
     * For each flagged profile, applies setDefaultDataIfNeeded with that profile's default to both
     * the user and the initial setting, so a later "before change" revert also starts from the
     * default data.
     */
    fun revertToDefaultSettingIfNeeded() {
        if (shouldProfile1RevertToDefault) {
            userProfile1Setting?.setDefaultDataIfNeeded(defaultProfile1Setting)
            initialProfile1Setting?.setDefaultDataIfNeeded(defaultProfile1Setting)
        }
        if (shouldProfile2RevertToDefault) {
            userProfile2Setting?.setDefaultDataIfNeeded(defaultProfile2Setting)
            initialProfile2Setting?.setDefaultDataIfNeeded(defaultProfile2Setting)
        }
    }

    /**
     * Only replaces repository items that already exist, converting by the profile's mode: a
     * basic-mode profile becomes a basic-mode item and a fine-tune profile a fine-tune item. A
     * profile whose repository item is null is left for onBackButtonTapped to write to a file.
     */
    private fun setAssistProfilePresetItemWithoutFileIfNeeded() {
        if (userProfile1Setting != null && repository.profile1AssistProfilePresetItemWithoutFiles != null) {
            repository.profile1AssistProfilePresetItemWithoutFiles = when (userProfile1Setting!!.profileModeType) {
                ProfileModeType.BASIC_MODE -> (userProfile1Setting as BasicModeProfileDataSet).toBasicModeItem()
                ProfileModeType.FINE_TUNE_MODE -> (userProfile1Setting as FineTuneData).toFineTuneModeItem()
            }
        }
        if (userProfile2Setting != null && repository.profile2AssistProfilePresetItemWithoutFiles != null) {
            repository.profile2AssistProfilePresetItemWithoutFiles = when (userProfile2Setting!!.profileModeType) {
                ProfileModeType.BASIC_MODE -> (userProfile2Setting as BasicModeProfileDataSet).toBasicModeItem()
                ProfileModeType.FINE_TUNE_MODE -> (userProfile2Setting as FineTuneData).toFineTuneModeItem()
            }
        }
    }

    private fun setupAssistCarryOverSlider() {
        getView()?.setupAssistCarryOverSlider(
            params = makeAssistCarryOverSliderParams(),
            canSetAssistCarryOver = getCanSetAssistCarryOver()
        )
    }

    private fun setupAssistCutOffSlider() {
        getView()?.setupAssistCutOffSlider(
            params = makeAssistCutOffSliderParams(),
            canSetAssistCutOff = isTargetAssistCutOffDestinationType()
        )
    }

    /**
     * The message inserts the unit's model number into the localized assist-start template; the
     * view also receives whether assist start is fixed on this unit.
     */
    private fun setupAssistStartSlider() {
        getView()?.setupAssistStartSlider(
            params = makeAssistStartSliderParams(),
            isAssistStartFixed = duUnit.isAssistStartFixed,
            assistStartMessage = localize(localization.m7AssistStartMessage, duUnit.modelNo)
        )
    }

    private fun setupMaxTorqueMaxSlider() {
        getView()?.setupMaxTorqueMaxSlider(makeMaxTorqueMaxSliderParams())
    }

    private fun setupMaxTorqueMinSlider() {
        getView()?.setupMaxTorqueMinSlider(makeMaxTorqueMinSliderParams())
    }

    /**
     * Runs the full first-time layout. Beyond what updateViews refreshes, it sets seek-bar and
     * details visibility, the default character markers, the profile-mode label and whether the
     * profile toggle is shown.
     */
    fun setupViews() {
        getView()?.setAssistSeekBarVisible(true)
        getView()?.setAssistCarryOverDetailsVisible(
            canSetAssistCarryOver = getCanSetAssistCarryOver(),
            carryOverText = localization.m7AssistCarryOverDetails
        )
        getView()?.setAssistCutOffDetailsVisible(isTargetAssistCutOffDestinationType())
        getView()?.setAssistCharacterDefaultPositions(
            positions = getSettings().defaultAssistCharacterPositions.map { it - 1 }
        )
        getView()?.setDisplayName(displayName = getSettings().userSetting.displayName)
        getView()?.setAssistCharacterPosition(
            positions = getSettings().userSetting.assistCharacterPositions.map { it - 1 }
        )
        getView()?.setFineTuneGraphData(getFineTuneGraphData())
        getView()?.setMaxTorqueText(text = getSettings().maxTorqueText)
        getView()?.setAssistStartText(text = getSettings().assistStartText)
        getView()?.setAssistCarryOverText(
            text = getSettings().assistCarryOverText,
            canSetAssistCarryOver = getCanSetAssistCarryOver()
        )
        getView()?.setAssistCutOffText(
            text = getSettings().assistCutOffText,
            canSetAssistCutOff = isTargetAssistCutOffDestinationType()
        )
        getView()?.updateDefaultButton(isEnabled = getSettings().isDefaultButtonEnabled)
        setupMaxTorqueMaxSlider()
        setupMaxTorqueMinSlider()
        setupAssistStartSlider()
        setupAssistCarryOverSlider()
        setupAssistCutOffSlider()

        // The toggle is offered only when both profiles exist, matching the early returns in
        // onProfileTapped.
        getView()?.displayToggleButton(userProfile1Setting != null && userProfile2Setting != null)
        getView()?.setProfileModeText(localization.m7FineTuneMode)
    }

    /**
     * Refreshes every value that depends on the active profile without touching visibility, so it
     * serves both after a revert and after switching to another fine-tune profile.
     */
    private fun updateViews() {
        getView()?.setDisplayName(displayName = getSettings().userSetting.displayName)
        getView()?.setAssistCharacterPosition(
            positions = getSettings().userSetting.assistCharacterPositions.map { it - 1 }
        )
        getView()?.setFineTuneGraphData(getFineTuneGraphData())
        getView()?.setMaxTorqueText(text = getSettings().maxTorqueText)
        getView()?.setAssistStartText(text = getSettings().assistStartText)
        getView()?.setAssistCarryOverText(
            text = getSettings().assistCarryOverText,
            canSetAssistCarryOver = getCanSetAssistCarryOver()
        )
        getView()?.setAssistCutOffText(
            text = getSettings().assistCutOffText,
            canSetAssistCutOff = isTargetAssistCutOffDestinationType()
        )
        getView()?.updateDefaultButton(isEnabled = getSettings().isDefaultButtonEnabled)
        setupMaxTorqueMaxSlider()
        setupMaxTorqueMinSlider()
        setupAssistStartSlider()
        setupAssistCarryOverSlider()
        setupAssistCutOffSlider()
    }

    /**
     * An empty name from the edit screen restores the default profile's name; the view is not
     * refreshed here.
     */
    fun onAssistProfileDisplayContentResult(displayContent: AssistProfileDisplayContent) {
        if (displayContent.displayName.isNotEmpty()) {
            getSettings().userSetting.displayName = displayContent.displayName
        } else {
            getSettings().userSetting.displayName = getSettings().defaultSetting.displayName
        }
    }

    /**
     * Saves both profiles, not only the one being edited.
     */
    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Save Button(04)")
        // Must run before the checks below: it updates repository items that already exist, and
        // only profiles with no such item are then saved to a file.
        setAssistProfilePresetItemWithoutFileIfNeeded()
        // saveIfPossible returns false on failure, which starts the asynchronous error flow.
        // Saving continues with the other profile either way.
        if (userProfile1Setting != null && repository.profile1AssistProfilePresetItemWithoutFiles == null) {
            val isSuccessful = userProfile1Setting!!.toSettingFileData().saveIfPossible(directoryPath, duUnit)
            if (!isSuccessful) {
                onSaveFailure()
            }
        }
        if (userProfile2Setting != null && repository.profile2AssistProfilePresetItemWithoutFiles == null) {
            val isSuccessful = userProfile2Setting!!.toSettingFileData().saveIfPossible(directoryPath, duUnit)
            if (!isSuccessful) {
                onSaveFailure()
            }
        }
        // Called right after any failure handling is launched; the error coroutine is not awaited
        // first.
        getView()?.goBack()
    }

    /**
     * The equality guard means a repeated value triggers no refresh and no log entry.
     */
    fun onChangeAssistCarryOverValue(value: Int) {
        if (getSettings().userSetting.assistCarryOverPosition != value) {
            val beforeText = getSettings().assistStartText

            getSettings().userSetting.assistCarryOverPosition = value
            // Both the start and carry-over sliders are rebuilt after the position changes, so
            // each gets parameters read from the updated settings.
            setupAssistStartSlider()
            setupAssistCarryOverSlider()

            getView()?.setAssistStartText(text = getSettings().assistStartText)
            getView()?.setAssistCarryOverText(
                text = getSettings().assistCarryOverText,
                canSetAssistCarryOver = getCanSetAssistCarryOver()
            )
            getView()?.setFineTuneGraphData(getFineTuneGraphData())
            getView()?.updateDefaultButton(getSettings().isDefaultButtonEnabled)
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.DRAG,
                "Assist Carry Over(31)",
                beforeText,
                getSettings().assistStartText
            )
        }
    }

    /**
     * The view sends zero-based positions, which are stored one-based, e.g. [0, 2] is stored as
     * [1, 3].
     */
    fun onChangeAssistCharacterPositions(positions: List<Int>) {
        getSettings().userSetting.assistCharacterPositions = positions.map { it + 1 }.toMutableList()
        // With one character position the minimum torque slider is disabled, so its position is
        // forced back to 0.
        if (positions.size == 1) {
            getSettings().userSetting.torqueMinPos = 0
        }
        getView()?.setFineTuneGraphData(getFineTuneGraphData())
        getView()?.setMaxTorqueText(text = getSettings().maxTorqueText)
        setupMaxTorqueMinSlider()
        setupMaxTorqueMaxSlider()
        getView()?.updateDefaultButton(isEnabled = getSettings().isDefaultButtonEnabled)
    }

    /**
     * Only the cut-off slider, its text and the default button depend on this value; the graph is
     * not redrawn.
     */
    fun onChangeAssistCutOffValue(value: Int) {
        if (getSettings().userSetting.assistCutOffPosition != value) {
            val beforeText = getSettings().assistCutOffText

            getSettings().userSetting.assistCutOffPosition = value

            setupAssistCutOffSlider()

            getView()?.setAssistCutOffText(
                text = getSettings().assistCutOffText,
                canSetAssistCutOff = isTargetAssistCutOffDestinationType()
            )
            getView()?.updateDefaultButton(isEnabled = getSettings().isDefaultButtonEnabled)


            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.DRAG,
                "Assist Cut Off(30)",
                beforeText,
                getSettings().assistCutOffText
            )
        }
    }

    /**
     * Changing assist start also rebuilds the carry-over slider after the update, along with the
     * start text and graph.
     */
    fun onChangeAssistStartValue(value: Int) {
        if (getSettings().userSetting.assistStartPosition != value) {
            val beforeText = getSettings().assistStartText

            getSettings().userSetting.assistStartPosition = value
            setupAssistStartSlider()
            setupAssistCarryOverSlider()
            getView()?.setAssistStartText(text = getSettings().assistStartText)
            getView()?.setFineTuneGraphData(getFineTuneGraphData())
            getView()?.updateDefaultButton(isEnabled = getSettings().isDefaultButtonEnabled)
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.DRAG,
                "Assist Start(29)",
                beforeText,
                getSettings().assistStartText
            )
        }
    }

    /**
     * The maximum slider alone is rebuilt here; the minimum is left as it is.
     */
    fun onChangeMaxTorqueMaxValue(value: Int) {
        if (getSettings().userSetting.torqueMaxPos != value) {
            val beforeText = getSettings().maxTorqueText

            getSettings().userSetting.torqueMaxPos = value
            setupMaxTorqueMaxSlider()

            getView()?.setMaxTorqueText(text = getSettings().maxTorqueText)
            getView()?.setFineTuneGraphData(getFineTuneGraphData())
            getView()?.updateDefaultButton(isEnabled = getSettings().isDefaultButtonEnabled)
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.DRAG,
                "Max Torque(28)",
                beforeText,
                getSettings().maxTorqueText
            )
        }
    }

    /**
     * Raising the minimum can push the maximum up with it, so both sliders are rebuilt afterwards.
     */
    fun onChangeMaxTorqueMinValue(value: Int) {
        if (getSettings().userSetting.torqueMinPos != value) {
            val beforeText = getSettings().maxTorqueText

            getSettings().userSetting.torqueMinPos = value

            // Keeps torqueMaxPos >= torqueMinPos: with max at 2, moving min to 4 also sets max to
            // 4.
            if (getSettings().userSetting.torqueMaxPos < getSettings().userSetting.torqueMinPos) {
                getSettings().userSetting.torqueMaxPos = getSettings().userSetting.torqueMinPos
            }

            setupMaxTorqueMinSlider()
            setupMaxTorqueMaxSlider()

            getView()?.setMaxTorqueText(text = getSettings().maxTorqueText)
            getView()?.setFineTuneGraphData(getFineTuneGraphData())
            getView()?.updateDefaultButton(isEnabled = getSettings().isDefaultButtonEnabled)
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.DRAG,
                "Min Torque(27)",
                beforeText,
                getSettings().maxTorqueText
            )
        }
    }

    /**
     * Stores the arguments only on first load (isLoaded false); later calls keep the current
     * profile and profile fields.
     */
    fun onCreate(
        profileType: ProfileType,
        userProfile1Setting: AssistProfilePresetData?, userProfile2Setting: AssistProfilePresetData?
    ) {
        if (!isLoaded) {
            this.profileType = profileType
            this.userProfile1Setting = userProfile1Setting
            this.userProfile2Setting = userProfile2Setting
        }

        // loadProfiles is launched with the arguments on every call, whether or not they were
        // stored above.
        launch {
            loadProfiles(
                userProfile1Setting = userProfile1Setting,
                userProfile2Setting = userProfile2Setting
            )
        }
    }

    /**
     * Opens a three-button dialog: revert to the initial setting, revert to the unit default, or
     * cancel. Each callback calls getSettings() when tapped, so it acts on the profile active at
     * that moment.
     */
    fun onDefaultButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(06)")
        val nonNullView = getView() ?: return
        nonNullView.showDefaultAlertDialog(title = localization.dialog170Title,
            topButtonMessage = localization.commonBeforeChange,
            onTopButtonTapped = {
                when (getSettings().initialSetting.profileModeType) {
                    // An initial setting in basic mode cannot be shown on this screen, so the
                    // revert is handed to the basic-mode screen with the initial copy.
                    ProfileModeType.BASIC_MODE -> {
                        getView()?.goToBasicModeScreen(makeParameterForDefault(true))
                    }
                    ProfileModeType.FINE_TUNE_MODE -> {
                        getSettings().revertToInitialSetting()
                        updateViews()
                    }
                }
            },
            middleButtonMessage = localization.commonDefault,
            onMiddleButtonTapped = {
                when (getSettings().unitDefaultSetting.profileMode) {
                    // Same choice for the unit default: a basic-mode default goes to the
                    // basic-mode screen, and a fine-tune default is reverted in place and redrawn.
                    ProfileModeType.BASIC_MODE -> {
                        getView()?.goToBasicModeScreen(makeParameterForDefault(false))
                    }
                    ProfileModeType.FINE_TUNE_MODE -> {
                        getSettings().revertToDefaultSetting()
                        updateViews()
                    }
                }
            },
            bottomButtonMessage = localization.commonCancel
        )
    }


    /**
     * existsFile checks for the edited profile's setting file under directoryPath, and
     * isOtherProfile1 is true exactly when P2 is being edited.
     */
    fun onMoreButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "More Button(07)")
        val nonNullView = getView() ?: return
        nonNullView.goToCustomizeAssistProfileEditScreen(
            displayContent = AssistProfileDisplayContent(
                displayName = getSettings().userSetting.displayName,
                assistMode = AssistModeType.FINETUNE,
                isDefaultDisplayName = isDefaultName()
            ),
            parameter = CustomizeAssistProfileEditFileParameter(
                existsFile = CommonFile(SettingFileUtil.getPath(getSettings().userSetting.fileName, directoryPath)).exists(),
                fileName = getSettings().userSetting.fileName,
                directoryPath = directoryPath, isOtherProfile1 = profileType != ProfileType.P1,
                // The other profile's data is passed, not the one being edited
                otherProfilePresetData = if (profileType != ProfileType.P1) userProfile1Setting else userProfile2Setting
            )
        )
    }

    /**
     * Does nothing unless both profiles exist.
     */
    fun onProfileTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Change Profile Button(10)")
        if (userProfile1Setting == null) return
        if (userProfile2Setting == null) return
        // The target is picked before the toggle: with P1 active, the P2 setting is selected and
        // profileType becomes P2.
        val selectedSetting = if (profileType == ProfileType.P1) userProfile2Setting else userProfile1Setting
        profileType = profileType.toggle()

        // Records the new selection in the repository, so it is stored even when control moves on
        // to the basic-mode screen.
        repository.isAssistProfile1ItemSelected = profileType == ProfileType.P1
        // A basic-mode target leaves this screen with isLoaded false, carrying the new profileType
        // as the selected profile. A fine-tune target stays here, sets isLoaded true and redraws
        // from the other profile's data.
        when (selectedSetting!!.profileModeType) {
            ProfileModeType.BASIC_MODE -> {
                isLoaded = false
                goToBasicModeScreen()
            }
            ProfileModeType.FINE_TUNE_MODE -> {
                isLoaded = true
                updateViews()
            }
        }
    }
}
