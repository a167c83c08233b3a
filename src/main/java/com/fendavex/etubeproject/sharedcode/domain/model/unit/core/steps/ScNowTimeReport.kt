/*
 * Untyped adapter for nowTimeReport that casts its arguments to Int?, LanguageCode? and String?.
 * For example, a Long data value throws ClassCastException.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.localization.LanguageCode

class ScNowTimeReport : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(data: Any?, languageCode: Any?, reportUseCommonTextList: Any?): Any? {
        return ScUnitLogHelper.nowTimeReport(data as Int?, languageCode as LanguageCode?, reportUseCommonTextList as String?)
    }
}
