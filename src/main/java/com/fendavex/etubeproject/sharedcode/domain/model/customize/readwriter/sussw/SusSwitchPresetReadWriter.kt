/*
 * Maps three suspension-switch positions to nine stored preset settings: a CTD, front and rear
 * condition for each position. needsApplySettingData checks all nine for pending changes.
 * readSwitchSettingData gathers them into one SwitchSettingData keyed by position.
 * writeSwitchSettingData stores them back, marking each value enabled only when the unit lists its
 * type as selectable. readFrontRearSetting builds one display value that joins the front and rear
 * labels of a position.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch.SusSwitchFrontRearType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.SusPosition
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchSettingData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit

class SusSwitchPresetReadWriter(
    override val unit: SusSwitchUnit,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null,
) : PresetReadWriter(unit, bikeSettings, settingValues), SusSwitchReadWriter {

  /**
   * The when covers every SusPosition, so each position maps to exactly one key, and the front and
   * rear helpers below do the same.
   */
  private fun getCtdConditionKey(position: SusPosition): String {
    return when (position) {
      SusPosition.P1 -> SusSwitchPresetItem.POSITION_1_CTD.key
      SusPosition.P2 -> SusSwitchPresetItem.POSITION_2_CTD.key
      SusPosition.P3 -> SusSwitchPresetItem.POSITION_3_CTD.key
    }
  }

  private fun getFrontConditionKey(position: SusPosition): String {
    return when (position) {
      SusPosition.P1 -> SusSwitchPresetItem.POSITION_1_FRONT.key
      SusPosition.P2 -> SusSwitchPresetItem.POSITION_2_FRONT.key
      SusPosition.P3 -> SusSwitchPresetItem.POSITION_3_FRONT.key
    }
  }

  private fun getRearConditionKey(position: SusPosition): String {
    return when (position) {
      SusPosition.P1 -> SusSwitchPresetItem.POSITION_1_REAR.key
      SusPosition.P2 -> SusSwitchPresetItem.POSITION_2_REAR.key
      SusPosition.P3 -> SusSwitchPresetItem.POSITION_3_REAR.key
    }
  }

  /**
   * Returns true at the first position with any of its three keys pending, so later positions are
   * not checked; false only when none of the nine keys needs applying.
   */
  fun needsApplySettingData(): Boolean {
    for (position in SusPosition.values()) {
      val ctdConditionNeedsApply = needsApply(getCtdConditionKey(position))
      val frontConditionNeedsApply = needsApply(getFrontConditionKey(position))
      val rearConditionNeedsApply = needsApply(getRearConditionKey(position))

      if (ctdConditionNeedsApply || frontConditionNeedsApply || rearConditionNeedsApply) {
        return true
      }
    }
    return false
  }

  fun readFrontRearSetting(
    position: SusPosition,
    hasFSus: Boolean,
    hasRSus: Boolean,
  ): SettingValue? {
    // A missing key on a side that exists returns null for the whole call, even if the other side
    // has a value.
    val frontSetting = if (hasFSus) {
      val frontConditionKey = getFrontConditionKey(position)
      val front = settingValues.firstOrNull { it.name == frontConditionKey } ?: return null
      // The label is assigned to the SettingValue found in settingValues itself, so that stored
      // entry keeps the type name afterwards.
      front.label = SusSwitchFrontRearType.fromValue(front.value.toByte()).name
      front
    } else {
      null
    }

    val rearSetting = if (hasRSus) {
      val rearConditionKey = getRearConditionKey(position)
      val rear = settingValues.firstOrNull { it.name == rearConditionKey } ?: return null
      rear.label = SusSwitchFrontRearType.fromValue(rear.value.toByte()).name
      rear
    } else {
      null
    }

    // With both sides present, the result is a copy of the front value carrying the combined
    // localized label. It is enabled only if both sides are enabled, so an enabled front with a
    // disabled rear gives a disabled value.
    return if (frontSetting != null && rearSetting != null) {
      val name = localize(localization.m5SusSwitchValue, frontSetting.label, rearSetting.label)
      val isEnable = frontSetting.isEnabled && rearSetting.isEnabled
      frontSetting.copy().apply {
        label = name
        isEnabled = isEnable
      }
    } else {
      // With one suspension, that side's own value is returned; with neither, the result is null.
      frontSetting ?: rearSetting
    }
  }

  /**
   * All nine values must exist; one missing key aborts with null rather than returning partial
   * position data.
   */
  override suspend fun readSwitchSettingData(): SwitchSettingData? {
    val positionMap = mutableMapOf<Int, SwitchPositionSetting>()
    for (position in SusPosition.values()) {
      val ctdConditionKey = getCtdConditionKey(position)
      val frontConditionKey = getFrontConditionKey(position)
      val rearConditionKey = getRearConditionKey(position)
      val ctdSetting = settingValues.firstOrNull { it.name == ctdConditionKey }
      val ctdCondition = ctdSetting?.value?.toByte() ?: return null
      val frontConditionSetting = settingValues.firstOrNull { it.name == frontConditionKey }
      val frontCondition = frontConditionSetting?.value?.toByte() ?: return null
      val rearConditionSetting = settingValues.firstOrNull { it.name == rearConditionKey }
      val rearCondition = rearConditionSetting?.value?.toByte() ?: return null

      val switchPosition = SwitchPositionSetting(
        position = position.value.toByte(),
        ctdCondition = ctdCondition,
        frontCondition = frontCondition,
        rearCondition = rearCondition
      )
      // The map key is the Int position value, while the stored setting holds the same value as a
      // Byte.
      positionMap[position.value] = switchPosition
    }

    val switchSettingData = SwitchSettingData(positionMap)
    return switchSettingData
  }

  override suspend fun writeSwitchSettingData(
    switchSettingData: SwitchSettingData,
    oldSwitchSettingData: SwitchSettingData?,
    isApplied: Boolean,
  ): Boolean {
    for (positionSetting in switchSettingData.positions.values) {
      // Positions whose value matches no SusPosition are skipped silently rather than failing the
      // write.
      val position = SusPosition.fromValue(positionSetting.position.toInt()) ?: continue

      // A value is still written when its type is not selectable; it is only stored as disabled.
      val selectableFrontRearTypes = unit.getSelectableFrontRearTypes()
      setSettingValue(
        getFrontConditionKey(position),
        positionSetting.frontCondition.toString(),
        selectableFrontRearTypes.contains(positionSetting.frontType),
        isApplied
      )
      setSettingValue(
        getRearConditionKey(position),
        positionSetting.rearCondition.toString(),
        selectableFrontRearTypes.contains(positionSetting.rearType),
        isApplied
      )
      setSettingValue(
        getCtdConditionKey(position),
        positionSetting.ctdCondition.toString(),
        unit.getSelectableCtdTypes().contains(positionSetting.ctdType),
        isApplied
      )
    }
    // Returns true once every position has been processed, whatever the individual setSettingValue
    // calls did.
    return true
  }
}
