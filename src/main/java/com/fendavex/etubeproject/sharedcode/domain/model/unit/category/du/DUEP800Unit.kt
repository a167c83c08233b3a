/*
 * Describes one drive unit model by overriding `DUUnit` members with fixed values: identity
 * fields, per-mode ranges for assist character, assist start and maximum torque levels, firmware
 * file and update specs, and the list of unit log items. Several feature flags read the inherited
 * `version` at each access, so they change once a firmware version is known and fall back to false
 * or `NONE` while it is null. The `firmware` initializer reads `generationNo`, `substrateNo`,
 * `seriesNo` and `unitNo`. Kotlin initializes properties in textual order, so those fields must
 * stay declared above it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FlashBlankAddressType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RenesasSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper

/**
 * `slotNo` defaults to -1 and is passed unchanged to `DUUnit`; this class adds no other
 * constructor logic.
 */
class DUEP800Unit(slotNo: Byte = -1): DUUnit(slotNo) {

    /**
     * Feeds every `UnitGenerationInfo` in `firmware`, so all three firmware file specs report the
     * same generation number.
     */
    private var generationNo: Int = 0

    /**
     * Read once by the `firmware` initializer; reassigning it later does not change the series
     * number already stored in the generation specs.
     */
    override var seriesNo = SeriesNo.STEPS_EP800
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    /**
     * Shared by all three generation specs in `firmware`, as is `generationNo`.
     */
    private val substrateNo: Byte = 1

