/*
 * Describes a dummy BT unit for a terminal that cannot be identified, with unknown series, unit
 * number -1, model "Unknown" and no compatible DU units. Its log definitions still hold cycle
 * count, remaining capacity and full charge capacity items built by BtUnitLogHelper.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.BtUnitLogHelper

/**
 * 特定困難な（未知の）BT端末を表すユニットのクラス
 */
class BTUnknownUnit : BTUnit() {
  /**
   * The getter reads Units.empty on each access instead of storing it in a field.
   */
  override val compatibleDUUnits: Units
    get() = Units.empty

  override var category: UnitCategory = UnitCategory.BT
  override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
  override var unitNo: Byte? = -1
  override var modelNo: String = "Unknown"
  override var isDummy: Boolean = true
  override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
    BtUnitLogHelper.createItemCycleCount(),
    BtUnitLogHelper.createItemRemainingCapacity(),
    BtUnitLogHelper.createItemFullChargeCapacity(),
  )
}
