/*
 * Holds a unit model's fixed properties and resolves protocol units from identifiers read off a
 * device. UnitSpec carries per-model constants. Its defined* properties let callers overlay the
 * constructor's function sets at runtime, and equality rests only on series, unit number and model
 * number. The top-level lookups scan AllUnits.all in order and return the first fitting entry, so
 * list order decides ties. When nothing fits they build an unknown placeholder, in several cases
 * tagged with the requested category and unit number so callers still learn what kind of unit it
 * was.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownControlSwitchSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownEwwUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownFrontForkSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownFrontShiftingUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownJunctionUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownMasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShiftingUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShockSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownSCUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownStSwUnit

/**
 * Most firmware-version requirements default to MAXIMUM, while the D-FLY one defaults to MINIMUM.
 * isSupportedProductSerialNo is derived from the bootloader generation unless passed explicitly,
 * so a GEN4 or later spec reports true by default.
 */
class UnitSpec(
    var category: UnitCategory,
    val seriesNo: SeriesNo,
    var unitNo: Byte? = null,
    val modelDiscriminationParams: ByteArray? = null,
    val substrateNoes: ByteArray? = null,
    val modelNo: String,
    val name: String? = null,
    val partNo: Byte? = null,
    val compatibilityGenres: CompatibilityGenres = CompatibilityGenres.NONE,
    val isBleConnection: Boolean = false,
    val minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN1,
    val maxConnectCount: Long = 0,
    val isMaster: Boolean = false,
    val isPowerSwitch: Boolean = false,
    val isDummy: Boolean = false,
    val customizeSpecs: List<CustomizeSpec>? = null,
    val diagnosis: DiagnosisSpec? = null,
    val requireDFlySettingVersion: FirmwareVersion = FirmwareVersion.MINIMUM,
    val requireFrontShiftNextSettingVersion: FirmwareVersion = FirmwareVersion.MAXIMUM,
    val requireFrontShiftNextSettingVersionForMaster: FirmwareVersion = FirmwareVersion.MAXIMUM,
    val requireMultiPurposeChSettingVersion: FirmwareVersion = FirmwareVersion.MAXIMUM,
    val requireMultiPurposeChSettingVersionForMaster: FirmwareVersion = FirmwareVersion.MAXIMUM,
    val firmware: FirmwareSpec? = null,
    val unitLogDefinitions: List<UnitLogDefinitionItem>? = null,
    val swCustomizeSpecs: List<SwitchCustomizeSpec>? = null,
    val defaultFirmwareVersion: FirmwareVersion = FirmwareVersion.INVALID,
    val isSupportedProductSerialNo: Boolean = minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN4,
    val maxRdPosition: Int = 0,
    val isCompatibleOnlyOldMasterUnit: Boolean = false,
    val masterFuncs: MasterFuncs = MasterFuncs.NONE,
    val essentialFuncs: MasterFuncs = MasterFuncs.NONE,
    val keyFuncs: KeyFuncs = KeyFuncs.NONE,
) {
    //メンテナンス警告を設定できるか(ブートローダー第4世代以降)
    val canSetMaintenanceAlert: Boolean = minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN4

    //対応するマスター機能(NONEの場合はmasterFuncsを使う)
    var definedMasterFuncsValue: MasterFuncs = MasterFuncs.NONE
    // Reading yields the override when one was set and masterFuncs otherwise, so assigning NONE
    // restores the constructor value rather than clearing it.
    var definedMasterFuncs: MasterFuncs
        get() = if (definedMasterFuncsValue == MasterFuncs.NONE) masterFuncs else definedMasterFuncsValue
        set(value) {
            definedMasterFuncsValue = value
        }

    //対応するマスター機能必須化(NONEの場合はessentialFuncsを使う)
    var definedMasterEssentialFuncsValue: MasterFuncs = MasterFuncs.NONE
    // Same fallback as definedMasterFuncs, with essentialFuncs as the default.
    var definedMasterEssentialFuncs: MasterFuncs
        get() = if (definedMasterEssentialFuncsValue == MasterFuncs.NONE) essentialFuncs else definedMasterEssentialFuncsValue
        set(value) {
            definedMasterEssentialFuncsValue = value
        }

    //対応するボタン機能(NONEの場合はkeyFuncsを使う)
    var definedKeyFuncsValue: KeyFuncs = KeyFuncs.NONE
    // Same fallback again, with keyFuncs as the default.
    var definedKeyFuncs: KeyFuncs
        get() = if (definedKeyFuncsValue == KeyFuncs.NONE) keyFuncs else definedKeyFuncsValue
        set(value) {
            definedKeyFuncsValue = value
        }

    var displayOrder: Int = 0
    data class PresetSpec(val order: Int)
    // Starts null and can be assigned only from inside this class.
    var preset: PresetSpec? = null
        private set


    /**
     * DU-E8000/DU-E8080かどうか
     */
    val isDuE8000Series: Boolean
        get() = setOf(
            "DU-E8000",
            "DU-E8080",
        ).contains(modelNo)

    companion object {
        // Builds a minimal spec for an unidentified unit, with every other field left at its
        // default.
        fun create(): UnitSpec {
            return UnitSpec(
                category = UnitCategory.UNKNOWN,
                modelNo = UnknownUnit.MODEL_NO,
                seriesNo = SeriesNo.UNKNOWN,
            )
        }

        // Copies each constructor property from the given unit. Runtime state is not carried over
        // and starts at its defaults: the defined* overrides, displayOrder and preset.
        // canSetMaintenanceAlert is recomputed from the copied bootloader generation.
        fun fromUnit(unit: UnitProtocol): UnitSpec {
            return UnitSpec(
                category = unit.category,
                seriesNo = unit.seriesNo,
                unitNo = unit.unitNo,
                modelDiscriminationParams = unit.modelDiscriminationParams,
                substrateNoes = unit.substrateNoes,
                modelNo = unit.modelNo,
                name = unit.name,
                partNo = unit.partNo,
                compatibilityGenres = unit.compatibilityGenres,
                isBleConnection = unit.isBleConnection,
                minimumBootloaderGenerationNo = unit.minimumBootloaderGenerationNo,
                maxConnectCount = unit.maxConnectCount,
                isMaster = unit.isMaster,
                isPowerSwitch = unit.isPowerSwitch,
                isDummy = unit.isDummy,
                customizeSpecs = unit.customizeSpecs,
                diagnosis = unit.diagnosis,
                requireDFlySettingVersion = unit.requireDFlySettingVersion,
                requireFrontShiftNextSettingVersion = unit.requireFrontShiftNextSettingVersion,
                requireFrontShiftNextSettingVersionForMaster = unit.requireFrontShiftNextSettingVersionForMaster,
                requireMultiPurposeChSettingVersion = unit.requireMultiPurposeChSettingVersion,
                requireMultiPurposeChSettingVersionForMaster = unit.requireMultiPurposeChSettingVersionForMaster,
                firmware = unit.firmware,
                unitLogDefinitions = unit.unitLogDefinitions,
                swCustomizeSpecs = unit.swCustomizeSpecs,
                defaultFirmwareVersion = unit.defaultFirmwareVersion,
                isSupportedProductSerialNo = unit.isSupportedProductSerialNo,
                maxRdPosition = unit.maxRdPosition,
                isCompatibleOnlyOldMasterUnit = unit.isCompatibleOnlyOldMasterUnit,
                masterFuncs = unit.masterFuncs,
                essentialFuncs = unit.essentialFuncs,
                keyFuncs = unit.keyFuncs,
            )
        }
    }

    // Two specs are equal when they hold the same seriesNo instance (a reference check), the same
    // unitNo compared as Int, and the same modelNo. Name, category and all other fields are
    // ignored, and two null unitNo values count as equal.
    override fun equals(other: Any?): Boolean {
        if (other !is UnitSpec) return false
        if (seriesNo !== other.seriesNo) return false
        if (unitNo?.toInt() != other.unitNo?.toInt()) return false
        if (modelNo != other.modelNo) return false
        return true
    }

    // Combines the same three fields as equals. A null unitNo contributes 0, so null and 0 hash
    // alike while equals still tells them apart.
    override fun hashCode(): Int {
        var result = seriesNo.hashCode()
        result = 31 * result + (unitNo ?: 0)
        result = 31 * result + modelNo.hashCode()
        return result
    }
}

