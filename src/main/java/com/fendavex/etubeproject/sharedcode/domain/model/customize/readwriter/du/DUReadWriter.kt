/*
 * Defines the read/write contract for a drive unit's customizable settings and gives default
 * implementations that combine the single-setting calls into larger operations. The abstract
 * suspend functions come in read/write pairs; reads return null on failure and writes return
 * false. The default methods read or write one setting after another and stop at the first failed
 * step. Several of them read the torque min/max first, because every profile read or write needs
 * it. setUnits rebuilds customizeOptions only when the unit is connected, and the companion
 * factory picks a mock, preset-backed or live implementation.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileName
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ManualShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataSet
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingAdviceType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * DUのread/write機能
 */
interface DUReadWriter : MasterReadWriter {

	/**
	 * Set by setUnits only when the unit is connected; while disconnected, setUnits leaves
	 * whatever value it already held.
	 */
	var customizeOptions: DUCustomizeOptions

	/**
	 * Uses an unchecked cast, so reading this when unit is not a DUUnit throws ClassCastException.
	 */
	val duUnit: DUUnit
		get() = unit as DUUnit

	/**
	 * The super call runs first, so the connection check and the options built below see whatever
	 * state it sets up; DUCustomizeOptions.new receives this read/writer itself.
	 */
	override suspend fun setUnits(units: Units) {
		super.setUnits(units)
		if (!unit.isConnected)
			return
		customizeOptions = DUCustomizeOptions.new(this)
	}

	/**
	 * Delegates entirely to the unit, passing the rear shifting power type.
	 */
	fun canSetShiftAdvice(rearMethodType: ShiftPowerType): Boolean {
		return duUnit.canSetShiftingAdvice(rearMethodType)
	}

	/**
	 * Returns false for the three listed series whatever the drivetrain; for other series it needs
	 * an electric rear of INTERIOR or BELT form, so an electric EXTERIOR rear gives false.
	 */
	fun canSetStartMode(rearForm: ShiftFormType, rearPowerType: ShiftPowerType): Boolean {
		if (duUnit.seriesNo == SeriesNo.STEPS_EP801) return false
		if (duUnit.seriesNo == SeriesNo.STEPS_EP600) return false
		if (duUnit.seriesNo == SeriesNo.STEPS_EP500) return false
		if (rearPowerType != ShiftPowerType.ELECTRIC) return false
		return rearForm == ShiftFormType.INTERIOR || rearForm == ShiftFormType.BELT
	}

	/**
	 * A 5-speed gets 2; any other gear count, for example 8, gets 4.
	 */
	fun getDefaultStartModeParams(maxGear: Byte): Byte {
		return if (maxGear == 5.toByte()) 2 else 4
	}

	/**
	 * 外装変速の場合はカセットの歯数パターン、それ以外はリアの歯数を使って初期値を算出する
	 * @return readが失敗した時は`null`を返します。
	 */
	suspend fun makeDefaultValue(formType: ShiftFormType, maxGear: Byte, rdMUUnit: RDMUUnit?): Byte? {
		// Each read that returns null ends the method with null before any later read is
		// attempted, so a failed teeth read skips the circumference read.
		val rearTeeth = (if (formType == ShiftFormType.EXTERIOR) readCsTeethPtn() else readRearTeeth()) ?: return null
		// Going through UByte makes the byte count as unsigned, so a stored byte of -1 becomes
		// 255.0 rather than -1.0.
		val rearTeethValue = rearTeeth.toUByte().toUInt().toFloat()
		val frontTeeth = readFrontTeeth() ?: return null
		val frontTeethValue = frontTeeth.toUByte().toUInt().toFloat()
		val tireCircumference = readTireCircumference() ?: return null
		// The UShort circumference widens to UInt before Float, so it stays in the range 0 to
		// 65535.
		val tireCircumferenceValue = tireCircumference.toUInt().toFloat()
		return duUnit.getDefaultStartMode(formType, rearTeethValue, frontTeethValue, maxGear.toInt(), tireCircumferenceValue, rdMUUnit)
	}

