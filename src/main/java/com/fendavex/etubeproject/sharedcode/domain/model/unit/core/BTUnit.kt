/*
 * Base for battery units: fixes the battery category, turns off preset and threshold fetching, and
 * derives error-log support and displayed names from generation, subclass and modelNo.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.BTOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.BTUnknownUnit

abstract class BTUnit(slotNo: Byte = -1) : UnitProtocol(slotNo) {
  /**
   * True only for second-generation units other than BTOthersUnit; a null generation gives false.
   */
  override val canGetErrorLog: Boolean
    get() = when {
      generation != BatteryGeneration.SECOND_GENERATION -> false
      this is BTOthersUnit -> false
      else -> true
    }

  override val canPreset: Boolean = false
  override val canFetchThreshold: Boolean = false
  abstract val compatibleDUUnits: Units

  override var category: UnitCategory = UnitCategory.BT

  override var minorCategory: UnitMinorCategory = UnitMinorCategory.BATTERY

  open var generation: BatteryGeneration? = BatteryGeneration.FIRST_GENERATION

  open var isSupportedByFendavex = false

  open var makerName: String? = null

  /**
   * Compares modelNo with new BTOthersUnit and BTUnknownUnit instances on each read; on the others
   * model only BTOthersUnit itself may show makerName, while other models get makerName, possibly
   * null.
   */
  val duBatteryName: String? get() = when (modelNo) {
    BTOthersUnit().modelNo -> {
      if (this is BTOthersUnit) {
        makerName ?: localization.commonsOthers
      } else {
        localization.commonsOthers
      }
    }
    BTUnknownUnit().modelNo ->
      localization.commonUnknown
    else -> {
      makerName
    }
  }

  /**
   * Same matching; other model numbers return modelNo itself.
   */
  val duBatteryProductName: String? get() = when (modelNo) {
    BTOthersUnit().modelNo -> {
      if (this is BTOthersUnit) {
        displayProductName ?: localization.commonsOthers
      } else {
        localization.commonsOthers
      }
    }
    BTUnknownUnit().modelNo -> localization.commonUnknown
    else -> {
      modelNo
    }
  }
}