/**
 * Exact lookup that skips dummy specs and needs series, unit and part number all to match. The
 * first hit in AllUnits.all wins; otherwise a plain UnknownUnit is returned.
 */
fun unitFrom(seriesNo: Byte, unitNo: Byte, partNo: Byte): UnitProtocol =
    AllUnits.all.firstOrNull {
        !it.spec.isDummy &&
                it.spec.seriesNo.value == seriesNo &&
                it.spec.unitNo == unitNo &&
                it.spec.partNo == partNo
    } ?: UnknownUnit()

fun unitFrom(seriesNo: Byte, unitNo: Byte, partNo: Byte? = null): UnitProtocol {
    // Non-dummy candidates for this series and unit number, kept in list order.
    val listMatchSeriesAndUnitNo = AllUnits.all.filter {
        !it.spec.isDummy && it.spec.seriesNo.value == seriesNo && it.spec.unitNo == unitNo
    }
    // Only narrow by part number when the matching units define one
    val partNoAware = listMatchSeriesAndUnitNo.firstOrNull()?.spec?.partNo != null
    // Example: with candidates carrying part numbers 2 and 3, passing partNo 3 leaves only the
    // second. Passing null, or having a first candidate without a part number, keeps the whole
    // list.
    val listMatchSeriesUnitNoAndPartNo = if (partNoAware && partNo != null)
        listMatchSeriesAndUnitNo.filter { it.spec.partNo == partNo }
    else
        listMatchSeriesAndUnitNo
    // An empty result, including a part number that matches no candidate, falls through to the
    // placeholder path.
    return if (listMatchSeriesUnitNoAndPartNo.isNotEmpty())
        listMatchSeriesUnitNoAndPartNo.first()
    else {
        // Fall back to a placeholder unit of the category known for this unit number
        AllUnits.all.firstOrNull {
            // Matches on unit number alone and ignores the series, so a unit number known from
            // another series still selects a category-specific placeholder.
            !it.spec.isDummy && it.spec.unitNo == unitNo
        }?.let {
            when (it.spec.category) {
                UnitCategory.BMR, UnitCategory.BTR2, UnitCategory.DU, UnitCategory.DI2_ADAPTER -> UnknownMasterUnit()
                UnitCategory.EW -> UnknownJunctionUnit()
                UnitCategory.SC -> UnknownSCUnit()
                UnitCategory.FD -> UnknownFrontShiftingUnit()
                UnitCategory.RD, UnitCategory.MU, UnitCategory.CJ -> UnknownRearShiftingUnit()
                UnitCategory.FSUS -> UnknownFrontForkSusUnit()
                UnitCategory.RSUS -> UnknownRearShockSusUnit()
                UnitCategory.SUSSW -> UnknownControlSwitchSusUnit()
                UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH -> UnknownStSwUnit()
                UnitCategory.EWW -> UnknownEwwUnit()
                else -> UnknownUnit()
            }.apply {
                // The placeholder takes the found unit's exact category, for example BTR2 rather
                // than a generic master one. unitNo here is the function parameter, because
                // parameters shadow members of the apply receiver.
                this.category = it.spec.category
                this.unitNo = unitNo
            }
        } ?: UnknownUnit()
    }
}

