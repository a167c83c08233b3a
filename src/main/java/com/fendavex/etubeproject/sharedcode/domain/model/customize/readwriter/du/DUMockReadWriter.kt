/*
 * Stands in for a drive unit's settings reader and writer by returning fixed or derived values
 * instead of talking to hardware. Every write returns true and stores nothing, so a later read
 * never reflects an earlier write. A few reads take live values from the shared mock BLE manager
 * (gear shifting type, auto gear change mode) or from the units in unitManager.connectedUnits.
 * Assist profiles are built from the selectable ranges of freshly created DU-EP800 or DU-EP600
 * units, and auto-shift settings from the connected DU's defaults for the RD unit's auto-shift
 * type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSetting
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
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.ProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.unitManager

import kotlinx.coroutines.delay

/**
 * Overrides every read and write of DUUnitReadWriter with canned behaviour. Several methods cast
 * the global bleManager to MockBleManager or the unit to DUUnit, so it must be built with a DUUnit
 * while a MockBleManager is installed, or those casts throw ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class DUMockReadWriter(override val unit: UnitProtocol) : DUUnitReadWriter(unit) {
    /**
     * Starts as a default DUCustomizeOptions instance and is never filled from any read in this
     * class.
     */
    override var customizeOptions = DUCustomizeOptions()

    /**
     * Reports success without touching MockBleManager.gearShiftingType, so readGearShiftingType
     * keeps returning whatever the mock already holds.
     */
    override fun writeGearShiftingType(gearShiftingType: GearShiftingType): Boolean {
        return true
    }

    /**
     * Ignores assistPowerType and returns a freshly constructed default setting; the trail and eco
     * variants below behave the same way.
     */
    override fun getBoostRatioAndTorque(assistPowerType: String): DuAssistModeSetting {
        return DuAssistModeSetting()
    }

    override fun getTrailRatioAndTorque(assistPowerType: String): DuAssistModeSetting {
        return DuAssistModeSetting()
    }

    override fun getEcoRatioAndTorque(assistPowerType: String): DuAssistModeSetting {
        return DuAssistModeSetting()
    }

    /**
     * Always reports ECO_TRAIL_BOOST, whatever profile number is passed, matching the type
     * readAssistProfileDataSet puts into basic-mode data.
     */
    override suspend fun readAssistModeType(profileNo: DccPrmProfileNo): AssistModeType {
        return AssistModeType.ECO_TRAIL_BOOST
    }

    override suspend fun readAssistModeBoost(): DuAssistModeSetting {
        return DuAssistModeSetting()
    }

    /**
     * Maps the assist ratio of the default setting from readAssistModeBoost through
     * DUSettingDefine, so the string is whatever that table gives for the default ratio; the eco
     * and trail value reads follow the same path.
     */
    override suspend fun readAssistModeBoostValue(): String {
        return DUSettingDefine.getAssistModeBoostValue(readAssistModeBoost().assistRatio)
    }

    override suspend fun readAssistModeEco(): DuAssistModeSetting {
        return DuAssistModeSetting()
    }

    override suspend fun readAssistModeEcoValue(): String {
        return DUSettingDefine.getAssistModeEcoValue(readAssistModeEco().assistRatio)
    }

    override suspend fun readAssistModeTrail(): DuAssistModeSetting {
        return DuAssistModeSetting()
    }

    override suspend fun readAssistModeTrailValue(): String {
        return DUSettingDefine.getAssistModeTrailValue(readAssistModeTrail().assistRatio)
    }

    /**
     * Returns true without storing the type, so readAssistModeType still returns ECO_TRAIL_BOOST
     * afterwards.
     */
    override suspend fun writeAssistModeType(
        profileNo: DccPrmProfileNo,
        assistModeType: AssistModeType,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeAssistModeBoost(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeAssistModeEco(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeAssistModeTrail(
        setting: DuAssistModeSetting,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    /**
     * The drivetrain reads from here to readTireCircumference return constants, and the matching
     * writes below leave them unchanged.
     */
    override suspend fun readCsTeethPtn(): Byte {
        return 0x00
    }

    override suspend fun readFrontTeeth(): Byte {
        return 0x26
    }

    override suspend fun readRearTeeth(): Byte {
        return 0x15
    }

    override suspend fun readTireCircumference(): UShort {
        return 3000u
    }

    override suspend fun writeCsTeethPtn(value: Byte): Boolean {
        return true
    }

    /**
     * Destination is fixed; readMaxAssistSpeedOEM also ignores the destination it is given.
     */
    override suspend fun readDestinationType(): DestinationType {
        return DestinationType.JP
    }

    override suspend fun writeFrontTeeth(value: Byte): Boolean {
        return true
    }

    override suspend fun writeRearTeeth(value: Byte): Boolean {
        return true
    }

    override suspend fun writeTireCircumference(value: UShort): Boolean {
        return true
    }

    /**
     * The when covers both enum values and has no else, so adding a DccPrmProfileName value makes
     * this expression non-exhaustive and stops it compiling until a branch is added.
     */
    override suspend fun readProfileFullName(profileName: DccPrmProfileName): String {
        return when (profileName) {
            DccPrmProfileName.PROFILE_1 -> "Profile1"
            DccPrmProfileName.PROFILE_2 -> "Profile2"
        }
    }

    override suspend fun writeProfileName(
        profileName: DccPrmProfileName,
        displayName: String?,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeProfileModeType(
        profileNo: DccPrmProfileNo,
        profileMode: ProfileModeType,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    /**
     * Profile 1 (user or OEM default) is basic mode and profile 2 is fine-tune mode.
     * readAssistProfile branches on this result, and readAssistProfileDataSet repeats the same
     * mapping, so the two must stay in step.
     */
    override suspend fun readProfileModeType(profileNo: DccPrmProfileNo): ProfileModeType {
        return when (profileNo) {
            DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> {
                ProfileModeType.BASIC_MODE
            }
            DccPrmProfileNo.USER_PROFILE_2, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> {
                ProfileModeType.FINE_TUNE_MODE
            }
        }
    }

    /**
     * The range depends only on the DU's isMaxTorqueMinMaxVariable flag: 30 to 75 when variable,
     * otherwise 20 to 50.
     */
    override suspend fun readMaxTorqueMinMax(): MaxTorqueMinMax {
        // Shadows the property with a cast copy; a unit that is not a DUUnit throws here.
        val unit = unit as DUUnit
        return if (unit.isMaxTorqueMinMaxVariable) {
            MaxTorqueMinMax(min = 30, max = 75)
        } else {
            MaxTorqueMinMax(min = 20, max = 50)
        }
    }

    /**
     * Builds a profile at the top of each selectable range, whatever unit is actually connected;
     * maxTorqueMinMax is not consulted. Each value comes from list.last(), so an empty range would
     * throw NoSuchElementException.
     */
    override suspend fun readProfile(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax
    ): ProfileData {
        // A new DU-EP800 instance serves only as the source of selectable ranges; no state of the
        // real unit is read.
        val customizeUnit = DUEP800Unit()
        return ProfileData(
            profileNo = profileNo,
            assistMode = assistMode,
            maxTorqueLevel = customizeUnit.getSelectableMaxTorqueLevelRange(assistMode).list.last(),
            assistCharacterLevel = customizeUnit.getSelectableAssistCharacterLevelRange(
                profileNo,
                assistMode = assistMode
            ).list.last(),
            assistStartLevel = customizeUnit.getSelectableAssistStartLevelRange(
                assistMode,
                AssistStartLevel.LV5
            ).list.last(),
        )
    }

    /**
     * Returns basic-mode or fine-tune data depending on readProfileModeType(profileNo), so profile
     * 1 gives BasicModeProfileData and profile 2 gives FineTuneModeProfileData. Ranges come from a
     * fresh DU-EP600 instance, and maxTorqueMinMax is not used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun readAssistProfile(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode,
        maxTorqueMinMax: MaxTorqueMinMax
    ): ProfilePresetData {
        // All ranges below are taken from this DU-EP600 instance rather than from the connected
        // unit.
        val customizeUnit = DUEP600Unit()
        when (readProfileModeType(profileNo)) {
            ProfileModeType.BASIC_MODE -> {
                return BasicModeProfileData(
                    assistMode = assistMode,
                    maxTorqueLevel = customizeUnit.getSelectableMaxTorqueLevelRange(assistMode).list.last(),
                    assistCharacterLevel = customizeUnit.getSelectableBasicModeAssistCharacterLevelRange(
                        assistMode = assistMode,
                    ).levels.last(),
                    assistStartLevel = customizeUnit.getSelectableAssistStartLevelRange(
                        assistMode,
                        AssistStartLevel.LV5
                    ).list.last(),
                    // DU-EP600 has no carry-over range: the level is SHORT, as for units that cannot set it.
                    assistCarryOverLevel = customizeUnit.getSelectableBasicModeAssistCarryOverLevelRange(
                        assistMode = assistMode
                    ).list.lastOrNull() ?: AssistCarryOverLevel.SHORT,
                    assistCutOff = customizeUnit.getSelectableAssistCutOffRange(assistMode).list.last(),
                )
            }

            ProfileModeType.FINE_TUNE_MODE -> {
                // The lowest selectable minimum torque is chosen first because the maximum torque
                // range is looked up for that minimum, so the two values are always consistent.
                val minTorqueLevel =
                    customizeUnit.selectableFineTuneModeMinTorqueLevelRange.list.first()
                // Every value except assistCharacter is the top of its range; assistCharacter is a
                // fixed constant that no range supplies.
                return FineTuneModeProfileData(
                    profileMode = ProfileModeType.FINE_TUNE_MODE,
                    maxTorqueLevel = customizeUnit.getSelectableFineTuneModeMaxTorqueLevelRange(
                        minTorqueLevel
                    ).list.last(),
                    minTorqueLevel = minTorqueLevel,
                    assistStartLevel = customizeUnit.getSelectableFineTuneModeAssistStartLevelRange(
                        AssistStartLevel.LV5
                    ).list.last(),
                    // Without a carry-over range the level is SHORT, as for units that cannot set it.
                    assistCarryOverLevel = customizeUnit.selectableFineTuneModeAssistCarryOverLevelRange.list.lastOrNull()
                        ?: AssistCarryOverLevel.SHORT,
                    assistCutOff = customizeUnit.selectableFineTuneModeAssistCutOffRange.list.last(),
                    assistCharacter = 21844,
                )
            }
        }
    }

    /**
     * Assembles a full profile data set by calling readAssistProfile, once for fine-tune profiles
     * and three times for basic ones, and adds a display name.
     */
    override suspend fun readAssistProfileDataSet(profileNo: DccPrmProfileNo): AssistProfileUnitData {
        // A fixed 20 to 50 range is passed on instead of calling readMaxTorqueMinMax;
        // readAssistProfile ignores it either way.
        val maxTorqueMinMax = MaxTorqueMinMax(min = 20, max = 50)
        val name = when (profileNo) {
            DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> "Profile1"
            DccPrmProfileNo.USER_PROFILE_2, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> "Profile2"
        }
        // Repeats readProfileModeType's mapping. The casts below rely on readAssistProfile
        // returning the matching data class for the same profile, so if the mappings diverge a
        // cast throws ClassCastException.
        val modeType = when (profileNo) {
            DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_1 -> ProfileModeType.BASIC_MODE
            DccPrmProfileNo.USER_PROFILE_2, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2 -> ProfileModeType.FINE_TUNE_MODE
        }
        return when (modeType) {
            ProfileModeType.FINE_TUNE_MODE -> {
                // Fine-tune data has no per-assist-mode values, so a single read with OFF is
                // enough.
                val readData = readAssistProfile(profileNo, DccPrmProfileAssistMode.OFF, maxTorqueMinMax) as FineTuneModeProfileData
                val data = FineTuneModeUnitData(
                    displayName = name,
                    profileMode = modeType,
                    profileNo = profileNo,
                    maxTorqueLevel = readData.maxTorqueLevel,
                    minTorqueLevel = readData.minTorqueLevel,
                    assistStartLevel = readData.assistStartLevel,
                    assistCarryOverLevel = readData.assistCarryOverLevel,
                    assistCutOff = readData.assistCutOff,
                    assistCharacter = readData.assistCharacter,
                )
                data
            }

            ProfileModeType.BASIC_MODE -> {
                // Basic mode keeps one preset per assist mode, so ECO, TRAIL and BOOST are each
                // read separately; the presets differ only where the DU-EP600 ranges differ by
                // assist mode.
                val ecoData = readAssistProfile(profileNo, DccPrmProfileAssistMode.ECO, maxTorqueMinMax)
                val trailData = readAssistProfile(profileNo, DccPrmProfileAssistMode.TRAIL, maxTorqueMinMax)
                val boostData = readAssistProfile(profileNo, DccPrmProfileAssistMode.BOOST, maxTorqueMinMax)
                val data = BasicModeUnitData(
                    displayName = name,
                    profileMode = modeType,
                    profileNo = profileNo,
                    assistModeType = AssistModeType.ECO_TRAIL_BOOST,
                    eco = ecoData as BasicModeProfileData,
                    trail = trailData as BasicModeProfileData,
                    boost = boostData as BasicModeProfileData,
                )
                data
            }
        }
    }

    override suspend fun writeProfile(
        data: ProfileData,
        maxTorqueMinMax: MaxTorqueMinMax,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeAssistProfile(
        data: ProfilePresetData,
        maxTorqueMinMax: MaxTorqueMinMax,
        profileNo: DccPrmProfileNo,
        isApplied: Boolean,
        destinationType: DestinationType?,
    ): Boolean {
        return true
    }

    /**
     * Builds default auto-shift parameters from the connected DU for the RD unit's auto-shift
     * type. It returns null when no DU or RD unit is connected, or when the RD unit reports no
     * auto-shift type.
     */
    override suspend fun readAutoShift(shiftingMode: ShiftingMode): AutoShiftSettingParameter? {
        val du = unitManager.connectedUnits.duUnit ?: return null
        val rdUnit = unitManager.connectedUnits.rdUnit ?: return null
        val autoShiftType = rdUnit.autoShiftType ?: return null
        // Only AUTO1 takes the AUTO1 defaults; every other mode, MANUAL included, falls through to
        // the AUTO2 defaults. This holds for the riding scene, pedaling and climbing response
        // alike.
        val ridingScene = if (shiftingMode != ShiftingMode.AUTO1) {
            du.getDefaultAuto2RideScene(autoShiftType)
        } else {
            du.getDefaultAuto1RideScene(autoShiftType)
        }
        val pedaling = if (shiftingMode != ShiftingMode.AUTO1) {
            du.getDefaultAuto2ShiftWhilePedaling(autoShiftType)
        } else {
            du.getDefaultAuto1ShiftWhilePedaling()
        }
        val auto2ClimbingResponse = if (shiftingMode != ShiftingMode.AUTO1) {
            du.getDefaultAuto2ClimbingResponse(autoShiftType)
        } else {
            du.getDefaultAuto1ClimbingResponse(autoShiftType)
        }
        // Free shifting and self-learning come from mode-independent defaults, so AUTO1 and AUTO2
        // receive the same values.
        return AutoShiftSettingParameter(
            autoShiftWhilePedaling = pedaling,
            autoFreeShifting = du.getDefaultAutoFreeShift(),
            selfLearning = du.getDefaultSelfLearning(),
            ridingScene = ridingScene,
            climbingResponse = auto2ClimbingResponse
        )
    }

    /**
     * Accepts any parameter and returns true; a later readAutoShift still returns the DU defaults.
     */
    override suspend fun writeAutoShift(
        shiftingMode: ShiftingMode,
        parameter: AutoShiftSettingParameter,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    /**
     * A constant true. In readAutoGearChangeSetting this makes the AUTO2 flag on whenever an SC
     * unit is connected.
     */
    override suspend fun readAutoShift2OnOff(): Boolean {
        return true
    }

    override suspend fun writeAutoShift2OnOff(isEnabled: Boolean, isApplied: Boolean): Boolean {
        return true
    }

    /**
     * Fixed value, unaffected by writeAutoPowerOffTime.
     */
    override suspend fun readAutoPowerOffTime(): Int {
        return 10
    }

    override suspend fun writeAutoPowerOffTime(
        autoPowerOffTime: Int,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun readDisplaySpeed(): Double {
        return 0.0
    }

    override suspend fun writeDisplaySpeed(displaySpeed: Double, isApplied: Boolean): Boolean {
        return true
    }

    /**
     * The KM and OEM reads both return the same constant; the writes below do not change it.
     */
    override suspend fun readMaxAssistSpeedKM(): Int {
        return 2400
    }

    override suspend fun readMaxAssistSpeedOEM(destination: DestinationType): Int {
        return 2400
    }

    override suspend fun writeMaxAssistSpeedKM(
        maxAssistSpeedKM: Int,
        oemSetting: Int?,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeMaxAssistSpeedOEM(speed: Int): Boolean {
        return true
    }

    /**
     * Reads the gear shifting type held by the mock BLE manager, so tests can change it there;
     * this reader never writes it.
     */
    override suspend fun readGearShiftingType(): GearShiftingType {
        return (bleManager as MockBleManager).gearShiftingType
    }

    /**
     * Suspends for 100 ms, then works out the current shifting mode, both auto settings and the
     * manual start mode. It returns null only when the mode byte from readAutoGearChangeMode does
     * not map to a ShiftingMode.
     */
    override suspend fun readAutoGearChangeSetting(): AutoGearChangeSettings? {
        delay(100)
        var shiftingMode = ShiftingMode.AUTO1
        val connectedUnits = unitManager.connectedUnits
        val rdMU = connectedUnits.rdMUUnit
        val scUnit = connectedUnits.scUnit
        val gearShiftingType = readGearShiftingType()
        // True only when an SC unit is connected, because readAutoShift2OnOff always returns true;
        // with no SC unit it is false.
        var isAuto2FlagOn = scUnit?.let { readAutoShift2OnOff() } ?: false
        // When the DU cannot set the mode for this gear type and RD-MU unit, the mode stays AUTO1
        // and the mock's mode value is never read.
        if ((unit as DUUnit).canSetAutoGearChangeMode(gearShiftingType, rdMU)) {
            shiftingMode = ShiftingMode.fromValue(readAutoGearChangeMode().data) ?: return null
            // For example, if the mock holds the AUTO2 value and an SC unit is connected, the
            // reported mode becomes AUTO1 while isAuto2Used stays true.
            if (shiftingMode == ShiftingMode.AUTO2 && isAuto2FlagOn) {
                shiftingMode = ShiftingMode.AUTO1
            }
        }
        // Both auto settings are read whatever the current mode is, using the RD-MU unit;
        // readAutoShift inside looks up the separate rdUnit.
        val auto1Setting = readAutoGearChange12Setting(ShiftingMode.AUTO1, gearShiftingType, rdMU)
        val auto2Setting =
            readAutoGearChange12Setting(ShiftingMode.AUTO2, gearShiftingType, rdMU)
        // Null when the DU cannot set a start mode for this gear type. Otherwise it is built from
        // readStartMode(MANUAL), which is 0x04, with 2 as the third StartMode argument.
        val manualStartMode =
            if ((unit as DUUnit).canSetAutoGearChangeStartMode(gearShiftingType)) {
                val startMode = readStartMode(ShiftingMode.MANUAL)
                StartMode(startMode, gearShiftingType.maxGear, 2)
            } else null
        val settings = AutoGearChangeSettings(
            mode = shiftingMode,
            isAuto2Used = isAuto2FlagOn,
            auto1Setting = auto1Setting,
            auto2Setting = auto2Setting,
            manualStartMode = manualStartMode
        )
        return settings
    }

    /**
     * Also suspends for 100 ms. It combines start mode 0x03, the mock's gear change mode, the
     * adjust values and the shifting advice flag, and returns the setting only when its canSet
     * says it can be set.
     */
    override suspend fun readAutoShiftSetting(): AutoShiftSetting? {
        delay(100)
        val startMode = readStartMode()
        val autoGearChangeMode = AutoGearChangeMode.fromValue(readAutoGearChangeMode().data)
        val maxGear = readGearShiftingType().maxGear
        val autoGearChangeAdjust = readAutoGearChangeAdjust()
        // Passes 3 as the third StartMode argument; the other StartMode builders in this class
        // pass 2 or 4.
        val manualStartMode = StartMode(startMode, maxGear, 3)
        val shiftingAdvice = readShiftAdviceOnOff()
        val setting = AutoShiftSetting(
            mode = autoGearChangeMode,
            shiftingTiming = autoGearChangeAdjust,
            startMode = manualStartMode,
            isShiftingAdviceOn = shiftingAdvice,
        )
        return if (setting.canSet) setting else null
    }

    /**
     * Reads the current value held in the mock manager's autoGearChangeMode, so it changes only
     * when the mock's value changes; shouldCurrentValueUpdate is always false.
     */
    override suspend fun readAutoGearChangeMode(): DUUnitDataLink.Companion.AutoGearChangeModeResult {
        val value = (bleManager as MockBleManager).autoGearChangeMode.value
        return DUUnitDataLink.Companion.AutoGearChangeModeResult(
            data = value,
            shouldCurrentValueUpdate = false
        )
    }

    /**
     * Returns fixed data, limits and no error, whatever has been written.
     */
    override suspend fun readAutoGearChangeAdjust(): AutoGearChangeAdjust? {
        return AutoGearChangeAdjust(
            data = 50,
            maxValue = 76,
            minValue = 63,
            isErr = false
        )
    }

    /**
     * Builds one auto mode's settings; every field is null when the DU reports it cannot set that
     * field for this gear type (and RD-MU unit where asked).
     */
    private suspend fun readAutoGearChange12Setting(
        shiftingMode: ShiftingMode,
        powerDriveType: GearShiftingType,
        rdUnit: RDMUUnit?
    ): AutoGearChangeSetting {
        // Can be null when no DU or RD unit or auto-shift type is available, and then the fields
        // taken from it are null even when they could be set.
        val autoShiftSetting = readAutoShift(shiftingMode)
        // Unlike the other fields, this one ignores readAutoShift. AUTO1 is always true, AUTO2
        // uses the DU default for the RD-MU's auto-shift type, which may be null, and any other
        // mode gives false.
        val shiftWhilePedaling = when {
            duUnit.canSetAutoGearChangeAutoShiftWhilePedaling(
                powerDriveType,
                rdUnit
            ) -> {
                when (shiftingMode) {
                    ShiftingMode.AUTO1 -> true

                    ShiftingMode.AUTO2 -> duUnit.getDefaultAuto2ShiftWhilePedaling(
                        rdUnit?.autoShiftType
                    )

                    else -> false
                }
            }

            else -> null
        }
        // Each of these four fields passes on readAutoShift's value only when the DU can set it.
        val autoFreeShifting =
            if (duUnit.canSetAutoGearChangeAutoFreeShifting(powerDriveType, rdUnit)) {
                autoShiftSetting?.autoFreeShifting
            } else null
        val selfLearning =
            if (duUnit.canSetAutoGearChangeSelfLearning(powerDriveType)) {
                autoShiftSetting?.selfLearning
            } else null
        val ridingScene =
            if (duUnit.canSetAutoGearChangeRidingScene(powerDriveType, rdUnit)) {
                autoShiftSetting?.ridingScene
            } else null
        val climbingResponse =
            if (duUnit.canSetAutoGearChangeClimbingResponse(powerDriveType, rdUnit)) {
                autoShiftSetting?.climbingResponse
            } else null
        // Delegates to readShiftTiming, which may itself return null when no RD unit or auto-shift
        // type is known.
        val shiftingTimingAdjust =
            if (duUnit.canSetAutoGearChangeShiftingTiming(powerDriveType, rdUnit)) {
                readShiftTiming(shiftingMode)
            } else null
        // Start gear and start mode both read 0x04 for every mode and use this mode's maximum
        // gear, with 4 as the third argument.
        val startGear =
            if (duUnit.canSetAutoGearChangeStartGear(powerDriveType, rdUnit)) {
                val startGear = readStartGear(shiftingMode)
                StartMode(startGear, powerDriveType.maxGear, 4)
            } else null
        val startMode =
            if (duUnit.canSetAutoGearChangeStartMode(powerDriveType)) {
                val startMode = readStartMode(shiftingMode)
                StartMode(startMode, powerDriveType.maxGear, 4)
            } else null

        val autoGearChangeSetting = AutoGearChangeSetting(
            isAutoShiftWhilePedalingOn = shiftWhilePedaling,
            isAutoFreeShiftingOn = autoFreeShifting,
            isSelfLearning = selfLearning,
            ridingScene = ridingScene,
            climbingResponse = climbingResponse,
            shiftingTiming = shiftingTimingAdjust,
            startGear = startGear,
            startMode = startMode
        )
        return autoGearChangeSetting
    }

    /**
     * On only when readManualFreeShift returns exactly 1.
     */
    override suspend fun readManualShiftSetting(): ManualShiftSetting? {
        // Reads the byte as unsigned before comparing, so a negative byte such as -1 becomes 255
        // and counts as off.
        val manualFreeShift = readManualFreeShift().toUByte().toInt()
        return ManualShiftSetting(
            isManualFreeShiftOn = manualFreeShift == 1
        )
    }

    /**
     * Reports 1 when the DU can set manual shifting for the mock's power and form types and 0
     * otherwise, so it shows capability rather than a stored setting.
     */
    override suspend fun readManualFreeShift(): Byte {
        val gearShiftingType = readGearShiftingType()
        return if (duUnit.canSetManualShift(gearShiftingType.powerType, gearShiftingType.formType)) 1 else 0
    }

    /**
     * Uses the start gear (0x04), not the start mode, with the mock gear type's maximum gear.
     */
    override suspend fun readManualStartMode(): StartMode {
        val startGear = readStartGear(ShiftingMode.MANUAL)
        val readGearShiftingType = readGearShiftingType()
        return StartMode(startGear, readGearShiftingType.maxGear, 4)
    }

    /**
     * Returns 0x04 for every shifting mode.
     */
    override suspend fun readStartGear(shiftingMode: ShiftingMode): Byte {
        return 0x04
    }

    /**
     * The overload without a mode returns 0x03, while the per-mode overload below returns 0x04, so
     * callers that pick different overloads see different values.
     */
    override suspend fun readStartMode(): Byte {
        return 0x03
    }

    override suspend fun readStartMode(shiftingMode: ShiftingMode): Byte {
        return 0x04
    }

    /**
     * Reports PROFILE_1 whenever the DU can set profiles and DEFAULT otherwise; writeAssistPattern
     * does not change this.
     */
    override suspend fun readAssistPattern(): RidingCharacteristicType {
        return if (duUnit.canSetProfile.not()) {
            RidingCharacteristicType.DEFAULT
        } else {
            RidingCharacteristicType.PROFILE_1
        }
    }

    /**
     * Always DEFAULT, even when readAssistPattern would report PROFILE_1.
     */
    override suspend fun readAssistPatternOrDefault(): RidingCharacteristicType {
        return RidingCharacteristicType.DEFAULT
    }

    override suspend fun writeAssistPattern(
        assistPattern: RidingCharacteristicType,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun readShiftingAdvice(): Byte {
        return 0x00
    }

    /**
     * Both limits are zero on every call.
     */
    override suspend fun readShiftLimit(): LumpShiftLimit {
        return LumpShiftLimit(down = 0, up = 0)
    }

    override suspend fun writeShiftLimit(
        up: Byte,
        down: Byte,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    /**
     * The data is fixed at 50 and the maximum at 100, while the minimum is the DU's default timing
     * for the RD unit's auto-shift type. As in readAutoShift, only AUTO1 takes the AUTO1 default
     * and every other mode takes the AUTO2 default. Returns null without an RD unit or auto-shift
     * type.
     */
    override suspend fun readShiftTiming(shiftingMode: ShiftingMode): AutoGearChangeAdjust? {
        val rdUnit = unitManager.connectedUnits.rdUnit ?: return null
        val autoShiftType = rdUnit.autoShiftType ?: return null
        val defaultShiftingTiming = if (shiftingMode != ShiftingMode.AUTO1) {
            duUnit.getDefaultAuto2ShiftingTiming(autoShiftType)
        } else {
            duUnit.getDefaultAuto1ShiftingTiming(autoShiftType)
        }
        return AutoGearChangeAdjust(
            data = 50,
            maxValue = 100,
            minValue = defaultShiftingTiming,
            isErr = false
        )
    }

    override suspend fun writeStartMode(startMode: Byte, isApplied: Boolean): Boolean {
        return true
    }

    override suspend fun writeStartMode(
        shiftingMode: ShiftingMode,
        value: Byte,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeStartGear(
        shiftingMode: ShiftingMode,
        value: Byte,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeManualFreeShift(isOn: Boolean, isApplied: Boolean): Boolean {
        return true
    }

    override suspend fun writeShiftingAdvice(value: Byte, isApplied: Boolean): Boolean {
        return true
    }

    /**
     * Leaves the mock manager's autoGearChangeMode untouched, so readAutoGearChangeMode keeps
     * returning the mock's value.
     */
    override suspend fun writeAutoGearChangeMode(mode: Byte, isApplied: Boolean, isError: Boolean): Boolean {
        return true
    }

    override suspend fun writeAutoGearChangeAdjust(
        data: Int,
        isApplied: Boolean,
        isError: Boolean
    ): Boolean {
        return true
    }

    /**
     * Returns true, and readShiftTiming still returns its fixed data and limits afterwards.
     */
    override suspend fun writeShiftTiming(
        data: Int,
        max: Int,
        min: Int,
        shiftingMode: ShiftingMode,
        isApplied: Boolean
    ): Boolean {
        return true
    }
}
