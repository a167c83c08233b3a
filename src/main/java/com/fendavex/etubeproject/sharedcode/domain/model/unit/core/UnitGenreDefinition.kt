/*
 * Builds, once, a table from each bike genre to the ordered unit specs offered in it, and answers
 * lookups in both directions. Each genre's list comes from a private getter that either selects
 * the non-dummy specs of chosen categories from AllUnits.allSpecs or starts from a fixed list,
 * then appends named specs and removes others. Every list then passes through makeDefinition,
 * which filters out unsupported and unknown units, sorts by displayOrder and pairs each spec with
 * a UnitGenreRelation. defs stores the results; getUnits reads one genre's list and getGenres
 * scans all of them for one spec, matching by UnitSpec equality.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitGenreDefinitionProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.UnitGenreRelation
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr.SMBmr1Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr.SMBmr2Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr.SMRD79AUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.btr2.BTDN300Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX300Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080HUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080TrkUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5080Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE5100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6001Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6002Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6010Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6100CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6110Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6180TrkUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6180Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE7000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8080Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP500Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP600CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP801CrgUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP801Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew.EWEN100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew.SMEW67AEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.eww.SMEWW01Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FD6770Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FD6870Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FD9070Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDM8070Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDM9050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDM9070Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR7150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR8050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR8150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR9150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR9250Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDRX815Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDRX825Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu.MUS705Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu.MUUR500Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu.MUUR510Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.EWSW100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.EWSW300Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.EWSW310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.SWEN600LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD6770AUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD6770Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD6870GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD6870SSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD7970AUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD9070Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM626011LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM626012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM8050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM815011Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM815012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM826011LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM826012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM9050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM9050SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM926011LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM926012Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR7150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR8050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR8050SSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR8150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR9150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR9250Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX805GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX815Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX817Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX825Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDRX828SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDU6050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDU6070Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDU8050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDU8050SGSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE6100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE7000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE8000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEM800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN500Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN610Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCM9050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCM9051Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCMT800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR7170LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR7170RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8060LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8060RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8070LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8070RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8150LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8150RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8170LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR8170RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9160LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9160RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9180LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9180RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9250LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9250RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9270LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9270RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STRX715RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STRX815LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STRX815RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STRX825LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STRX825RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE6000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE6010LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE6010RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE7000LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE7000RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE8000LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWEM800LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWEN600RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM8050LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM8050RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM8150RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM9050LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM9050RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR9150LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR9150RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR9160LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWR9160RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWS705Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit

/**
 * Being an object, it has a single instance whose properties initialize on first access; defs is
 * filled at that point, so the genre lists reflect AllUnits.allSpecs as it was then and are not
 * rebuilt later.
 */
object UnitGenreDefinition : UnitGenreDefinitionProtocol {

    /**
     * Each entry calls its genre getter exactly once, here. Those getters have no backing fields
     * and rebuild their list from scratch on every call, so any other reader would pay for a full
     * rebuild. mapOf keeps this entry order, and getGenres' result follows it.
     */
    private val defs = mapOf<Genres, List<Pair<UnitSpec, UnitGenreRelation>>>(
        Genres.MTB to mtbUnits,
        Genres.ROAD_10S to road10sUnits,
        Genres.ROAD_11S to road11sUnits,
        Genres.ROAD_12S to road12sUnits,
        Genres.URBAN_CITY to urbanCityUnits,
        Genres.CITY_TREKKING to cityTrekkingUnits,
        Genres.E_MTB1 to eMtb1Units,
        Genres.E_MTB2 to eMtb2Units,
        Genres.OTHER_E_BIKE to otherEBikeUnits,
        Genres.DU22_E_BIKE to du22EBikeUnits,
    )

    // Drops unsupported and unknown units, orders by display order and attaches each unit's relation
    private fun makeDefinition(
        specs: List<UnitSpec>,
        relations: Map<UnitSpec, UnitGenreRelation> = emptyMap(),
    ): List<Pair<UnitSpec, UnitGenreRelation>> =
        removeMobileUnsupportedUnits(specs)
            .filterNot { it.modelNo.contains(UnknownUnit().spec.modelNo) }
            .sortedBy { it.displayOrder }
            .map { spec -> spec to (relations[spec] ?: UnitGenreRelation()) }