	/**
	 * The second argument 1, 2 or 3 selects eco, trail or boost, the same codes the
	 * readAssistModeSetRatioTorque methods pass; these lookups take the model number from
	 * unit.spec, whereas the read variants use unit.modelNo.
	 */
	fun getEcoRatioAndTorque(assistPowerType: String): DuAssistModeSetting? {
		return DUSettingDefine.getAssistModeSetRatioTorque(
			unit.spec.modelNo,
			1,
			assistPowerType
		)
	}

	fun getTrailRatioAndTorque(assistPowerType: String): DuAssistModeSetting? {
		return DUSettingDefine.getAssistModeSetRatioTorque(
			unit.spec.modelNo,
			2,
			assistPowerType
		)
	}

	fun getBoostRatioAndTorque(assistPowerType: String): DuAssistModeSetting? {
		return DUSettingDefine.getAssistModeSetRatioTorque(
			unit.spec.modelNo,
			3,
			assistPowerType
		)
	}

	/**
	 * A null characteristic falls back to RidingCharacteristicType.DEFAULT, and the middle
	 * argument is always passed as null.
	 */
	fun getStringAssistPattern(ridingCharacteristicType: RidingCharacteristicType?): String {
		return DUSettingDefine.getStringAssistPattern(
			ridingCharacteristicType ?: RidingCharacteristicType.DEFAULT,
			null,
			unit.spec.modelNo
		)
	}

	/**
	 * @return 読み込みに失敗した場合は nullを、成功した場合、設定された DuAssistModeSetting を戻します
	 */
	suspend fun readAssistModeSetRatioTorqueEco(): DuAssistModeSetting? {
		// Reads the stored setting string from the unit, then resolves it against the model number
		// with mode code 1; a failed read returns null without the lookup.
		val setting = readAssistModeEcoValue() ?: return null
		return DUSettingDefine.getAssistModeSetRatioTorque(
			unit.modelNo,
			1,
			setting
		)
	}

	suspend fun readAssistModeSetRatioTorqueTrail(): DuAssistModeSetting? {
		val setting = readAssistModeTrailValue() ?: return null
		return DUSettingDefine.getAssistModeSetRatioTorque(
			unit.modelNo,
			2,
			setting
		)
	}

	suspend fun readAssistModeSetRatioTorqueBoost(): DuAssistModeSetting? {
		val setting = readAssistModeBoostValue() ?: return null
		return DUSettingDefine.getAssistModeSetRatioTorque(
			unit.modelNo,
			3,
			setting
		)
	}

	/**
	 * The three assist-mode value reads return the raw setting string that the
	 * readAssistModeSetRatioTorque methods resolve into a DuAssistModeSetting.
	 */
	suspend fun readAssistModeBoostValue(): String?
	suspend fun readAssistModeEcoValue(): String?
	suspend fun readAssistModeTrailValue(): String?

	suspend fun writeAssistModeEco(setting: DuAssistModeSetting, isApplied: Boolean = true): Boolean
	suspend fun writeAssistModeTrail(setting: DuAssistModeSetting, isApplied: Boolean = true): Boolean
	suspend fun writeAssistModeBoost(setting: DuAssistModeSetting, isApplied: Boolean = true): Boolean

	/**
	 * Assist mode type is stored per profile number; the data-set readers fall back to
	 * ECO_TRAIL_BOOST only for the two OEM default profiles.
	 */
	suspend fun readAssistModeType(profileNo: DccPrmProfileNo): AssistModeType?
	suspend fun writeAssistModeType(profileNo: DccPrmProfileNo, assistModeType: AssistModeType, isApplied: Boolean = true): Boolean

	suspend fun readAssistPattern(): RidingCharacteristicType?
	suspend fun readAssistPatternOrDefault(): RidingCharacteristicType?
	suspend fun writeAssistPattern(assistPattern: RidingCharacteristicType, isApplied: Boolean = true): Boolean

	/**
	 * The caller supplies the torque min/max, so the data-set readers read it once and share it
	 * across the modes.
	 */
	suspend fun readAssistProfile(
		profileNo: DccPrmProfileNo,
		assistMode: DccPrmProfileAssistMode,
		maxTorqueMinMax: MaxTorqueMinMax
	): ProfilePresetData?

