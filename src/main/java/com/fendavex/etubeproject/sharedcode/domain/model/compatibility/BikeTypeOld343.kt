package com.fendavex.etubeproject.sharedcode.domain.model.compatibility

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.UnitGenreRelation
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec

/**
 * Bike kinds of the older genre classification, kept for the suspension switch check.
 */
enum class BikeTypeOld343(val genres: Genres) {
    MTB(Genres.MTB);

    fun supportedUnits(): List<Pair<UnitSpec, UnitGenreRelation>> = genres.supportedUnits()
}
