/*
 * Stands in for the unit manager with a fixed set of units, placed in its connected list once at
 * construction. The failure checks return values held in fields, changed through
 * setExistsBootLoader and the public dual-micon error flag. clearConnectedUnitList does nothing
 * except return true.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mock

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class MockUnitManager (val units: Units): UnitManager() {
  init {
    // mutableConnectedUnits is filled only here, and clearConnectedUnitList returns true without
    // emptying it.
    mutableConnectedUnits.addAll(units)
  }

  override suspend fun clearConnectedUnitList(setPcConnectModeEnd: Boolean) = true

  private var _existsBootLoader: Boolean = false

  override val existsBootLoader: Boolean
    get() = _existsBootLoader

  fun setExistsBootLoader(value: Boolean) {
    _existsBootLoader = value
  }

  /**
   * Gives the first connected unit whose spec category is in masterUnitCategories, checked in list
   * order, or null when none matches.
   */
  val findMasterUnit: UnitProtocol?
    get() {
      connectedUnits.forEach { unit ->
        if (UnitCategory.masterUnitCategories.contains(unit.spec.category)) return unit
      }
      return null
    }

  override var unsupportedConnectingUnits: MutableList<UnitProtocol> = ArrayList()

  var isDualMiconUnitsFirmwareErrorValue: Boolean = false

  override fun isDualMiconUnitsFirmwareError(): Boolean = isDualMiconUnitsFirmwareErrorValue

  /**
   * Never reassigned, so loadBleFirmwareBrokenUnit always returns this same default-constructed
   * instance.
   */
  private var bleFirmwareBrokenUnit = FirmwareBrokenUnitData()

  override suspend fun loadBleFirmwareBrokenUnit(): FirmwareBrokenUnitData {
    return bleFirmwareBrokenUnit
  }
}
