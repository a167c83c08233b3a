package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriter
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriterResultItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.biketop.BikeTopListener
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import kotlinx.coroutines.launch

class CustomizeTopPresenter(
    private val bikeTopListener: BikeTopListener?
) : CoroutinePresenter() {
    private var isItemClicked: Boolean = false

    companion object;

    lateinit var preset: Preset

    private suspend fun showWriteSucceededDialog(
        successSettings: List<PresetWriterResultItem>,
        failSettings: List<PresetWriterResultItem>
    ) {
        val message = getWriteResultMessage(successSettings, failSettings)
        // An empty message means there is nothing to report, so only the self-dismissing success
        // dialog is shown.
        if (message.isNotEmpty()) showWriteResultDialog(message)
        else getView()?.showAndDismissSuccessDialog()
    }


    suspend fun updatePreset() {
        val validatePassed = showProgressDialog()
        if (validatePassed) {
            val connectedUnits = unitManager.getConnectedUnitsWithWirelessSwitch()
            PresetWriter.updatePreset(
                connectedUnits = connectedUnits,
                changesPreset = preset,
                resultHandler = { results ->
                    launch {
                        // The first list holds successful writes, the second holds failed ones.
                        val ds = results.partition { item ->
                            item.result.isSuccess
                        }
                        val successSettings = ds.first
                        val failSettings = ds.second
                        showWriteSucceededDialog(successSettings, failSettings)
                    }
                })
        } else {
            // When the progress step reports false, nothing is written and the dialog is closed.
            dismissProgressDialog()
        }
    }

    fun goToCheckAccuracyStepScreen() {
        val view = getView() ?: return
        view.goToCheckAccuracyStepScreen()
    }

    private fun validateAssistStartLevel(
        unitSettingItems: List<AssistProfileUnitData>,
        defaultProfile1Setting: AssistProfileUnitData,
        defaultProfile2Setting: AssistProfileUnitData,
        duUnit: DUUnit,
    ) {
        unitSettingItems.forEachIndexed { unitSettingIndex, profileUnitData ->
            // The first unit setting is profile 1, the others use the profile 2 defaults.
            val isProfile1 = unitSettingIndex == 0
            val defaultSetting = AssistProfileUnitData.makeDefault(
                isProfile1 = isProfile1,
                profileMode = profileUnitData.profileMode,
                defaultProfile1Setting = defaultProfile1Setting,
                defaultProfile2Setting = defaultProfile2Setting
            )
            when (profileUnitData.profileMode) {
                ProfileModeType.BASIC_MODE -> {
                    validateBasicModeAssistStartLevel(
                        unitSettingItems = profileUnitData as BasicModeUnitData,
                        duUnit = duUnit,
                        defaultSetting = defaultSetting,
                        unitSettingIndex = unitSettingIndex
                    )
                }

                ProfileModeType.FINE_TUNE_MODE -> {
                    validateFineTuneModeAssistStartLevel(
                        unitSettingItems = profileUnitData as FineTuneModeUnitData,
                        duUnit = duUnit,
                        defaultSetting = defaultSetting,
                        unitSettingIndex = unitSettingIndex
                    )
                }
            }
        }
    }

    private fun validateBasicModeAssistStartLevel(
        unitSettingItems: BasicModeUnitData,
        duUnit: DUUnit,
        defaultSetting: AssistProfileUnitData,
        unitSettingIndex: Int
    ) {
        // The cast throws if makeDefault returns a type that does not match the profile mode
        // chosen in the caller.
        defaultSetting as BasicModeUnitData
        val profileDataItems = listOf(
            unitSettingItems.eco,
            unitSettingItems.trail,
            unitSettingItems.boost
        )
        val defaultSettingProfileDataItems = listOf(
            defaultSetting.eco,
            defaultSetting.trail,
            defaultSetting.boost
        )
        // Indexes line up because both lists are built in the same eco, trail, boost order.
        profileDataItems.forEachIndexed { index, profileData ->
            val assistStartLevelList = duUnit.getSelectableAssistStartLevelRange(
                profileData.assistMode,
                defaultSettingProfileDataItems[index].assistStartLevel
            ).list
            if (!assistStartLevelList.contains(profileData.assistStartLevel)) {
                // One out-of-range mode among eco, trail and boost is enough to flag the whole
                // profile at this index. The flag is only ever set to true here, never cleared.
                duUnit.setProfileRevertToDefaultFlag(unitSettingIndex, true)
            }
        }
    }

    private fun validateFineTuneModeAssistStartLevel(
        unitSettingItems: FineTuneModeUnitData,
        duUnit: DUUnit,
        defaultSetting: AssistProfileUnitData,
        unitSettingIndex: Int
    ) {
        // Same cast rule as in basic mode: a non-fine-tune default throws here.
        defaultSetting as FineTuneModeUnitData

        val assistStartLevelList =
            duUnit.getSelectableFineTuneModeAssistStartLevelRange(
                defaultSetting.assistStartLevel
            ).list

        // The stored level is mapped through its ordinal with AssistStartLevel.fromLevelIndex, so
        // the check compares values of the same type as the selectable range list.
        if (!assistStartLevelList.contains(AssistStartLevel.fromLevelIndex(unitSettingItems.assistStartLevel.ordinal))) {
            duUnit.setProfileRevertToDefaultFlag(unitSettingIndex, true)
        }
    }

    fun onBikeConnected() {
        showFHConnectedDialogIfNeededAndGoToNextScreen(::goToCheckAccuracyStepScreen)
    }

    fun onBleDisconnected() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Disconnect Button(03)")
        bikeTopListener?.onBleDisconnected()
    }

    fun onClickItem(item: ListItem) {
        // Guards against double taps: a second click is ignored until the launched coroutine
        // finishes, and the finally block clears the flag even if opening the screen throws or the
        // coroutine is cancelled.
        if (!isItemClicked) {
            setItemClicked(true)
            launch {
                try {
                    getView()?.startBireViewActivity(item.identifier, item.choiceNumber)
                } finally {
                    setItemClicked(false)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The flag is set before the check, so the firmware check runs at most once while the
        // repository keeps it true, even if the screen is created again.
        if (!repository.isCheckedUnitsVersion) {
            repository.isCheckedUnitsVersion = true
            checkFirmwareUpdate()
        }
        launch {
            val units = unitManager.getConnectedUnits()
            val canFwUp = units.canFirmwareUpdate()
            setBikeIconIfNeed(
                canFirmwareUpdate = canFwUp,
                connectedUnitItems = unitManager.getConnectedUnits()
            )
        }
    }
}
