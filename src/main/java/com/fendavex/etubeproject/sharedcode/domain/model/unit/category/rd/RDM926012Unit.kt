/*
 * Describes one fixed unit model as a set of property overrides on RDUnit, mixing in WirelessUnit
 * and HavingMultipleFirmwareWirelessChipUnit; it has no methods of its own. Identity fields come
 * first, and the firmware spec reads unitNo while it is built. Most capability flags and option
 * lists are constants or getters that return constants. A few getters use super<WirelessUnit> to
 * take WirelessUnit's implementation instead of another inherited one.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AutoShiftType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.RdUnitLogHelper

class RDM926012Unit :
	RDUnit(),
	HavingMultipleFirmwareWirelessChipUnit,
	WirelessUnit {

	override val needToCheckVoltage = false

	/**
	 * Built on first access rather than during construction, so the helper receives this only
	 * after the unit's own initializers have run; later reads return the same instance.
	 */
	override val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit by lazy {
		MultipleFirmwareWirelessChipUnit(this)
	}

	override val canCustomizeWirelessMode: Boolean = true

	override var category: UnitCategory = UnitCategory.RD
	override var seriesNo: SeriesNo = SeriesNo.M9260
	/**
	 * Read once by the firmware spec below, which is declared later, so reassigning unitNo
	 * afterwards leaves the spec holding 0x04.
	 */
	override var unitNo: Byte? = 0x04.toByte()
	override var partNo: Byte? = 0x07.toByte()
	/**
	 * Taken from the companion constant so the model string has a single definition.
	 */
	override var modelNo: String = MODEL_NO

	/**
	 * Starts from BES3 and adds two wireless groups with plus, one call per group.
	 */
	override var compatibilityGenres: CompatibilityGenres =
		CompatibilityGenres
			.BES3
			.plus(CompatibilityGenres.DU22_WL_ALL)
			.plus(CompatibilityGenres.EX310_RD_WL)

	override var minimumBootloaderGenerationNo: BootloaderGenerationType
		= BootloaderGenerationType.GEN4
	/**
	 * Long-typed limit of one concurrent connection.
	 */
	override var maxConnectCount = 1L
	override var isBleConnection: Boolean = true
	override val canGetErrorLog = true
	/**
	 * One entry, built entirely from CustomizeSpec's default arguments.
	 */
	override var customizeSpecs: List<CustomizeSpec>? = listOf(
		CustomizeSpec(

		),
	)
	override var firmware: FirmwareSpec? =
		FirmwareSpec(
			dcasFileSpec = FirmwareFileSpec(
				baseFileName = "RDU8050",
				downloadFileName = arrayOf("RDU8050"),
				unitGenerationSpecs = arrayOf(
					UnitGenerationInfo(
						generationNo = 0,
						substrateNo = 0x01,
						bootloaderVersion = BootloaderVersion(
							major = 4,
							minor = 0,
							subMinor = 0,
							revision = 0
						),
						seriesNo = SeriesNo.RDU8050GS,
						unitNo = unitNo
					)
				)
			),
			bootPatchSpec = FirmwareFileSpec(
				baseFileName = "UPDATE2I",
				unitGenerationSpecs = arrayOf(
					UnitGenerationInfo(
						generationNo = 0,
						substrateNo = 0x01,
						bootloaderVersion = BootloaderVersion(
							major = 4,
							minor = 0,
							subMinor = 0,
							revision = 0
						),
						seriesNo = SeriesNo.RDU8050GS,
						unitNo = unitNo
					)
				)
			),
			wirelessChipSpec =
				WirelessChipFirmwareSpec(
					fileSpec =
						FirmwareFileSpec(
							baseFileName = "UPDATENRF2A-DI2",
							downloadFileName = arrayOf(
								"UPDATENRF2A-DI2-bt",
								"UPDATENRF2-sd",
								"UPDATENRF2A-DI2-ap",
								"Key_UPDATENRF2-sd"
							)
						),
					updateStateTimeout = 6000
				),
			firmwareUpdateThreshold = FirmwareUpdateThreshold(
				preset = FirmwareVersion(4,0,0),
				updateConfirm = FirmwareVersion(4,0,0),
				function = FirmwareVersion(4,0,0)
			)
		)

	override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
		RdUnitLogHelper.createItemShiftSpeedSw(),
		RdUnitLogHelper.createItemShiftSpeed(),
		RdUnitLogHelper.createItemSynchroCs(),
	)

	/**
	 * Both wireless compatibility requirements point to one shared CompatibilityConfig value, so
	 * changing that value moves both.
	 */
	override var requiredFirmwareVersionForDU22WL: FirmwareVersion =
		CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl
	override var requiredFirmwareVersionForEX310RDWL: FirmwareVersion =
		CompatibilityConfig.requiredFirmwareVersion_RD_Du22WlOrEw310RdWl

	override val isDFlySettingSupported = true

	override val adjustmentMaxPosition: RDAdjustmentMaxPosition
		get() = RDAdjustmentMaxPosition.TWELVE

	override val canAcquireCSTeeth: Boolean
		get() = true

	override val canGetGearUsageRate: Boolean
		get() = true

	override val defaultCSTeethPattern: CSTeethPattern
		get() = CSTeethPattern.P10_51_FOR_12

	override val defaultGearNumberLimit: GearNumberLimit
		get() = GearNumberLimit.NO_LIMIT

	/**
	 * Delegates explicitly to WirelessUnit rather than defining a value for this model.
	 */
	override val defaultWirelessMode: WirelessMode
		get() = super<WirelessUnit>.defaultWirelessMode

	override val is2StepSwitchSupported: Boolean = true

	override val canSetShiftLimit = true

	override val isAutoShiftSupported = true

	override val autoShiftType = AutoShiftType.HG_SHADOW_ES

	override val isSupportedMoveFWVersion: Boolean get() {
		return super<WirelessUnit>.isSupportedMoveFWVersion
	}

	override val isSupportedMoveWirelessUnit: Boolean get() {
		return super<WirelessUnit>.isSupportedMoveWirelessUnit
	}

	/**
	 * Inclusive range, so there are 37 selectable steps from -18 to 18, with 0 in the middle.
	 */
	override val selectableAdjustment: IntRange
		get() = -18..18

	/**
	 * The only selectable pattern is the same one returned by defaultCSTeethPattern, so the
	 * default is always in the list.
	 */
	override val selectableCSTeethPatterns: List<CSTeethPattern>
		get() = listOf(CSTeethPattern.P10_51_FOR_12)

	/**
	 * Includes NO_LIMIT, which defaultGearNumberLimit returns, followed by two further limits.
	 */
	override val gearNumberLimitPatterns: List<GearNumberLimit>
		get() = listOf(
			GearNumberLimit.NO_LIMIT,
			GearNumberLimit.SECOND_GEARS,
			GearNumberLimit.THIRD_GEARS,
		)

	companion object {
		// Compile-time constant that supplies modelNo.
		const val MODEL_NO = "RD-M9260-12"
	}
}
