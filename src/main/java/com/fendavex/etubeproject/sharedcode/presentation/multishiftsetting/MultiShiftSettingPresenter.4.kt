package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.repository
import java.lang.ref.WeakReference

class MultiShiftSettingPresenter : CoroutinePresenter() {

    private val allUnits: Units = unitHelper.allUnits

    private lateinit var weakView: WeakReference<MultiShiftSettingView>

    private lateinit var settings: Settings

    private lateinit var initialSettings: Settings

    private var masterReadWriter: MasterReadWriter? = null

    private lateinit var rdMUReadWriter: RDMUReadWriter

    // The tutorial is shown again once at least 7 days have passed since it was last displayed.
    private val shouldShowTutorial: Boolean
        get() {
            // The difference is treated as milliseconds and integer division truncates, so 6.5
            // days (561,600,000 ms) yields 6 and the tutorial stays hidden.
            val i = (CommonDate.nowUnix() - repository.dateDisplayedMultiShiftSettingTutorial) / 1000 / 60 / 60 / 24
            return i >= 7L
        }

    private val type: MultiShiftSettingSectionType
        get() {
            return if (canSet2StepSwitch) {
                MultiShiftSettingSectionType.TWO_STEP_SHIFT_SECTION
            } else {
                MultiShiftSettingSectionType.BLANK_0
            }
        }

    private val view: MultiShiftSettingView?
        get() = weakView.get()

    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    // region checker

    private val isConnected: Boolean
        get() = rdMUReadWriter !is RDMUPresetReadWriter

    private fun isEnabledMultiShiftSetting(settings: Settings): Boolean {
        // With 2-step multi-shift support either switch enables the setting; without it only
        // switch 2 counts.
        return if (rdMUReadWriter.canSet2StepMultiShift(allUnits)) {
            settings.multiShiftSwitchOnOff.isSwitch1On || settings.multiShiftSwitchOnOff.isSwitch2On
        } else {
            settings.multiShiftSwitchOnOff.isSwitch2On
        }
    }

    private val isExistMasterUnit: Boolean
        get() = masterReadWriter != null

    // endregion checker

    private suspend fun loadData(): Boolean {
        // On a failed load, settings and initialSettings stay uninitialized, so callers must check
        // the result before reading them.
        val loadedSettings = loadSettings() ?: return false
        settings = loadedSettings
        // The nested switch state is copied too because data-class copy() is shallow; otherwise
        // later switch edits would also change initialSettings.
        initialSettings = settings.copy(
            multiShiftSwitchOnOff = settings.multiShiftSwitchOnOff.copy()
        )
        dismissProgressDialog()
        return true
    }

}