    /**
     * Copied into each generation spec during construction; later assignments reach only this
     * property, not `firmware`.
     */
    override var unitNo: Byte? = 0x00
    override var compatibilityGenres = CompatibilityGenres.DU18_OTHER
    override val bikeType: BikeType
        get() = BikeType.CY2018
    /**
     * Seven bytes: the first two are the ASCII character '0' (value 48), not zero bytes, and the
     * remaining five are 0x00.
     */
    override var modelDiscriminationParams = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), 0x00, 0x00, 0x00, 0x00, 0x00)
    /**
     * Starts from the companion constant, so it reads "DU-EP800" until it is reassigned.
     */
    override var modelNo: String = MODEL_NO

    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP4

    /**
     * Uses two tables. `OEM_DEFAULT_PROFILE_1` and `USER_PROFILE_1` share the first, and every
     * other profile number takes the `else` table. Bounds are identical in both, and only the
     * defaults differ, each one step lower in the first table. For example, `USER_PROFILE_1` with
     * TRAIL gives LV1..LV10 with default LV5, while any other profile with TRAIL gives default
     * LV6. The inner `when` has no `else`, so a new `DccPrmProfileAssistMode` value stops
     * compilation until a branch is added here.
     */
    override fun getSelectableAssistCharacterLevelRange(
        profileNo: DccPrmProfileNo,
        assistMode: DccPrmProfileAssistMode
    ): AssistCharacterLevelRange {
        return when (profileNo) {
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1,
            DccPrmProfileNo.USER_PROFILE_1 -> {
                when (assistMode) {
                    DccPrmProfileAssistMode.OFF -> {
                        // 変更不可
                        AssistCharacterLevelRange.EMPTY
                    }
                    DccPrmProfileAssistMode.ECO -> {
                        AssistCharacterLevelRange(
                            from = AssistCharacterLevel.LV1,
                            to = AssistCharacterLevel.LV8,
                            defaultValue = AssistCharacterLevel.LV2
                        )
                    }
                    DccPrmProfileAssistMode.TRAIL -> {
                        AssistCharacterLevelRange(
                            from = AssistCharacterLevel.LV1,
                            to = AssistCharacterLevel.LV10,
                            defaultValue = AssistCharacterLevel.LV5
                        )
                    }
                    DccPrmProfileAssistMode.BOOST -> {
                        AssistCharacterLevelRange(
                            from = AssistCharacterLevel.LV3,
                            to = AssistCharacterLevel.LV10,
                            defaultValue = AssistCharacterLevel.LV9
                        )
                    }
                }
            }
            else -> {
                // Same bounds as the first table: ECO LV1..LV8, TRAIL LV1..LV10, BOOST LV3..LV10,
                // with defaults LV3, LV6 and LV10.
                when (assistMode) {
                    DccPrmProfileAssistMode.OFF -> {
                        // 変更不可
                        AssistCharacterLevelRange.EMPTY
                    }
                    DccPrmProfileAssistMode.ECO -> {
                        AssistCharacterLevelRange(
                            from = AssistCharacterLevel.LV1,
                            to = AssistCharacterLevel.LV8,
                            defaultValue = AssistCharacterLevel.LV3
                        )
                    }
                    DccPrmProfileAssistMode.TRAIL -> {
                        AssistCharacterLevelRange(
                            from = AssistCharacterLevel.LV1,
                            to = AssistCharacterLevel.LV10,
                            defaultValue = AssistCharacterLevel.LV6
                        )
                    }
                    DccPrmProfileAssistMode.BOOST -> {
                        AssistCharacterLevelRange(
                            from = AssistCharacterLevel.LV3,
                            to = AssistCharacterLevel.LV10,
                            defaultValue = AssistCharacterLevel.LV10
                        )
                    }
                }
            }
        }
    }

    /**
     * Ignores the profile. Every assisting mode gets a range from LV1 up to the caller's
     * `oemDefaultLevel`, so a user can lower the start level but never raise it above the OEM
     * default. With an OEM default of LV3 the range is LV1..LV3 with default LV3. With LV1 it
     * collapses to a single value.
     */
    override fun getSelectableAssistStartLevelRange(
        assistMode: DccPrmProfileAssistMode,
        oemDefaultLevel: AssistStartLevel
    ): AssistStartLevelRange {
        return when (assistMode) {
            DccPrmProfileAssistMode.OFF -> {
                // 変更不可
                AssistStartLevelRange.EMPTY
            }
            DccPrmProfileAssistMode.ECO,
            DccPrmProfileAssistMode.TRAIL,
            DccPrmProfileAssistMode.BOOST -> {
                AssistStartLevelRange(
                    from = AssistStartLevel.LV1,
                    to = oemDefaultLevel,
                    defaultValue = oemDefaultLevel
                )
            }
        }
    }

    /**
     * These four capabilities are constant true whatever the firmware version, unlike the
     * version-gated properties further down.
     */
    override val canSetMaxAssistSpeed: Boolean = true
    override val canSetShiftingAdvice: Boolean = true
    override val canSetDisplaySpeed: Boolean = true
    override val canSetAutoGearChangeMode: Boolean = true

    /**
     * Depends on the assist mode only, with no profile argument. ECO allows LV1..LV8 with default
     * LV2. TRAIL allows LV1..LV10 and BOOST allows LV3..LV10, both defaulting to LV10, the top of
     * their range.
     */
    override fun getSelectableMaxTorqueLevelRange(assistMode: DccPrmProfileAssistMode): MaxTorqueLevelRange {
        return when (assistMode) {
            DccPrmProfileAssistMode.OFF -> {
                // 変更不可
                MaxTorqueLevelRange.EMPTY
            }
            DccPrmProfileAssistMode.ECO -> {
                MaxTorqueLevelRange(
                    from = MaxTorqueLevel.LV1,
                    to = MaxTorqueLevel.LV8,
                    defaultValue = MaxTorqueLevel.LV2
                )
            }
            DccPrmProfileAssistMode.TRAIL -> {
                MaxTorqueLevelRange(
                    from = MaxTorqueLevel.LV1,
                    to = MaxTorqueLevel.LV10,
                    defaultValue = MaxTorqueLevel.LV10
                )
            }
            DccPrmProfileAssistMode.BOOST -> {
                MaxTorqueLevelRange(
                    from = MaxTorqueLevel.LV3,
                    to = MaxTorqueLevel.LV10,
                    defaultValue = MaxTorqueLevel.LV10
                )
            }
        }
    }

    /**
     * The getter builds a new two-element list on every access instead of holding one instance.
     */
    override val selectableRidingCharacteristicTypes get() = listOf(
        RidingCharacteristicType.PROFILE_1,
        RidingCharacteristicType.PROFILE_2,
    )

    /**
     * False while `version` is null. Otherwise it compares against three-part 4.1.0, so firmware
     * 4.0.3 gives false and 4.1.0 gives true.
     */
    override val isMaxTorqueMinMaxVariable: Boolean
        get() {
            return version?.let {
                it >= FirmwareVersion(4, 1, 0)
            } ?: false
        }

    /**
     * `rearForm` is not read, so every rear form value yields true.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean {
        // 全ギア設定可。
        return true
    }

    /**
     * Same null fallback as above, but the threshold is written as four-part 4.1.0.0.
     */
    override val isRideDataItemDisplayed: Boolean
        get() {
            return version?.let {
                it >= FirmwareVersion(4, 1, 0, 0)
            } ?: false
        }

    /**
     * These three mutable defaults mark the unit as master, BLE-connected and limited to one
     * connection; nothing in this class changes them.
     */
    override var isMaster: Boolean = true

    override var isBleConnection: Boolean = true

    override var maxConnectCount: Long = 1

    /**
     * Holds a single `CustomizeSpec` built with its default constructor arguments.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        CustomizeSpec()
    )

    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "DUEP800-D",
            downloadFileName = arrayOf("DUEP800-D"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(
                        5,
                        0,
                        0,
                        0
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
            )
        ),
        renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "DUEP800-M",
                downloadFileName = arrayOf("DUEP800-M"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = substrateNo,
                        bootloaderVersion = BootloaderVersion(
                            2,
                            1,
                            0,
                            0
                        ),
                        seriesNo = seriesNo,
                        unitNo = unitNo,
                    ),
                )
            ),
            writeAddress = 0xfc0000U,
            updateStateTimeout = 6000,
            startTimeout = 6000,
            writeAddressSetTimeout = 4000,
            checksumTimeout = 2000,
            waitAfterWrite = 100,
            finishTimeout = 21000,
            resetTimeout = 6000,
            maxRetryCount = 5,
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(
                        5,
                        0,
                        0,
                        1
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                4,
                0,
                0
            ),
            updateConfirm = FirmwareVersion(
                4,
                1,
                1
            ),
            function = FirmwareVersion(
                4,
                0,
                0
            )
        ),
    )

    /**
     * Twenty-five items, each produced by a `DUUnitLogHelper` factory call. The list is built once
     * when the unit is constructed, not on each read.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        // 総走行距離
        DUUnitLogHelper.createItemTotalDistanceFromUseHistory(),
        // ライトのON/OFF
        DUUnitLogHelper.createItemLamp(),
        // ライトの明るさ
        DUUnitLogHelper.createItemBrightness(),
        // タイヤ円周
        DUUnitLogHelper.createItemTireCircumference(),
        // アシストセンサー取付角度
        DUUnitLogHelper.createItemMountingAngle(),
        // リアフォーム
        DUUnitLogHelper.createItemRearForm(),
        // リアメカ駆動タイプの選択
        DUUnitLogHelper.createItemRearPowerType(),
        // リアMAX段数の選択
        DUUnitLogHelper.createItemMaxGear(),
        // フロント側の歯数
        DUUnitLogHelper.createItemFrontTeeth(),
        // リア側の歯数
        DUUnitLogHelper.createItemRearTeeth(),
        // リア側の歯数配列
        DUUnitLogHelper.createItemRearTeethPattern(),
        // 発送先（代理店識別）
        DUUnitLogHelper.createItemDestinationFactory(),
        // 発送先（OEM）
        DUUnitLogHelper.createItemDestinationOem(),
        // ライトの自動点灯の設定
        DUUnitLogHelper.createItemLightingTime(),
        // AUTOでの変速モード
        DUUnitLogHelper.createItemAutoGearChangeMode(),
        // 変速アドバイス表示の設定
        DUUnitLogHelper.createItemShiftingAdvice(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        // 発進アシストモードの設定
        DUUnitLogHelper.createItemStartMode(),
        // 押し歩き時のアシストパワーの設定
        DUUnitLogHelper.createItemWalkAssistPower(),
        // アシストする最大速度の設定
        DUUnitLogHelper.createItemMaxAssistSpeed(),
        // メンテナンスアラートの設定値
        DUUnitLogHelper.createItemMaintenanceAlert(),
        // 総メンテナンス距離の設定値
        DUUnitLogHelper.createItemMaintenanceAlertDistance(),
        // 期間の設定値
        DUUnitLogHelper.createItemMaintenanceAlertDate(),
        // シフト回数制限
        DUUnitLogHelper.createItemShiftNumberLimit(),
        DUUnitLogHelper.createItemDisplaySpeed(),
    )
    /**
     * Gated at 4.1.4, the highest threshold in this class: firmware 4.1.3 gives false, 4.1.4 gives
     * true, and a null `version` gives false.
     */
    override val canCustomizeDisplayNameAndAssistMode: Boolean
        get() {
            return version?.let {
                it >= FirmwareVersion(4, 1, 4)
            } ?: false
        }

    /**
     * Three outcomes: `NONE` while `version` is null, `TYPE_1` below 4.0.3, and `TYPE_2` from
     * 4.0.3 on. For example, 4.0.2 maps to `TYPE_1` and 4.0.3 to `TYPE_2`.
     */
    override val flashBlankAddressType: FlashBlankAddressType
        get() = version?.let {
            if (it < FirmwareVersion(4, 0, 3)) {
                FlashBlankAddressType.TYPE_1
            } else {
                FlashBlankAddressType.TYPE_2
            }
        } ?: FlashBlankAddressType.NONE

    companion object {
        /**
         * Initial value of `modelNo`; as a `const` it can also be read without creating a unit.
         */
        const val MODEL_NO = "DU-EP800"
    }

}
