package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileLoadResult
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriter
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadUnitResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.BasicModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import kotlinx.coroutines.launch

class CustomizeTopPresenter
(

) : CoroutinePresenter() {

    // Builds one item per synchro slot, in slot order. Missing teeth patterns fall back to the
    // given defaults. The two flags compare by equality, so if both slots are equal, both items
    // get both flags set.
    private fun makeShiftModeItems
    (
        shiftModeLoadUnitResult: ShiftModeLoadUnitResult,
        defaultFtTeethPattern: FCTeethPattern,
        defaultRtTeethPattern: CSTeethPattern
    ): List<ShiftModeItem> = listOf(
        shiftModeLoadUnitResult.synchroMode1,
        shiftModeLoadUnitResult.synchroMode2
    )
        .map { synchroMode ->

            ShiftModeItem(
                null,
                shiftModeLoadUnitResult.fcTeethPattern ?: defaultFtTeethPattern,
                shiftModeLoadUnitResult.csTeethPattern ?: defaultRtTeethPattern,
                shiftModeLoadUnitResult.shiftLimit,
                shiftModeLoadUnitResult.gearPositionControlType,
                synchroMode.functionType,
                synchroMode.items,
                null,
                synchroMode == shiftModeLoadUnitResult.synchroMode1,
                synchroMode == shiftModeLoadUnitResult.synchroMode2
            )
        }


    // Merges the current bike's units into the connected ones, if needed. The current bike may be
    // null.
    private fun makeUnits():Units  = unitManager.connectedUnitsWithWirelessSwitch
        .mergeMyBikeUnitsAndEditUnitSettingsIfNeeded(repository.currentBike?.units).removedBT

    // Returns exactly two items, for user profile 1 then user profile 2.
    private fun makeUserAssistProfilePresetItems(assistProfileLoadResult: AssistProfileLoadResult): List<AssistProfilePresetItem> {
        return listOf(assistProfileLoadResult.userProfile1, assistProfileLoadResult.userProfile2)
            .map { unitData: AssistProfileUnitData ->
                when(unitData.profileMode){
                    // The cast throws ClassCastException if profileMode says FineTune but the data
                    // is of another type. The same holds for Basic below.
                    ProfileModeType.FineTune -> FineTuneModeItem.fromFineTuneModeUnitData(
                        null,
                        null,
                        unitData == assistProfileLoadResult.userProfile1,
                        unitData != assistProfileLoadResult.userProfile1,
                        unitData as FineTuneModeUnitData
                    )

                    ProfileModeType.Basic -> BasicModeItem.fromBasicModeUnitData(
                        null,
                        null,
                        unitData == assistProfileLoadResult.userProfile1,
                        unitData != assistProfileLoadResult.userProfile1,
                        unitData as BasicModeUnitData
                    )
                }

            }
    }


    // Reloads before handling the result, so every branch's dialog appears over refreshed data.
    suspend fun onApplyFinished(writeResult: PresetWriter.WriteResult) {
        reloadPresetAndRefreshView()

        when (writeResult) {
            is PresetWriter.WriteResult.Success -> {
                UnitDataManager.onPresetApplying().acquireUnitData(unitManager.connectedUnits)
                dismissProgressDialog()
                showWriteSucceededDialog(
                    successSettings = writeResult.writeAndUpdateSuccessSettings,
                    failSettings = writeResult.writeAndUpdateFailSettings
                )

                showPowerMeterAccuracyDialogIfNeeded()
            }
            is PresetWriter.WriteResult.Failed -> {
                UnitDataManager.onPresetApplying().acquireUnitData(unitManager.connectedUnits)
                dismissProgressDialog()
                showWriteFailedDialog(
                    successSettings = writeResult.writeAndUpdateSuccessSettings,
                    failSettings = writeResult.writeAndUpdateFailSettings
                )
            }
            is PresetWriter.WriteResult.FailedUpdate -> {
                dismissProgressDialog()
                showWriteFailedDialog(
                    successSettings = writeResult.writeAndUpdateSuccessSettings,
                    failSettings = writeResult.writeAndUpdateFailSettings
                )
            }
        }
        // Interaction is re-enabled after every outcome; it is skipped when no view is attached.
        view?.setupUserInteractive(true)
    }


    // Starts the bike-connected work on the presenter's coroutine scope.
    private val onBikeConnectedBlock: () -> Unit = {
        launch {
            reloadPresetAndRefreshView()
        }
    }

    companion object


}
