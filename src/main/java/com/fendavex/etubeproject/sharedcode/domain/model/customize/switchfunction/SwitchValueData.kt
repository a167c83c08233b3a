/*
 * Groups SwitchConditionData entries under one SwitchConditionValueType with a localized label;
 * setValue appends entries in call order without checking for duplicates, and valuesList reads
 * them back.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction

import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchConditionData
import domain.model.unit.core.switch_.SwitchConditionValueType

class SwitchValueData(val type: SwitchConditionValueType) {
    private val _valueList = mutableListOf<SwitchConditionData>()
    /**
     * Fixed at construction; CYCLE_COMPUTER and DISPLAY share one label, and other types get an
     * empty label.
     */
    val typeName: String = when (type) {
        SwitchConditionValueType.GEAR_SHIFT -> getLocalization().customizeGearShifting
        SwitchConditionValueType.ASSIST -> getLocalization().customizeAssistSetting
        SwitchConditionValueType.D_FLY -> getLocalization().commonsDFly
        SwitchConditionValueType.CYCLE_COMPUTER -> getLocalization().customizeScSetting
        SwitchConditionValueType.DISPLAY -> getLocalization().customizeScSetting
        else -> ""
    }

    /**
     * Each read returns a new copy, so callers cannot change the internal list.
     */
    val valuesList: List<SwitchConditionData> get() = _valueList.toList()

    fun setValue(data: SwitchConditionData) {
        _valueList.add(data)
    }
}
