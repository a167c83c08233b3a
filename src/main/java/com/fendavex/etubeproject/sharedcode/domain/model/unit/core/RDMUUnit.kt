/*
 * Declares default capabilities that a unit reports about itself: adjustment range, shift limit,
 * synchro shift intervals, multi-shift defaults and auto-shift features. Implementers override
 * only the members that differ. Several answers are derived from other members: canAdjust from
 * selectableAdjustment, the multi-shift default from is2StepSwitchSupported, the unit's type and
 * defaultShiftInterval, and the four support checks from autoShiftType.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.customize.multishiftsetting.MultiShiftSwitchOnOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType

/**
 * The `unit` getter casts `this` to UnitProtocol, so any implementer that is not also a
 * UnitProtocol throws ClassCastException when `unit` is read, which includes reading
 * defaultMultiShiftSwitchOnOff on a 2step-capable unit.
 */
interface RDMUUnit {

    /**
     * With the default null, every `when` below falls to `else`, so all auto-shift, climbing,
     * free-shift and ride-scene checks report false.
     */
    val autoShiftType: AutoShiftType? get() = null

    /**
     * Unit自身（this）として利用できるプロパティ、メソッド。
     */
    val unit: UnitProtocol
        get() = this as UnitProtocol

    /**
     * Unitがクラッチ機能を持つかどうか。
     */
    val hasClutch: Boolean get() = false

    /**
     * Unitが2stepスイッチをサポートするかどうか。
     */
    val is2StepSwitchSupported: Boolean get() = false

    /**
     * GS/SGSのラベル。
     */
    val gsOrSgs: String? get() = null

    /**
     * このUnitが取得可能Adjust値。
     */
    val selectableAdjustment: IntRange
        get() = 0..0

    /**
     * このUnitがAdjust設定可能かどうか。
     * 取得可能Adjust値が0..0の場合＝調整不可能。
     */
    val canAdjust: Boolean
        get() = selectableAdjustment != 0..0

    /**
     * このUnitがシフトリミットを設定可能かどうか。
     */
    val canSetShiftLimit: Boolean get() = false

    /**
     * このAdjust値のデフォルト値。
     */
    val defaultAdjustment: Int get() = 0

    /**
     * このUnitが変速間隔のON/OFF以外を設定可能かどうか。
     */
    val canSetShiftIntervalOtherThanOnOff: Boolean get() = true

    /**
     * 選択可能な同調変速間隔（イベントごと個別指定用）。
     */
    val selectableShiftIntervalTypes: List<SynchroShiftIntervalType>
        get() = listOf(
            SynchroShiftIntervalType.OFF,
            SynchroShiftIntervalType.MOST_SLOWLY,
            SynchroShiftIntervalType.SLOWLY,
            SynchroShiftIntervalType.NORMAL,
            SynchroShiftIntervalType.FAST,
            SynchroShiftIntervalType.VERY_FAST,
            SynchroShiftIntervalType.SUPER_FAST,
        )

    /**
     * Unitの同調変速間隔のデフォルト値（全体設定用）。
     */
    val defaultShiftInterval: SynchroShiftIntervalType
        get() = SynchroShiftIntervalType.NORMAL

    /**
     * Unitのマルチシフトシーン種別ごとの同調変速のデフォルト値。
     * 2stepスイッチ対応のMUUnitの場合はOFF。
     */
    val defaultMultiShiftSwitchOnOff: MultiShiftSwitchOnOff
        get() {
            // A 2step unit that is an MUUnit gets false; every other unit gets true exactly when
            // defaultShiftInterval is not OFF. For example, a non-MU unit with the NORMAL default
            // gives true, and one whose default is overridden to OFF gives false.
            val up: Boolean =
                if (is2StepSwitchSupported) (if (unit is MUUnit) false else defaultShiftInterval != SynchroShiftIntervalType.OFF) else defaultShiftInterval != SynchroShiftIntervalType.OFF
            // Both arguments receive the same computed flag.
            return MultiShiftSwitchOnOff(up, up)
        }

    /**
     * オートシフトをサポートするか。
     */
    val isAutoShiftSupported: Boolean get() = false

    /**
     * Unitの種別によるオートシフト機能サポート判定。
     */
    val isAutoShiftSupportedByType: Boolean get() =
        when (autoShiftType) {
            // Auto-shift and climbing response accept the same four types.
            AutoShiftType.LG_SHADOW_RD -> true
            AutoShiftType.LG_SHADOW_RD_PLUS -> true
            AutoShiftType.LG_SHADOW_ES -> true
            AutoShiftType.HG_SHADOW_ES -> true
            else -> false
        }

    /**
     * 上り坂モードの選択をサポートするか。
     */
    val isClimbingResponseSupported: Boolean
        get() = when (autoShiftType) {
            AutoShiftType.LG_SHADOW_RD -> true
            AutoShiftType.LG_SHADOW_RD_PLUS -> true
            AutoShiftType.LG_SHADOW_ES -> true
            AutoShiftType.HG_SHADOW_ES -> true
            else -> false
        }

    /**
     * フリーシフト有効設定をサポートするか。
     */
    val isFreeShiftSupportedByType: Boolean
        get() = when (autoShiftType) {
            // Free shift accepts those four types plus HG_SHADOW_RD_PLUS.
            AutoShiftType.LG_SHADOW_RD -> true
            AutoShiftType.LG_SHADOW_RD_PLUS -> true
            AutoShiftType.LG_SHADOW_ES -> true
            AutoShiftType.HG_SHADOW_ES -> true
            AutoShiftType.HG_SHADOW_RD_PLUS -> true
            else -> false
        }

    /**
     * このUnitがライドシーン設定をサポートするかどうか。
     */
    val isRideSceneSupported: Boolean
        get() = when (autoShiftType) {
            // LG_SHADOW_RD is listed explicitly but yields the same false as `else`.
            AutoShiftType.LG_SHADOW_RD -> false
            AutoShiftType.LG_SHADOW_RD_PLUS -> true
            AutoShiftType.LG_SHADOW_ES -> true
            AutoShiftType.HG_SHADOW_ES -> true
            AutoShiftType.HG_SHADOW_RD_PLUS -> true
            else -> false
        }
}