    /**
     * Returns a new list holding every input spec not equal to one of the ten below, in input
     * order. filter drops every occurrence, unlike the single-element list.remove calls in the
     * getters. Because makeDefinition calls this for every genre, these specs never reach any
     * genre, whatever categories or explicit lists a getter uses.
     */
    private fun removeMobileUnsupportedUnits(specs: List<UnitSpec>): MutableList<UnitSpec> {
        // Adding a spec here hides it from all ten genres at once, including road12sUnits and
        // du22EBikeUnits, which use no categories.
        val removed = listOf<UnitSpec>(
            SMBmr1Unit().spec,
            SMBmr2Unit().spec,
            DUE6000Unit().spec,
            DUE6001Unit().spec,
            DUE6002Unit().spec,
            DUE6010Unit().spec,
            DUE6012Unit().spec,
            DUE6050Unit().spec,
            SMEWW01Unit().spec,
            SMEW67AEUnit().spec,
        )
        // `in` on a List compares with equals, so any spec equal to a listed one is dropped, not
        // only the same instance.
        return specs.filter { it !in removed }.toMutableList()
    }

    /**
     * Keeps the non-dummy specs of AllUnits.allSpecs whose category is one of categories, in
     * allSpecs order, and returns a fresh mutable list so each getter can append and remove
     * without touching allSpecs. An empty categories list gives an empty result; a unit whose
     * category is not listed can join a genre only by being appended explicitly.
     */
    private fun specsByCategories(categories: List<UnitCategory>): MutableList<UnitSpec> =
        AllUnits.allSpecs
            .filter { it.isDummy.not() && it.category in categories }
            .toMutableList()

    /**
     * Uses the widest category set, ten categories including FSUS, RSUS and SUSSW, which the road
     * and urban genres omit. It then appends three SC, three FD and three RD specs and removes
     * nine named specs.
     */
    private val mtbUnits: List<Pair<UnitSpec, UnitGenreRelation>>
        get() {
            val list = specsByCategories(
                listOf(
                    UnitCategory.BMR,
                    UnitCategory.BTR2,
                    UnitCategory.FSUS,
                    UnitCategory.RSUS,
                    UnitCategory.SUSSW,
                    UnitCategory.EW,
                    UnitCategory.ST,
                    UnitCategory.SW,
                    UnitCategory.SWITCH,
                    UnitCategory.EWW,
                )
            )

            // += appends after the category matches; a spec already supplied by a category would
            // then be present twice, and no later step, makeDefinition included, merges equal
            // specs.
            list += listOf(
                SCM9050Unit().spec,
                SCM9051Unit().spec,
                SCMT800Unit().spec,

                FDM9050Unit().spec,
                FDM9070Unit().spec,
                FDM8070Unit().spec,

                RDM9050GSUnit().spec,
                RDM9050SGSUnit().spec,
                RDM8050GSUnit().spec,
            )

            // Removals run after the additions, so they act on category matches and explicit specs
            // alike. MutableList.remove deletes only the first equal element and has no effect
            // when none is present, so naming a spec its categories never supplied changes
            // nothing.
            list.remove(EWEN100Unit().spec)
            list.remove(SMEW67AEUnit().spec)
            list.remove(SMRD79AUnit().spec)
            list.remove(EWSW100Unit().spec)
            list.remove(EWSW300Unit().spec)
            list.remove(EWSW310Unit().spec)
            list.remove(SWEN600LUnit().spec)
            list.remove(SWM8150RUnit().spec)
            list.remove(SWEN600RUnit().spec)

            // makeDefinition sorts by displayOrder, so the order of the lines above matters only
            // between specs with equal displayOrder, which the stable sortedBy keeps in list
            // order; for example, values 30, 10, 20 come out as 10, 20, 30.
            return makeDefinition(list)
        }

