/*
 * Pairs an STSWUnit with a byte value for each SwitchButtonType, held together as one switch
 * customize-setting record.
 */
package com.fendavex.etubeproject.sharedcode.domain.customize.switchfunction.shiftswitch

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

class CustomizeSettingSwitchSettingInformation(
    val unit: STSWUnit,
    val buttonValues: Map<SwitchButtonType, Byte>,
)
