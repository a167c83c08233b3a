/*
 * Supplies the base capability answers and default customization values that each concrete RDUnit
 * subclass may override, on top of the slot-aware UnitProtocol. Most answers here are negative or
 * empty: capability flags are false, pattern lists are empty, gear limits are NO_LIMIT and the max
 * gear defaults to 10. Some values come from others: canCustomizeShiftMode follows
 * canAcquireCSTeeth, the rear-gear-count functions ignore their argument and return the matching
 * properties, and adjustmentMaxPosition is recomputed from compatibilityGenres on each read. antNo
 * is worked out once, on first access, from cachedProductSerialNo.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition

/**
 * RDユニット
 */
abstract class RDUnit(
    slotNo: Byte = -1
) : UnitProtocol(slotNo = slotNo), RDMUUnit {

    /**
     * Rear max gear counts; REAR_MAX_GEAR_10 is the base value of defaultUnitRdMaxNumGear.
     */
    companion object {
        const val REAR_MAX_GEAR_10 = 10
        const val REAR_MAX_GEAR_11 = 11
        const val REAR_MAX_GEAR_12 = 12
    }

    /**
     * E-BIKEモードの設定が可能かどうか
     */
    private var canEBikeModeSettingFlag: Boolean = false
    /**
     * Reads a private flag that starts false and is never set in this class, so the answer changes
     * only if a subclass overrides the getter.
     */
    open val canEBikeModeSetting: Boolean get() = canEBikeModeSettingFlag

    /**
     * アジャストメントの最大位置
     */
    open val adjustmentMaxPosition: RDAdjustmentMaxPosition
        get() = RDAdjustmentMaxPosition.fromCompatibilityGenres(compatibilityGenres)

    /**
     * CS歯数が取得可能かどうか
     */
    open val canAcquireCSTeeth: Boolean get() = false

    /**
     * シフトモードの変更が可能かどうか
     *
     * @see [canAcquireCSTeeth]
     */
    open val canCustomizeShiftMode: Boolean get() = canAcquireCSTeeth

    /**
     * デフォルトの歯数パターン
     *
     * @see [defaultCSTeethPatternForRearGearCount]
     */
    open val defaultCSTeethPattern: CSTeethPattern = CSTeethPattern.DEFAULT_VALUE

    /**
     * 選択が可能な歯数パターン
     *
     * @see [selectableCSTeethPatternsForRearGearCount]
     */
    open val selectableCSTeethPatterns: List<CSTeethPattern> = emptyList()

    /**
     * リア側の段数に応じて選択が可能な歯数パターンを返します。
     * 基本実装では [selectableCSTeethPatterns] と同じ値を返します。
     *
     * @param rearGearCount リアユニットのスプロケットの段数
     */
    open fun selectableCSTeethPatternsForRearGearCount(rearGearCount: Int? = null): List<CSTeethPattern> =
        selectableCSTeethPatterns

    /**
     * リア側の段数に応じたデフォルトの歯数パターンを返します。
     * 基本実装では [defaultCSTeethPattern] と同じ値を返します。
     *
     * @param rearGearCount リアユニットのスプロケットの段数
     */
    open fun defaultCSTeethPatternForRearGearCount(rearGearCount: Int? = null): CSTeethPattern =
        defaultCSTeethPattern

    /**
     * ギアポジションコントロールの変更が可能かどうか
     */
    private var canChangeGearPositionControlFlag: Boolean = false
    /**
     * Same pattern as canEBikeModeSetting: false here unless overridden.
     */
    open val canChangeGearPositionControl: Boolean get() = canChangeGearPositionControlFlag

    /**
     * 指定のFC歯数パターンで常にギアポジションコントロールを設定するかどうか
     *
     * @return 常に設定するかどうか
     */
    open fun isAlwaysSetGearPositionControl(fcTeethPattern: FCTeethPattern): Boolean = true

    /**
     * The base default is ON, even though canSetGearPositionControl below answers false for every
     * input.
     */
    open val defaultGearPositionControl: GearPositionControlType = GearPositionControlType.ON

    /**
     * Ignores both optional pattern arguments and returns false, while
     * isAlwaysSetGearPositionControl returns true for any FC pattern in the base.
     */
    open fun canSetGearPositionControl(fcTeethPattern: FCTeethPattern? = null, csTeethPattern: CSTeethPattern? = null): Boolean = false

    /**
     * デフォルトの禁止項目
     */
    open val defaultProhibitionArea: List<ProhibitionItem> = listOf()

    /**
     * デフォルトのギア数制限
     */
    open val defaultGearNumberLimit: GearNumberLimit = GearNumberLimit.NO_LIMIT

    /**
     * デフォルトのギア数制限(基本実装では制限なし)
     */
    open fun defaultGearNumberLimit(isSupportedAutoShiftWithoutClutch: Boolean = false): GearNumberLimit = GearNumberLimit.NO_LIMIT

    /**
     * 選択が可能なギア数制限のパターン
     */
    open val gearNumberLimitPatterns: List<GearNumberLimit> = listOf()

    /**
     * RD側の最大段数のデフォルト値
     */
    open val defaultUnitRdMaxNumGear: Int = REAR_MAX_GEAR_10

    /**
     * RD側の段数のパターン
     */
    open val unitRdMaxNumGearPatterns: List<Int> = listOf()

    /**
     * The getter has no backing field, so it reads the flag declared on the next line only when
     * called, and the declaration order does not matter.
     */
    open val isConfigurableAccuracyRDUnit: Boolean get() = isConfigurableAccuracyRDUnitFlag
    private var isConfigurableAccuracyRDUnitFlag: Boolean = false

    /**
     * Version-level counterpart of the flag above, also false unless overridden.
     */
    open val isConfigurableAccuracyRDVersion: Boolean get() = isConfigurableAccuracyRDVersionFlag
    private var isConfigurableAccuracyRDVersionFlag: Boolean = false

    /**
     * E-BIKEモード設定のデフォルト値
     */
    open val defaultEBikeModeSetting: EBikeModeType = EBikeModeType.INVALID

    /**
     * シリアル番号から算出したANT番号(初回参照時に算出)
     */
    open val antNo: String? by lazy { getAntValue() }

    /**
     * シリアル番号の下5桁(16進)からANT番号を算出する
     */
    private fun getAntValue(serialNo: String? = cachedProductSerialNo): String? =
        serialNo?.let {
            // The divisor is 65534. The last five hex digits of the serial are reduced modulo it
            // and then 1 is added, giving 1..65534, which always fits in four hex digits. Those
            // digits are zero-padded, their two bytes swapped, and the result printed in decimal.
            // Example: a serial ending in 00001 gives 1, then 2, then "0002", then "0200", then
            // 512. A null serial yields null, and a tail that is not hex throws
            // NumberFormatException.
            val afterAntLargeRangeFactor = "FFFE".toInt(16)

            (((it.takeLast(5).toInt(16) % afterAntLargeRangeFactor) + 1).toString(16))
                .padStart(4, '0').chunked(2).reversed().joinToString("").toInt(16).toString()
        }
}
