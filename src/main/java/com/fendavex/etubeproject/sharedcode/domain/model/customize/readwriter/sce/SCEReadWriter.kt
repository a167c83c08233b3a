/*
 * Declares the read/write contract for SCE display settings on top of CustomizeReadWriter and
 * chooses which implementation backs it. Reads return nullable values. Writes return a Boolean and
 * take isApplied, which defaults to true, except writeDeviceName. The companion factory new
 * decides by the mock flag and the unit's connection state: a mock writer, a preset-backed writer
 * for a disconnected unit, or a writer that talks to the connected unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightBrightnessLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayFontColor
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayLanguage
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

interface SCEReadWriter: CustomizeReadWriter {
    /**
     * This default returns KM, and implementers may override it.
     */
    suspend fun getDefaultDistanceUnit(): DistanceUnit {
        return DistanceUnit.KM
    }

    /**
     * The inherited unit is cast on every access, so this throws ClassCastException unless the
     * unit is an SCEUnit.
     */
    val scEUnit: SCEUnit get() {
        return unit as SCEUnit
    }

    /**
     * Both of these overrides only forward to the CustomizeReadWriter implementations.
     */
    override fun isConnected(): Boolean {
            return super.isConnected()
        }

    override suspend fun setUnits(units: Units) {
        super.setUnits(units)
    }

    /**
     * バックライト点灯・点滅設定
     */
    suspend fun readBackLightMode(): BackLightMode?

    /**
     * バックライトの明るさ
     */
    suspend fun readBackLightBrightness(): BackLightBrightnessLevel?

    /**
     * 文字色の設定
     */
    suspend fun readFontColor(): DisplayFontColor?

    /**
     * 距離単位
     */
    suspend fun readDistanceUnit(): DistanceUnit?

    /**
     * 言語設定
     */
    suspend fun readLanguage(): DisplayLanguage?

    /**
     * ディスプレイに表示される内容設定
     */
    suspend fun readDisplayContents(): DisplayContents?

    /**
     * ディスプレイに表示される高度な設定
     */
    suspend fun readDisplayContentsAdvances(shouldConvertToWritingData: Boolean): List<DisplayContentsAdvance>?

    /**
     * ブザーモード設定
     */
    suspend fun readBuzzerMode(): BuzzerMode?

    /**
     * ディバイス名設定
     */
    suspend fun readDeviceName(): String?

    suspend fun writeBackLightMode(backLightMode: BackLightMode, isApplied: Boolean = true): Boolean
    /**
     * Each write reports its outcome as a Boolean, and the mock implementation returns true for
     * all of them.
     */
    suspend fun writeBackLightBrightness(backLightBrightnessLevel: BackLightBrightnessLevel, isApplied: Boolean = true): Boolean
    suspend fun writeDisplayContents(displayContents: DisplayContents, isApplied: Boolean = true): Boolean
    suspend fun writeDisplayContentsAdvances(advances: List<DisplayContentsAdvance>, isApplied: Boolean = true): Boolean
    suspend fun writeLanguage(language: DisplayLanguage, isApplied: Boolean = true): Boolean
    suspend fun writeFontColor(fontColor: DisplayFontColor, isApplied: Boolean = true): Boolean
    suspend fun writeDistanceUnit(distanceUnit: DistanceUnit, isApplied: Boolean = true): Boolean
    suspend fun writeBuzzerMode(buzzerMode: BuzzerMode, isApplied: Boolean = true): Boolean
    suspend fun writeDeviceName(newDeviceName: String): Boolean

    companion object {
        /**
         * bikeSettings reaches only the preset writer, which is built when not in mock mode and
         * the unit is disconnected. For example, a disconnected SCEUnit with a Preset yields an
         * SCEPresetReadWriter over that Preset.
         */
        fun new(unit: UnitProtocol, bikeSettings: Preset? = null): SCEReadWriter {
            if (!bleManager.isMock) {
                // Outside mock mode, a unit that is not an SCEUnit is rejected with
                // IllegalArgumentException before any writer is built.
                if (unit !is SCEUnit) {
                    throw IllegalArgumentException("${unit}はSCEUnitを継承している必要があります")
                }
                // A unit that is not connected is served from the stored preset instead of from
                // the device.
                if (!unit.isConnected) {
                    return SCEPresetReadWriter(unit= unit, bikeSettings= bikeSettings)
                }
                return SCEUnitReadWriter(unit)
            }

            // In mock mode, neither the unit's type nor its connection is checked.
            return SCEMockReadWriter(unit)
        }
    }

}
