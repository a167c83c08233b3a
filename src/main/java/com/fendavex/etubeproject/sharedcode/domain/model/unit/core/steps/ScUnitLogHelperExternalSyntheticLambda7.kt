package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.localization.LanguageCode

class ScUnitLogHelperExternalSyntheticLambda7 : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        // Nullable casts let null through; any other wrong type throws ClassCastException.
        return ScUnitLogHelper.lambda7(obj as Int?, obj2 as LanguageCode?, obj3 as String?)
    }
}