	suspend fun writeAssistProfile(
		data: ProfilePresetData,
		maxTorqueMinMax: MaxTorqueMinMax,
		profileNo: DccPrmProfileNo,
		isApplied: Boolean = true,
		destinationType: DestinationType? = null
	): Boolean

	/**
	 * プロファイルのモードに応じてアシストプロファイルを読み込む
	 * @return readが失敗した時は`null`を返します。
	 */
	suspend fun readAssistProfileDataSet(profileNo: DccPrmProfileNo): AssistProfileUnitData? {
		// The profile mode is looked up through DUUnitDataLink by slot and profile number, not
		// read through this interface, and the torque min/max is read before anything that depends
		// on it.
		val profileMode = DUUnitDataLink.getProfileMode(unit.slotNo, profileNo)
		val maxTorqueMinMax = readMaxTorqueMinMax() ?: return null
		// The two OEM default profiles get the fixed companion names without a read; any other
		// profile reads its full name, and a failed read returns null.
		val displayName = when (profileNo) {
			DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> DEFAULT_PROFILE1_DISPLAY_NAME
			DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DEFAULT_PROFILE2_DISPLAY_NAME
			else -> readProfileFullName(profileNo.profileName) ?: return null
		}
		// Basic mode reads eco, trail and boost in that order and returns null at the first
		// failure; a mode other than basic or fine-tune throws IllegalArgumentException.
		return when (profileMode) {
			ProfileModeType.BASIC_MODE -> {
				val eco = readAssistProfile(profileNo, DccPrmProfileAssistMode.ECO, maxTorqueMinMax) ?: return null
				val trail = readAssistProfile(profileNo, DccPrmProfileAssistMode.TRAIL, maxTorqueMinMax) ?: return null
				val boost = readAssistProfile(profileNo, DccPrmProfileAssistMode.BOOST, maxTorqueMinMax) ?: return null
				// OEMのデフォルトプロファイルは読めなければ既定のアシストモードを使う
				val assistModeType = when (profileNo) {
					DccPrmProfileNo.OEM_DEFAULT_PROFILE_1,
					DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> readAssistModeType(profileNo) ?: AssistModeType.ECO_TRAIL_BOOST
					else -> readAssistModeType(profileNo) ?: return null
				}
				// The unchecked casts throw ClassCastException if readAssistProfile returns a type
				// other than BasicModeProfileData for a basic-mode profile.
				BasicModeUnitData(
					displayName = displayName,
					profileNo = profileNo,
					assistModeType = assistModeType,
					eco = eco as BasicModeProfileData,
					trail = trail as BasicModeProfileData,
					boost = boost as BasicModeProfileData
				)
			}
			ProfileModeType.FINE_TUNE_MODE -> {
				// Fine-tune mode stores a single profile, read with assist mode OFF; the safe cast
				// turns a result of any other type into a null return.
				val data = readAssistProfile(profileNo, DccPrmProfileAssistMode.OFF, maxTorqueMinMax) as? FineTuneModeProfileData
					?: return null
				FineTuneModeUnitData(
					displayName = displayName,
					profileNo = profileNo,
					assistCharacter = data.assistCharacter,
					minTorqueLevel = data.minTorqueLevel,
					maxTorqueLevel = data.maxTorqueLevel,
					assistStartLevel = data.assistStartLevel,
					assistCarryOverLevel = data.assistCarryOverLevel,
					assistCutOff = data.assistCutOff
				)
			}
			else -> throw IllegalArgumentException("$profileMode is not supported")
		}
	}

