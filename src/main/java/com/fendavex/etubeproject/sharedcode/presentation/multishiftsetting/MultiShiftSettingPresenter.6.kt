package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item.MultiShiftSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item.MultiShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class MultiShiftSettingPresenter(
    view: MultiShiftSettingContract.View,
    private val allUnits: Units,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) : CoroutinePresenter(scope) {

    companion object {
        /**
         * Shown in the interval picker in place of a stored OFF value.
         */
        private val GEAR_SHIFTING_INTERVAL_DEFAULT_FOR_PICKER: SynchroShiftIntervalType = SynchroShiftIntervalType.NORMAL
    }

    private val bikeSettings: Preset
    /**
     * Must be assigned before makeMultiShiftItems runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: Settings
    private var masterReadWriter: MasterReadWriter? = null
    private lateinit var rdMUReadWriter: RDMUReadWriter

    private fun makeDUWriters(): DUWriters {
        // Throws if masterReadWriter is null or is not a DUReadWriter, so it must be set to the
        // master's DU read-writer before this is called.
        val duWriters = DUWriters(mutableListOf(masterReadWriter as DUReadWriter))
        // When offline only the master writer is used; the preset writer is added only while
        // connected, and then masterUnit must be non-null or the !! throws.
        if (!isConnected()) return duWriters

        duWriters.addWriter(DUPresetReadWriter(allUnits.masterUnit!! as UnitProtocol, bikeSettings))
        return duWriters
    }

    private fun makeDi2MasterWriters(): Di2MasterWriters {
        // Same rules as makeDUWriters: masterReadWriter must be a Di2MasterReadWriter, and
        // masterUnit must be non-null when connected.
        val di2MasterWriters = Di2MasterWriters(mutableListOf(masterReadWriter as Di2MasterReadWriter))

        if (!isConnected()) return di2MasterWriters
        val di2Master = allUnits.masterUnit!! as UnitProtocol
        di2MasterWriters.addWriter(Di2MasterPresetReadWriter(di2Master, bikeSettings))
        return di2MasterWriters
    }

    private fun makeFHMasterWriters(): FHWriters {
        // Same rules as makeDUWriters: masterReadWriter must be an FHReadWriter, and masterUnit
        // must be non-null when connected.
        val fhWriters = FHWriters(mutableListOf(masterReadWriter as FHReadWriter))

        if (!isConnected()) return fhWriters

        fhWriters.addWriter(FHPresetReadWriter(allUnits.masterUnit!! as UnitProtocol, bikeSettings))
        return fhWriters
    }

    private fun makeMultiShiftItems(): List<ListItem> {
        val items: MutableList<ListItem> = mutableListOf()
        val canSetShiftIntervalOtherThanOnOff = rdMUReadWriter.rdMUUnit.canSetShiftIntervalOtherThanOnOff
        val canSet2StepSwitch = getCanSet2StepSwitch()

        // Without 2-step switch support the screen shows a single on/off toggle after a bordered
        // blank row; with it, separate 1-step and 2-step toggles replace both.
        if (!canSet2StepSwitch) {
            items.add(MultiShiftSettingItem(MultiShiftSettingItemType.BLANK_WITH_BORDER_20))
            items.add(
                MultiShiftSettingItem(
                    MultiShiftSettingItemType.MULTI_SHIFT_SETTING,
                    selectedValue = isEnabledMultiShiftSetting(settings)
                )
            )
            // The interval row appears only when the interval type is known and the rear
            // derailleur unit supports values besides on/off; a null type hides it.
            settings.gearShiftingIntervalType?.let {
                if (canSetShiftIntervalOtherThanOnOff) {
                    // OFFはアイテム的にNORMALの位置にあたるため、表示上はOFF以外から選択させる
                    val nonOffIntervalType: SynchroShiftIntervalType = if (it == SynchroShiftIntervalType.OFF) {
                        GEAR_SHIFTING_INTERVAL_DEFAULT_FOR_PICKER
                    } else {
                        it
                    }
                    // The row stays visible but is enabled only while multi-shift is on.
                    items.add(
                        MultiShiftSettingItem(
                            MultiShiftSettingItemType.GEAR_SHIFTING_INTERVAL,
                            itemName = nonOffIntervalType.title,
                            isEnabled = isEnabledMultiShiftSetting(settings)
                        )
                    )
                }
            }
        } else {
            items.add(
                MultiShiftSettingItem(
                    MultiShiftSettingItemType.ONE_STEP_SHIFT_POINT,
                    selectedValue = settings.multiShiftSwitchOnOff.isSwitch1On(),
                )
            )
            items.add(
                MultiShiftSettingItem(
                    MultiShiftSettingItemType.TWO_STEP_SHIFT_POINT,
                    selectedValue = settings.multiShiftSwitchOnOff.isSwitch2On(),
                )
            )
            settings.gearShiftingIntervalType?.let {
                if (canSetShiftIntervalOtherThanOnOff) {
                    // OFFはアイテム的にNORMALの位置にあたるため、表示上はOFF以外から選択させる
                    val nonOffIntervalType: SynchroShiftIntervalType = if (it == SynchroShiftIntervalType.OFF) {
                        GEAR_SHIFTING_INTERVAL_DEFAULT_FOR_PICKER
                    } else {
                        it
                    }
                    items.add(
                        MultiShiftSettingItem(
                            MultiShiftSettingItemType.GEAR_SHIFTING_INTERVAL,
                            itemName = nonOffIntervalType.title,
                            isEnabled = isEnabledMultiShiftSetting(settings),
                        )
                    )
                }
            }

            // When every switch is a 2-step-only switch, the other-switch message is never added.
            if (allUnits.is2StepSwitchOnly()) return items

            // First switch with an X2/Y2 button whose 2-step signal differs
            val signalDiff2StepSW =
                allUnits.firstOrNull { it is STSWUnit && it.hasX2Y2Button && it.isSignalDifferent2StepSwitch() }
            // Returns without the message when no STSW unit has an X2/Y2 button with a differing
            // 2-step signal, or when that unit's modelNo is null.
            val modelNo = signalDiff2StepSW?.modelNo ?: return items
            items.add(
                MultiShiftSettingItem(
                    MultiShiftSettingItemType.OTHER_SWITCH_MESSAGE,
                    isEnabled = isEnabledMultiShiftSetting(settings),
                    otherSyncUnitModelNo = modelNo
                )
            )
        }

        return items
    }

}
