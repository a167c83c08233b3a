package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit

/**
 * Equality and hashing use only seriesNo, unitNo and modelNo, so specs that differ in any other
 * field still count as the same unit.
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
    // NONE works as "unset". Setting NONE makes the getter fall back to masterFuncs, so NONE can
    // never be held as an override.
    var definedMasterFuncs: MasterFuncs
        get() = if (definedMasterFuncsValue == MasterFuncs.NONE) masterFuncs else definedMasterFuncsValue
        set(value) {
            definedMasterFuncsValue = value
        }

    //対応するマスター機能必須化(NONEの場合はessentialFuncsを使う)
    var definedMasterEssentialFuncsValue: MasterFuncs = MasterFuncs.NONE
    // Same fallback as definedMasterFuncs, but defaulting to essentialFuncs.
    var definedMasterEssentialFuncs: MasterFuncs
        get() = if (definedMasterEssentialFuncsValue == MasterFuncs.NONE) essentialFuncs else definedMasterEssentialFuncsValue
        set(value) {
            definedMasterEssentialFuncsValue = value
        }

    //対応するボタン機能(NONEの場合はkeyFuncsを使う)
    var definedKeyFuncsValue: KeyFuncs = KeyFuncs.NONE
    // Setting KeyFuncs.NONE restores the keyFuncs fallback.
    var definedKeyFuncs: KeyFuncs
        get() = if (definedKeyFuncsValue == KeyFuncs.NONE) keyFuncs else definedKeyFuncsValue
        set(value) {
            definedKeyFuncsValue = value
        }

    var displayOrder: Int = 0
    data class PresetSpec(val order: Int)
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
        // Placeholder spec with unknown category, series and model. unitNo is null.
        fun create(): UnitSpec {
            return UnitSpec(
                category = UnitCategory.UNKNOWN,
                modelNo = UnknownUnit.MODEL_NO,
                seriesNo = SeriesNo.UNKNOWN,
            )
        }

        // Only constructor fields are carried over. The defined*Value overrides, displayOrder and
        // preset start at their defaults on the new spec.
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

    // seriesNo must be the same instance, not merely an equal one. unitNo is compared as a number,
    // and two null unitNos are equal.
    override fun equals(other: Any?): Boolean {
        if (other !is UnitSpec) return false
        if (seriesNo !== other.seriesNo) return false
        if (unitNo?.toInt() != other.unitNo?.toInt()) return false
        if (modelNo != other.modelNo) return false
        return true
    }

    // Uses the same three fields as equals. unitNo is a var, so changing it while the spec sits in
    // a hash-based set or map strands the entry under its old hash.
    override fun hashCode(): Int {
        var result = seriesNo.hashCode()
        // A null unitNo hashes like 0. They still differ under equals, so this only causes a
        // collision.
        result = 31 * result + (unitNo ?: 0)
        result = 31 * result + modelNo.hashCode()
        return result
    }

}
