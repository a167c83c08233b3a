package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.localization.LanguageCode

/**
 * Passes all three arguments unchanged to SWM9050LUnit's `_init_$lambda-3`.
 */
class SWM9050LUnitLambda3() : Function3<Int, LanguageCode, String, Any> {
    override fun invoke(p1: Int, p2: LanguageCode, p3: String): Any = SWM9050LUnit.`_init_$lambda-3`(p1, p2, p3)
}
