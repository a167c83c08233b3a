package com.fendavex.etubeproject.sharedcode.domain.model.compatibility

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.UnitGenreRelation
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec

/**
 * Kind of bike (system) a master unit belongs to, with the unit genres it covers. Saved by
 * ordinal, so new entries go last.
 */
enum class BikeType(val genres: Genres) {
    NONE(Genres.NONE),
    DI2(Genres.MTB + Genres.ROAD_10S + Genres.ROAD_11S + Genres.ROAD_12S + Genres.URBAN_CITY),
    E_MTB(Genres.E_MTB1 + Genres.E_MTB2),
    CY2018(Genres.CITY_TREKKING + Genres.OTHER_E_BIKE + Genres.DU22_E_BIKE),
    POWER_METER(Genres.NONE),
    SINGLE(Genres.NONE);

    fun supportedUnits(): List<Pair<UnitSpec, UnitGenreRelation>> = genres.supportedUnits()

    companion object {
        /**
         * An ordinal out of range gives NONE.
         */
        fun fromInt(value: Int): BikeType = values().getOrNull(value) ?: NONE
    }
}
