package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import kotlinx.coroutines.launch

class CustomizeAssistProfilePresetPresenter :
    CoroutinePresenter() {

    /**
     * Must be assigned before updateSettings runs, because it is first read outside the try block.
     */
    private lateinit var duReadWriter: DUReadWriter
    private val latestPreset: Preset
    private val allUnits: Units
    private var unitProfileType: ProfileType?
    private var selectedProfileType: ProfileType
    private val destinationType: DestinationType
    private var isRevertedToDefault = false

    companion object

    // Writes the assist profile settings to the unit, reports failures, and finishes the screen.
    private suspend fun updateSettings(
            item1: AssistProfilePresetItem,
            item2: AssistProfilePresetItem) {

        getView()?.setupUserInteractive(false)

        val duWriters = DUWriters(mutableListOf(duReadWriter))

        if (isConnected()) {
            getView()?.showProgressDialog()
        }

        try {

            // Preset writing is added only when connected, so offline changes go through
            // duReadWriter alone.
            if (isConnected()) {
                duWriters.addWriter(DUPresetReadWriter(allUnits.duUnit!!, latestPreset))
            }

            // A null unitProfileType never equals selectedProfileType, so the assist pattern is
            // always written in that case.
            if (unitProfileType != selectedProfileType) {
                val isWritePatternSuccess = duWriters
                    .writeAssistPattern(
                        selectedProfileType.ridingCharacteristicType,
                        isConnected()
                    )
                if (!isWritePatternSuccess) {
                    // dialog212Message is shown when working offline or when the BLE link has
                    // dropped; dialog183Message is shown only while still linked.
                    if (!isConnected() || !getBleManager().isConnected()) {
                        showApplyFailedDialog(getLocalization().dialog212Message)
                    } else {
                        showApplyFailedDialog(getLocalization().dialog183Message)
                    }
                    return
                }
            }

            // Both profiles already set and not reverted to default need no rewrite.
            if (!(item1.isSetProfile1() && item2.isSetProfile2() && !isRevertedToDefault)) {
                val assistProfile2UnitData = makeAssistProfileUnitData(
                    item1,
                    DccPrmProfileNo.USER_PROFILE_1
                )
                val assistProfile1UnitData = makeAssistProfileUnitData(
                    item2,
                    DccPrmProfileNo.USER_PROFILE_2
                )

                // USER_PROFILE_1 is written before USER_PROFILE_2, and each failure returns at
                // once, so a failed first write leaves profile 2 unwritten.
                var isSuccessWriteDataSet = duWriters.writeAssistProfileDataSet(
                    assistProfile2UnitData, isConnected(), destinationType
                )
                if (!isSuccessWriteDataSet) {
                    if (!isConnected() || !getBleManager().isConnected()) {
                        showApplyFailedDialog(getLocalization().dialog212Message)
                    } else {
                        showApplyFailedDialog(getLocalization().dialog183Message)
                    }
                    return
                }
                isSuccessWriteDataSet = duWriters.writeAssistProfileDataSet(
                    assistProfile1UnitData, isConnected(), destinationType
                )
                if (!isSuccessWriteDataSet) {
                    if (!isConnected() || !getBleManager().isConnected()) {
                        showApplyFailedDialog(getLocalization().dialog212Message)
                    } else {
                        showApplyFailedDialog(getLocalization().dialog183Message)
                    }
                    return
                }

            }

            // The preset file is saved only after every earlier write has succeeded.
            val savingSuccess = duWriters.savePresetFile()

            if (savingSuccess) {
                launch { }

                if (isConnected()) {
                    val unitDataMgr = UnitDataManager.onCustomizeCompleted()
                    unitDataMgr.acquireUnitData(Units(getDuUnit()))
                }

                // Clears the revert flag for indices 0 and 1, so the next apply can skip the
                // profile rewrite unless a revert happens again.
                repeat(2) {
                    getDuUnit().setProfileRevertToDefaultFlag(it, false)
                }

            } else {
                if (!isConnected() || !getBleManager().isConnected()) {
                    showApplyFailedDialog(getLocalization().dialog212Message)
                } else {
                    showApplyFailedDialog(getLocalization().dialog183Message)
                }

                return
            }
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            goToConnectionErrorAfterBleDisconnect()
            return
        }

        if (!isConnected()) {
            getView()?.showAndDismissSuccessUnconnectedCustomizationDialog()
        } else {
            // The progress dialog was shown only when connected, so it is dismissed only on that
            // path.
            getView()?.dismissProgressDialog()
            getView()?.showAndDismissSuccessDialog()
        }

        getView()?.goBack()
        getView()?.setupUserInteractive(true)
    }
}
