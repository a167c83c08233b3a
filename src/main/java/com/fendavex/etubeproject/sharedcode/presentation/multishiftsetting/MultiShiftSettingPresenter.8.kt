package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class MultiShiftSettingPresenter(
  private val bikeSettings: Preset,
  private val allUnits: Units
) : CoroutinePresenter() {
  companion object {
    /**
     * Interval applied when multi-shift is switched on from OFF.
     */
    private val GEAR_SHIFTING_INTERVAL_DEFAULT_FOR_PICKER = SynchroShiftIntervalType.NORMAL
  }

  /**
   * Must be assigned before the ON/OFF row is tapped; reading it earlier throws.
   */
  private lateinit var settings: Settings
  private lateinit var listSections: ListSections
  private lateinit var rdMUReadWriter: RDMUReadWriter
  private var masterReadWriter: MasterReadWriter? = null

  private var customizeTargetUnits: Units? = null

  private fun onMultiShiftOnOffItemTapped() {
    // Only an OFF setting is switched on, and only when multi-shift is allowed; anything else is kept.
    val isOff = settings.gearShiftingIntervalType == SynchroShiftIntervalType.OFF
    settings.gearShiftingIntervalType =
      when {
        isOff && isEnabledMultiShiftSetting(settings).not() -> SynchroShiftIntervalType.OFF
        isOff -> GEAR_SHIFTING_INTERVAL_DEFAULT_FOR_PICKER
        else -> settings.gearShiftingIntervalType
      }
  }

  private suspend fun setupReadWriters() {
    val units = mutableListOf<UnitProtocol>()
    val rdMunit = allUnits.rdMUUnit
    // An RD/MU unit is required: the !! throws before any master unit is checked when allUnits has
    // none.
    rdMUReadWriter = RDMUReadWriter.new(rdMunit!!, bikeSettings)
    rdMUReadWriter.setUnits(allUnits)
    units.add(rdMunit.unit)

    // Only one master is used, picked in the order Di2Master, DU, FH, even when several are
    // connected; only that one joins the customize target units.
    masterReadWriter = when {
      allUnits.di2MasterUnit != null -> {
        val di2Master = allUnits.di2MasterUnit
        units.add(di2Master!!)
        Di2MasterReadWriter.new(di2Master, bikeSettings)
      }
      allUnits.duUnit != null -> {
        val du = allUnits.duUnit
        units.add(du!!)
        DUReadWriter.new(du, bikeSettings)
      }
      allUnits.fhUnit != null -> {
        var fh = allUnits.fhUnit
        units.add(fh!!)
        FHReadWriter.new(fh, bikeSettings)
      }
      // Without a master unit, an RD/MU that supports the shift limit is customized on its own.
      allUnits.rdMUUnit != null -> {
        if (allUnits.rdMUUnit!!.canSetShiftLimit) {
          // A null master leaves the RD/MU as the only customize target.
          null
        } else
          throw IllegalStateException("Di2MasterまたはDUまたはFHが未接続，かつ段数リミット対応RD/MUが未接続")
      }
      else -> throw IllegalStateException("Di2MasterまたはDUまたはFHが未接続，かつ段数リミット対応RD/MUが未接続")
    }
    // Holds the RD/MU unit first, then at most one master unit.
    customizeTargetUnits = units.toUnits()
  }

  private fun setupView() {
    listSections = ListSections(getMultiShiftSettingSections())
    listSections.setListRowPath()
    view?.updateListSections(listSections)
    updateApplyButton()
    updateDefaultButton()
    view?.showApplyButton()
  }
}
