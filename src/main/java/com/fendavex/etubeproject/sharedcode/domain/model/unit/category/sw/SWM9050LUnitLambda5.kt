package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres

/**
 * Passes the genre and both flags unchanged to SWM9050LUnit's `_init_$lambda-5`.
 */
class SWM9050LUnitLambda5() : Function3<CompatibilityGenres, Boolean, Boolean, Any> {
    override fun invoke(p1: CompatibilityGenres, p2: Boolean, p3: Boolean): Any = SWM9050LUnit.`_init_$lambda-5`(p1, p2, p3)
}
