/*
 * Describes the left-hand ST-RX815 switch unit as a subclass of STSWUnit whose values are all
 * fixed when it is constructed. Property initializers set identity, compatibility and connection
 * values first. The init block then builds the customization condition lists, the firmware file
 * specs, the log definitions and the physical button layout. Both firmware generation entries read
 * unitNo, generationNo and substrateNo, so those declarations must stay above the init block. Each
 * real button carries a lambda that picks its default condition from the compatibility, the RD
 * flag and the side flag each time it is called.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

/**
 * Every override here gets its value either in a property initializer or once in the init block,
 * and nothing changes it afterwards inside this class.
 */
class STRX815LUnit : STSWUnit() {
    /**
     * The getter runs on each read but always yields ST_RX815.
     */
    override val imageType: SwitchImageType
        get() = SwitchImageType.ST_RX815
    override val canSetAssist = true

    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.RX815
    /**
     * Private and kept at 0; it is only read when the firmware generation entries are built.
     */
    private var generationNo: Int = 0
    /**
     * Copied into both UnitGenerationInfo entries during init, so assigning a new unitNo later
     * leaves the firmware spec holding 1.
     */
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 0x0D
    override var modelNo: String = "ST-RX815-L"
    /**
     * Shared by both firmware generation entries and fixed at 1.
     */
    private val substrateNo: Byte = 1

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12 + CompatibilityGenres.DU80_OTHER + CompatibilityGenres.DU18_ALL
    override val canSetShift: Boolean = false

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 6

    override var isBleConnection = true

    /**
     * Declared without an initializer, so Kotlin requires the init block to assign it, which it
     * does along with dummyButtons.
     */
    override val buttons: List<SwitchButton>

    override val dummyButtons: List<SwitchButton>

    /**
     * Like firmware and unitLogDefinitions below, these start unassigned and get their only values
     * in the init block; removing one of those assignments stops the class from compiling.
     */
    override var customizeSpecs: List<CustomizeSpec>?
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>?

    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    // required
    override var firmware: FirmwareSpec?

    // required
    override var unitLogDefinitions: List<UnitLogDefinitionItem>?

    private val seriesNoOfStR9150LUnit = SeriesNo.DURA_ACE_DI2_R9150

