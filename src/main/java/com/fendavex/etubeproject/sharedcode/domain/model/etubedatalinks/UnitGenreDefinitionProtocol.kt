package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.UnitGenreRelation
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec

/**
 * Lets an implementer map a unit spec to the genres it belongs to, and a genre to its units with
 * their relation. Both methods default to empty results, so an implementer overrides only the
 * lookups it supports.
 */
interface UnitGenreDefinitionProtocol {
    /**
     * 機器が所属するジャンルの取得
     */
    fun getGenres(spec: UnitSpec) : Map<Genres, UnitGenreRelation> {
        return emptyMap()
    }

    /**
     * ジャンルに所属する機器の取得
     */
    fun getUnits(genres: Genres) : List<Pair<UnitSpec, UnitGenreRelation>> {
        return emptyList()
    }
}