	/**
	 * @return writeが失敗時はfalseを返します。
	 */
	suspend fun writeAssistProfileDataSet(
		data: AssistProfileUnitData,
		isApplied: Boolean = true,
		destinationType: DestinationType? = null
	): Boolean {
		// Write order is torque read, name (user profiles only), mode type, then profile data, and
		// it stops at the first false, so steps already written stay written.
		val maxTorqueMinMax = readMaxTorqueMinMax() ?: return false
		if (data.profileNo.isUserProfile) {
			if (!writeProfileName(data.profileNo.profileName, data.displayName, isApplied)) return false
		}
		// The mode type is written before the profile data, whichever mode the data is in.
		if (!writeProfileModeType(data.profileNo, data.profileMode, isApplied)) return false
		return when (data.profileMode) {
			ProfileModeType.BASIC_MODE -> {
				val basicData = data as BasicModeUnitData
				// Each of eco, trail and boost is written with the same profile number and
				// destination; a false from any one skips the rest and the assist mode type.
				if (!writeAssistProfile(basicData.eco as ProfilePresetData, maxTorqueMinMax, basicData.profileNo, isApplied, destinationType)) return false
				if (!writeAssistProfile(basicData.trail as ProfilePresetData, maxTorqueMinMax, basicData.profileNo, isApplied, destinationType)) return false
				if (!writeAssistProfile(basicData.boost as ProfilePresetData, maxTorqueMinMax, basicData.profileNo, isApplied, destinationType)) return false
				// For basic mode the overall result is the result of this final assist-mode-type
				// write.
				writeAssistModeType(basicData.profileNo, basicData.assistModeType, isApplied)
			}
			ProfileModeType.FINE_TUNE_MODE -> {
				val fineTuneData = data as FineTuneModeUnitData
				// For fine-tune mode the overall result is the result of this single write.
				writeAssistProfile(
					fineTuneData.toFineTuneModeProfileData() as ProfilePresetData,
					maxTorqueMinMax,
					fineTuneData.profileNo,
					isApplied,
					destinationType
				)
			}
		}
	}

	suspend fun readAutoGearChangeAdjust(): AutoGearChangeAdjust?
	suspend fun writeAutoGearChangeAdjust(data: Int, isApplied: Boolean = true, isError: Boolean = false): Boolean

	suspend fun readAutoGearChangeMode(): DUUnitDataLink.Companion.AutoGearChangeModeResult?
	suspend fun writeAutoGearChangeMode(mode: Byte, isApplied: Boolean = true, isError: Boolean = false): Boolean

	suspend fun readAutoGearChangeSetting(): AutoGearChangeSettings?

	suspend fun readAutoPowerOffTime(): Int?
	suspend fun writeAutoPowerOffTime(autoPowerOffTime: Int, isApplied: Boolean = true): Boolean

	suspend fun readAutoShift(shiftingMode: ShiftingMode): AutoShiftSettingParameter?
	suspend fun writeAutoShift(shiftingMode: ShiftingMode, parameter: AutoShiftSettingParameter, isApplied: Boolean = true): Boolean

	suspend fun readAutoShift2OnOff(): Boolean?
	suspend fun writeAutoShift2OnOff(isEnabled: Boolean, isApplied: Boolean = true): Boolean

	suspend fun readAutoShiftSetting(): AutoShiftSetting?

	suspend fun readCsTeethPtn(): Byte?
	suspend fun writeCsTeethPtn(value: Byte): Boolean

	/**
	 * Unlike most reads this one is non-null, so callers get a destination even without a failure
	 * signal.
	 */
	suspend fun readDestinationType(): DestinationType
	suspend fun writeDestinationType(destinationType: DestinationType): Boolean

	suspend fun readDisplaySpeed(): Double?
	suspend fun writeDisplaySpeed(displaySpeed: Double, isApplied: Boolean = true): Boolean

	suspend fun readFrontTeeth(): Byte?
	suspend fun writeFrontTeeth(value: Byte): Boolean

	/**
	 * The write here is not a suspend function, unlike the other writes.
	 */
	suspend fun readGearShiftingType(): GearShiftingType?
	fun writeGearShiftingType(gearShiftingType: GearShiftingType): Boolean

	suspend fun readManualFreeShift(): Byte?
	suspend fun writeManualFreeShift(isOn: Boolean, isApplied: Boolean = true): Boolean

	suspend fun readManualShiftSetting(): ManualShiftSetting?

