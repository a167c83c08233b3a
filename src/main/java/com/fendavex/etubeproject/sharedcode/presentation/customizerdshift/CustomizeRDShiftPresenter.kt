package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class CustomizeRDShiftPresenter(
    view: CustomizeRDShiftView,
) : CoroutinePresenter(mainLoopDispatcher, view) {
    private var weakView: WeakReference<CustomizeRDShiftView> = WeakReference<CustomizeRDShiftView>(view)

    private val allUnits: Units
    private var rearGearCount: Int? = null
    private var csTeethPattern: Int = 0
    private var latestPreset: Preset? = null
    val rdMuUnit: RDMUUnit
    private var rdMUReadWriter: RDMUReadWriter? = null
    private var motorUnitMaxGearNum: Int = 0
    private var isEBikeModeSwitchEnabled: EBikeModeType = EBikeModeType.ON

    init {
        val currentBike = repository.getCurrentBike()
        latestPreset = currentBike?.loadLatestPreset()
        // Connected units are merged with the current bike's latest preset, which is null when
        // there is no current bike.
        allUnits = unitManager.getConnectedUnits().mergedPreset(latestPreset)
        // Construction throws IllegalStateException when the merged units hold no RD/MU unit, so
        // this presenter needs one.
        rdMuUnit = allUnits.getRdMUUnit()?: error("RD/MU unit not found")
    }

    private val shouldShowGearCountItem: Boolean
        get() {
            // MUユニットに選択可能な最大変速数があるか
            val hasSelectableMaxShiftCount = !allUnits.muUnit?.selectableMaxShiftCount.isNullOrEmpty()
            // FDが存在するか
            val hasFD = allUnits.any { it.category == UnitCategory.FD }
            // STEPS構成でマスターユニットがある場合、またはFHが接続されている場合は対象外
            val isTargetSystem = (!allUnits.compatibilityGenres.containsSteps || allUnits.masterUnit == null) &&
                !allUnits.isConnectedFH()
            // The gear count item appears only with selectable MU counts, no FD, no FH, and not
            // STEPS with a master unit.
            return hasSelectableMaxShiftCount && !hasFD && isTargetSystem
        }

    private suspend fun dismissProgressDialog() {
        getView()?.dismissProgressDialog()
        if (repository.isAfterConnection() && bleManager.isConnected()) {
            if (unitManager.getMasterUnit() is FHUnit) {
                // The apply task is signalled only after connection, while BLE is still connected
                // and the master unit is an FH.
                deps.notificationCenter.getApplyTaskChannel().send(true)
            }
        }
    }

    private fun eBikeModeDialogCancelCallback(item: CustomizeRDShiftItem) {
        launch {
            // UIの操作を無効化
            getView()?.setupUserInteractive(false)
            // Cancelling the E-Bike mode dialog sets the switch back to checked, with input
            // blocked until that finishes.
            onSwitchCheckedChange(item, true)
            // UIの操作を有効化
            getView()?.setupUserInteractive(true)
        }
    }
}