    /**
     * Takes mtbUnits' categories minus FSUS, RSUS and SUSSW, appends the three SC specs plus one
     * FD and three RD specs, and removes seven specs. Unlike mtbUnits and road11sUnits it does not
     * remove SMRD79AUnit, so that spec stays if a listed category supplies it.
     */
    private val road10sUnits: List<Pair<UnitSpec, UnitGenreRelation>>
        get() {
            val list = specsByCategories(
                listOf(
                    UnitCategory.BMR,
                    UnitCategory.BTR2,
                    UnitCategory.EW,
                    UnitCategory.ST,
                    UnitCategory.SW,
                    UnitCategory.SWITCH,
                    UnitCategory.EWW,
                )
            )

            list += listOf(
                SCM9050Unit().spec,
                SCM9051Unit().spec,
                SCMT800Unit().spec,

                FD6770Unit().spec,
                RD6770Unit().spec,
                RD7970AUnit().spec,
                RD6770AUnit().spec,
            )

            list.remove(EWEN100Unit().spec)
            list.remove(EWSW100Unit().spec)
            list.remove(EWSW300Unit().spec)
            list.remove(EWSW310Unit().spec)
            list.remove(SWEN600LUnit().spec)
            list.remove(SWM8150RUnit().spec)
            list.remove(SWEN600RUnit().spec)

            return makeDefinition(list)
        }

    /**
     * Same seven categories and the same three SC specs as road10sUnits, with five FD and nine RD
     * specs appended; its removals are road10sUnits' seven plus SMRD79AUnit.
     */
    private val road11sUnits: List<Pair<UnitSpec, UnitGenreRelation>>
        get() {
            val list = specsByCategories(
                listOf(
                    UnitCategory.BMR,
                    UnitCategory.BTR2,
                    UnitCategory.EW,
                    UnitCategory.ST,
                    UnitCategory.SW,
                    UnitCategory.SWITCH,
                    UnitCategory.EWW,
                )
            )

            list += listOf(
                SCM9050Unit().spec,
                SCM9051Unit().spec,
                SCMT800Unit().spec,

                FD9070Unit().spec,
                FD6870Unit().spec,
                FDR9150Unit().spec,
                FDR8050Unit().spec,
                FDRX815Unit().spec,

                RD9070Unit().spec,
                RD6870GSUnit().spec,
                RD6870SSUnit().spec,
                RDR9150Unit().spec,
                RDR8050GSUnit().spec,
                RDR8050SSUnit().spec,
                RDRX805GSUnit().spec,
                RDRX815Unit().spec,
                RDRX817Unit().spec,
            )

            // Except SMRD79AUnit, each spec removed here is listed explicitly by at least one of
            // cityTrekkingUnits, eMtb1Units, eMtb2Units or du22EBikeUnits, so it still reaches
            // those genres.
            list.remove(EWEN100Unit().spec)
            list.remove(SMRD79AUnit().spec)
            list.remove(EWSW100Unit().spec)
            list.remove(EWSW300Unit().spec)
            list.remove(EWSW310Unit().spec)
            list.remove(SWEN600LUnit().spec)
            list.remove(SWM8150RUnit().spec)
            list.remove(SWEN600RUnit().spec)

            return makeDefinition(list)
        }

    /**
     * Uses no categories: before makeDefinition the list is exactly the 33 specs below, so a unit
     * shows up in this genre only when it is added here, even if it shares a category with them.
     */
    private val road12sUnits: List<Pair<UnitSpec, UnitGenreRelation>>
        get() {
            // Starts empty because nothing is drawn from AllUnits.allSpecs for this genre.
            val list = mutableListOf<UnitSpec>()

            list += listOf(
                BTDN300Unit().spec,

                FDR9250Unit().spec,
                FDR8150Unit().spec,
                FDR7150Unit().spec,
                FDRX825Unit().spec,

                RDR9250Unit().spec,
                RDR8150Unit().spec,
                RDR7150Unit().spec,
                RDRX825Unit().spec,

                STR9250LUnit().spec,
                STR9250RUnit().spec,
                STR9270LUnit().spec,
                STR9270RUnit().spec,

                STR8150LUnit().spec,
                STR8150RUnit().spec,
                STR8170LUnit().spec,
                STR8170RUnit().spec,

                STR9160LUnit().spec,
                STR9160RUnit().spec,
                STR9180LUnit().spec,
                STR9180RUnit().spec,

                STR8060LUnit().spec,
                STR8060RUnit().spec,
                STR7170LUnit().spec,
                STR7170RUnit().spec,

                STRX825LUnit().spec,
                STRX825RUnit().spec,
                STRX715RUnit().spec,

                SWR9150LUnit().spec,
                SWR9150RUnit().spec,
                SWR9160LUnit().spec,
                SWR9160RUnit().spec,

                EWEX310Unit().spec,
            )

            // Nothing is removed, so each listed spec is kept unless makeDefinition filters it
            // out.
            return makeDefinition(list)
        }

