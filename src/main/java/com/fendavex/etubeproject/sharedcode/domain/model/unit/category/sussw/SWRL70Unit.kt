/*
 * Describes one suspension-switch unit model as a set of overridden properties: identity numbers,
 * connection limits, firmware files and update thresholds, and a table of nine log items. Two
 * methods work out which climb, trail and descend options a user may pick. Both are keyed on the
 * isCtdSupported flag and the given suspension type. The firmware spec reads seriesNo and unitNo
 * while the object is being built. Kotlin runs property initializers in declaration order, so
 * those two properties must stay declared above it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sussw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch.SusSwitchCtdType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch.SusSwitchFrontRearType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch.SuspensionType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.SusLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

/**
 * slotNo defaults to -1 when the caller gives none, and is passed unchanged to SusSwitchUnit.
 */
class SWRL70Unit(slotNo: Byte = -1) : SusSwitchUnit(slotNo) {
    override var category: UnitCategory = UnitCategory.SUSSW
    /**
     * unitNo is also read into both firmware generation entries below when the object is built, so
     * changing it changes those entries too.
     */
    override var unitNo: Byte? = 5
    override var seriesNo: SeriesNo = SeriesNo.SUS_2012

    /**
     * modelNo and anotherName hold the same string, while anotherModelNo carries the SW-RL70 form.
     */
    override var modelNo: String = "820-00-878"
    override var anotherName: String? = "820-00-878"
    override var anotherModelNo: String? = "SW-RL70"
    override val imageType: SwitchImageType = SwitchImageType.FOX
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL
    override var keyFuncs: KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY
    /**
     * Positions 1 to 3 map to log numbers 1 to 3 through constant getters rather than stored
     * fields.
     */
    override val position1LogNumber: Byte
        get() = 1
    override val position2LogNumber: Byte
        get() = 2
    override val position3LogNumber: Byte
        get() = 3

    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    /**
     * A single default CustomizeSpec is the only customization entry.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        CustomizeSpec()
    )

    /**
     * Without CTD support the list is empty for every suspension type; otherwise C, T, D is
     * filtered by suspension type. For example, with support and SuspensionType.CD the result is
     * [C, D]. A null suspension type is not CD, so it gives all three.
     */
    override fun getSelectableCtdTypes(suspensionType: SuspensionType?): List<SusSwitchCtdType> {
        if (!isCtdSupported) {
            return emptyList()
        }
        val result = listOf(SusSwitchCtdType.C, SusSwitchCtdType.T, SusSwitchCtdType.D)
        // Trail is not offered for CD suspensions
        return if (suspensionType != SuspensionType.CD) {
            result
        } else {
            result.filter{ it != SusSwitchCtdType.T }
        }
    }

    /**
     * Unlike the CTD list, this never comes back empty. Without CTD support it is [CLIMB,
     * DESCEND], and the CD filter then removes nothing. With support, CD gives [CLIMB, DESCEND],
     * and any other value, null included, gives [CLIMB, TRAIL, DESCEND].
     */
    override fun getSelectableFrontRearTypes(suspensionType: SuspensionType?): List<SusSwitchFrontRearType> {
        val result = if (!isCtdSupported) {
            listOf(SusSwitchFrontRearType.CLIMB, SusSwitchFrontRearType.DESCEND)
        } else {
            listOf(SusSwitchFrontRearType.CLIMB, SusSwitchFrontRearType.TRAIL, SusSwitchFrontRearType.DESCEND)
        }
        return if (suspensionType != SuspensionType.CD) {
            result
        } else {
            result.filter{ it != SusSwitchFrontRearType.TRAIL }
        }
    }

    /**
     * Both generation entries receive the seriesNo and unitNo values read at construction. The
     * first uses a default-constructed BootloaderVersion and the second uses BootloaderVersion(3,
     * 2, 0, 0). All three update thresholds are set to the same version, 3.0.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWRL70",
            downloadFileName = arrayOf("SWRL70"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(0, 1, BootloaderVersion(), seriesNo, unitNo),
                UnitGenerationInfo(2, 2, BootloaderVersion(3, 2, 0, 0), seriesNo, unitNo)
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 0, 1),
            function = FirmwareVersion(3, 0, 1)
        )
    )

    /**
     * There are nine entries, three per switch position in front, rear, CTD key order. Each pairs
     * a key with its own loader function. Every display lambda ignores its second and third
     * arguments and just calls toString on the value.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            SusLogItemKey.SUS_POS_1_FRONT.key,
            null,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { loadFrontCondition(it) },
        ),
        UnitLogDefinitionItem(
            SusLogItemKey.SUS_POS_1_REAR.key,
            null,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { loadRearCondition(it) },
        ),
        UnitLogDefinitionItem(
            SusLogItemKey.SUS_POS_1_CTD.key,
            null,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { ctdConditionLog(it) },
        ),
        UnitLogDefinitionItem(
            SusLogItemKey.SUS_POS_2_FRONT.key,
            null,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { frontConditionLog(it) },
        ),
        UnitLogDefinitionItem(
            SusLogItemKey.SUS_POS_2_REAR.key,
            null,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { rearConditionLog(it) },
        ),
        UnitLogDefinitionItem(
            SusLogItemKey.SUS_POS_2_CTD.key,
            null,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { swrl70UnitCtdCondition(it) },
        ),
        UnitLogDefinitionItem(
            SusLogItemKey.SUS_POS_3_FRONT.key,
            null,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { swrl70UnitFrontCondition(it) },
        ),
        UnitLogDefinitionItem(
            SusLogItemKey.SUS_POS_3_REAR.key,
            null,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { swrl70UnitRearCondition(it) },
        ),
        UnitLogDefinitionItem(
            SusLogItemKey.SUS_POS_3_CTD.key,
            null,
            getToShowValueReport = { value, _, _ -> value.toString() },
            getUnitLogData = { swrl70UnitUnitLogDefinitions9(it) },
        )
    )
}
