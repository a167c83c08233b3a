package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.localization.LanguageCode

class ScUnitLogHelperExternalSyntheticLambda2 : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Arguments must be Int, LanguageCode and String, or null, in that order.
        return ScUnitLogHelper.lambda2(obj as Int?, obj2 as LanguageCode?, obj3 as String?)
    }
}