    /**
     * Adds the MU category to road10sUnits' seven and appends only the three SC specs, with no FD
     * or RD specs; its nine removals are the same as mtbUnits'.
     */
    private val urbanCityUnits: List<Pair<UnitSpec, UnitGenreRelation>>
        get() {
            val list = specsByCategories(
                listOf(
                    UnitCategory.BMR,
                    UnitCategory.BTR2,
                    UnitCategory.EW,
                    UnitCategory.MU,
                    UnitCategory.ST,
                    UnitCategory.SW,
                    UnitCategory.SWITCH,
                    UnitCategory.EWW,
                )
            )

            list += listOf(
                SCM9050Unit().spec,
                SCM9051Unit().spec,
                SCMT800Unit().spec,
            )

            list.remove(EWEN100Unit().spec)
            list.remove(SMEW67AEUnit().spec)
            list.remove(SMRD79AUnit().spec)
            list.remove(EWSW100Unit().spec)
            list.remove(EWSW300Unit().spec)
            list.remove(EWSW310Unit().spec)
            list.remove(SWEN600LUnit().spec)
            list.remove(SWM8150RUnit().spec)
            list.remove(SWEN600RUnit().spec)

            return makeDefinition(list)
        }

    /**
     * Draws on the DU and MU categories, appends 19 explicit specs, then removes ten DUE specs, so
     * of the DU category only the specs not named in those removals remain.
     */
    private val cityTrekkingUnits: List<Pair<UnitSpec, UnitGenreRelation>>
        get() {
            val list = specsByCategories(
                listOf(
                    UnitCategory.DU,
                    UnitCategory.MU,
                )
            )

            list += listOf(
                EWEN100Unit().spec,
                SCE6100Unit().spec,
                SCE7000Unit().spec,
                SCEM800Unit().spec,
                SWE6000Unit().spec,
                SWE6010LUnit().spec,
                SWE6010RUnit().spec,
                SWE7000LUnit().spec,
                SWE7000RUnit().spec,
                SWE8000LUnit().spec,
                SWEM800LUnit().spec,
                SWS705Unit().spec,
                SWM8050LUnit().spec,
                SWM8050RUnit().spec,
                SWM9050LUnit().spec,
                SWM9050RUnit().spec,
                EWSW100Unit().spec,
                EWSW300Unit().spec,
                EWEX300Unit().spec,
            )

            // None of these ten is in the explicit list above, so the removals act only on DU
            // category matches. The six DUE60xx specs in removeMobileUnsupportedUnits are not
            // named here; makeDefinition drops them for every genre.
            list.remove(DUE7000Unit().spec)
            list.remove(DUE8000Unit().spec)
            list.remove(DUE8080Unit().spec)
            list.remove(DUEP800Unit().spec)
            list.remove(DUEP800CrgUnit().spec)
            list.remove(DUEP600Unit().spec)
            list.remove(DUEP600CrgUnit().spec)
            list.remove(DUEP801Unit().spec)
            list.remove(DUEP801CrgUnit().spec)
            list.remove(DUEP500Unit().spec)

            return makeDefinition(list)
        }

