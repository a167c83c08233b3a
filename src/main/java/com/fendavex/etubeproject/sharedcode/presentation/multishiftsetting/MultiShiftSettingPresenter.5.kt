package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.domain.customize.multishiftsetting.MultiShiftSwitchOnOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

class MultiShiftSettingPresenter(
    private val allUnits: Units
) : CoroutinePresenter() {

    companion object

    private var masterReadWriter: MasterReadWriter? = null

    private lateinit var rdMUReadWriter: RDMUReadWriter

    /**
     * マルチシフトの設定を読み込みます。読み込めない項目がある場合は null を返します。
     */
    private suspend fun loadSettings(): Settings? {
        val shiftLimit: GearNumberLimit
        if (isExistMasterUnit().not()) {
            val rdMUUnit = allUnits.rdMUUnit
            // Fails with IllegalArgumentException only when an attached rear unit cannot set a
            // shift limit; a missing rear unit passes.
            require(rdMUUnit == null || rdMUUnit.canSetShiftLimit) {
                "マスタが接続されていないかつ段数リミット対応のリア変速機が接続されていない"
            }
            val shiftLimitForSettings = rdMUReadWriter.readShiftLimit()
            shiftLimit = GearNumberLimit.fromValue(shiftLimitForSettings?.up)
        } else {
            val shiftLimitForSettings = masterReadWriter?.readShiftLimit()
            shiftLimit = GearNumberLimit.fromValue(shiftLimitForSettings?.up)
        }

        // A missing pattern aborts the load, unlike a missing shift limit.
        val multiShiftPattern = rdMUReadWriter.readMultiShiftPattern() ?: return null
        val isOff = multiShiftPattern == SynchroShiftIntervalType.OFF

        val isSupported2StepSwitch = rdMUReadWriter.rdMUUnit.is2StepSwitchSupported()
        val multiShiftSwitch = run {
            if (isSupported2StepSwitch.not()) {
                // Without 2-step switch support, nothing is read; both switches follow the pattern
                // and are on unless it is OFF.
                return@run MultiShiftSwitchOnOff(!isOff, !isOff)
            }
            // This return exits loadSettings, not just run, because run is inline, so an
            // unreadable switch state makes the whole load null.
            rdMUReadWriter.readMultiShiftSwitchOnOff() ?: return null
        }

        return Settings(shiftLimit, multiShiftPattern, multiShiftSwitch)
    }

}