    init {
        // The general spec is a single entry with no key, offering the four shift conditions and
        // both cycle computer sides but no D-FLY channels. Each pair joins a condition's value
        // with its display label.
        customizeSpecs = listOf(SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value,        "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value,       "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value,        "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value,       "Rear Shift Down"),
                Pair(SwitchCondition.SC_L.value,          "Cycle Computer(Left)"),
                Pair(SwitchCondition.SC_R.value,         "Cycle Computer(Right)")
            )
        ))
        // One keyed spec per switch, in the order SwitchX, SwitchY, SwitchA. X and Y offer the
        // four shifts plus D-FLY channels 1 to 4; SwitchA also offers both cycle computer sides,
        // giving ten conditions against eight.
        swCustomizeSpecs = listOf(
            SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value,        "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value,       "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value,        "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value,       "Rear Shift Down"),
                Pair(SwitchCondition.D_FLY_CH1.value,   "D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value,   "D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value,   "D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value,   "D-FLY Ch4")
            ),
            key = "SwitchX"
            ),
            SwitchCustomizeSpec(
                supportConditions = listOf(
                    Pair(SwitchCondition.FD_UP.value,        "Front Shift Up"),
                    Pair(SwitchCondition.FD_DW.value,       "Front Shift Down"),
                    Pair(SwitchCondition.RD_UP.value,        "Rear Shift Up"),
                    Pair(SwitchCondition.RD_DW.value,       "Rear Shift Down"),
                    Pair(SwitchCondition.D_FLY_CH1.value,   "D-FLY Ch1"),
                    Pair(SwitchCondition.D_FLY_CH2.value,   "D-FLY Ch2"),
                    Pair(SwitchCondition.D_FLY_CH3.value,   "D-FLY Ch3"),
                    Pair(SwitchCondition.D_FLY_CH4.value,   "D-FLY Ch4")
                ),
                key = "SwitchY"
            ),
            SwitchCustomizeSpec(
                supportConditions = listOf(
                    Pair(SwitchCondition.FD_UP.value,        "Front Shift Up"),
                    Pair(SwitchCondition.FD_DW.value,       "Front Shift Down"),
                    Pair(SwitchCondition.RD_UP.value,        "Rear Shift Up"),
                    Pair(SwitchCondition.RD_DW.value,       "Rear Shift Down"),
                    Pair(SwitchCondition.SC_L.value,          "Cycle Computer(Left)"),
                    Pair(SwitchCondition.SC_R.value,         "Cycle Computer(Right)"),
                    Pair(SwitchCondition.D_FLY_CH1.value,   "D-FLY Ch1"),
                    Pair(SwitchCondition.D_FLY_CH2.value,   "D-FLY Ch2"),
                    Pair(SwitchCondition.D_FLY_CH3.value,   "D-FLY Ch3"),
                    Pair(SwitchCondition.D_FLY_CH4.value,   "D-FLY Ch4")
                ),
                key = "SwitchA"
            ))

        firmware = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "STR9150",
                downloadFileName = arrayOf("STR9150"),
                unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                    unitNo = unitNo,
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNoOfStR9150LUnit
                ))
            ),
            bootPatchSpec = FirmwareFileSpec(
                baseFileName = "UPDATE2I",
                unitGenerationSpecs = arrayOf(UnitGenerationInfo(
                    unitNo = unitNo,
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 5),
                    seriesNo = seriesNoOfStR9150LUnit
                ))
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(
                    major = 3,
                    minor = 2,
                    subMinor = 1
                ),
                updateConfirm = FirmwareVersion(
                    major = 3,
                    minor = 2,
                    subMinor = 1
                ),
                function = FirmwareVersion(
                    major = 3,
                    minor = 2,
                    subMinor = 1
                )
            )
        )

        // One log definition per customizable switch, in the same X, Y, A order as the keys of
        // swCustomizeSpecs.
        unitLogDefinitions = listOf(
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A)
        )

        // Four entries in the order X, Y, a dummy and A, mapped to condition types SW_A, SW_B,
        // SW_C and SW_S. The dummy gets no default-condition lambda or pattern. X and Y use
        // pattern S15 and A uses S16.
        buttons = listOf(
                // X
                SwitchButton(
                    buttonType = SwitchButtonType.X,
                    conditionType = SwitchConditionType.SW_A,
                    defaultConditionGetter = { compatibility, isForRD, isRight ->
                        if (compatibility.containsSteps)
                            SwitchCondition.MODEUP.value
                        else
                        {
                            // Without steps, X takes its default from the side alone: for example,
                            // isRight true gives FD_UP and false gives RD_DW. With steps it is
                            // MODEUP on either side.
                            if (isRight)
                                SwitchCondition.FD_UP.value
                            else
                                SwitchCondition.RD_DW.value
                        }
                    },
                    pattern = SwitchConditionsPattern.S15
                ),
                // Y
                SwitchButton(
                    buttonType = SwitchButtonType.Y,
                    conditionType = SwitchConditionType.SW_B,
                    defaultConditionGetter = { compatibility, isForRD, isRight ->
                        if (compatibility.containsSteps)
                            SwitchCondition.MODEDW.value
                        else {
                            // Mirrors X: the right side gives FD_DW, the left gives RD_UP, and
                            // with steps the default is MODEDW on either side.
                            if (isRight)
                                SwitchCondition.FD_DW.value
                            else
                                SwitchCondition.RD_UP.value
                        }
                    },
                    pattern = SwitchConditionsPattern.S15
                ),
                // Pseudo
                SwitchButton(
                    buttonType = SwitchButtonType.DUMMY,
                    conditionType = SwitchConditionType.SW_C
                ),
                // S
                SwitchButton(
                    buttonType = SwitchButtonType.A,
                    conditionType = SwitchConditionType.SW_S,
                    defaultConditionGetter = { compatibility, isForRD, isRight ->
                        if (compatibility.containsSteps) {
                            // With steps, A returns the literal value 4 whatever the two flags
                            // are.
                            4
                        } else {
                            // Here the choice rests on the RD flag rather than the side: isForRD
                            // true gives D_FLY_CH1, false gives SC_L.
                            if (isForRD)
                                SwitchCondition.D_FLY_CH1.value
                            else
                                SwitchCondition.SC_L.value
                        }
                    },
                    pattern = SwitchConditionsPattern.S16
                )
        )
        // A separate dummy on SW_C, disabled through also before listOf receives it, so the list
        // already holds it with isEnabled false; the dummy inside buttons is left as constructed.
        dummyButtons = listOf(
            SwitchButton(
                buttonType = SwitchButtonType.DUMMY,
                conditionType = SwitchConditionType.SW_C
            ).also { it.isEnabled = false }
        )
    }
}
