/*
 * Spreads rear derailleur and multi-shift customization values across a list of RDMUReadWriter
 * instances, one writer at a time in list order. Each write method forwards its value and
 * isApplied flag to the matching writer method and stops at the first writer that returns false.
 * Writers before that one have already been written, later ones are not called, and the caller
 * gets false. rdUnit reads the first writer with first(), so the list must not be empty when that
 * property is read. An empty list makes every write method return true.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu

import com.fendavex.etubeproject.sharedcode.domain.customize.multishiftsetting.MultiShiftSwitchOnOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

/**
 * リアディレイラー+マルチ用のWriterのリスト
 */
class RDMUWriters(override val writers: MutableList<RDMUReadWriter>): CustomizeWriters<RDMUReadWriter> {
    /**
     * Overrides only to call the CustomizeWriters default, so adding a writer behaves exactly as
     * the interface defines it.
     */
    override fun addWriter(writer: RDMUReadWriter) {
        super.addWriter(writer)
    }

    /** リアディレイラー用ユニット情報（先頭のライターのもの） */
    val rdUnit: RDUnit?
        get() = writers.first().rdUnit

    /**
     * Like addWriter, this hands saving the preset file to the CustomizeWriters default.
     */
    override fun savePresetFile() = super.savePresetFile()

    /**
     * ユーザの設定に沿って単位変換
     *
     * @param units 単位
     */
    suspend fun setUnits(units: Units) {
        // Unlike the write methods, nothing is checked here, so every writer gets the units, each
        // suspend call finishing before the next starts.
        for(writer in writers) {
            writer.setUnits(units)
        }
    }

    /**
     * CS歯数パターンをライターに設定
     *
     * @param csTeethPattern CS歯数パターン
     * @param isApplied 適用するかどうか
     * @return いずれかのライターで失敗した場合false
     */
    suspend fun writeCSTeethPattern(csTeethPattern: CSTeethPattern, isApplied: Boolean = true): Boolean {
        for(writer in writers) {
            // Short-circuit example: with writers A, B, C, if B returns false, A keeps the new
            // pattern, C is never called, and the caller receives false.
            if(!writer.writeCSTeethPattern(csTeethPattern, isApplied)) return false
        }
        // Also reached when the list is empty, so having no writers counts as success.
        return true
    }

    /**
     * ギヤポジションをライターに設定
     *
     * @param type ギヤポジション
     * @param isApplied 適用するかどうか
     * @see writeShiftLimit
     * @return いずれかのライターで失敗した場合false
     */
    suspend fun writeGearPositionControl(
        type: GearPositionControlType,
        isApplied: Boolean = true
    ): Boolean {
        for(writer in writers) {
            // Follows the same stop-at-first-failure order as writeCSTeethPattern, with isApplied
            // passed through unchanged.
            if(!writer.writeGearPositionControl(type, isApplied)) return false
        }
        return true
    }

    /**
     * MUの最大シフト段数をライターに設定
     * @param maxShiftCount MUの最大シフト段数
     * @param isApplied 適用するかどうか
     * @return いずれかのライターで失敗した場合false
     */
    suspend fun writeMUMaxShiftCount(
        maxShiftCount: MaxShiftCount,
        isApplied: Boolean = true,
        ): Boolean {
        for(writer in writers) {
            // The MaxShiftCount value is handed to each writer as is; no limit is checked at this
            // level.
            if(!writer.writeMUMaxShiftCount(maxShiftCount, isApplied)) return false
        }
        return true
    }

    /**
     * マルチシフト関連設設定（マルチシフトパターン）をライターに設定
     *
     * @param intervalType マルチシフトパターン
     * @param isApplied 適用するかどうか
     * @see writeMultiShiftSwitchOnOff
     * @return いずれかのライターで失敗した場合false
     */
    suspend fun writeMultiShiftPattern(
        intervalType: SynchroShiftIntervalType,
        isApplied: Boolean = true
    ): Boolean {
        for(writer in writers) {
            // A false from any writer ends the loop, so the pattern and the on/off switch written
            // below can end up applied to different sets of writers.
            if (!writer.writeMultiShiftPattern(intervalType, isApplied)) {
                return false
            }
        }
        return true
    }

    /**
     * マルチシフト関連設設定（マルチシフト設定）をライターに設定
     *
     * @param switchOnOff マルチシフト機能ON/OFF切り替え
     * @param isApplied 適用するかどうか
     * @see writeMultiShiftPattern
     * @return いずれかのライターで失敗した場合false
     */
    suspend fun writeMultiShiftSwitchOnOff(
        switchOnOff: MultiShiftSwitchOnOff,
        isApplied: Boolean = true
    ): Boolean {
        for(writer in writers) {
            if (!writer.writeMultiShiftSwitchOnOff(switchOnOff, isApplied)) {
                return false
            }
        }
        return true
    }

    /**
     * EBIKEシフト保護設定をライターに設定
     * @param type eBikeモード設定
     * @param isApplied 適用するかどうか
     * @return いずれかのライターで失敗した場合false
     */
    suspend fun writeRDShiftProtectSwitch(
        type: EBikeModeType,
        isApplied: Boolean = true
    ): Boolean {
        for(writer in writers) {
            // Although the method is named for shift protection, each writer receives the value
            // through writeEBikeModeSetting.
            if (!writer.writeEBikeModeSetting(type, isApplied)) {
                return false
            }
        }
        return true
    }

    /**
     * リアディレイラー歯数パターンをライターに設定
     * @param rdTeethPattern リアディレイラー歯数パターン
     * @param isApplied 適用するかどうか
     * @return いずれかのライターで失敗した場合false
     */
    suspend fun writeRdTeethPattern(
        rdTeethPattern: Int,
        isApplied: Boolean = true
    ): Boolean {
        for(writer in writers) {
            // The raw Int pattern goes to each writer without a range check here.
            if(!writer.writeRdTeethPattern(rdTeethPattern, isApplied)) return false
        }
        return true
    }

    /**
     * ギヤ制御範囲をライターに設定
     *
     * @param up 上限ギヤ
     * @param down 下限ギヤ
     * @param isApplied 適用するかどうか
     * @see writeGearPositionControl
     * @return いずれかのライターで失敗した場合false
     */
    suspend fun writeShiftLimit(
        up: Byte,
        down: Byte,
        isApplied: Boolean = true
    ): Boolean {
        for(writer in writers) {
            // up and down are forwarded as given, with no check here that one lies above the
            // other.
            if(!writer.writeShiftLimit(up, down, isApplied)) return false
        }
        return true
    }
}