    /**
     * Built entirely from the explicit list below, with no categories and no removals. It
     * therefore keeps DUE7000, DUE8000, DUE8080, DUEP800 and DUEP800Crg, which cityTrekkingUnits
     * removes, and lists RD, ST and MU specs that eMtb2Units does not list explicitly.
     */
    private val eMtb1Units: List<Pair<UnitSpec, UnitGenreRelation>>
        get() {
            val list = mutableListOf<UnitSpec>()

            list += listOf(
                DUE5000Unit().spec,
                DUE5080Unit().spec,
                DUE5080HUnit().spec,
                DUE5080TrkUnit().spec,
                DUE5100Unit().spec,

                DUE6100Unit().spec,
                DUE6100CrgUnit().spec,
                DUE6110Unit().spec,
                DUE6180Unit().spec,
                DUE6180TrkUnit().spec,

                DUE7000Unit().spec,
                DUE8000Unit().spec,
                DUE8080Unit().spec,
                DUEP800Unit().spec,
                DUEP800CrgUnit().spec,

                EWEN100Unit().spec,

                SCE6100Unit().spec,
                SCE7000Unit().spec,
                SCE8000Unit().spec,
                SCEM800Unit().spec,

                SWE6000Unit().spec,
                SWE6010LUnit().spec,
                SWE6010RUnit().spec,
                SWE7000LUnit().spec,
                SWE7000RUnit().spec,
                SWE8000LUnit().spec,
                SWEM800LUnit().spec,
                SWS705Unit().spec,
                SWM8050LUnit().spec,
                SWM8050RUnit().spec,
                SWM9050LUnit().spec,
                SWM9050RUnit().spec,
                EWSW100Unit().spec,
                EWSW300Unit().spec,

                RDM8050GSUnit().spec,
                RDM9050GSUnit().spec,
                RDM9050SGSUnit().spec,
                RDR8050GSUnit().spec,
                RDR8050SSUnit().spec,
                RDRX805GSUnit().spec,
                RDRX815Unit().spec,
                RDRX817Unit().spec,

                STR8070LUnit().spec,
                STR8070RUnit().spec,
                STRX815LUnit().spec,
                STRX815RUnit().spec,

                MUUR500Unit().spec,
                MUUR510Unit().spec,
                MUS705Unit().spec,

                EWSW300Unit().spec,
            )

            return makeDefinition(list)
        }

    /**
     * Uses only the DU category, appends 20 explicit specs (switches, three RDM specs and
     * EWEX300Unit among them) and removes six DU specs. Unlike cityTrekkingUnits it adds no MU
     * category and does not list SCE7000 or SCEM800.
     */
    private val eMtb2Units: List<Pair<UnitSpec, UnitGenreRelation>>
        get() {
            val list = specsByCategories(
                listOf(
                    UnitCategory.DU,
                )
            )

            list += listOf(
                EWEN100Unit().spec,
                SCE6100Unit().spec,
                SWE6000Unit().spec,
                SWE6010LUnit().spec,
                SWE6010RUnit().spec,
                SWE7000LUnit().spec,
                SWE7000RUnit().spec,
                SWE8000LUnit().spec,
                SWEM800LUnit().spec,
                SWS705Unit().spec,
                SWM8050LUnit().spec,
                SWM8050RUnit().spec,
                SWM9050LUnit().spec,
                SWM9050RUnit().spec,
                EWSW100Unit().spec,
                EWSW300Unit().spec,

                RDM8050GSUnit().spec,
                RDM9050GSUnit().spec,
                RDM9050SGSUnit().spec,

                EWEX300Unit().spec,
            )

            // Compared with cityTrekkingUnits' removals, DUE7000, DUE8000, DUE8080, DUEP800 and
            // DUEP800Crg are absent, so those stay in this genre if the DU category supplies them.
            list.remove(DUE6000Unit().spec)
            list.remove(DUEP600Unit().spec)
            list.remove(DUEP600CrgUnit().spec)
            list.remove(DUEP801Unit().spec)
            list.remove(DUEP801CrgUnit().spec)
            list.remove(DUEP500Unit().spec)

            return makeDefinition(list)
        }

