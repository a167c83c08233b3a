package com.fendavex.etubeproject.sharedcode.domain.model.compatibility

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.UnitGenreRelation
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.utils.BitSet

/**
 * Set of unit genres (communication generations) as the 4-byte bit field a unit reports.
 */
class Genres(override val bits: Long) : BitSet<Genres>(NUM_BITS) {

    override fun new(bits: Long): Genres = Genres(bits)

    override fun toString(): String = "${Genres::class.simpleName}(bits=0b${bits.toString(2)})"

    /**
     * The units of every genre in this set, genre by genre.
     */
    fun supportedUnits(): List<Pair<UnitSpec, UnitGenreRelation>> =
        if (bits == 0L) emptyList() else singleValueSet().flatMap { deps.unitGenreDefinition.getUnits(it) }

    companion object {
        const val NUM_BITS = 32

        val NONE = Genres(0)

        /**
         * Marks genres that could not be read; no 4-byte value gives it.
         */
        val INVALID = Genres(-1L)

        val MTB = Genres(1L shl 0)
        val ROAD_10S = Genres(1L shl 1)
        val ROAD_11S = Genres(1L shl 2)
        val ROAD_12S = Genres(1L shl 3)
        val URBAN_CITY = Genres(1L shl 4)
        val CITY_TREKKING = Genres(1L shl 5)
        val E_MTB1 = Genres(1L shl 6)
        val E_MTB2 = Genres(1L shl 7)
        val OTHER_E_BIKE = Genres(1L shl 8)
        val DU22_E_BIKE = Genres(1L shl 9)

        /**
         * The value is read as an unsigned 32-bit field.
         */
        fun from(value: Int): Genres = Genres(value.toLong() and 0xFFFFFFFFL)
    }
}
