/*
 * Untyped adapter for cadenceReport that casts its arguments to Int?, LanguageCode? and String?.
 * For example, a Double data value throws ClassCastException.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.localization.LanguageCode

class ScCadenceReport : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(data: Any?, languageCode: Any?, reportUseCommonTextList: Any?): Any? {
        return ScUnitLogHelper.cadenceReport(data as Int?, languageCode as LanguageCode?, reportUseCommonTextList as String?)
    }
}