	suspend fun readManualStartMode(): StartMode?

	suspend fun readMaxAssistSpeedKM(): Int?
	suspend fun writeMaxAssistSpeedKM(maxAssistSpeedKM: Int, oemSetting: Int? = null, isApplied: Boolean = true): Boolean

	/**
	 * Takes the destination, so the OEM speed limit read depends on the region passed in.
	 */
	suspend fun readMaxAssistSpeedOEM(destination: DestinationType): Int?
	suspend fun writeMaxAssistSpeedOEM(speed: Int): Boolean

	suspend fun readMaxTorqueMinMax(): MaxTorqueMinMax?
	suspend fun writeMaxTorqueMinMax(maxTorqueMinMax: MaxTorqueMinMax): Boolean

	suspend fun readProfile(
		profileNo: DccPrmProfileNo,
		assistMode: DccPrmProfileAssistMode,
		maxTorqueMinMax: MaxTorqueMinMax
	): ProfileData?

	suspend fun writeProfile(data: ProfileData, maxTorqueMinMax: MaxTorqueMinMax, isApplied: Boolean = true): Boolean

	/**
	 * @return readが失敗した時は`null`を返します。
	 */
	suspend fun readProfileDataSet(profileNo: DccPrmProfileNo): ProfileDataSet? {
		// Reads torque min/max, then eco, trail and boost in order; any null ends the read with
		// null.
		val maxTorqueMinMax = readMaxTorqueMinMax() ?: return null
		val eco = readProfile(profileNo, DccPrmProfileAssistMode.ECO, maxTorqueMinMax) ?: return null
		val trail = readProfile(profileNo, DccPrmProfileAssistMode.TRAIL, maxTorqueMinMax) ?: return null
		val boost = readProfile(profileNo, DccPrmProfileAssistMode.BOOST, maxTorqueMinMax) ?: return null
		// Units that cannot customize name and assist mode get ECO_TRAIL_BOOST and a null name,
		// and neither value is read from the unit.
		if (!duUnit.canCustomizeDisplayNameAndAssistMode) {
			return ProfileDataSet(eco, trail, boost, AssistModeType.ECO_TRAIL_BOOST, null)
		}
		// OEMのデフォルトプロファイルは読めなければ既定のアシストモードを使う
		val assistMode = when (profileNo) {
			// Here the assist mode type is read before the display name, the reverse of
			// readAssistProfileDataSet, so a failure in either returns null before the set is
			// built.
			DccPrmProfileNo.OEM_DEFAULT_PROFILE_1,
			DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> readAssistModeType(profileNo) ?: AssistModeType.ECO_TRAIL_BOOST
			else -> readAssistModeType(profileNo) ?: return null
		}
		val displayName = when (profileNo) {
			DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> DEFAULT_PROFILE1_DISPLAY_NAME
			DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> DEFAULT_PROFILE2_DISPLAY_NAME
			else -> readProfileFullName(profileNo.profileName) ?: return null
		}
		return ProfileDataSet(eco, trail, boost, assistMode, displayName)
	}

	/**
	 * @return writeが失敗時はfalseを返します。
	 */
	suspend fun writeProfileDataSet(dataSet: ProfileDataSet, isApplied: Boolean = true): Boolean {
		// The three profile writes come first; a unit without name/mode customization stops after
		// them and reports success.
		val maxTorqueMinMax = readMaxTorqueMinMax() ?: return false
		if (!writeProfile(dataSet.eco, maxTorqueMinMax, isApplied)) return false
		if (!writeProfile(dataSet.trail, maxTorqueMinMax, isApplied)) return false
		if (!writeProfile(dataSet.boost, maxTorqueMinMax, isApplied)) return false
		if (!duUnit.canCustomizeDisplayNameAndAssistMode) return true
		// The assist mode type is written for every profile on capable units, but only user
		// profiles go on to the name write below, and its result is the overall result.
		if (!writeAssistModeType(dataSet.profileNo, dataSet.assistMode, isApplied)) return false
		if (!dataSet.profileNo.isUserProfile) return true
		return writeProfileName(dataSet.profileNo.profileName, dataSet.displayName, isApplied)
	}