/**
 * Resolves by model number only, and dummy specs are not excluded here.
 */
fun unitFrom(modelNo: String): UnitProtocol {
    // Partial model numbers of these switches are mapped to the full model number
    val modelNoDict =
        if ("SW-M8050-L".indexOf(modelNo) >= 0) "SW-M8050-L"
        else if ("SW-M9050-L".indexOf(modelNo) >= 0) "SW-M9050-L"
        else modelNo
    // Example: "M8050" occurs inside "SW-M8050-L" and so resolves to that switch, while other
    // strings are looked up as given. No match gives UnknownUnit.
    return AllUnits.all.firstOrNull {
        it.spec.modelNo == modelNoDict
    } ?: UnknownUnit()
}

/**
 * Unlike the other lookups, dummy specs can match here. A spec matches when series and unit number
 * agree and its discrimination bytes line up with the start of the given ones. The fallback is a
 * master placeholder categorized as DU that carries the requested unit number.
 */
fun unitFromModelDiscriminationParams(seriesNo: Byte, unitNo: Byte, modelDiscriminationParams: ByteArray): UnitProtocol =
    AllUnits.all.firstOrNull {
        it.spec.seriesNo.value == seriesNo &&
                it.spec.unitNo == unitNo &&
                matchParams(
                    params = modelDiscriminationParams,
                    paramsRange = it.spec.modelDiscriminationParams
                )
    } ?: UnknownMasterUnit().apply {
        category = UnitCategory.DU
        this.unitNo = unitNo
    }

/**
 * Works like the exact lookup but also compares switchType. partNo is compared as-is, so null
 * matches only specs without a part number. The fallback's category records whether the caller
 * reported SWITCH or SW.
 */
fun unitFromSwitchType(seriesNo: Byte, unitNo: Byte, partNo: Byte?, switchType: Byte, isUnitCategorySWITCH: Boolean): UnitProtocol =
    AllUnits.all.firstOrNull {
        !it.spec.isDummy &&
                it.spec.seriesNo.value == seriesNo &&
                it.spec.unitNo == unitNo &&
                it.spec.partNo == partNo &&
                it.switchType == switchType
    } ?: UnknownStSwUnit().apply {
        category = if (isUnitCategorySWITCH) UnitCategory.SWITCH else UnitCategory.SW
        this.unitNo = unitNo
    }

// True when the leading bytes of params equal paramsRange; false when paramsRange is null
private fun matchParams(params: ByteArray, paramsRange: ByteArray?): Boolean {
    // Stays false when no range is defined, so specs without discrimination bytes never match.
    var result = false
    paramsRange?.also { nonNullableParamsRange ->
        var i = 0
        // rangePosition advances together with i and always holds the same index.
        var rangePosition = 0
        // Assumed true, then cleared on any differing byte, and the loop keeps running after a
        // mismatch. Example: range [1,2] against params [1,2,7] gives true, and against [1,3,7]
        // gives false.
        result = true
        // Runs over the range's length only, so bytes of params past that length are never
        // examined.
        while (i < nonNullableParamsRange.size) {
            if (nonNullableParamsRange[rangePosition++] != params[i++]) {
                result = false
            }
        }
    }
    return result
}
