/*
 * Drives the basic-mode assist profile editor: it holds the user, initial and default settings for
 * two profiles (P1 and P2), shows the active one on a BasicModeView and writes slider changes back
 * into it. onCreate must run first, because it sets the lateinit profileType and the user settings
 * that the settings getter reads. setupViews then builds basicModeDataSet from the active profile,
 * and each change handler edits that data set and the profile data, then redraws graph and child
 * views. Switching to a fine-tune profile or restoring a fine-tune initial/default hands all
 * settings to the fine-tune screen. On back, settings go either into repository items or into
 * setting files under directoryPath.
 */
package com.fendavex.etubeproject.sharedcode.presentation.basicmode

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileFileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicAssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistProfileTabType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditFileParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

/**
 * Holds the view only weakly, so every view call is a no-op once the view is gone. It keeps the
 * initial and default settings of both profiles, so that either can be restored or passed on to
 * other screens.
 */
class BasicModePresenter(
    view: BasicModeView,
    private val initialProfile1Setting: AssistProfilePresetData?,
    private val initialProfile2Setting: AssistProfilePresetData?,
    val defaultProfile1Setting: AssistProfileUnitData,
    val defaultProfile2Setting: AssistProfileUnitData,
    private val maxTorqueMinMax: MaxTorqueMinMax,
    private val directoryPath: String,
    private val destinationType: DestinationType,
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Stays null until onCreate supplies it. While either of the two fields is null, the toggle
     * button is hidden and onProfileTapped returns early.
     */
    private var userProfile1Setting: AssistProfilePresetData? = null
    private var userProfile2Setting: AssistProfilePresetData? = null

    /**
     * Read only through the view getter below; holding the view weakly lets it be collected while
     * coroutines started here are still pending.
     */
    private var weakView: WeakReference<BasicModeView> = WeakReference(view)

    /**
     * Must be set by onCreate before settings, graphData or any handler is used; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var profileType: ProfileType
    /**
     * Built only by updateBasicModeDataSet; setupViews calls that before anything reads graphData
     * or child data.
     */
    private lateinit var basicModeDataSet: BasicModeDataSet
    /**
     * Once true, a repeated onCreate keeps the presenter's own profileType and user settings
     * instead of taking the passed ones. onProfileTapped sets it true when it stays on this screen
     * and false when it leaves for fine-tune mode.
     */
    var isLoaded = false

    /**
     * Read once at construction; with no current bike this is null and the connected units are
     * merged with a null preset.
     */
    private val latestPreset = repository.currentBike?.loadLatestPreset()
    /**
     * Fixed for the presenter's lifetime, so a DU connected later is not seen by duUnit.
     */
    private val allUnits = unitManager.connectedUnits.mergedPreset(latestPreset)

    /**
     * The assist tab whose child data is shown and edited. It starts at ECO, and only onChangeTab
     * changes it.
     */
    private var tabType: AssistProfileTabType = AssistProfileTabType.ECO
    /**
     * Public flags, set from outside and read only by revertToDefaultSettingIfNeeded.
     */
    var shouldProfile1RevertToDefault = false
    var shouldProfile2RevertToDefault = false

    /**
     * Carry-over is allowed only when the DU supports it and the destination is neither US_CLASS3
     * nor JP. For example, a supporting DU with destination JP gives false. This is the same rule
     * that isTargetAssistCutOffDestinationType applies to cut-off.
     */
    private fun getCanSetAssistCarryOver(): Boolean {
        return if (!duUnit.canSetAssistCarryOver || destinationType == DestinationType.US_CLASS3 || destinationType == DestinationType.JP) {
            false
        } else {
            true
        }
    }

    /**
     * Throws IllegalArgumentException when the merged units have no DU, so every path that reads
     * the DU needs one connected.
     */
    val duUnit: DUUnit
        get() = allUnits.duUnit ?: throw IllegalArgumentException("DUが接続されていません")

    /**
     * Recomputed on every read from the current basicModeDataSet, so it reflects position changes
     * made just before.
     */
    private val graphData: BasicAssistGraphData
        get() = basicModeDataSet.makeGraphData(
            isAssistStartFixed = duUnit.isAssistStartFixed,
            canSetAssistCarryOver = getCanSetAssistCarryOver()
        )

    /**
     * A new BasicModeSettings is built on every access, so nothing is cached between calls. Edits
     * made through userSetting still persist, because they reach the shared user profile object.
     * The casts require the active profile's user setting to be a BasicModeProfileDataSet and its
     * initial setting to be non-null.
     */
    private val settings: BasicModeSettings
        get() = when (profileType) {
            ProfileType.P1 -> BasicModeSettings(
                userSetting = userProfile1Setting as BasicModeProfileDataSet,
                initialSetting = initialProfile1Setting as AssistProfilePresetData,
                defaultSetting = defaultProfile1Setting,
                maxTorqueMinMax = maxTorqueMinMax,
                isAssistStartFixed = duUnit.isAssistStartFixed,
                canSetAssistCarryOver = getCanSetAssistCarryOver(),
                canSetAssistCutOff = isTargetAssistCutOffDestinationType
            )
            ProfileType.P2 -> BasicModeSettings(
                userSetting = userProfile2Setting as BasicModeProfileDataSet,
                initialSetting = initialProfile2Setting as AssistProfilePresetData,
                defaultSetting = defaultProfile2Setting,
                maxTorqueMinMax = maxTorqueMinMax,
                isAssistStartFixed = duUnit.isAssistStartFixed,
                canSetAssistCarryOver = getCanSetAssistCarryOver(),
                canSetAssistCutOff = isTargetAssistCutOffDestinationType
            )
        }

    val view: BasicModeView? get() = weakView.get()

    /**
     * Sends every setting to the fine-tune screen, with selectedProfileType set to the profile
     * that is current when called. onProfileTapped calls it after toggling, so the newly selected
     * profile is sent.
     */
    private fun goToFineTuneModeScreen() {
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
        view?.goToFineTuneModeScreen(parameter)
    }

    /**
     * Decides isDefaultDisplayName for the edit screen by comparing the active profile's name with
     * its default's name.
     */
    private val isDefaultName: Boolean
        get() = settings.userSetting.displayName == settings.defaultSetting.displayName

    /**
     * Evaluated on each read, so it follows duUnit. It throws like duUnit when no DU is connected.
     */
    private val isTargetAssistCutOffDestinationType: Boolean
        get() =
            if (!duUnit.canSetAssistCutOff ||
                destinationType == DestinationType.US_CLASS3 ||
                destinationType == DestinationType.JP
            ) {
                // DUがAssistCutOffをサポートしていない、またはDestinationTypeがUS_CLASS3かJPであればfalse
                false
            } else {
                // DUがAssistCutOffをサポートしているかつ、DestinationTypeがUS_CLASS3でもJPでもなければtrue
                true
            }

    /**
     * Builds the parameter used to leave for fine-tune mode from the default dialog. Only the
     * active profile is replaced: with a copy of its initial setting when isRevertInitial is true,
     * else with its default converted by toFineTuneData from the current user setting. The other
     * profile is passed as a copy of its user setting.
     */
    private fun makeParameterForDefault(isRevertInitial: Boolean): AssistProfilePresetDataParameter {
        val parameter = AssistProfilePresetDataParameter(
            userProfile1Setting = when (profileType) {
                // The default cast to FineTuneModeUnitData holds on the non-revert path, because
                // onDefaultButtonTapped calls with false only when the default's profile mode is
                // FINE_TUNE_MODE.
                ProfileType.P1 -> if (isRevertInitial) initialProfile1Setting?.copy()
                else
                    (defaultProfile1Setting as FineTuneModeUnitData).toFineTuneData(settings.userSetting) as AssistProfilePresetData
                ProfileType.P2 -> userProfile1Setting?.copy()
            },
            userProfile2Setting = when (profileType) {
                ProfileType.P1 -> userProfile2Setting?.copy()
                ProfileType.P2 -> if (isRevertInitial) initialProfile2Setting?.copy()
                else
                    (defaultProfile2Setting as FineTuneModeUnitData).toFineTuneData(settings.userSetting) as AssistProfilePresetData
            },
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
     * Applies a slider position to the profile data of the selected tab and logs the level names
     * before and after. Carry-over is the exception: it is applied to every tab.
     */
    private fun onChangePosition(position: Int, dataType: ProfileDataType) {
        if (dataType != ProfileDataType.ASSIST_CARRY_OVER) {
            val selectedAssistMode = tabType.assistMode
            val setting = settings.userSetting.getProfileData(selectedAssistMode)
            val beforeValue = when (dataType) {
                ProfileDataType.ASSIST_CHARACTER -> setting.assistCharacterLevel.name
                ProfileDataType.MAX_TORQUE -> setting.maxTorqueLevel.name
                ProfileDataType.ASSIST_START -> setting.assistStartLevel.name
                // A null cut-off level is logged as "NATURAL" on both sides, so an unset to unset
                // change logs NATURAL to NATURAL.
                ProfileDataType.ASSIST_CUT_OFF -> setting.assistCutOff?.name ?: "NATURAL"
                else -> ""
            }
            // The before value must be read before this call mutates the setting, or both log
            // values would be the same.
            setting.setLevelIndex(dataType, position)
            val afterValue = when (dataType) {
                ProfileDataType.ASSIST_CHARACTER -> setting.assistCharacterLevel.name
                ProfileDataType.MAX_TORQUE -> setting.maxTorqueLevel.name
                ProfileDataType.ASSIST_START -> setting.assistStartLevel.name
                ProfileDataType.ASSIST_CUT_OFF -> setting.assistCutOff?.name ?: "NATURAL"
                else -> ""
            }
            // The button id carries the data type name, e.g. MAX_TORQUE gives "Change Setting
            // Value(27) MAX_TORQUE".
            OperationLogType.makeOperationUILogForTapOrDrag(
                type = OperationLogType.DRAG,
                buttonId = "Change Setting Value(27) ${dataType.name}",
                beforeValue,
                afterValue
            )
        } else {
            // Carry-over is shared across assist modes, so the same position is written into the
            // profile data of every tab, not just the selected one.
            AssistProfileTabType.values().forEach { tabType ->
                val selectedAssistMode = tabType.assistMode
                val setting = settings.userSetting.getProfileData(selectedAssistMode)
                val beforeValue = setting.assistCarryOverLevel?.name
                setting.setLevelIndex(dataType, position)
                val afterValue = setting.assistCarryOverLevel?.name
            }
        }
    }

    /**
     * Sets up tab names and the pager before the display name and mode text; it is called once,
     * from setupViews.
     */
    private fun setupView(displayName: String, assistModeType: AssistModeType) {
        view?.setupAssistModeTabNames(assistModeType)
        view?.setupPager()
        view?.setDisplayName(displayName)
        view?.setProfileModeText(localization.m7BasicMode)
    }

    /**
     * Requires onCreate to have set profileType. updateBasicModeDataSet must come before graphData
     * and getChildData, which read the lateinit data set. The toggle is shown only when both user
     * profiles exist.
     */
    fun setupViews() {
        view?.setAssistSeekBarVisible(true)
        updateBasicModeDataSet()
        view?.updateDefaultButton(isEnabled = settings.isDefaultButtonEnabled())
        setupView(displayName = settings.userSetting.displayName, assistModeType = settings.userSetting.assistMode)
        view?.setGraphData(graphData)
        view?.setChildData(
            tabType = tabType,
            data = basicModeDataSet.getChildData(tabType = tabType, isAssistStartFixed = duUnit.isAssistStartFixed),
            isAssistStartFixed = duUnit.isAssistStartFixed,
            assistStartMessage = localize(localization.m7AssistStartMessage, duUnit.modelNo),
            canSetAssistCarryOver = getCanSetAssistCarryOver(),
            canSetAssistCutOff = isTargetAssistCutOffDestinationType
        )
        view?.setAssistCarryOverDetailsVisible(
            getCanSetAssistCarryOver(),
            localization.m7AssistCarryOverDetails
        )
        view?.setAssistCutOffDetailsVisible(isTargetAssistCutOffDestinationType)
        view?.displayToggleButton(shouldDisplayToggleButton = (userProfile1Setting != null && userProfile2Setting != null))
    }

    /**
     * Rebuilds the data set from the current user setting and the default for the same profile and
     * mode type. It must run again whenever userSetting is replaced or reverted, or the sliders
     * keep the old values.
     */
    private fun updateBasicModeDataSet() {
        val defaultSetting: BasicModeUnitData = AssistProfileUnitData.makeDefault(
            isProfile1 = profileType == ProfileType.P1,
            profileModeType = settings.userSetting.profileModeType,
            defaultProfile1 = defaultProfile1Setting,
            defaultProfile2 = defaultProfile2Setting
        ) as BasicModeUnitData
        basicModeDataSet = BasicModeDataSet.make(
            duUnit = duUnit,
            profileDataSet = settings.userSetting,
            defaultProfileDataSet = defaultSetting,
            maxTorqueMinMax = maxTorqueMinMax
        )
    }

    /**
     * Redraws only the graph and the selected tab; both read the already mutated basicModeDataSet.
     */
    private fun updateGraphAndChildView() {
        view?.setGraphData(graphData)
        view?.setChildData(
            tabType = tabType,
            data = basicModeDataSet.getChildData(tabType = tabType, isAssistStartFixed = duUnit.isAssistStartFixed),
            isAssistStartFixed = duUnit.isAssistStartFixed,
            assistStartMessage = localize(localization.m7AssistStartMessage, duUnit.modelNo),
            canSetAssistCarryOver = getCanSetAssistCarryOver(),
            canSetAssistCutOff = isTargetAssistCutOffDestinationType
        )
    }

    /**
     * Used after a revert or a profile switch. The name, tabs and default button come from the new
     * user setting, and then the data set is rebuilt before it is drawn.
     */
    private fun updateViews() {
        view?.setDisplayName(settings.userSetting.displayName)
        view?.changeAssistModeTabNames(settings.userSetting.assistMode)
        view?.updateDefaultButton(isEnabled = settings.isDefaultButtonEnabled())

        updateBasicModeDataSet()
        updateGraphAndChildView()
    }

    /**
     * An empty display name falls back to the active profile's default name. The view is not
     * redrawn here.
     */
    fun onAssistProfileDisplayContentResult(displayContent: AssistProfileDisplayContent) {
        settings.userSetting.apply {
            displayName = displayContent.displayName.ifEmpty { settings.defaultSetting.displayName }
            assistMode = displayContent.assistMode
        }
    }

    /**
     * Repository items are updated first; a profile's file is saved only when it has no repository
     * item. The back navigation runs at once, while any save failure shows its error screen from a
     * launched coroutine.
     */
    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(type = OperationLogType.BUTTON_TAP, buttonId = "Save Button(04)")
        setAssistProfilePresetItemWithoutFileIfNeeded()
        // プロファイルを戻すときファイルがシステムにあれば上書き保存
        if (userProfile1Setting != null && repository.profile1AssistProfilePresetItemWithoutFiles == null) {
            // The check above ensures userProfile1Setting is non-null here, so the !! cannot throw
            // unless the field changes between the two reads.
            val ret = saveFileIfPossible(fileData = userProfile1Setting!!.toSettingFileData())
            if (!ret) {
                onSaveFailure()
            }
        }
        if (userProfile2Setting != null && repository.profile2AssistProfilePresetItemWithoutFiles == null) {
            val ret = saveFileIfPossible(fileData = userProfile2Setting!!.toSettingFileData())
            if (!ret) {
                onSaveFailure()
            }
        }
        view?.goBack()
    }

    /**
     * The child data of every tab gets the new carry-over position before the redraw, matching
     * onChangePosition's update of every tab's profile data.
     */
    fun onChangeAssistCarryOverPosition(position: Int) {
        AssistProfileTabType.values().forEach { tabType ->
            basicModeDataSet.getChildData(tabType, duUnit.isAssistStartFixed).assistCarryOverPosition = position
        }
        updateGraphAndChildView()
        onChangePosition(position, ProfileDataType.ASSIST_CARRY_OVER)
        view?.updateDefaultButton(isEnabled = settings.isDefaultButtonEnabled())
    }

    /**
     * Each single-tab handler follows the same order: edit the selected tab's child data, redraw,
     * write the profile data and log, then refresh the default button from the changed profile.
     */
    fun onChangeAssistCharacterPositions(position: Int) {
        basicModeDataSet.getChildData(tabType, duUnit.isAssistStartFixed).assistCharacterPosition = position
        updateGraphAndChildView()
        onChangePosition(position, ProfileDataType.ASSIST_CHARACTER)
        view?.updateDefaultButton(isEnabled = settings.isDefaultButtonEnabled())
    }

    fun onChangeAssistCutOffPosition(position: Int) {
        basicModeDataSet.getChildData(tabType, duUnit.isAssistStartFixed).assistCutOffPosition = position
        updateGraphAndChildView()
        onChangePosition(position, ProfileDataType.ASSIST_CUT_OFF)
        view?.updateDefaultButton(isEnabled = settings.isDefaultButtonEnabled())
    }

    fun onChangeAssistStartPosition(position: Int) {
        basicModeDataSet.getChildData(tabType, duUnit.isAssistStartFixed).assistStartPosition = position
        updateGraphAndChildView()
        onChangePosition(position, ProfileDataType.ASSIST_START)
        view?.updateDefaultButton(isEnabled = settings.isDefaultButtonEnabled())
    }

    fun onChangeMaxTorquePosition(position: Int) {
        basicModeDataSet.getChildData(tabType, duUnit.isAssistStartFixed).maxTorquePosition = position
        updateGraphAndChildView()
        onChangePosition(position, ProfileDataType.MAX_TORQUE)
        view?.updateDefaultButton(isEnabled = settings.isDefaultButtonEnabled())
    }

    /**
     * The numbers are log ids per tab: ECO 12, TRAIL 13, BOOST 14.
     */
    fun onChangeTab(tabType: AssistProfileTabType) {
        val tabNo = when(tabType) {
            AssistProfileTabType.ECO -> "12"
            AssistProfileTabType.TRAIL -> "13"
            AssistProfileTabType.BOOST -> "14"
        }
        // The log must be written before this.tabType is assigned, because its old label is the
        // before value.
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "Change Assist Profile($tabNo)",
            this.tabType.label,
            tabType.label
        )

        this.tabType = tabType
        updateGraphAndChildView()
    }

    /**
     * Fields are set only on the first load; later calls still pass the given settings on to
     * setupOnCreate. That call runs in a coroutine on the presenter's main loop dispatcher, so it
     * happens after onCreate returns.
     */
    fun onCreate(
        profileType: ProfileType,
        userProfile1Setting: AssistProfilePresetData?,
        userProfile2Setting: AssistProfilePresetData?
    ) {
        if (!isLoaded) {
            this.profileType = profileType
            this.userProfile1Setting = userProfile1Setting
            this.userProfile2Setting = userProfile2Setting
        }

        launch {
            setupOnCreate(
            userProfile1Setting = userProfile1Setting,
            userProfile2Setting = userProfile2Setting)
        }
    }

    /**
     * The top button returns to the setting first shown and the middle button to the app default.
     * In either case a basic-mode target is restored here and redrawn, while a fine-tune target
     * leaves for the fine-tune screen with a parameter from makeParameterForDefault.
     */
    fun onDefaultButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(type = OperationLogType.BUTTON_TAP, buttonId = "Default Button(06)")
        view?.showDefaultAlertDialog(
            title = localization.dialog170Title,
            topButtonMessage = localization.commonBeforeChange,
            onTopButtonTapped = {
                // 「変更前に戻す」(最初表示した状態で)の場合
                when (settings.initialSetting.profileModeType) {
                    ProfileModeType.BASIC_MODE -> {
                        settings.revertToInitialSetting()
                        updateViews()
                    }
                    ProfileModeType.FINE_TUNE_MODE -> {
                        view?.goToFineTuneModeScreen(makeParameterForDefault(true))
                    }
                }
            },
            middleButtonMessage = localization.commonDefault,
            onMiddleButtonTapped = {
                // （このアプリの）デフォルトに戻す場合の処理
                when (settings.defaultSetting.profileMode) {
                    ProfileModeType.BASIC_MODE -> {
                        settings.revertToDefaultSetting()
                        updateViews()
                    }
                    ProfileModeType.FINE_TUNE_MODE -> {
                        view?.goToFineTuneModeScreen(makeParameterForDefault(false))
                    }
                }
            },
            bottomButtonMessage = localization.commonCancel
        )
    }

    /**
     * The edit screen gets the other profile's preset as a copy source. isOtherProfile1 is true
     * when P2 is active, because then the other profile is P1.
     */
    fun onMoreButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(type = OperationLogType.BUTTON_TAP, buttonId = "More Button(07)")
        val settingFileData = AssistProfileDisplayContent(
            displayName = settings.userSetting.displayName,
            assistMode = settings.userSetting.assistMode,
            isDefaultDisplayName = isDefaultName
        )
        // existsFile tells the edit screen whether the active profile's setting file is present
        // under directoryPath.
        val file = CommonFile(SettingFileUtil.getPath(settings.userSetting.fileName, directoryPath))
        val isProfile2 = (profileType != ProfileType.P1)
        val copySourceAssistProfilePresetData = if (isProfile2) {
            userProfile1Setting
        } else {
            userProfile2Setting
        }
        val parameter = CustomizeAssistProfileEditFileParameter(
            existsFile = file.exists(),
            fileName = settings.userSetting.fileName,
            directoryPath = directoryPath,
            isOtherProfile1 = isProfile2,
            otherProfilePresetData = copySourceAssistProfilePresetData
        )
        view?.goToCustomizeAssistProfileEditScreen(settingFileData, parameter)
    }

    /**
     * Needs both profiles. The next profile is chosen before profileType is toggled. The
     * repository flag records the new selection, so P1 to P2 stores false.
     */
    fun onProfileTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(type = OperationLogType.BUTTON_TAP, buttonId = "Change Profile Button(10)")
        if (userProfile1Setting == null) {
            return
        }
        if (userProfile2Setting == null) {
            return
        }
        val nextProfile = if (profileType == ProfileType.P1) {
            userProfile2Setting
        } else {
            userProfile1Setting
        }
        profileType = profileType.toggle()
        repository.isAssistProfile1ItemSelected = profileType == ProfileType.P1
        // A basic-mode profile stays on this screen, and isLoaded true keeps these fields on a
        // later onCreate. A fine-tune profile leaves with isLoaded false, so returning lets
        // onCreate take fresh settings.
        when (nextProfile!!.profileModeType) {
            ProfileModeType.BASIC_MODE -> {
                isLoaded = true
                updateViews()
            }
            ProfileModeType.FINE_TUNE_MODE -> {
                isLoaded = false
                goToFineTuneModeScreen()
            }
        }
    }

    /**
     * Applies defaults to both the user and the initial setting of each flagged profile, so a
     * later revert to the initial setting also yields defaults.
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
     * Returns false without writing when SettingFileUtil.canUpdate rejects the path; otherwise it
     * returns the save result.
     */
    private fun saveFileIfPossible(fileData: AssistProfileFileData): Boolean {
        val path = SettingFileUtil.getPath(fileData.fileName, directoryPath)
        val canUpdate = SettingFileUtil.canUpdate(path)
        if (!canUpdate) {
            return false
        }
        val result = fileData.save(directoryPath = directoryPath, duUnit = duUnit)

        return result
    }

    /**
     * Replaces only repository items that already exist, converting by the profile's mode. For
     * such profiles onBackButtonTapped skips the file save, because its null check is the opposite
     * of this one.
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

    /**
     * Stops any BLE connecting and then shows the unexpected-error screen. It runs in a coroutine,
     * so it finishes after onBackButtonTapped has already called goBack.
     */
    private fun onSaveFailure() {
        launch {
            val canceler = BleConnectingCanceler()
            canceler.execute()
            view?.goToCommonErrorFreeScreen(
                message = localization.dialog77UnexpectedErrorMessage,
                subViewType = CommonErrorFactory.SubViewType.D
            )
        }
    }
}
