/*
 * Represents a set of compatibility genres as bits packed into a Long, built on the shared BitSet
 * base. The companion builds single-genre sets from CompatibilityGenre values and composes
 * family-wide sets from them with plus and minus. Each contains property tests an instance against
 * one of those companion sets through containsAny, so every check depends on the companion sets
 * being built first. Instances come from BitSet operations, which call new, or from from on a raw
 * Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.compatibility

import com.fendavex.etubeproject.sharedcode.utils.BitSet

@Suppress("PropertyName", "unused")
class CompatibilityGenres(override val bits: Long) : BitSet<CompatibilityGenres>(NUM_BITS) {

    /**
     * Factory that the BitSet base calls so that set operations return CompatibilityGenres rather
     * than the base type.
     */
    override fun new(bits: Long): CompatibilityGenres = CompatibilityGenres(bits)

    /**
     * Prints the bits in base two, so bits 5 gives "CompatibilityGenres(bits=0b101)".
     */
    override fun toString(): String = "${CompatibilityGenres::class.simpleName}(bits=0b${bits.toString(2)})"

    /**
     * True whenever this set differs from NONE, the set built from CompatibilityGenre.NONE.
     */
    val isCompatible get() = this != NONE

    /**
     * Wraps the argument with singleValueSet before calling the base containsAny, the same path
     * that every contains property below uses.
     */
    fun containsAny(genres: CompatibilityGenres): Boolean = this.containsAny(genres.singleValueSet())

    /**
     * Either FH23 or BES3 alone is enough to satisfy this check.
     */
    val containsFHOrBES3 get() = this.containsFH || this.containsBES3
    val containsDU80 get() = this.containsAny(DU80_ALL.singleValueSet())
    val containsDi2 get() = this.containsAny(DI2_ALL.singleValueSet())
    val containsDN32 get() = this.containsAny(DN32_BTDN320.singleValueSet())
    val containsEWSW300 get() = this.containsAny(DU22_EWSW300.singleValueSet())
    val containsDU22WL get() = this.containsAny(DU22_WL_ALL.singleValueSet())
    val containsFH get() = this.containsAny(FH23.singleValueSet())
    val containsEWEX310 get() = this.containsAny(EX310_ALL.singleValueSet())
    val containsBES3 get() = this.containsAny(BES3.singleValueSet())
    private val containsDU60 get() = this.containsAny(DU60_ALL.singleValueSet())
    /**
     * DU60 has only this combined public check, because containsDU60 itself is private.
     */
    val containsDU60OrDU80 get() = this.containsDU60 || this.containsDU80
    val containsDU22 get() = this.containsAny(DU22_ALL.singleValueSet())
    /**
     * DU22_EXCEPT_EWSW300 still holds the WL variants, so a set carrying only DU22_OTHER_WL passes
     * this check.
     */
    val containsDU22ExceptEWSW300 get() = this.containsAny(DU22_EXCEPT_EWSW300.singleValueSet())
    val containsSteps get() = this.containsAny(STEPS_ALL.singleValueSet())
    /**
     * Matches only DU60, DU80 and DU18 genres, since STEPS_EXCEPT_DU22_ALL removes the whole DU22
     * family, WL variants included.
     */
    val containsStepsExceptDU22ALL get() = this.containsAny(STEPS_EXCEPT_DU22_ALL.singleValueSet())


    companion object {
        // Width passed to the BitSet constructor for every instance.
        const val NUM_BITS = 40

        val NONE = CompatibilityGenre.NONE.toSet()

        // Составные наборы получаются объединением одиночных:
        // E.g. DI2_R10_ALL include CompatibilityGenres.BMR_R10 + CompatibilityGenres.DN_R10


        // ### Di2 ### //

        val BMR_R10 = CompatibilityGenre.BMR_R10.toSet()
        val BMR_R11 = CompatibilityGenre.BMR_R11.toSet()
        val BMR_MTB = CompatibilityGenre.BMR_MTB.toSet()
        val BMR_URBAN = CompatibilityGenre.BMR_URBAN.toSet()

        val DN_R10 = CompatibilityGenre.DN_R10.toSet()
        val DN_R11 = CompatibilityGenre.DN_R11.toSet()
        val DN_MTB = CompatibilityGenre.DN_MTB.toSet()
        val DN_URBAN = CompatibilityGenre.DN_URBAN.toSet()

        val DN3_R12 = CompatibilityGenre.DN3_R12.toSet()
        val DN32_BTDN320 = CompatibilityGenre.DN32_BTDN320.toSet()

        // ### STEPS ### //

        val DU60_IHG = CompatibilityGenre.DU60_IHG.toSet()
        val DU60_RD = CompatibilityGenre.DU60_RD.toSet()

        val DU80_SCE6010 = CompatibilityGenre.DU80_SCE6010.toSet()
        val DU80_SCE8000 = CompatibilityGenre.DU80_SCE8000.toSet()
        val DU80_OTHER = CompatibilityGenre.DU80_OTHER.toSet()

        val DU18_DUE7000 = CompatibilityGenre.DU18_DUE7000.toSet()
        val DU18_OTHER = CompatibilityGenre.DU18_OTHER.toSet()

        val DU22_SCEN500 = CompatibilityGenre.DU22_SCEN500.toSet()
        val DU22_SWEN600L = CompatibilityGenre.DU22_SWEN600L.toSet()
        val DU22_EWSW310 = CompatibilityGenre.DU22_EWSW310.toSet()
        val DU22_EWSW300 = CompatibilityGenre.DU22_EWSW300.toSet()
        val DU22_OTHER = CompatibilityGenre.DU22_OTHER.toSet()

        // DU22, только WL версии
        val DU22_SCEN500_WL = CompatibilityGenre.DU22_SCEN500_WL.toSet()
        val DU22_SWEN600L_WL = CompatibilityGenre.DU22_SWEN600L_WL.toSet()
        val DU22_EWSW310_WL = CompatibilityGenre.DU22_EWSW310_WL.toSet()
        val DU22_OTHER_WL = CompatibilityGenre.DU22_OTHER_WL.toSet()

        // ### Di2 адаптеры ### //

        val EX010_IHG = CompatibilityGenre.EX010_IHG.toSet()
        val EX010_RD = CompatibilityGenre.EX010_RD.toSet()
        val EX020 = CompatibilityGenre.EX020.toSet()

        val EX310 = CompatibilityGenre.EX310.toSet()

        val EX310_RD_WL = CompatibilityGenre.EX310_RD_WL.toSet()


        val BES3 = CompatibilityGenre.BES3.toSet()

        val FH23 = CompatibilityGenre.FH23_WIRELESS.toSet()


        // ### DERIVATIVE SET ### //

        val BMR_ALL = BMR_R10 + BMR_R11 + BMR_MTB + BMR_URBAN
        // Each derived set must be declared after its operands, because companion properties
        // initialize in declaration order. BMR_EXCEPT_R10 keeps R11, MTB and URBAN.
        val BMR_EXCEPT_R10 = BMR_ALL - BMR_R10

        val DN_ALL = DN_R10 + DN_R11 + DN_MTB + DN_URBAN
        val DN_EXCEPT_R10 = DN_ALL - DN_R10

        // Covers both the BMR and DN families plus DN3_R12, but not DN32_BTDN320.
        val DI2_ALL = BMR_ALL + DN_ALL + DN3_R12
        val DI2_EXCEPT_DN3_R12 = DI2_ALL - DN3_R12
        val DI2_EXCEPT_DN3_R12_AND_BMR_R10 = DI2_EXCEPT_DN3_R12 - BMR_R10

        // Groups the BMR and DN lines by type, so DI2_R10_ALL is BMR_R10 plus DN_R10.
        val DI2_R10_ALL = BMR_R10 + DN_R10
        val DI2_R11_ALL = BMR_R11 + DN_R11
        val DI2_MTB_ALL = BMR_MTB + DN_MTB
        val DI2_URBAN_ALL = BMR_URBAN + DN_URBAN

        val DU60_ALL = DU60_IHG + DU60_RD
        val DU80_ALL = DU80_SCE6010 + DU80_SCE8000 + DU80_OTHER
        val DU18_ALL = DU18_DUE7000 + DU18_OTHER
        val DU22_WL_ALL = DU22_SCEN500_WL + DU22_SWEN600L_WL + DU22_EWSW310_WL + DU22_OTHER_WL
        // DU22_ALL includes DU22_WL_ALL, so containsDU22 also matches WL-only sets;
        // DU22_ALL_EXCEPT_DU22_WL_ALL below removes them again.
        val DU22_ALL = DU22_SCEN500 + DU22_SWEN600L + DU22_EWSW310 + DU22_EWSW300 + DU22_OTHER + DU22_WL_ALL
        // Gathers the four drive-unit families: DU60, DU80, DU18, and DU22 with its WL variants.
        val STEPS_ALL = DU60_ALL + DU80_ALL + DU18_ALL + DU22_ALL
        val STEPS_EXCEPT_DU22_ALL = STEPS_ALL - DU22_ALL
        val DU22_ALL_EXCEPT_DU22_WL_ALL = DU22_ALL - DU22_WL_ALL
        val DU22_EXCEPT_EWSW300 = DU22_ALL - DU22_EWSW300

        val EX010_ALL = EX010_IHG + EX010_RD
        val DI2_ADAPTER_ALL = EX010_ALL + EX020

        // ### EX310 ### //
        val EX310_ALL = EX310 + EX310_RD_WL

        // ### ОБЩИЙ НАБОР ### //

        val ALL = DI2_ALL + STEPS_ALL + DI2_ADAPTER_ALL
        // ALL and these variants cover Di2, STEPS and the Di2 adapters only, so EX310_ALL, BES3
        // and FH23 lie outside them.
        val ALL_EXCEPT_DN3_R12 = DI2_EXCEPT_DN3_R12 + STEPS_ALL + DI2_ADAPTER_ALL
        // Plus and minus share precedence and associate left, so DU22_ALL is subtracted from the
        // whole union. That leaves Di2 without DN3_R12, plus DU60, DU80, DU18 and the adapters.
        val ALL_EXCEPT_DN3_R12_AND_DU22 = DI2_EXCEPT_DN3_R12 + STEPS_ALL + DI2_ADAPTER_ALL - DU22_ALL


        // Builds an instance directly from raw bits, the reverse of reading the bits field.
        fun from(value: Long) = CompatibilityGenres(value)
    }
}
