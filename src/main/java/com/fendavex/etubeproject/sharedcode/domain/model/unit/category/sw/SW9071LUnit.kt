/*
 * Describes the SW-9071-L shift switch as an STSWUnit subclass whose overridden properties are all
 * fixed values set when an instance is built. It covers identity (category, series, unit and part
 * numbers, model string), connection settings, the four switch conditions offered for
 * customization, a firmware spec, a log definition and one button. The firmware spec reads its
 * series and unit numbers from ST6770LUnit, so building this object also builds two ST6770LUnit
 * instances. Only partNo, modelNo and the button's default condition differ from SW9071RUnit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.ST6770LUnit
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

/** シフトスイッチ SW-9071-L */
class SW9071LUnit : STSWUnit() {
    // 製品カテゴリ（製品の分類を扱う場合に利用して下さい）
    override var category: UnitCategory = UnitCategory.SW

    // 製品Noの指定（製品の世代を扱う場合に利用して下さい）
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_9070_1

    // -----------------------------------------------------
    // ここからユニット固有仕様（各ユニット個別の仕様を扱う場合に利用して下さい）
    // -----------------------------------------------------
    // Unit Noの指定（この設定値による差分がある場合に利用して下さい）
    override var unitNo: Byte? = 1

    /**
     * The right-hand twin SW9071RUnit uses 0x07 here and shares unitNo 1 and the same seriesNo.
     * This value and modelNo are therefore the identity fields that tell the two units apart, so
     * copying this class for a new variant needs a distinct partNo.
     */
    override var partNo: Byte? = 0x08

    // Model Noの指定
    override var modelNo: String = "SW-9071-L"

    // Genres (ユニットに割り振られた通信世代)
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

    // 同時接続数の上限を指定
    override var maxConnectCount: Long = 6L

    // ANT接続を利用する場合はfalseを指定します
    open override var isBleConnection: Boolean = true

    // IDコードを持つユニットの場合は指定して下さい
    override val isIdSwitch: Boolean = true

    // カスタマイズを扱う場合に利用して下さい
    override var customizeSpecs: List<CustomizeSpec>? =
            listOf(
                    SwitchCustomizeSpec(
                            supportConditions =
                                    listOf(
                                            SwitchCondition.FD_UP.value to "Front Shift Up",
                                            SwitchCondition.FD_DW.value to "Front Shift Down",
                                            SwitchCondition.RD_UP.value to "Rear Shift Up",
                                            SwitchCondition.RD_DW.value to "Rear Shift Down",
                                    )
                    )
            )

    /**
     * Both this requirement and the firmware spec below come from ST6770 sources (the St6770
     * CompatibilityConfig constant and the "ST6770" file names), not from values specific to this
     * switch. Changing them for ST6770 also changes them here. The single UnitGenerationInfo
     * (generation 2, substrate 0x2, default BootloaderVersion()) takes seriesNo and unitNo from a
     * freshly built ST6770LUnit's spec, not from this class's own seriesNo and unitNo. The
     * function threshold (2.0.2) is set lower than preset and updateConfirm (both 3.0.0).
     */
    override var requireDFlySettingVersion: FirmwareVersion =
            CompatibilityConfig.requiredFirmwareVersion_St6770_DFly
    // ファームウェア情報
    override var firmware: FirmwareSpec? =
            FirmwareSpec(
                    dcasFileSpec =
                            FirmwareFileSpec(
                                    baseFileName = "ST6770",
                                    downloadFileName = arrayOf("ST6770"),
                                    unitGenerationSpecs =
                                            arrayOf(
                                                    UnitGenerationInfo(
                                                            generationNo = 2,
                                                            substrateNo = 0x2,
                                                            bootloaderVersion =
                                                                    BootloaderVersion(),
                                                            seriesNo = ST6770LUnit().spec.seriesNo,
                                                            unitNo = ST6770LUnit().spec.unitNo
                                                    )
                                            )
                                    ),
                    // ファームウェア変更時は必要なバージョンに変更すること
                    firmwareUpdateThreshold =
                            FirmwareUpdateThreshold(
                                    preset = FirmwareVersion(3, 0, 0),
                                    updateConfirm = FirmwareVersion(3, 0, 0),
                                    function =
                                            FirmwareVersion(2, 0, 2),
                            ),
            )

    /**
     * The one log entry, keyed "SwitchX", pairs with the sole button X declared in buttons. The
     * lambda runs only when log data is requested, passing its argument and SwitchButtonType.X to
     * getSwitchUnitLogData, which this class does not define. Adding a button to buttons does not
     * add a log entry here, so this list must be extended by hand. The button's default RD_DW is
     * one of the four values listed in supportConditions above.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? =
            listOf(
                    UnitLogDefinitionItem(
                            key = "SwitchX",
                            getUnitLogData = { getSwitchUnitLogData(it, SwitchButtonType.X) },
                    )
            )

    // タイプ M の設定を利用する場合はtrue
    override val isMtb: Boolean = true
    // シフトスイッチボタンの定義（STSWUnitを継承している場合はプロパティ定義が必須となります）
    override val buttons =
            listOf(
                    SwitchButton(
                            buttonType = SwitchButtonType.X,
                            conditionType = SwitchConditionType.SW_B,
                            defaultConditionValue = SwitchCondition.RD_DW.value,
                            pattern = SwitchConditionsPattern.S1
                    )
            )
    // 独自のスイッチUI画像を利用する場合は指定して下さい
    override val imageType: SwitchImageType = SwitchImageType.SW_9071
}
