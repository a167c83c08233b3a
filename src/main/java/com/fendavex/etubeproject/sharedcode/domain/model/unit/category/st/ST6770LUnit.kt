/*
 * Describes the left-hand ST-6770-L switch unit as a fixed set of property overrides on STSWUnit:
 * identity numbers, compatibility and connection limits, the four shift conditions a button may
 * take, firmware file and generation data, and two buttons. Only the button default lambdas
 * compute anything; each one picks a condition from the isRightFront flag it is given. The class
 * holds no state beyond these initial values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class ST6770LUnit : STSWUnit() {

    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_2011
    /**
     * unitNo is 1 on both this unit and ST6770RUnit, so partNo (1 here, 2 there) and modelNo are
     * the identity values that tell the two sides apart.
     */
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 1
    override var modelNo: String = "ST-6770-L"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true

    /**
     * Pairs each SwitchCondition value with an English label; the same four pairs, in the same
     * order, appear in ST6770RUnit, so an edit here usually needs a matching edit there.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down"
            ),
        ),
    )

    /**
     * Comes from a CompatibilityConfig constant that ST6770RUnit also reads, so changing that
     * constant affects both sides.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St6770_DFly

    /**
     * Base and download file names are both "ST6770" and match the right-hand unit, so both sides
     * resolve to the same firmware file.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "ST6770",
            downloadFileName = arrayOf("ST6770"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.ULTEGRA_2011,
                    unitNo = 1
                ),
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(
                        major = 3, minor = 2, subMinor = 0, revision = 0
                    ),
                    seriesNo = SeriesNo.ULTEGRA_2011,
                    unitNo = 1
                ),
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 3, minor = 0, subMinor = 0),
            updateConfirm = FirmwareVersion(major = 3, minor = 0, subMinor = 0),
            function = FirmwareVersion(major = 1, minor = 0, subMinor = 1)
        )
    )

    /**
     * Each lambda ignores its first two arguments and chooses by isRightFront: true gives X =
     * FD_UP and Y = FD_DW, false gives X = RD_DW and Y = RD_UP. Both buttons use pattern S1, with
     * X on SW_A and Y on SW_B.
     */
    override val buttons = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { _, _, isRightFront -> if (isRightFront) SwitchCondition.FD_UP.value else SwitchCondition.RD_DW.value },
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { _, _, isRightFront -> if (isRightFront) SwitchCondition.FD_DW.value else SwitchCondition.RD_UP.value },
            pattern = SwitchConditionsPattern.S1
        )
    )

    /**
     * The two-button image matches the two entries in buttons.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_2_BUTTON
}
