/*
 * Maps each kind of unit that has preset settings to a matching helper and read-writer. fromUnit
 * sorts a UnitProtocol by its runtime type into a PresetType, or null, and both the companion
 * makePresetHelper and the presetType extension go through it. The instance factories then build
 * the concrete helper, given the unit and the full Units, or the read-writer, given the unit and
 * an optional Preset, for that constant. Sorting the unit first and then calling a factory on the
 * result keeps the built class in step with the unit's type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce.SCEPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sus.SusPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw.SusSwitchPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_.SwitchPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless.WirelessPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce.SCEPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sus.SusPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw.SusSwitchPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_.SwitchPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless.WirelessPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCMUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.suspension.SusUnit

/**
 * Kind of preset helper that reads a unit's settings into a preset and writes them back.
 */
enum class PresetType {
    /**
     * A unit only reaches a constant if fromUnit has a type test for it. Each new constant also
     * needs a branch in both factories.
     */
    DI2_MASTER,
    FD,
    RDMU,
    FH,
    SCE,
    SCM,
    SUS,
    SUS_SWITCH,
    SWITCH,
    WIRELESS,
    DU;

    /**
     * This builds the helper for the constant's own kind, whatever the unit's runtime type, and
     * nothing here checks that they match. The pairing comes from calling it on fromUnit's result.
     * The when has no else, so the compiler forces every constant to be covered.
     */
    fun makePresetHelper(unit: UnitProtocol, units: Units): PresetHelperBase = when (this) {
        DI2_MASTER -> Di2MasterPresetHelper(unit, units)
        FD -> FDPresetHelper(unit, units)
        RDMU -> RDMUPresetHelper(unit, units)
        FH -> FHPresetHelper(unit, units)
        SCE -> SCEPresetHelper(unit, units)
        SCM -> SCMPresetHelper(unit, units)
        SUS -> SusPresetHelper(unit, units)
        SUS_SWITCH -> SusSwitchPresetHelper(unit, units)
        SWITCH -> SwitchPresetHelper(unit, units)
        WIRELESS -> WirelessPresetHelper(unit, units)
        DU -> DUPresetHelper(unit, units)
    }

    /** The preset read-writer of this kind for the unit, reading and writing the given preset. */
    fun makePresetReadWriter(unit: UnitProtocol, preset: Preset?): CustomizeReadWriter = when (this) {
        // This is an exhaustive when like makePresetHelper. The preset is passed on as given, so a
        // null preset reaches the read-writer constructor unchanged.
        DI2_MASTER -> Di2MasterPresetReadWriter(unit, preset)
        FD -> FDPresetReadWriter(unit, preset)
        RDMU -> RDMUPresetReadWriter(unit, preset)
        FH -> FHPresetReadWriter(unit, preset)
        SCE -> SCEPresetReadWriter(unit, preset)
        SCM -> SCMPresetReadWriter(unit, preset)
        SUS -> SusPresetReadWriter(unit, preset)
        // This is an unchecked cast: any unit that is not a SusSwitchUnit throws
        // ClassCastException here. fromUnit gives SUS_SWITCH only for SusSwitchUnit instances.
        SUS_SWITCH -> SusSwitchPresetReadWriter(unit as SusSwitchUnit, preset)
        // This needs an STSWUnit, which is a different type from the SwitchUnit test that fromUnit
        // uses for SWITCH. Any other unit throws ClassCastException.
        SWITCH -> SwitchPresetReadWriter(unit as STSWUnit, preset)
        WIRELESS -> WirelessPresetReadWriter(unit, preset)
        DU -> DUPresetReadWriter(unit, preset)
    }

    /**
     * Entry points that start from a unit rather than from a constant.
     */
    companion object {
        /**
         * The kind for this unit; null for units without preset settings.
         * Suspension switches are matched before other switches.
         */
        fun fromUnit(unit: UnitProtocol): PresetType? = when (unit) {
            is SusSwitchUnit -> SUS_SWITCH
            is SwitchUnit -> SWITCH
            is FDUnit -> FD
            is RDMUUnit -> RDMU
            is FHUnit -> FH
            is SCEUnit -> SCE
            is SCMUnit -> SCM
            is SusUnit -> SUS
            is DI2MasterUnit -> DI2_MASTER
            is WirelessUnit -> WIRELESS
            is DUUnit -> DU
            else -> null
        }

        /**
         * A safe call returns null for any unit that fromUnit's else branch rejects, instead of
         * raising an error. Otherwise it passes the same unit to the instance factory, so an
         * FDUnit yields FDPresetHelper(unit, units).
         */
        fun makePresetHelper(unit: UnitProtocol, units: Units): PresetHelperBase? =
            fromUnit(unit)?.makePresetHelper(unit, units)
    }
}

/**
 * The getter calls fromUnit on every read and caches nothing, so the result always follows the
 * unit's runtime type and is null for unmatched units.
 */
val UnitProtocol.presetType : PresetType?
    get() = PresetType.fromUnit(this)
