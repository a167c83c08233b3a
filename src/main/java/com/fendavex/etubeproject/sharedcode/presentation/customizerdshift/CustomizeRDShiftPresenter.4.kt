package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItemType
import kotlinx.coroutines.launch

class CustomizeRDShiftPresenter: CoroutinePresenter() {
    private lateinit var rdMUReadWriter: RDMUReadWriter
    
    private var csTeethPattern: Int = 0
    private var motorUnitMaxGearNum: Int = 0
    
    private var rearGearCount: Int? = null
    
    internal val rdMuUnit: RDMUUnit
    
    /**
     * Returns null when the unit is neither an RD nor an MU unit, so callers must handle a missing
     * writer set.
     */
    internal fun makeRDWriters(): RDMUWriters? {
        val unit = rdMuUnit
        val company: UnitProtocol = when(unit) {
            is RDUnit -> unit
            is MUUnit -> unit
            else -> return null
        }
        // The unit's own read-writer always comes first. Any preset writer is added after it and
        // gets latestPreset, which may still be null.
        val writers = RDMUWriters(mutableListOf(rdMUReadWriter))
        // The preset writer is only added while a unit is connected
        if (isConnected()) {
            writers.addWriter(RDMUPresetReadWriter(company, latestPreset))
        }
        return writers
    }

    private var latestPreset: Preset? = null
    private fun makeSection(): CustomizeRDShiftSection {
        // The multi-shift row is always first. The other rows follow in a fixed order, each added
        // only when it applies to this unit.
        val items = mutableListOf(
            CustomizeRDShiftItem(CustomizeRDShiftItemType.MULTI_SHIFT, "")
        )
        makeGearCountItem()?.let {
            items.add(it)
        }
        makeTeethPatternItem()?.let {
            items.add(it)
        }
        makeEBikeModeItem()?.let {
            items.add(it)
        }
        return CustomizeRDShiftSection(items)
    }
    

    /**
     * Shown only for RD units. Other unit types get no teeth-pattern row.
     */
    private fun makeTeethPatternItem(): CustomizeRDShiftItem? {
        if (rdMuUnit !is RDUnit) {
            return null
        }
        if (getShouldShowCsTeethPatternItem() == false) {
            return null
        }
        val csTeethPatternList = (rdMuUnit as RDUnit).selectableCSTeethPatternsForRearGearCount(rearGearCount)
        // With zero or one selectable pattern there is nothing to pick, so the row shows a fixed
        // value instead of opening a picker.
        return if (csTeethPatternList.size <= 1) {
            // Falls back to the unit's default pattern when the stored number has no known name.
            val patternNameValue = CSTeethPattern.getTeethPatternName(csTeethPattern)
                ?: (rdMuUnit as RDUnit).defaultCSTeethPattern.teethPatternName
            // The gs/sgs label is added in parentheses only when the unit provides one.
            val gearName = localization.fhGearUsageRateToothNameUnit + (rdMuUnit.gsOrSgs?.let { "($it)" } ?: "") 
            CustomizeRDShiftItem(CustomizeRDShiftItemType.TEETH_PATTERN_WITH_VALUE, gearName.localize(patternNameValue))
        } else {
            CustomizeRDShiftItem(CustomizeRDShiftItemType.TEETH_PATTERN)
        }
    }

    private fun onEBikeModeSwitchItemTapped(item: CustomizeRDShiftItem) {
        // Any setting other than OFF is changed through a confirmation dialog first.
        if (item.switchOnOff != EBikeModeType.OFF) {
            showEBikeModeDialog(item, localization.dialog227)
        } else {
            // Input stays blocked while the switch change runs, so taps cannot overlap the write.
            launch {
                getView()?.setupUserInteractive(false)
                onSwitchCheckedChange(item, true)
                getView()?.setupUserInteractive(true)
            }
        }
    }

    private fun onGearCountItemTapped() {
        rdMuUnit as? MUUnit ?: return

        val description = localization.unitMUGearPosition

        val selectable = (rdMuUnit as MUUnit).selectableMaxShiftCount

        val params = selectable.map { maxShiftCount ->
            PickerDialogParam(maxShiftCount.patternName)
        }


        // The index is -1 when the current count is not among the selectable ones.
        val index = selectable.indexOf(MaxShiftCount.fromValue(motorUnitMaxGearNum))

        launch {
            getView()?.showCustomizeRDShiftDialog(description, params, index)
        }

    }

    private suspend fun setShiftDelayControlSetting(switchOnOff: EBikeModeType) : Boolean {
        // Only RD units can take this write. Any other unit type throws.
        if (rdMuUnit !is RDUnit) {
            throw IllegalStateException("RD unit not found")
        }
        return rdMUReadWriter.writeEBikeModeSetting(switchOnOff)
    }
}
