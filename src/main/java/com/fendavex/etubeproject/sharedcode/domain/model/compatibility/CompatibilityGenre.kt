package com.fendavex.etubeproject.sharedcode.domain.model.compatibility

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.utils.BitsHaving

/**
 * One compatibility genre; each genre other than NONE holds its own bit of [CompatibilityGenres].
 */
enum class CompatibilityGenre(override val bits: Long) : BitsHaving {
    NONE(0),

    BMR_R10(1L shl 0),
    BMR_R11(1L shl 1),
    BMR_MTB(1L shl 2),
    BMR_URBAN(1L shl 3),

    DN_R10(1L shl 4),
    DN_R11(1L shl 5),
    DN_MTB(1L shl 6),
    DN_URBAN(1L shl 7),

    DN3_R12(1L shl 8),
    DN32_BTDN320(1L shl 9),

    DU60_IHG(1L shl 10),
    DU60_RD(1L shl 11),

    DU80_SCE6010(1L shl 12),
    DU80_SCE8000(1L shl 13),
    DU80_OTHER(1L shl 14),

    DU18_DUE7000(1L shl 15),
    DU18_OTHER(1L shl 16),

    DU22_SCEN500(1L shl 17),
    DU22_SWEN600L(1L shl 18),
    DU22_EWSW310(1L shl 19),
    DU22_EWSW300(1L shl 20),
    DU22_OTHER(1L shl 21),

    DU22_SCEN500_WL(1L shl 22),
    DU22_SWEN600L_WL(1L shl 23),
    DU22_EWSW310_WL(1L shl 24),
    DU22_OTHER_WL(1L shl 25),

    EX010_IHG(1L shl 26),
    EX010_RD(1L shl 27),
    EX020(1L shl 28),

    EX310(1L shl 29),
    EX310_RD_WL(1L shl 30),

    BES3(1L shl 31),

    FH23_WIRELESS(1L shl 32);

    fun toSet(): CompatibilityGenres = CompatibilityGenres(bits)

    /**
     * Every defined unit whose compatibility genres include this genre.
     */
    val compatibleUnits: List<UnitProtocol>
        get() = AllUnits.all.filter { toSet() in it.spec.compatibilityGenres }

    /**
     * Units that make this genre for the given master: the compatible units that belong to none
     * of the master's other genres. Null when the genre has no such unit.
     */
    fun getEssentialUnits(unitSpec: UnitSpec): List<UnitProtocol>? {
        val otherGenres = unitSpec.compatibilityGenres.singleValueSet() - toSet()
        return compatibleUnits.filter { unit ->
            unit.spec != unitSpec && otherGenres.none { it in unit.spec.compatibilityGenres }
        }.ifEmpty { null }
    }

    companion object {
        fun fromBits(bits: Long): CompatibilityGenre? = values().firstOrNull { it.bits == bits }
    }
}