    /**
     * The only genre drawing on DI2_ADAPTER. Together with DU, it appends 13 explicit switch and
     * RDM specs, with no SC, EWSW or EWEN100 specs, and removes five DUEP specs.
     */
    private val otherEBikeUnits: List<Pair<UnitSpec, UnitGenreRelation>>
        get() {
            val list = specsByCategories(
                listOf(
                    UnitCategory.DI2_ADAPTER,
                    UnitCategory.DU,
                )
            )

            list += listOf(
                // E-Bike
                SWE6000Unit().spec,
                SWE6010LUnit().spec,
                SWE6010RUnit().spec,
                SWE7000LUnit().spec,
                SWE7000RUnit().spec,

                SWEM800LUnit().spec,
                SWS705Unit().spec,
                SWM8050RUnit().spec,
                SWM9050LUnit().spec,
                SWM9050RUnit().spec,

                RDM8050GSUnit().spec,
                RDM9050GSUnit().spec,
                RDM9050SGSUnit().spec,
            )

            // These are exactly the five DUEP specs du22EBikeUnits lists; cityTrekkingUnits and
            // eMtb2Units remove the same five.
            list.remove(DUEP600Unit().spec)
            list.remove(DUEP600CrgUnit().spec)
            list.remove(DUEP801Unit().spec)
            list.remove(DUEP801CrgUnit().spec)
            list.remove(DUEP500Unit().spec)

            return makeDefinition(list)
        }

    /**
     * A fixed list with no categories, appends or removals. It holds the five DUEP specs that
     * cityTrekkingUnits, eMtb2Units and otherEBikeUnits remove, plus the SWM8150R, SWEN600R,
     * SWEN600L and EWSW310 specs that mtbUnits, road10sUnits, road11sUnits and urbanCityUnits
     * remove.
     */
    private val du22EBikeUnits: List<Pair<UnitSpec, UnitGenreRelation>>
        get() {
            // listOf is enough because nothing is appended or removed; makeDefinition only reads
            // its input and returns new lists.
            val list = listOf(
                DUEP500Unit().spec,
                DUEP600Unit().spec,
                DUEP600CrgUnit().spec,
                DUEP801Unit().spec,
                DUEP801CrgUnit().spec,

                SCEN500Unit().spec,
                SCEN600Unit().spec,
                SCEN610Unit().spec,
                SCEM800Unit().spec,

                RDM626012Unit().spec,
                RDM626011LUnit().spec,
                RDM815012Unit().spec,
                RDM815011Unit().spec,
                RDM826012Unit().spec,
                RDM826011LUnit().spec,
                RDM926012Unit().spec,
                RDM926011LUnit().spec,
                RDU6050Unit().spec,
                RDU6070Unit().spec,
                RDRX828SGSUnit().spec,
                RDU8050GSUnit().spec,
                RDU8050SGSUnit().spec,

                MUUR510Unit().spec,

                SWM8150RUnit().spec,
                SWEN600RUnit().spec,
                EWSW310Unit().spec,
                SWEN600LUnit().spec,

                STR9250RUnit().spec,
                STR9270LUnit().spec,
                STR9270RUnit().spec,
                STR8150LUnit().spec,
                STR8150RUnit().spec,
                STR8170LUnit().spec,
                STR8170RUnit().spec,

                EWSW300Unit().spec,
            )

            // None of the ten specs in removeMobileUnsupportedUnits is listed above, so here
            // makeDefinition's effect comes from the unknown-unit check and the displayOrder sort.
            return makeDefinition(list)
        }

    /**
     * Answers which genres include spec. For each defs entry it looks for a pair whose spec ==
     * spec and, if one is found, maps that genre to the pair's relation. A spec in no list yields
     * an empty map, never null. Example: a spec kept only by cityTrekkingUnits and eMtb1Units
     * gives CITY_TREKKING then E_MTB1, in defs order, since both maps keep insertion order. Each
     * call scans every genre list linearly.
     */
    override fun getGenres(spec: UnitSpec): Map<Genres, UnitGenreRelation> {
        val result = mutableMapOf<Genres, UnitGenreRelation>()

        // firstOrNull stops at the first match, so if a spec occurs twice in one genre only the
        // first pair's relation counts; ?.let skips genres without a match rather than storing a
        // default.
        defs.forEach { (genre, list) ->
            list
                .firstOrNull { (genreSpec, _) -> genreSpec == spec }
                ?.let { (_, relation) -> result[genre] = relation }
        }

        return result
    }

    /**
     * Returns the list stored in defs, already filtered and sorted by displayOrder, as the same
     * instance on every call; a genre without a defs entry gets an empty list rather than null.
     */
    override fun getUnits(genres: Genres): List<Pair<UnitSpec, UnitGenreRelation>> =
        defs[genres] ?: emptyList()
}
