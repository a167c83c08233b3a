package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit

/**
 * Setting of a shift switch whose buttons can also control the suspension: the shift switch setting, with the
 * read-writer of the bike's SC-M unit (null when the bike has none).
 */
class CustomizeSuspensionControllableShiftSwitchSetting(unit: STSWUnit, units: Units, preset: Preset?) :
    CustomizeSwitchSetting(unit, units, preset) {

    val scMReadWriter: SCMReadWriter? = units.scMUnit?.let { SCMReadWriter.new(it, preset) }
}