	suspend fun readProfileFullName(profileName: DccPrmProfileName): String?
	suspend fun writeProfileName(profileName: DccPrmProfileName, displayName: String?, isApplied: Boolean = true): Boolean

	suspend fun readProfileModeType(profileNo: DccPrmProfileNo): ProfileModeType?
	suspend fun writeProfileModeType(profileNo: DccPrmProfileNo, profileMode: ProfileModeType, isApplied: Boolean = true): Boolean

	suspend fun readRearTeeth(): Byte?
	suspend fun writeRearTeeth(value: Byte): Boolean

	suspend fun readShiftAdviceOnOff(): ShiftingAdviceType? {
		// The raw byte is read as unsigned before mapping, so a byte of -1 is looked up as 255.
		val value = readShiftingAdvice() ?: return null
		return ShiftingAdviceType.fromValue(value.toUByte().toInt())
	}

	suspend fun writeShiftAdviceOnOff(isOn: Boolean, isApplied: Boolean = true): Boolean {
		// true is written as 1 and false as 0.
		return writeShiftingAdvice((if (isOn) 1 else 0).toByte(), isApplied)
	}

	suspend fun readShiftTiming(shiftingMode: ShiftingMode): AutoGearChangeAdjust?
	suspend fun writeShiftTiming(data: Int, max: Int, min: Int, shiftingMode: ShiftingMode, isApplied: Boolean = true): Boolean

	suspend fun readShiftingAdvice(): Byte?
	suspend fun writeShiftingAdvice(value: Byte, isApplied: Boolean = true): Boolean

	suspend fun readStartGear(shiftingMode: ShiftingMode): Byte?
	suspend fun writeStartGear(shiftingMode: ShiftingMode, value: Byte, isApplied: Boolean = true): Boolean

	/**
	 * The overloads without a shifting mode read or write a single start mode, while the ones with
	 * a mode address the value for that shifting mode.
	 */
	suspend fun readStartMode(shiftingMode: ShiftingMode): Byte?
	suspend fun readStartMode(): Byte?
	suspend fun writeStartMode(startMode: Byte, isApplied: Boolean = true): Boolean
	suspend fun writeStartMode(shiftingMode: ShiftingMode, value: Byte, isApplied: Boolean = true): Boolean

	suspend fun readTireCircumference(): UShort?
	suspend fun writeTireCircumference(value: UShort): Boolean

	companion object {
		/**
		 * Fixed display names the data-set readers use for the two OEM default profiles instead of
		 * reading a name from the unit.
		 */
		const val DEFAULT_PROFILE1_DISPLAY_NAME = "Profile1"
		const val DEFAULT_PROFILE2_DISPLAY_NAME = "Profile2"

		/**
		 * 表示名がもう一方のデフォルトプロファイル名になっている場合は正しいデフォルト名に置き換える
		 */
		fun correctDisplayName(displayName: String, isProfile1: Boolean): String {
			// Only a swapped default name is changed: for profile 1 "Profile2" becomes "Profile1"
			// and for profile 2 "Profile1" becomes "Profile2"; any other name comes back
			// unchanged.
			if (isProfile1 && displayName == DEFAULT_PROFILE2_DISPLAY_NAME) {
				return DEFAULT_PROFILE1_DISPLAY_NAME
			}
			if (!isProfile1 && displayName == DEFAULT_PROFILE1_DISPLAY_NAME) {
				return DEFAULT_PROFILE2_DISPLAY_NAME
			}
			return displayName
		}

		/**
		 * The mock check comes first, so mock mode wins even for a connected unit; otherwise a
		 * disconnected unit gets the preset-backed writer with the optional preset and a connected
		 * unit gets the live writer.
		 */
		fun new(unit: UnitProtocol, preset: Preset? = null): DUReadWriter {
			if (bleManager.isMock) {
				return DUMockReadWriter(unit)
			}
			if (!unit.isConnected) {
				return DUPresetReadWriter(unit, preset)
			}
			return DUUnitReadWriter(unit)
		}
	}
}
