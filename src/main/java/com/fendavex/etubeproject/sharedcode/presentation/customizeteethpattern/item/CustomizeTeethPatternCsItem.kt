/*
 * List row wrapping a CSTeethPattern. Its value text is the pattern's teethPatternName inserted
 * into a localized unit string. isCheck starts from isChecked but can change later, while
 * isChecked always keeps the constructor value.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeteethpattern.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern

class CustomizeTeethPatternCsItem(val csTeethPattern: CSTeethPattern, val isChecked: Boolean) : CustomizeTeethPatternItem {

    override val teethPattern: CSTeethPattern
        get() = csTeethPattern

    override val valueText: String
        get() = localize(localization.fhGearUsageRateToothNameUnit, csTeethPattern.teethPatternName)

    override var isCheck: Boolean = isChecked

}
