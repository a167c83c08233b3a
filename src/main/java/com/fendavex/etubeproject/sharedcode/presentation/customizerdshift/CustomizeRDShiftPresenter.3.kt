package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItemType

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class CustomizeRDShiftPresenter : CoroutinePresenter() {
    // View
    private lateinit var weakView: WeakReference<CustomizeRDShiftView>

    // DU
    private var motorUnitMaxGearNum: Int = 0

    // Unit
    private lateinit var allUnits: Units
    lateinit var rdMuUnit: RDMUUnit
    lateinit var isEBikeModeSwitchEnabled: EBikeModeType

    // Read/Write
    private lateinit var rdMUReadWriter: RDMUReadWriter

    private suspend fun getShiftDelayControlSetting(): EBikeModeType {
        // Throws when rdMuUnit is not an RDUnit instead of returning a default.
        val rdUnit = rdMuUnit as? RDUnit ?: throw IllegalStateException("RD unit not found")

        // A null read falls back to the unit's default setting.
        return rdMUReadWriter.readEBikeModeSetting() ?: rdUnit.defaultEBikeModeSetting
    }

    private fun getShouldShowCsTeethPatternItem(): Boolean {
        val rdUnit = rdMuUnit as? RDUnit

        return when {
            // The first matching case wins. A null rdUnit (rdMuUnit not an RDUnit) or an empty
            // pattern list hides the item before the unit checks run.
            rdUnit?.selectableCSTeethPatterns.isNullOrEmpty() -> false
            allUnits.fdUnit != null -> false
            allUnits.compatibilityGenres.containsSteps && allUnits.masterUnit != null -> false
            allUnits.isConnectedFH -> false
            else -> true
        }
    }

    private fun getShouldShowEBikeModeItem(): Boolean {
        return allUnits.rdUnit?.canEBikeModeSetting ?: false
    }

    private fun getShouldShowGearCountItem(): () -> Boolean {
        return {
            // Wrapped in a lambda so motorUnitMaxGearNum is read when the lambda is invoked, not
            // when it is built. Only 8 or 11 show the item; the initial 0 hides it.
            motorUnitMaxGearNum == 8 || motorUnitMaxGearNum == 11
        }
    }

    internal fun getView(): CustomizeRDShiftView? {
        return weakView.get()
    }

    internal fun goToConnectionErrorAfterBleDisconnect() {
        launch {
            // The progress dialog closes and the BLE connect is cancelled before the error screen
            // opens; user interaction is re-enabled last.
            dismissProgressDialog()
            BleConnectingCanceler().execute()
            getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
            getView()?.setupUserInteractive(true)
        }
    }

    internal fun isConnected(): Boolean {
        // Returns false only when the read-writer is an RDMUPresetReadWriter; any other
        // read-writer counts as connected.
        return rdMUReadWriter !is RDMUPresetReadWriter
    }

    private fun makeEBikeModeItem(): CustomizeRDShiftItem? {
        // No item unless rdMuUnit is an RDUnit, even when the setting is supported.
        rdMuUnit as? RDUnit ?: return null

        return when {
           !getShouldShowEBikeModeItem() -> null
            else -> CustomizeRDShiftItem(
                type = CustomizeRDShiftItemType.E_BIKE_MODE,
                eBikeModeSwitchValue = isEBikeModeSwitchEnabled
            )
        }
    }

    private fun makeGearCountItem(): CustomizeRDShiftItem? {
        val shouldShowGearCount = getShouldShowGearCountItem()
        return when {
           !shouldShowGearCount() -> null
            else -> CustomizeRDShiftItem(
                type = CustomizeRDShiftItemType.GEAR_COUNT,
                argument = localize(localization.commonsShiftCountPlural, motorUnitMaxGearNum)
            )
        }
    }
}
